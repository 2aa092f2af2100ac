// Stand-in for Baidu's map SDK (not served by any registry here): the privacy consent is only remembered.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreed;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }
}
