package com.google.firebase.auth;

/** Stands in for firebase-auth's GoogleAuthProvider (not served here): wraps a Google ID token. */
public class GoogleAuthProvider {
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
