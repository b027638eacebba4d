/*
 * Room shared statement that deletes every PartnerApps row with is_installed = 1. It has no bound
 * arguments, so it can run as soon as it is acquired.
 */
package com.valmenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteInstalledPartnerAppsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM PartnerApps WHERE is_installed = 1";
    }

    public DeleteInstalledPartnerAppsStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
