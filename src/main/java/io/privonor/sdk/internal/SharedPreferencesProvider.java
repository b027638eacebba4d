package io.privonor.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The SDK's own preferences file, opened once and kept in {@link #instanceRef}.
 */
public final class SharedPreferencesProvider {
    public static final AtomicReference<SharedPreferences> instanceRef = new AtomicReference<>();

    static SharedPreferences get(Context context) {
        SharedPreferences preferences = instanceRef.get();
        if (preferences == null) {
            instanceRef.compareAndSet(null, context.getApplicationContext().getSharedPreferences("privonor_sdk", Context.MODE_PRIVATE));
            preferences = instanceRef.get();
        }
        return preferences;
    }

    /**
     * Stamps a key with the time it is applied at.
     */
    public static final class Editor {
        private String key;

        public Editor key(String key) {
            this.key = key;
            return this;
        }

        public void apply(Context context) {
            get(context).edit().putLong(key, System.currentTimeMillis()).apply();
        }
    }
}
