package com.google.firebase.inappmessaging.model;

/**
 * Stands in for Firebase In-App Messaging's rate limit (firebase-inappmessaging, not served here): at
 * most limit events under limiterKey per timeToLiveMillis.
 */
public final class RateLimit {
    private final String limiterKey;
    private final long limit;
    private final long timeToLiveMillis;

    public RateLimit(String limiterKey, long limit, long timeToLiveMillis) {
        this.limiterKey = limiterKey;
        this.limit = limit;
        this.timeToLiveMillis = timeToLiveMillis;
    }

    public String limiterKey() {
        return limiterKey;
    }

    public long limit() {
        return limit;
    }

    public long timeToLiveMillis() {
        return timeToLiveMillis;
    }
}
