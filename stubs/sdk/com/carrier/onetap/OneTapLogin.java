// Stand-in for a mobile carrier's one-tap login SDK: the carrier's service can't be had here.
package com.carrier.onetap;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Gives a login token for the device's own number (its SIM's line 1), which the backend stand-in
 * maps back to the number; null when the device has no number.
 */
public final class OneTapLogin {
    /** What a token starts with before it is encoded; the backend stand-in checks it. */
    public static final String PREFIX = "carrier:";

    private OneTapLogin() {
    }

    public static String getLoginToken(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String number = telephony == null ? null : telephony.getLine1Number();
        if (TextUtils.isEmpty(number)) {
            return null;
        }
        if (number.startsWith("+86")) {
            number = number.substring(3);
        }
        return Base64.encodeToString((PREFIX + number).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
