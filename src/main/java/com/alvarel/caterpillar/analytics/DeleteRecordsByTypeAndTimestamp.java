/*
 * Deletes analytics rows of one fixed type, limited by a timestamp and a count, inside a single
 * write transaction. It uses the DAO's shared compiled statement for this query, which is
 * acquired, bound, executed and released on every call.
 */
package com.alvarel.caterpillar.analytics;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class DeleteRecordsByTypeAndTimestamp implements Callable<Unit> {
    public final AnalyticsDao dao;

    public final int type;

    public final long timestamp;

    public final int count;

    public DeleteRecordsByTypeAndTimestamp(AnalyticsDao dao2, long timestamp2, int count2) {
        this.dao = dao2;
        // The constructor takes no type argument, so every instance binds 2 as the type.
        this.type = 2;
        this.timestamp = timestamp2;
        this.count = count2;
    }

    @NotNull
    @Override
    public Unit call() {
        SupportSQLiteStatement stmt = AnalyticsDao.getDeleteByTypeAndTimestampStatement(dao).acquire();
        // The bind order must match the statement's placeholders: type first, then timestamp, then
        // count. For example, timestamp 1000 with count 5 binds (2, 1000, 5).
        stmt.bindLong(1, type);
        stmt.bindLong(2, timestamp);
        stmt.bindLong(3, count);
        AnalyticsDao.getDatabase(dao).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            AnalyticsDao.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            AnalyticsDao.getDatabase(dao).endTransaction();
            AnalyticsDao.getDeleteByTypeAndTimestampStatement(dao).release(stmt);
        }
    }
}
