/*
 * Room adapter that deletes PartnerApps rows matching an entity's task_offer_id. createQuery
 * supplies the statement, and bind fills its single placeholder.
 */
package com.valmenex;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmenex.database.PartnerApps;

public final class PartnerAppsDeletionAdapter extends EntityDeletionOrUpdateAdapter {
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        // Index 1 is the first ? in the query, because SQLite placeholders count from 1.
        supportSQLiteStatement.bindLong(1, ((PartnerApps) obj).task_offer_id);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `PartnerApps` WHERE `task_offer_id` = ?";
    }

    public PartnerAppsDeletionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
