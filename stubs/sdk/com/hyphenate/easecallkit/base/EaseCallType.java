// Stand-in for Easemob's EaseCallKit (audio/video calls): it needs the Hyphenate chat SDK and Agora's RTC engine, which can't be had here.
package com.hyphenate.easecallkit.base;

/** The kinds of 1:1 call. */
public enum EaseCallType {
    SINGLE_VOICE_CALL,
    SINGLE_VIDEO_CALL
}
