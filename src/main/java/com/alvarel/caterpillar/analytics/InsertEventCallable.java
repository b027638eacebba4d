/*
 * Inserts one event record through the DAO's insertion adapter inside a write transaction. The
 * insert is committed only if it returns without throwing.
 */
package com.alvarel.caterpillar.analytics;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class InsertEventCallable implements Callable<Unit> {
    public final AnalyticsDao dao;

    public final AnalyticsEventRecord event;

    public InsertEventCallable(AnalyticsDao dao2, AnalyticsEventRecord event2) {
        this.dao = dao2;
        this.event = event2;
    }

    @NotNull
    @Override
    public Unit call() {
        AnalyticsDao.getDatabase(dao).beginTransaction();
        try {
            // A failing insert skips setTransactionSuccessful, so endTransaction in the finally
            // block rolls back.
            AnalyticsDao.getInsertionAdapter(dao).insert(event);
            AnalyticsDao.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            AnalyticsDao.getDatabase(dao).endTransaction();
        }
    }
}
