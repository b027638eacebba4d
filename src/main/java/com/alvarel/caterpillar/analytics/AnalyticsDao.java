/*
 * Builds the insert, delete-by-id and three bulk-delete statements for analytics_events once,
 * against the database passed in. Nothing here runs them. The fields are private and handed out by
 * static getters that take the DAO, so each caller binds and executes the statement itself and
 * owns any transaction around it.
 */
package com.alvarel.caterpillar.analytics;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The analytics_events DAO. Its statements run in the Callables of this package (InsertEventCallable,
 * HandleEventCallable, DeleteRecords*), which reach them through the static accessors below.
 */
public final class AnalyticsDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<AnalyticsEventRecord> __insertionAdapterOfAnalyticsEventRecord;

    private final EntityDeletionOrUpdateAdapter<AnalyticsEventRecord> __deletionAdapterOfAnalyticsEventRecord;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByTimestamp;

    private final SharedSQLiteStatement __preparedStmtOfDeleteByTypeAndTimestamp;

    private final SharedSQLiteStatement __preparedStmtOfDeleteWithLimit;

    public AnalyticsDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAnalyticsEventRecord = new EntityInsertionAdapter<AnalyticsEventRecord>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) binds an id of 0 as NULL, so SQLite picks the next AUTOINCREMENT
                // id; any other id is stored as given, and OR ABORT fails the insert when that id
                // already exists.
                return "INSERT OR ABORT INTO `analytics_events` (`id`,`type`,`timestamp`,`payload`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AnalyticsEventRecord entity) {
                statement.bindLong(1, entity.id);
                statement.bindLong(2, entity.type);
                statement.bindLong(3, entity.timestamp);
                statement.bindString(4, entity.payload);
            }
        };
        this.__deletionAdapterOfAnalyticsEventRecord = new EntityDeletionOrUpdateAdapter<AnalyticsEventRecord>(__db) {
            @Override
            protected String createQuery() {
                // Only the id is bound, so a record with the right id but different other fields
                // still deletes the row.
                return "DELETE FROM `analytics_events` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AnalyticsEventRecord entity) {
                statement.bindLong(1, entity.id);
            }
        };
        // the oldest rows up to the timestamp, at most the count of them (1 = timestamp, 2 = count)
        this.__preparedStmtOfDeleteByTimestamp = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Ties on timestamp fall back to id. Example: ids 1 to 4 at timestamps 5, 7, 7, 9,
                // with timestamp 7 and count 2, delete ids 1 and 2 and keep id 3. A negative count
                // means no limit in SQLite.
                return "DELETE FROM analytics_events WHERE id IN (SELECT id FROM analytics_events WHERE timestamp <= ? ORDER BY timestamp, id LIMIT ?)";
            }
        };
        // the same among the rows of one type (1 = type, 2 = timestamp, 3 = count)
        this.__preparedStmtOfDeleteByTypeAndTimestamp = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // The type filter sits inside the subquery, so the count applies to that type's
                // rows only, and older rows of other types stay.
                return "DELETE FROM analytics_events WHERE id IN (SELECT id FROM analytics_events WHERE type = ? AND timestamp <= ? ORDER BY timestamp, id LIMIT ?)";
            }
        };
        // the rows older than the timestamp, but for the newest ones up to the limit (1 = timestamp, 2 = limit)
        this.__preparedStmtOfDeleteWithLimit = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                // Example: ids 1 to 5 at timestamps 1 to 5, with timestamp 4 and limit 4, keep ids
                // 5 down to 2 and delete only id 1, even though ids 2 and 3 are also older than 4.
                return "DELETE FROM analytics_events WHERE timestamp < ? AND id NOT IN (SELECT id FROM analytics_events ORDER BY timestamp DESC, id DESC LIMIT ?)";
            }
        };
    }

    /**
     * Each getter returns the same object on every call for a given DAO.
     */
    public static RoomDatabase getDatabase(AnalyticsDao dao) {
        return dao.__db;
    }

    public static EntityInsertionAdapter<AnalyticsEventRecord> getInsertionAdapter(AnalyticsDao dao) {
        return dao.__insertionAdapterOfAnalyticsEventRecord;
    }

    public static EntityDeletionOrUpdateAdapter<AnalyticsEventRecord> getHandleAdapter(AnalyticsDao dao) {
        return dao.__deletionAdapterOfAnalyticsEventRecord;
    }

    public static SharedSQLiteStatement getDeleteByTimestampStatement(AnalyticsDao dao) {
        return dao.__preparedStmtOfDeleteByTimestamp;
    }

    public static SharedSQLiteStatement getDeleteByTypeAndTimestampStatement(AnalyticsDao dao) {
        return dao.__preparedStmtOfDeleteByTypeAndTimestamp;
    }

    public static SharedSQLiteStatement getDeleteWithLimitStatement(AnalyticsDao dao) {
        return dao.__preparedStmtOfDeleteWithLimit;
    }
}
