package com.google.firebase.inappmessaging.internal;

import android.util.Log;

/**
 * Stands in for Firebase In-App Messaging's callbacks of a shown message (firebase-inappmessaging, not
 * served here): b and d are its error callbacks, under the names the callers use; they log.
 */
public class DisplayCallbacksImpl {
    public static void b(Throwable error) {
        Log.w("FIAM", "Impression store write failed: " + error);
    }

    public static void d(Throwable error) {
        Log.w("FIAM", "Rate limiter write failed: " + error);
    }
}
