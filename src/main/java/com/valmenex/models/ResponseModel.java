/*
 * A plain holder, filled through its private fields by a JSON reader; only the offer list has a
 * setter, so it alone can be replaced after parsing.
 */
package com.valmenex.models;

import com.valmenex.database.PartnerApps;

import java.util.ArrayList;

/**
 * Decrypted answer of the SDK's server, as SyncOffersTask reads it.
 */
public class ResponseModel {
    private String status;
    private ArrayList<PartnerApps> offers;
    private String latest_offer;

    /**
     * A field the answer lacks stays null, so these getters can return null.
     */
    public String getStatus() {
        return status;
    }

    public ArrayList<PartnerApps> getOffers() {
        return offers;
    }

    public void setOffers(ArrayList<PartnerApps> offers) {
        this.offers = offers;
    }

    public String getLatest_offer() {
        return latest_offer;
    }
}
