package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stands in for Firebase In-App Messaging's stored list of campaigns already shown
 * (firebase-inappmessaging, not served here).
 */
public final class CampaignImpressionList {
    private final List<CampaignImpression> impressions;

    public CampaignImpressionList(List<CampaignImpression> impressions) {
        this.impressions = Collections.unmodifiableList(new ArrayList<>(impressions));
    }

    public List<CampaignImpression> getAlreadySeenCampaignsList() {
        return impressions;
    }

    /** Whether a campaign with this id was shown. */
    public boolean contains(String campaignId) {
        for (CampaignImpression impression : impressions) {
            if (impression.getCampaignId().equals(campaignId)) {
                return true;
            }
        }
        return false;
    }
}
