// Stand-in for Hyphenate's push settings: the vendors' push services can't be had here.
package com.hyphenate.push;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/** Which vendor push channels are on. */
public class EMPushConfig {
    private final Set<String> enabled;

    private EMPushConfig(Set<String> enabled) {
        this.enabled = enabled;
    }

    public Set<String> getEnabledPushTypes() {
        return enabled;
    }

    public static class Builder {
        private final Set<String> enabled = new LinkedHashSet<>();

        public Builder(Context context) {
        }

        /**
         * This stub drops the app id and key, whereas Hyphenate's builder keeps them for
         * registering with the Mi push channel.
         */
        public Builder enableMiPush(String appId, String appKey) {
            enabled.add("MIPUSH");
            return this;
        }

        public Builder enableOppoPush(String appKey, String appSecret) {
            enabled.add("OPPOPUSH");
            return this;
        }

        public Builder enableVivoPush() {
            enabled.add("VIVOPUSH");
            return this;
        }

        public Builder enableHonorPush() {
            enabled.add("HONORPUSH");
            return this;
        }

        public Builder enableHWPush() {
            enabled.add("HMSPUSH");
            return this;
        }

        public EMPushConfig build() {
            return new EMPushConfig(enabled);
        }
    }
}
