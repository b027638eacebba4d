/*
 * An RxJava Consumer bound to one RateLimiterClient. Case 0 casts the value to a
 * RateLimitProto.RateLimit for RateLimiterClient.h. Every other id casts it to a Throwable for
 * RateLimiterClient.f.
 */
package com.valmenex;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.functions.Consumer;

public final class RateLimitConsumer implements Consumer {
    /**
     * Must match the stream's element type. A non-zero id receiving a RateLimit would throw a
     * ClassCastException.
     */
    public final int caseId;
    public final RateLimiterClient rateLimiter;

    public RateLimitConsumer(RateLimiterClient rateLimiterClient, int i) {
        this.caseId = i;
        this.rateLimiter = rateLimiterClient;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.caseId;
        RateLimiterClient rateLimiterClient = this.rateLimiter;
        switch (i) {
            case 0:
                RateLimiterClient.h(rateLimiterClient, (RateLimitProto.RateLimit) obj);
                return;
            default:
                RateLimiterClient.f(rateLimiterClient, (Throwable) obj);
                return;
        }
    }
}
