/*
 * Eager singleton; init stores the application context rather than the passed context itself, and
 * must run before anything relies on it.
 */
package com.nordavex.kouyu.chat.utils;

import android.content.Context;

/**
 * Chat set-up done once at the start.
 */
public class ChatUtil {
    private static final ChatUtil INSTANCE = new ChatUtil();
    private Context context;

    public static ChatUtil getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
