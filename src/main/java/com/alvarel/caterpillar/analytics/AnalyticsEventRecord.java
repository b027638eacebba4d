package com.alvarel.caterpillar.analytics;

/**
 * A stored analytics event: one row of analytics_events. An id of 0 lets the database choose it on
 * insert.
 */
public final class AnalyticsEventRecord {
    public long id;

    public int type;

    public long timestamp;

    public String payload;

    public AnalyticsEventRecord(long id, int type, long timestamp, String payload) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
