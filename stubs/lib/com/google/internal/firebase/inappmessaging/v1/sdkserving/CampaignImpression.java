package com.google.internal.firebase.inappmessaging.v1.sdkserving;

/**
 * Stands in for Firebase In-App Messaging's record of a campaign shown once (firebase-inappmessaging,
 * not served here).
 */
public final class CampaignImpression {
    private final String campaignId;

    public CampaignImpression(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
