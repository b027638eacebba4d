package io.privonor.sdk.custom;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A campaign's "advance plus" rewards: its sequential and bonus events, read under the given keys
 * (empty when absent).
 */
public final class PlaytimeAdvancePlusConfig {
    public final JSONArray sequentialEvents;
    public final JSONArray bonusEvents;

    public PlaytimeAdvancePlusConfig(JSONObject config, String sequentialEventsKey, String bonusEventsKey) {
        JSONArray sequential = config.optJSONArray(sequentialEventsKey);
        JSONArray bonus = config.optJSONArray(bonusEventsKey);
        sequentialEvents = sequential != null ? sequential : new JSONArray();
        bonusEvents = bonus != null ? bonus : new JSONArray();
    }
}
