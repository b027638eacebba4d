/*
 * Room entity for the PartnerApps table, one row per offer keyed by task_offer_id, with each
 * public field stored as a column.
 */
package com.valmenex.database;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One partner-app offer, as the SDK's server syncs it (SyncOffersTask). click_time is kept on the
 * device and is not part of the server's offer.
 */
@Entity(tableName = "PartnerApps")
public class PartnerApps {
    /**
     * As the primary key, a second offer with the same task_offer_id cannot become a second row;
     * what happens to it is left to the DAO's conflict strategy.
     */
    @PrimaryKey
    public int task_offer_id;
    public String task_offer_name;
    public String package_id;
    public int is_installed;
    public String install_time;
    public int conversion_id;
    public String last_completion_time;
    public String offer_type_id;
    public int is_completed;
    /**
     * Not a constructor parameter, so a row built through the constructor below holds 0 here.
     */
    public long click_time;
    public String destination_url;
    public int destination_url_match_type;

    /**
     * Takes every column except click_time, in the order of the fields above.
     */
    public PartnerApps(int task_offer_id, String task_offer_name, String package_id, int is_installed, String install_time,
                       int conversion_id, String last_completion_time, String offer_type_id, int is_completed,
                       String destination_url, int destination_url_match_type) {
        this.task_offer_id = task_offer_id;
        this.task_offer_name = task_offer_name;
        this.package_id = package_id;
        this.is_installed = is_installed;
        this.install_time = install_time;
        this.conversion_id = conversion_id;
        this.last_completion_time = last_completion_time;
        this.offer_type_id = offer_type_id;
        this.is_completed = is_completed;
        this.destination_url = destination_url;
        this.destination_url_match_type = destination_url_match_type;
    }
}
