package io.privonor.sdk.custom;

import org.json.JSONObject;

/**
 * The details of a campaign's partner app ("PartnerApp"), kept as given.
 */
public final class AppDetails {
    public final JSONObject details;

    public AppDetails(JSONObject details) {
        this.details = details;
    }
}
