package com.valmenex.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valmenex.PartnerAppDao;

/**
 * The SDK's Room database; Room builds AppDatabase_Impl for it.
 */
@Database(entities = {PartnerApps.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract PartnerAppDao partnerAppDao();

    // The open-helper delegate lives in another package: this reaches Room's protected tracker set-up for it.
    public static void initInvalidationTracker(AppDatabase database, SupportSQLiteDatabase db) {
        database.internalInitInvalidationTracker(db);
    }
}
