package com.google.firebase.auth;

/** Stands in for firebase-auth's AuthCredential (not served here): the Google ID token to sign in with. */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
