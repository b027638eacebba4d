/*
 * The write side of the PartnerApps table: delete one entity, the row for an offer id, the
 * installed rows, or every row. Each write runs in its own transaction on the shared RoomDatabase.
 * Each shared statement is acquired, bound, run and then released through one private helper, so
 * the compiled statement can be reused by later calls.
 */
package com.valmenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmenex.database.PartnerApps;

/**
 * The PartnerApps DAO, in the form Room generates: one adapter or shared statement for each write.
 */
public final class PartnerAppDao {
    public final RoomDatabase __db;
    public final EntityInsertionAdapter __insertionAdapterOfPartnerApps;
    public final EntityDeletionOrUpdateAdapter __deletionAdapterOfPartnerApps;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByTaskOfferId;
    public final SharedSQLiteStatement __preparedStmtOfDeleteInstalled;
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public PartnerAppDao(RoomDatabase __db) {
        this.__db = __db;
        // Adapters and statements are built once per DAO. Only deleteAll's SQL is written here;
        // the other queries live in their own classes.
        this.__insertionAdapterOfPartnerApps = new PartnerAppsInsertionAdapter(__db);
        this.__deletionAdapterOfPartnerApps = new PartnerAppsDeletionAdapter(__db);
        this.__preparedStmtOfDeleteByTaskOfferId = new DeleteByTaskOfferIdStatement(__db);
        this.__preparedStmtOfDeleteInstalled = new DeleteInstalledPartnerAppsStatement(__db);
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM PartnerApps";
            }
        };
    }

    public void delete(PartnerApps partnerApps) {
        // Calls made inside a suspending transaction are rejected. Because endTransaction sits in
        // finally, a delete that throws leaves the transaction unmarked and it rolls back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfPartnerApps.handle(partnerApps);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public void deleteByTaskOfferId(int taskOfferId) {
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTaskOfferId.acquire();
        // Index 1 binds the first placeholder of this statement's query.
        _stmt.bindLong(1, taskOfferId);
        execute(__preparedStmtOfDeleteByTaskOfferId, _stmt);
    }

    public void deleteInstalled() {
        execute(__preparedStmtOfDeleteInstalled, __preparedStmtOfDeleteInstalled.acquire());
    }

    public void deleteAll() {
        execute(__preparedStmtOfDeleteAll, __preparedStmtOfDeleteAll.acquire());
    }

    private void execute(SharedSQLiteStatement statement, SupportSQLiteStatement _stmt) {
        __db.assertNotSuspendingTransaction();
        try {
            __db.beginTransaction();
            try {
                // If the update throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the change back.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Release sits in the outer finally, so the statement is returned for reuse even when
            // beginTransaction or the update fails.
            statement.release(_stmt);
        }
    }
}
