/*
 * Deletes analytics rows in one write transaction, with a cut-off timestamp and a count bound into
 * the DAO's shared compiled delete statement. The statement is borrowed from the DAO, bound,
 * executed, and then handed back. The result is Kotlin's Unit, which lets the work be passed
 * around as a Callable<Unit>.
 */
package com.alvarel.caterpillar.analytics;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class DeleteRecordsByTimestamp implements Callable<Unit> {
    public final AnalyticsDao dao;

    public final long timestamp;

    public final int count;

    public DeleteRecordsByTimestamp(AnalyticsDao dao2, long timestamp2, int count2) {
        this.dao = dao2;
        this.timestamp = timestamp2;
        this.count = count2;
    }

    @NotNull
    @Override
    public Unit call() {
        // The statement is shared through the DAO, so it must be acquired here and released in the
        // finally block. Parameters are 1-based: the timestamp fills the first placeholder and the
        // count fills the second.
        SupportSQLiteStatement stmt = AnalyticsDao.getDeleteByTimestampStatement(dao).acquire();
        stmt.bindLong(1, timestamp);
        stmt.bindLong(2, count);
        AnalyticsDao.getDatabase(dao).beginTransaction();
        try {
            stmt.executeUpdateDelete();
            AnalyticsDao.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            // The transaction is ended before the statement is released. If executeUpdateDelete
            // throws, setTransactionSuccessful is skipped, the delete rolls back, and the
            // statement is still released.
            AnalyticsDao.getDatabase(dao).endTransaction();
            AnalyticsDao.getDeleteByTimestampStatement(dao).release(stmt);
        }
    }
}
