// Stand-in for Xiaomi's push SDK (not served by any registry here): registration is only remembered.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    private static String appId;

    public static void registerPush(Context context, String id, String key) {
        appId = id;
    }
}
