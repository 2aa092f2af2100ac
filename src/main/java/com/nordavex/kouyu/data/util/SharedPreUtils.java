/*
 * Stores the app's strings, ints and booleans in one private preferences file behind a lazily
 * created singleton. Every getter and putter except getBoolean reaches the file through the
 * application context from App, so they work without an activity. All writes use apply, so new
 * values are visible in memory at once and reach disk later.
 */
package com.nordavex.kouyu.data.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.nordavex.kouyu.ui.activity.App;

/**
 * The app's saved settings (login, drafts, modes), in one preferences file.
 */
public class SharedPreUtils {
    private static final String NAME = "kouyu";
    private static SharedPreUtils instance;

    /**
     * synchronized makes concurrent first calls build only one instance.
     */
    public static synchronized SharedPreUtils getInstance() {
        if (instance == null) {
            instance = new SharedPreUtils();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return prefs(App.getmContext());
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A key that was never stored reads as "" rather than null.
        return prefs().getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /**
     * This getter alone uses the caller's context, but it opens the same file by name, so it sees
     * what putBoolean wrote.
     */
    public boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public void clearKey(String key) {
        prefs().edit().remove(key).apply();
    }

    /**
     * All removals share one editor and one apply, so they take effect together; a null array
     * throws before any key is removed.
     */
    public void clearKeys(String[] keys) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    public void clearAll() {
        // Removes every key in this file, including the login values.
        prefs().edit().clear().apply();
    }
}
