package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Stands in for Firebase In-App Messaging's metrics logger (firebase-inappmessaging, not served here):
 * c logs an impression and a a click of a message, under the names the callers use, for the given
 * installation id; nothing is sent.
 */
public class MetricsLoggerClient {
    public static void c(MetricsLoggerClient client, InAppMessage message, String installationId) {
        Log.d("FIAM", "Impression of campaign " + message.getCampaignId() + " by " + installationId);
    }

    public static void a(MetricsLoggerClient client, InAppMessage message, String installationId) {
        Log.d("FIAM", "Click on campaign " + message.getCampaignId() + " by " + installationId);
    }
}
