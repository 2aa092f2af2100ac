// Stand-in for Easemob's EaseIMKit UI library: it needs the Hyphenate chat SDK, which can't be had here.
package com.hyphenate.easeui.ui.base;

import androidx.appcompat.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
}
