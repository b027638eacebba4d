package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * Stands in for Firebase In-App Messaging's campaign cache (firebase-inappmessaging, not served here):
 * it keeps the last campaigns fetched. b and e are the store and error callbacks, under the names the
 * callers use.
 */
public class CampaignCacheClient {
    private FetchEligibleCampaignsResponse cachedResponse;

    /** A fetched response was written: it is the cache now. */
    public static void b(CampaignCacheClient client, FetchEligibleCampaignsResponse response) {
        client.cachedResponse = response;
    }

    /** Writing or reading the cache failed: the cache is dropped. */
    public static void e(CampaignCacheClient client, Throwable error) {
        Log.w("FIAM", "Campaign cache error: " + error);
        client.cachedResponse = null;
    }
}
