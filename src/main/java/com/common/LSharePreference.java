/*
 * Reads and writes strings in the private preferences file named "jidian"; each getInstance call
 * builds a new wrapper over that same file.
 */
package com.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved strings.
 */
public class LSharePreference {

    private final SharedPreferences preferences;

    private LSharePreference(Context context) {
        preferences = context.getSharedPreferences("jidian", Context.MODE_PRIVATE);
    }

    public static LSharePreference getInstance(Context context) {
        return new LSharePreference(context);
    }

    public void setString(String key, String value) {
        // apply writes to disk in the background but updates the in-memory value at once, so a
        // following getString already sees it.
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // An absent key reads as the empty string, which UserUntil.isLogin compares against.
        return preferences.getString(key, "");
    }
}
