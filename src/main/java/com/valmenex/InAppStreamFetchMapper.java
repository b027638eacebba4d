/*
 * Forwards each FetchEligibleCampaignsResponse to the static InAppMessageStreamManager.h as an
 * RxJava Function, together with a stored manager, string and three mapper functions. One of those
 * functions is a CampaignContentMapper, so h receives the per-campaign transforms alongside the
 * response.
 */
package com.valmenex;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.functions.Function;

public final class InAppStreamFetchMapper implements Function {
    public final InAppMessageStreamManager manager;

    public final String campaignId;

    public final Function campaignMapper;

    public final Function contentMapper;

    public final Function responseMapper;

    public InAppStreamFetchMapper(final InAppMessageStreamManager inAppMessageStreamManager, final String campaignId, final CampaignMapper campaignMapper, final CampaignContentMapper contentMapper, final InAppMessageCallbacks responseMapper) {
        this.manager = inAppMessageStreamManager;
        this.campaignId = campaignId;
        this.campaignMapper = campaignMapper;
        this.contentMapper = contentMapper;
        this.responseMapper = responseMapper;
    }

    @Override
    public final Object apply(final Object o) {
        // Input must be a FetchEligibleCampaignsResponse. Anything else throws ClassCastException
        // before h is called.
        return InAppMessageStreamManager.h(manager, campaignId, campaignMapper, contentMapper, responseMapper, (FetchEligibleCampaignsResponse)o);
    }
}
