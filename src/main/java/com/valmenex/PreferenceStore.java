/*
 * Writes single values into the SDK's private preferences file, named by ValmeNex.getPName. Each
 * put is its own edit saved with apply: the value is visible in memory at once, and the disk write
 * happens asynchronously.
 */
package com.valmenex;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own preferences file (ValmeNex.getPName).
 */
public final class PreferenceStore {
    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
