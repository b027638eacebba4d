package com.google.firebase.inappmessaging.model;

/**
 * Stands in for Firebase In-App Messaging's message to show (firebase-inappmessaging, not served here):
 * the campaign it comes from.
 */
public class InAppMessage {
    private final String campaignId;

    public InAppMessage(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getCampaignId() {
        return campaignId;
    }
}
