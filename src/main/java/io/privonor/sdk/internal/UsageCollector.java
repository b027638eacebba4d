package io.privonor.sdk.internal;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the usage stats (usage access must be granted, else they are empty): the time in the
 * foreground of each app since the first recorded install.
 */
public final class UsageCollector {
    /** Package name to time in the foreground (ms), as of the last collection. */
    static volatile Map<String, Long> foregroundMillis = Collections.emptyMap();

    public static void collect(Context context) throws JSONException {
        JSONObject installs = PrivonorPackageInstallReceiver.installs(context);
        long since = Long.MAX_VALUE;
        for (Iterator<String> names = installs.keys(); names.hasNext(); ) {
            since = Math.min(since, installs.getLong(names.next()));
        }
        Map<String, Long> collected = new HashMap<>();
        if (installs.length() > 0) {
            UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            for (UsageStats stats : usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, since, System.currentTimeMillis())) {
                collected.merge(stats.getPackageName(), stats.getTotalTimeInForeground(), Long::sum);
            }
        }
        foregroundMillis = collected;
    }
}
