/*
 * Maps each package recorded by PrivonorPackageInstallReceiver to its whole seconds in the
 * foreground from UsageCollector's last collection, and stores the map as JSON under "playtime".
 * Provider hands out one shared instance.
 */
package io.privonor.sdk.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * Turns the collected usage into the playtime (seconds) of each recorded install.
 */
public final class AppTracker {
    static final String KEY_PLAYTIME = "playtime";

    public void track(Context context) throws JSONException {
        JSONObject installs = PrivonorPackageInstallReceiver.installs(context);
        JSONObject playtime = new JSONObject();
        for (Iterator<String> names = installs.keys(); names.hasNext(); ) {
            String name = names.next();
            // Integer division truncates, so 2,999 ms becomes 2 s; a package missing from the last
            // collection gets 0.
            playtime.put(name, UsageCollector.foregroundMillis.getOrDefault(name, 0L) / 1000);
        }
        // Replaces the whole stored map; apply writes it asynchronously.
        SharedPreferencesProvider.get(context).edit().putString(KEY_PLAYTIME, playtime.toString()).apply();
    }

    public static final class Provider {
        private static final AppTracker tracker = new AppTracker();

        public static AppTracker get() {
            return tracker;
        }
    }
}
