/*
 * Deletes analytics rows against a timestamp with a fixed limit of 10, inside one write
 * transaction. It acquires the DAO's shared delete statement, binds it, executes it, and releases
 * it.
 */
package com.alvarel.caterpillar.analytics;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class DeleteRecordsWithLimit implements Callable<Unit> {
    public final AnalyticsDao dao;

    public final long timestamp;

    public final int limit;

    public DeleteRecordsWithLimit(AnalyticsDao dao2, long timestamp2) {
        this.dao = dao2;
        this.timestamp = timestamp2;
        // Callers cannot change the limit; every instance binds 10 as the second parameter.
        this.limit = 10;
    }

    @NotNull
    @Override
    public Unit call() {
        SupportSQLiteStatement stmt = AnalyticsDao.getDeleteWithLimitStatement(dao).acquire();
        stmt.bindLong(1, timestamp);
        // For example, timestamp 1700 binds (1700, 10) to the statement's two placeholders, in
        // that order.
        stmt.bindLong(2, limit);
        AnalyticsDao.getDatabase(dao).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            AnalyticsDao.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            AnalyticsDao.getDatabase(dao).endTransaction();
            AnalyticsDao.getDeleteWithLimitStatement(dao).release(stmt);
        }
    }
}
