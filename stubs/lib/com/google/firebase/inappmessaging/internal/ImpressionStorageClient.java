package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Stands in for Firebase In-App Messaging's store of campaigns already shown (firebase-inappmessaging,
 * not served here), under the callers' names: c and b are the read callbacks, a adds an impression to
 * a list, f removes the impressions of some campaigns from one.
 */
public class ImpressionStorageClient {
    CampaignImpressionList impressions = new CampaignImpressionList(Collections.emptyList());

    public static void c(ImpressionStorageClient client, CampaignImpressionList impressions) {
        client.impressions = impressions;
    }

    public static void b(ImpressionStorageClient client, Throwable error) {
        Log.w("FIAM", "Impression store error: " + error);
        client.impressions = new CampaignImpressionList(Collections.emptyList());
    }

    public static Object a(ImpressionStorageClient client, CampaignImpression impression, CampaignImpressionList impressions) {
        List<CampaignImpression> list = new ArrayList<>(impressions.getAlreadySeenCampaignsList());
        list.add(impression);
        return new CampaignImpressionList(list);
    }

    public static Object f(ImpressionStorageClient client, Set<String> campaignIds, CampaignImpressionList impressions) {
        List<CampaignImpression> list = new ArrayList<>();
        for (CampaignImpression impression : impressions.getAlreadySeenCampaignsList()) {
            if (!campaignIds.contains(impression.getCampaignId())) {
                list.add(impression);
            }
        }
        return new CampaignImpressionList(list);
    }
}
