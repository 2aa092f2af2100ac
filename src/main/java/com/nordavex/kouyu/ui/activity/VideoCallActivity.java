package com.nordavex.kouyu.ui.activity;

import com.hyphenate.easecallkit.ui.EaseVideoCallActivity;

/**
 * The 1:1 audio/video call screen that EaseCallKit opens.
 */
public class VideoCallActivity extends EaseVideoCallActivity {
}
