package backend;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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

    /**
     * Credits (points > 0) or debits (points < 0) the balance and adds the history row every area writes:
     * historyType (the history list it shows in, as the app asks for it), title, points (unsigned), entryDate,
     * plus the area's own fields.
     */
    public JsonObject record(String historyType, long points, String title, JsonObject fields) {
        this.points += points;
        JsonObject row = fields == null ? new JsonObject() : fields.deepCopy();
        row.addProperty("historyType", historyType);
        // the sign the history rows show: type "1" a credit, "0" a debit (unless the fields set it)
        if (!row.has("type")) row.addProperty("type", points < 0 ? "0" : "1");
        row.addProperty("title", title);
        row.addProperty("points", String.valueOf(Math.abs(points)));
        row.addProperty("entryDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        history.add(row);
        return row;
    }
}
