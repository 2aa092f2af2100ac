package com.nordavex.kouyu.data.util;

import android.os.Build;

/**
 * Facts about the device that requests send along.
 */
public class DevicesUtil {

    /** The maker and model, e.g. "Google Pixel 7". */
    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
