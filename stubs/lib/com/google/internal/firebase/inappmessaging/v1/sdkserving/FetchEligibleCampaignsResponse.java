package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import java.util.List;

/**
 * Stands in for Firebase In-App Messaging's campaign fetch answer (firebase-inappmessaging, not served
 * here): the campaigns the app may show.
 */
public final class FetchEligibleCampaignsResponse {
    private final List<CampaignProto.ThickContent> messages;

    public FetchEligibleCampaignsResponse(List<CampaignProto.ThickContent> messages) {
        this.messages = messages;
    }

    public List<CampaignProto.ThickContent> getMessagesList() {
        return messages;
    }
}
