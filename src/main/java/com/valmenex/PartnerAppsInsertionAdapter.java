/*
 * Room adapter that writes a PartnerApps entity into the PartnerApps table. createQuery gives an
 * INSERT OR REPLACE with twelve placeholders, and bind fills them from the entity's fields in the
 * same column order. Numeric fields use bindLong, and each String field is bound as SQL NULL when
 * it is null, because bindString does not accept null.
 */
package com.valmenex;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valmenex.database.PartnerApps;

public final class PartnerAppsInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        PartnerApps partnerApps = (PartnerApps) obj;
        // Index n must match the n-th column listed in createQuery. Adding or reordering a column
        // means updating both places, or values land in the wrong columns.
        statement.bindLong(1, partnerApps.task_offer_id);
        String str = partnerApps.task_offer_name;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = partnerApps.package_id;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        // The installed and completed flags are stored as integers through bindLong.
        statement.bindLong(4, partnerApps.is_installed);
        String str3 = partnerApps.install_time;
        if (str3 == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, str3);
        }
        statement.bindLong(6, partnerApps.conversion_id);
        String str4 = partnerApps.last_completion_time;
        if (str4 == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, str4);
        }
        String str5 = partnerApps.offer_type_id;
        if (str5 == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, str5);
        }
        statement.bindLong(9, partnerApps.is_completed);
        statement.bindLong(10, partnerApps.click_time);
        String str6 = partnerApps.destination_url;
        if (str6 == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, str6);
        }
        statement.bindLong(12, partnerApps.destination_url_match_type);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint replaces the conflicting
        // existing row instead of failing the insert.
        return "INSERT OR REPLACE INTO `PartnerApps` (`task_offer_id`,`task_offer_name`,`package_id`,`is_installed`,`install_time`,`conversion_id`,`last_completion_time`,`offer_type_id`,`is_completed`,`click_time`,`destination_url`,`destination_url_match_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    public PartnerAppsInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
