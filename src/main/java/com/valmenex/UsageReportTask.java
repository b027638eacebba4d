package com.valmenex;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.widget.Toast;

import io.melrafen.offerwall.apiServices.RetrofitInstance;
import io.melrafen.offerwall.ui.melraFenMainActivity;
import io.melrafen.offerwall.utils.FingerPrintUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a JSON report of recently used non-system packages plus account and device identifiers,
 * then posts it through RetrofitInstance.
 */
public final class UsageReportTask implements Runnable {
    public final melraFenMainActivity activity;
    public final String appId;
    public final String userId;
    public final String accountId;
    public final String deviceManufacturer;
    public final String deviceModel;
    public final String androidVersion;
    public final String deviceBrand;
    public final String uuid;

    public UsageReportTask(melraFenMainActivity activity, final String appId, final String userId, final String accountId, final String deviceManufacturer, final String deviceModel, final String androidVersion, final String deviceBrand, final String uuid) {

        this.activity = activity;


        this.appId = appId;
        this.userId = userId;
        this.accountId = accountId;
        this.deviceManufacturer = deviceManufacturer;
        this.deviceModel = deviceModel;
        this.androidVersion = androidVersion;
        this.deviceBrand = deviceBrand;
        this.uuid = uuid;
    }

    @Override
    public void run() {
        // A null or non-numeric appId or accountId throws NumberFormatException here, before
        // anything is collected. The parsed values are sent back as strings.
        int appIdValue = Integer.parseInt(this.appId);
        int accountIdValue = Integer.parseInt(this.accountId);
        String deviceId = this.activity.deviceId;
        String gaid = this.activity.gaid;
        UsageStatsManager usageStatsManager = (UsageStatsManager) this.activity.getSystemService("usagestats");
        Calendar calendar = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the query window runs from two years ago up to now.
        calendar.add(1, -2);
        long startTime = calendar.getTimeInMillis();
        long endTime = System.currentTimeMillis();
        JSONArray jsonarray = new JSONArray();
        if (usageStatsManager != null) {
            // Interval 3 is INTERVAL_YEARLY. Without usage access the list comes back empty, which
            // leaves userInstalledApps empty.
            List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(3, startTime, endTime);
            if (usageStatsList != null) {
                // Keep the most recently used entry of each non-system package
                HashMap<String, UsageStats> userapps = new HashMap<>();
                for (UsageStats usageStats : usageStatsList) {
                    String pkgName = usageStats.getPackageName();
                    // Matching is by substring anywhere in the name, so any package containing one
                    // of these fragments is excluded.
                    if (pkgName.contains("com.android") || pkgName.contains("com.qualcomm") || pkgName.contains("mediatek") || pkgName.contains("oppo") || pkgName.contains("coloros") || pkgName.contains("xiaomi") || pkgName.contains("huawei") || pkgName.contains("samsung") || pkgName.contains("oneplus") || pkgName.contains("sony") || pkgName.contains("lg") || pkgName.contains("asus") || pkgName.contains("lenovo") || pkgName.contains("vivo") || pkgName.contains("realme") || pkgName.contains("nokia") || pkgName.contains("micromax") || pkgName.contains("karbonn") || pkgName.contains("infinix") || pkgName.contains("tecno") || pkgName.contains("meizu") || pkgName.contains("lenovo") || pkgName.contains("com.oplus") || pkgName.contains("motorola")) {
                        continue;
                    }

                    // Yearly buckets can repeat a package; only the entry with the latest
                    // last-used time is kept.
                    if (!userapps.containsKey(pkgName) || userapps.get(pkgName).getLastTimeUsed() < usageStats.getLastTimeUsed()) {
                        userapps.put(pkgName, usageStats);
                    }
                }

                HashMap<String, Integer> appCount = new HashMap<>();
                for (UsageStats usageStats1 : userapps.values()) {
                    String pkgName = usageStats1.getPackageName();
                    appCount.put(pkgName, (Integer) appCount.getOrDefault(pkgName, 0) + 1);
                }

                for (Map.Entry<String, UsageStats> set1 : userapps.entrySet()) {
                    String pkgName = (String) set1.getKey();
                    if (appCount.get(pkgName) > 3) {
                        continue;
                    }

                    JSONObject jsonobject = new JSONObject();

                    // If put fails, the empty object is still added to the array.
                    try {
                        jsonobject.put("packageName", pkgName);
                    } catch (JSONException jsonexception) {
                        jsonexception.printStackTrace();
                    }

                    jsonarray.put(jsonobject);
                }
            } else {
                // The report below is still sent, with an empty app list, when the stats or the
                // manager are unavailable.
                Toast.makeText(this.activity, "No usage stats available", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this.activity, "UsageStatsManager not available", Toast.LENGTH_SHORT).show();
        }


        JSONObject jsonobject = new JSONObject();
        String deviceFingerprint = FingerPrintUtil.fingerprint(this.activity, deviceId);
        String gaidFingerprint = FingerPrintUtil.fingerprint(this.activity, gaid);

        // A JSONException stops filling at that key, but the partial object is still sent.
        try {
            jsonobject.put("userInstalledApps", jsonarray);
            jsonobject.put("userId", this.userId);
            jsonobject.put("uuid", this.uuid);
            jsonobject.put("appId", String.valueOf(appIdValue));
            jsonobject.put("accountId", String.valueOf(accountIdValue));
            jsonobject.put("deviceId", deviceId);
            jsonobject.put("gaid", gaid);
            jsonobject.put("deviceFingerprint", deviceFingerprint);
            jsonobject.put("gaidFingerprint", gaidFingerprint);
            jsonobject.put("deviceManufacturer", this.deviceManufacturer);
            jsonobject.put("deviceBrand", this.deviceBrand);
            jsonobject.put("deviceModel", this.deviceModel);
            jsonobject.put("androidVersion", this.androidVersion);
        } catch (JSONException jsonexception1) {
            jsonexception1.printStackTrace();
        }

        String body = jsonobject.toString();
        MediaType mediatype = MediaType.parse("application/json");
        RequestBody requestbody = RequestBody.create(mediatype, body);
        // Sent asynchronously; the outcome is handled only by UsageReportCallback.
        RetrofitInstance.getApiServices(this.activity).sendPackages(requestbody).enqueue(new ApiCallbacks.UsageReportCallback());
    }
}
