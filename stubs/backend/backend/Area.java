package backend;

import com.google.gson.JsonObject;
import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The endpoints of one area of the app (splash, login, home ...): a class of this package named
 * SomethingArea, with a no-argument constructor, that registers its endpoint codes (and plain routes)
 * on the backend and keeps what it needs in the backend's state.
 */
public interface Area {
    void register(Backend backend);

    /** An answer with its status and message, and the user's balance when there is a user. */
    static JsonObject answer(User user, String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        if (user != null) answer.addProperty("earningPoint", String.valueOf(user.points));
        return answer;
    }

    /** Every Area class of this package, by name. */
    static List<Area> all() {
        URL dir = Area.class.getResource("Area.class");
        if (dir == null || !"file".equals(dir.getProtocol())) throw new IllegalStateException("backend classes not in a directory: " + dir);
        List<Area> areas = new ArrayList<>();
        try {
            String[] names = new File(dir.toURI()).getParentFile().list((d, name) -> name.endsWith("Area.class") && !name.equals("Area.class"));
            Arrays.sort(names);
            for (String name : names) {
                Class<?> type = Class.forName("backend." + name.substring(0, name.length() - 6), true, Area.class.getClassLoader());
                if (Area.class.isAssignableFrom(type)) areas.add((Area) type.getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return areas;
    }
}
