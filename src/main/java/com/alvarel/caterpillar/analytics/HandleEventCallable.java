/*
 * Passes one event record to the DAO's handle adapter inside a write transaction. The change is
 * committed only if handle returns normally; any exception rolls it back.
 */
package com.alvarel.caterpillar.analytics;

import java.util.concurrent.Callable;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public final class HandleEventCallable implements Callable<Unit> {
    public final AnalyticsDao dao;

    public final AnalyticsEventRecord event;

    public HandleEventCallable(AnalyticsDao dao2, AnalyticsEventRecord event2) {
        this.dao = dao2;
        this.event = event2;
    }

    @NotNull
    @Override
    public Unit call() {
        AnalyticsDao.getDatabase(dao).beginTransaction();
        try {
            // No statement is acquired here; the adapter does the SQL work on the DAO's database
            // within this open transaction.
            AnalyticsDao.getHandleAdapter(dao).handle(event);
            AnalyticsDao.getDatabase(dao).setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            AnalyticsDao.getDatabase(dao).endTransaction();
        }
    }
}
