package com.google.internal.firebase.inappmessaging.v1;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for Firebase In-App Messaging's campaign messages (firebase-inappmessaging, not served here):
 * a campaign is its id and the analytics events that trigger it.
 */
public final class CampaignProto {
    private CampaignProto() {
    }

    public static final class ThickContent {
        private final String campaignId;
        private final List<String> triggeringEvents;

        public ThickContent(String campaignId, String... triggeringEvents) {
            this.campaignId = campaignId;
            this.triggeringEvents = Arrays.asList(triggeringEvents);
        }

        public String getCampaignId() {
            return campaignId;
        }

        public List<String> getTriggeringEvents() {
            return triggeringEvents;
        }
    }
}
