package com.google.firebase.auth;

/** Stands in for firebase-auth's AuthResult (not served here): the result of a successful sign-in. */
public class AuthResult {
}
