// Stand-in for Hyphenate's chat SDK (Easemob): its cloud and Android-only native libraries can't be had here.
package com.hyphenate.chat;

import com.hyphenate.push.EMPushConfig;

/** The chat client's settings; kept, not sent anywhere. */
public class EMOptions {
    private boolean requireAck;
    private boolean requireDeliveryAck;
    private String appKey;
    private EMPushConfig pushConfig;

    public void setRequireAck(boolean requireAck) {
        this.requireAck = requireAck;
    }

    public void setRequireDeliveryAck(boolean requireDeliveryAck) {
        this.requireDeliveryAck = requireDeliveryAck;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPushConfig(EMPushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }
}
