package io.privonor.sdk.internal;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.ZonedDateTime;

/**
 * Stand-in for the upload of the tracked playtime to the Privonor ad service, which is not
 * rebuilt here: it builds the report, logs it and keeps the last one instead of sending it.
 */
public final class UsageReporter {
    public static volatile JSONObject lastReport;

    public static void report(Context context) throws JSONException {
        JSONObject report = new JSONObject();
        report.put("playtime", new JSONObject(SharedPreferencesProvider.get(context).getString(AppTracker.KEY_PLAYTIME, "{}")));
        report.put("reportedAt", SdkUtils.DATE_FORMATTER.format(ZonedDateTime.now()));
        lastReport = report;
        Logger.info("Playtime", "Usage report: " + report);
    }
}
