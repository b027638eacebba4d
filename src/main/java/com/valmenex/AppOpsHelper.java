/*
 * Reads the mode of the usage-stats app-op for a uid and package; the NoThrow variant returns that
 * mode instead of throwing.
 */
package com.valmenex;

import android.app.AppOpsManager;

public abstract class AppOpsHelper {

    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
    }
}
