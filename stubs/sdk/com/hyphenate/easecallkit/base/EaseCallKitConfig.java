// Stand-in for Easemob's EaseCallKit (audio/video calls): it needs the Hyphenate chat SDK and Agora's RTC engine, which can't be had here.
package com.hyphenate.easecallkit.base;

/** The call settings the app gives EaseCallKit.init. */
public class EaseCallKitConfig {
    private long callTimeOut;
    private String agoraAppId;
    private boolean enableRTCToken;

    public void setCallTimeOut(long callTimeOut) {
        this.callTimeOut = callTimeOut;
    }

    public void setAgoraAppId(String agoraAppId) {
        this.agoraAppId = agoraAppId;
    }

    public void setEnableRTCToken(boolean enableRTCToken) {
        this.enableRTCToken = enableRTCToken;
    }
}
