package com.github.rtoshiro.secure;

import android.content.SharedPreferences;
import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;

/**
 * Stands in for rtoshiro's SecureSharedPreferences (not served here), with the member names the app
 * uses. Values are kept as text in the SharedPreferences e; the Conceal crypto the app hands it
 * (a..d) is kept but not used, as Conceal's native code does not run on the JVM.
 */
public class SecureSharedPreferences {
    public Crypto a;
    public Entity b;
    public Crypto c;
    public Entity d;
    public SharedPreferences e;

    /** The string stored under key, or defValue. */
    public String getString(String key, String defValue) {
        return e.getString(key, defValue);
    }

    /** The int stored under key, or defValue. */
    public int getInt(String key, int defValue) {
        String value = e.getString(key, null);
        try {
            return value == null ? defValue : Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            return defValue;
        }
    }

    /** The boolean stored under key, or defValue. */
    public boolean getBoolean(String key, boolean defValue) {
        String value = e.getString(key, null);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    public Editor edit() {
        return new Editor();
    }

    public class Editor {
        private final SharedPreferences.Editor editor = e.edit();

        public Editor putString(String key, String value) {
            editor.putString(key, value);
            return this;
        }

        public Editor putInt(String key, int value) {
            editor.putString(key, Integer.toString(value));
            return this;
        }

        public Editor putBoolean(String key, boolean value) {
            editor.putString(key, Boolean.toString(value));
            return this;
        }

        public void apply() {
            editor.apply();
        }
    }
}
