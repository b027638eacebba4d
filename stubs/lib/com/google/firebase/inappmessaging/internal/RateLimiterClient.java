package com.google.firebase.inappmessaging.internal;

import android.util.Log;

import com.google.firebase.inappmessaging.model.RateLimit;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase In-App Messaging's rate limiter (firebase-inappmessaging, not served here),
 * under the callers' names: h and f are the read callbacks of the stored counters, c counts one more
 * event for a limit.
 */
public class RateLimiterClient {
    RateLimitProto.RateLimit counters = new RateLimitProto.RateLimit(new HashMap<>());

    public static void h(RateLimiterClient client, RateLimitProto.RateLimit counters) {
        client.counters = counters;
    }

    public static void f(RateLimiterClient client, Throwable error) {
        Log.w("FIAM", "Rate limit store error: " + error);
        client.counters = new RateLimitProto.RateLimit(new HashMap<>());
    }

    /** The counters with the limit's counter one higher (a counter past its time to live starts again). */
    public static Object c(RateLimitProto.RateLimit counters, RateLimit limit, RateLimitProto.Counter counter) {
        long now = System.currentTimeMillis();
        boolean expired = now - counter.getStartTimeEpoch() > limit.timeToLiveMillis();
        Map<String, RateLimitProto.Counter> map = new HashMap<>(counters.getLimitsMap());
        map.put(limit.limiterKey(), expired ? new RateLimitProto.Counter(1, now)
                : new RateLimitProto.Counter(counter.getValue() + 1, counter.getStartTimeEpoch()));
        return new RateLimitProto.RateLimit(map);
    }
}
