package com.valmenex;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;

import io.reactivex.functions.Function;

/**
 * Stands in for Firebase In-App Messaging's step that turns a campaign into the message to show
 * (firebase-inappmessaging, not served here).
 */
public final class CampaignMapper implements Function<CampaignProto.ThickContent, InAppMessage> {
    @Override
    public InAppMessage apply(CampaignProto.ThickContent content) {
        return new InAppMessage(content.getCampaignId());
    }
}
