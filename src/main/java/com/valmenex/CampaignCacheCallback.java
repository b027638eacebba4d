/*
 * An RxJava Consumer whose caseId picks where each received value goes. Case 0 casts the value to
 * a FetchEligibleCampaignsResponse and hands it, with the stored cache client, to
 * CampaignCacheClient.b. Any other id casts it to a Throwable for CampaignCacheClient.e.
 */
package com.valmenex;

import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Consumer;

public final class CampaignCacheCallback implements Consumer {
    /**
     * Fixed at construction. An instance with an id other than 0 must only receive Throwables, or
     * the cast in accept fails with a ClassCastException.
     */
    public final int caseId;
    public final CampaignCacheClient cacheClient;

    public CampaignCacheCallback(CampaignCacheClient campaignCacheClient, int i) {
        this.caseId = i;
        this.cacheClient = campaignCacheClient;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.caseId;
        CampaignCacheClient campaignCacheClient = this.cacheClient;
        switch (i) {
            case 0:
                CampaignCacheClient.b(campaignCacheClient, (FetchEligibleCampaignsResponse) obj);
                return;
            default:
                CampaignCacheClient.e(campaignCacheClient, (Throwable) obj);
                return;
        }
    }
}
