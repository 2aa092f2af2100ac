// Stand-in for Easemob's EaseCallKit (audio/video calls): it needs the Hyphenate chat SDK and Agora's RTC engine, which can't be had here.
package com.hyphenate.easecallkit.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** The 1:1 call screen: shows whom the call goes to; a tap hangs up. */
public class EaseVideoCallActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText(getIntent().getStringExtra("type") + " " + getIntent().getStringExtra("username"));
        text.setOnClickListener(v -> finish());
        setContentView(text);
    }
}
