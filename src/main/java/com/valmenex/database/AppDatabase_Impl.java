/*
 * Room database implementation for a single table, PartnerApps, served through one lazily created
 * PartnerAppDao. createOpenHelper wires Room's open callback to an OpenHelperDelegate and the
 * configured SQLite helper factory. clearAllTables empties the table and then compacts the file.
 * The static accessors let other classes read the callback list and set the database field on a
 * given instance. This class declares no migrations, auto-migration specs or type converters.
 */
package com.valmenex.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.valmenex.OpenHelperDelegate;
import com.valmenex.PartnerAppDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile makes the double-checked lock in partnerAppDao publish a fully constructed DAO to
     * other threads.
     */
    public volatile PartnerAppDao _partnerAppDao;

    // Expose the protected callbacks and database fields to code outside this package.
    public static List getCallbacks(AppDatabase_Impl impl) {
        // getCallbacks, getCallbackList and getRegisteredCallbacks all return the same mCallbacks
        // list.
        return impl.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
        impl.mDatabase = database;
    }

    public static List getCallbackList(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getRegisteredCallbacks(AppDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two hash strings are passed to RoomOpenHelper so it can check the schema identity of
        // the file on disk when it opens.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this), "36bfc6b10c0ae8887b64e5763a2d875c", "410e788d582917997af762636d4056c5");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
        // The configured factory builds the helper. The database file is named by
        // configuration.name, and Room's open callback drives creation and upgrade.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Empty shadow-table and view maps mean only direct changes to PartnerApps are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PartnerApps");
    }

    @Override
    public final void clearAllTables() {
        // Throws if called on the main thread, because the delete and VACUUM below do blocking
        // disk work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `PartnerApps`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint writes logged pages back to the main file before VACUUM
            // compacts it. The cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. If a caller still holds an outer
            // transaction, the rows are deleted but the file is not compacted.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // PartnerAppDao is listed with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(PartnerAppDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List<Migration> getAutoMigrations(
            @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        return _autoMigrations;
    }

    @Override
    public final PartnerAppDao partnerAppDao() {
        // The first check avoids locking once the DAO exists. The second check inside the lock
        // stops two threads that race here from each creating a DAO.
        if (_partnerAppDao != null) {
            return _partnerAppDao;
        } else {
            synchronized(this) {
                if(_partnerAppDao == null) {
                    _partnerAppDao = new PartnerAppDao(this);
                }
                return _partnerAppDao;
            }
        }
    }
}
