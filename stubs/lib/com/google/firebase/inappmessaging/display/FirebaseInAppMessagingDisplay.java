package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

/**
 * Stands in for Firebase In-App Messaging's message display (firebase-inappmessaging-display, not
 * served here): it keeps the message handed to it and the activity it is for; no campaign layout is
 * drawn.
 */
public class FirebaseInAppMessagingDisplay {
    private InAppMessage shownMessage;
    private Activity hostActivity;

    /** Shows a message on an activity: a(display, activity, message, callbacks). */
    public static void a(FirebaseInAppMessagingDisplay display, Activity activity, InAppMessage message,
                         FirebaseInAppMessagingDisplayCallbacks callbacks) {
        display.shownMessage = message;
        display.hostActivity = activity;
    }
}
