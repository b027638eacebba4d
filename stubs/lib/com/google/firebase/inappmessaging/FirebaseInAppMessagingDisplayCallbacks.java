package com.google.firebase.inappmessaging;

/**
 * Stands in for Firebase In-App Messaging's callbacks of a shown message (firebase-inappmessaging, not
 * served here); the code only hands them on.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {
}
