package com.alvarel.caterpillar.analytics;

import androidx.room.RoomDatabase;

/** The analytics event store; Room builds AnalyticsDatabase_Impl. */
public abstract class AnalyticsDatabase extends RoomDatabase {
    public abstract AnalyticsDao analyticsDao();
}
