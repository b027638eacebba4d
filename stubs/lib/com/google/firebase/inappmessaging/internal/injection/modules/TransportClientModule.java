package com.google.firebase.inappmessaging.internal.injection.modules;

/**
 * Stands in for Firebase In-App Messaging's transport set-up (firebase-inappmessaging, not served
 * here): a(bytes) is the payload transformer, which sends an encoded event as it is.
 */
public final class TransportClientModule {
    private TransportClientModule() {
    }

    public static Object a(byte[] bytes) {
        return bytes;
    }
}
