package com.google.firebase.inappmessaging;

/**
 * Stands in for Firebase In-App Messaging (firebase-inappmessaging, not served here). Its campaigns
 * come from Firebase's servers, which are not rebuilt: with no campaign, a triggered event shows nothing.
 */
public class FirebaseInAppMessaging {
    private static final FirebaseInAppMessaging INSTANCE = new FirebaseInAppMessaging();

    public static FirebaseInAppMessaging getInstance() {
        return INSTANCE;
    }

    public void triggerEvent(String eventName) {
    }

    /** The installation id the runtime starts with: b(id), under the name the callers use; it is logged. */
    public static void b(String installationId) {
        android.util.Log.d("FIAM", "Starting with installation id " + installationId);
    }
}
