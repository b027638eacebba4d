package backend;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * What the backend keeps in memory: the users (with their session token, points and point history), what
 * each area keeps for itself, and the seed the server started from. Calls are answered one at a time, so
 * handlers use it without locking.
 */
public final class State {
    public final Map<String, User> users = new LinkedHashMap<>();
    private final JsonObject seed;
    private final Map<String, Object> areas = new HashMap<>();
    private int lastUserId = 1000;

    State(JsonObject seed) {
        this.seed = seed;
    }

    /** A copy of the seed data of an area (its top-level key in seed.json), or an empty object. */
    public JsonObject seed(String area) {
        return seed.has(area) ? seed.getAsJsonObject(area).deepCopy() : new JsonObject();
    }

    /** What an area keeps, made on first use. */
    @SuppressWarnings("unchecked")
    public <T> T area(String name, Supplier<T> make) {
        return (T) areas.computeIfAbsent(name, key -> make.get());
    }

    /** A new user with the next id and a fresh session token. */
    public User newUser() {
        User user = new User(String.valueOf(++lastUserId), UUID.randomUUID().toString());
        users.put(user.id, user);
        return user;
    }

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    public User userByToken(String token) {
        for (User user : users.values()) if (user.token.equals(token)) return user;
        return null;
    }
}
