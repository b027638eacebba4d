package com.google.firebase.inappmessaging.internal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for Firebase In-App Messaging's stored rate-limit counters (firebase-inappmessaging, not
 * served here): one counter per limiter key.
 */
public final class RateLimitProto {
    private RateLimitProto() {
    }

    public static final class RateLimit {
        private final Map<String, Counter> limits;

        /**
         * Messages here come from public constructors, whereas protobuf-generated RateLimit and
         * Counter messages are built through newBuilder().
         */
        public RateLimit(Map<String, Counter> limits) {
            this.limits = Collections.unmodifiableMap(new HashMap<>(limits));
        }

        public Map<String, Counter> getLimitsMap() {
            return limits;
        }
    }

    public static final class Counter {
        private final long value;
        private final long startTimeEpoch;

        public Counter(long value, long startTimeEpoch) {
            this.value = value;
            this.startTimeEpoch = startTimeEpoch;
        }

        public long getValue() {
            return value;
        }

        public long getStartTimeEpoch() {
            return startTimeEpoch;
        }
    }
}
