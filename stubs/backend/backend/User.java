package backend;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A user of the backend: id, session token, points and point history, and what areas keep per user. */
public final class User {
    public final String id;
    public String token;
    public long points;
    /** The point history, newest last: one row per credit or debit, as the history screens show it. */
    public final List<JsonObject> history = new ArrayList<>();
    /** What an area keeps per user (profile details, claimed days, redeemed codes ...). */
    public final Map<String, Object> data = new HashMap<>();

    User(String id, String token) {
        this.id = id;
        this.token = token;
    }
}
