package com.nordavex.kouyu.data.util;

/**
 * Text checks and masking for the forms.
 */
public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobile(String s) {
        return s != null && s.matches("1[3-9]\\d{9}");
    }

    /** Keeps the first 3 and the last 4 characters and masks the rest: 138****5678. */
    public static String hideMiddleDigits(String s) {
        if (s == null || s.length() <= 7) {
            return s;
        }
        StringBuilder masked = new StringBuilder(s.substring(0, 3));
        for (int i = 3; i < s.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(s.substring(s.length() - 4)).toString();
    }
}
