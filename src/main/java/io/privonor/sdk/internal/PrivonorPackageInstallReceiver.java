package io.privonor.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ChangedPackages;
import android.content.pm.PackageManager;
import android.os.Build;

import com.valmenex.PlaytimeChannelsAndDates;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the apps installed on the device since boot, with their install time: the apps whose
 * playtime is tracked.
 */
public final class PrivonorPackageInstallReceiver {
    static final String KEY_INSTALLS = "installs";

    public static void process(Context context) throws JSONException {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        PackageManager packageManager = context.getPackageManager();
        ChangedPackages changed = PlaytimeChannelsAndDates.getChangedPackages(packageManager);
        if (changed == null) return;
        SharedPreferences preferences = SharedPreferencesProvider.get(context);
        JSONObject installs = installs(context);
        for (String name : changed.getPackageNames()) {
            if (installs.has(name) || name.equals(context.getPackageName())) continue;
            try {
                installs.put(name, packageManager.getPackageInfo(name, 0).firstInstallTime);
                Logger.debug("Playtime", "Recorded install of " + name);
            } catch (PackageManager.NameNotFoundException removed) {
                // a package that changed by leaving the device is no install
            }
        }
        preferences.edit().putString(KEY_INSTALLS, installs.toString()).apply();
    }

    /** Package name to install time (ms). */
    static JSONObject installs(Context context) throws JSONException {
        return new JSONObject(SharedPreferencesProvider.get(context).getString(KEY_INSTALLS, "{}"));
    }
}
