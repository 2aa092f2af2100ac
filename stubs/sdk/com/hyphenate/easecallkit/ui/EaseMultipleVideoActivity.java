// Stand-in for Easemob's EaseCallKit (audio/video calls): it needs the Hyphenate chat SDK and Agora's RTC engine, which can't be had here.
package com.hyphenate.easecallkit.ui;

import androidx.appcompat.app.AppCompatActivity;

/** The group call screen: registered by the app, never opened here (no group calls). */
public class EaseMultipleVideoActivity extends AppCompatActivity {
}
