/*
 * Room shared statement that deletes every PartnerApps row whose task_offer_id equals the single
 * bound argument, so index 1 must be bound before it runs.
 */
package com.valmenex;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByTaskOfferIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM PartnerApps WHERE task_offer_id = ?";
    }

    public DeleteByTaskOfferIdStatement(final RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
