/*
 * Room's open-helper hooks for the single PartnerApps table at schema version 1. The hooks create
 * that table and Room's master table, drop it on a destructive migration, pass create and open
 * events to the database's registered callbacks, and check on open that the table on disk matches
 * the expected columns. Room calls these hooks itself. onOpen must finish before the database is
 * used, because it hands the open connection to AppDatabase_Impl and starts invalidation tracking.
 */
package com.valmenex;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valmenex.database.AppDatabase;
import com.valmenex.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates, drops and validates the PartnerApps table for AppDatabase_Impl (schema version 1).
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public final AppDatabase_Impl database;

    public OpenHelperDelegate(AppDatabase_Impl database) {
        // Room compares this version with the one stored in the file to decide whether a migration
        // is needed.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // These column types and NOT NULL flags must match the columns built in onValidateSchema,
        // or even a freshly created table fails validation. task_offer_id is the primary key, so
        // each offer has at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PartnerApps` (`task_offer_id` INTEGER NOT NULL, `task_offer_name` TEXT, `package_id` TEXT, `is_installed` INTEGER NOT NULL, `install_time` TEXT, `conversion_id` INTEGER NOT NULL, `last_completion_time` TEXT, `offer_type_id` TEXT, `is_completed` INTEGER NOT NULL, `click_time` INTEGER NOT NULL, `destination_url` TEXT, `destination_url_match_type` INTEGER NOT NULL, PRIMARY KEY(`task_offer_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one identity row, so creating the tables
        // again never adds a second one. Room reads this hash on open to detect a changed schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36bfc6b10c0ae8887b64e5763a2d875c')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `PartnerApps`");
        // Each registered callback is told about the destructive migration after the drop. A null
        // list means no callbacks were registered, and the loop is skipped.
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.getCallbackList(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The connection is handed over before the callbacks run, so they and the invalidation
        // tracker work on an open database.
        AppDatabase_Impl.setDatabase(database, db);
        AppDatabase.initInvalidationTracker(database, db);
        List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.getRegisteredCallbacks(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) {
                callback.onOpen(db);
            }
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Any full-text-search sync triggers are removed before the migration runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected columns. The third argument is the NOT NULL flag, and the fourth is the
        // position in the primary key: 1 only for task_offer_id, 0 for every other column. Each
        // INTEGER column is NOT NULL, and each TEXT column may hold null.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(12);
        columns.put("task_offer_id", new TableInfo.Column("task_offer_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("task_offer_name", new TableInfo.Column("task_offer_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("package_id", new TableInfo.Column("package_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_installed", new TableInfo.Column("is_installed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("install_time", new TableInfo.Column("install_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("conversion_id", new TableInfo.Column("conversion_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("last_completion_time", new TableInfo.Column("last_completion_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("offer_type_id", new TableInfo.Column("offer_type_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_completed", new TableInfo.Column("is_completed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("click_time", new TableInfo.Column("click_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("destination_url", new TableInfo.Column("destination_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("destination_url_match_type", new TableInfo.Column("destination_url_match_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets are expected, so a table on disk that has an index also
        // fails the comparison.
        TableInfo expected = new TableInfo("PartnerApps", columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existing = TableInfo.read(db, "PartnerApps");
        // The comparison covers name, columns, foreign keys and indices. For example, a
        // PartnerApps table without click_time compares unequal, and the message prints both the
        // expected and the found definition so the mismatch can be seen.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "PartnerApps(com.valmenex.database.PartnerApps).\n"
                    + " Expected:\n" + expected + "\n Found:\n" + existing);
        }
        // A valid result lets Room go on to onOpen.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
