package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The home screen (HomeScreen, HomeFragment), from the "home" seed:
 * - the dashboard UUHFHHD: the seed's fields and sections, computed for the user: the balance, the user's details
 *   as the login stored them, the welcome bonus
 *   (credited once, on the user's first dashboard, which shows its popup), the grab-reward countdowns (an item's "ends" time of day), the quick tasks the
 *   user has not claimed (a task counts as offered from the first dashboard that lists it), the lucky-hour card
 *   and, while the user's lucky hour runs, doubled grab-reward points;
 * - the quick-task claim JJGFDSGDD (task id, points): credits the task's own reward once, and only when its delay
 *   (seconds) has passed since it was offered;
 * - the lucky-hour activation JBKBFDBJKJJJ: once a day per user, inside the seed's window of hours; answers the
 *   doubled grab rewards and the offer the "2x earning" dialog opens. The app dims the card (its nodata overlay)
 *   unless isLocked is "1", so "1" is sent while the lucky hour can be taken.
 */
public final class HomeArea implements Area {
    private static final String OFFERED = "home.quickTasksOffered", CLAIMED = "home.quickTasksClaimed",
            VISITED = "home.visited", LUCKY_DAY = "home.luckyHourDay", LUCKY_AT = "home.luckyHourAt";

    private JsonObject seed;

    @Override
    public void register(Backend backend) {
        seed = backend.state.area("home", () -> backend.state.seed("home"));
        backend.endpoint("UUHFHHD", request -> dashboard(backend.state.user(request.str("RJ3YJV5"))));
        backend.endpoint("JJGFDSGDD", request -> claimQuickTask(backend.state.user(request.str("gC5ZAC7")),
                request.str("zZ2USC9"), request.str("wL9HJR0")));
        backend.endpoint("JBKBFDBJKJJJ", request -> activateLuckyHour(backend.state.user(request.str("DGGFDGDH"))));
    }

    private JsonObject dashboard(User user) {
        JsonObject answer = seed.getAsJsonObject("dashboard").deepCopy();
        boolean first = user != null && user.data.put(VISITED, true) == null;
        if (first) user.record("0", seed.get("welcomePoints").getAsLong(), "Welcome bonus", null);
        answer.addProperty("status", "1");
        answer.addProperty("message", "");
        answer.addProperty("earningPoint", String.valueOf(user == null ? 0 : user.points));
        answer.addProperty("wrongEarnPoint", "0");
        answer.addProperty("welcomePoints", seed.get("welcomePoints").getAsString());
        answer.addProperty("pGWelcomeBonusPopupView", first ? "1" : "0");
        if (user != null) {
            JsonObject details = new JsonObject();
            for (String key : new String[] {"firstName", "lastName", "emailId", "profileImage"}) details.addProperty(key, (String) user.data.get(key));
            answer.add("userDetails", details);
        }
        JsonArray sections = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject().deepCopy();
            String type = section.get("type").getAsString();
            if (type.equals("grab_rewards")) grabRewards(section, user);
            if (type.equals("lucky_hour")) luckyHourCard(section, user);
            if (type.equals("Quicktask")) {
                JsonArray open = new JsonArray();
                for (JsonElement task : section.getAsJsonArray("data")) {
                    String id = task.getAsJsonObject().get("id").getAsString();
                    if (user != null && claimed(user).contains(id)) continue;
                    if (user != null) offered(user).putIfAbsent(id, System.currentTimeMillis());
                    open.add(task);
                }
                section.remove("data");
                if (open.size() > 0) section.add("data", open);
            }
            sections.add(section);
        }
        answer.add("homedataListbanner", sections);
        return answer;
    }

    private JsonObject claimQuickTask(User user, String token, String taskId) {
        if (user == null || !user.token.equals(token)) return answer("5", "Your session has ended, please log in again.");
        JsonObject task = null;
        for (JsonElement element : section("Quicktask").getAsJsonArray("data")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(taskId)) task = element.getAsJsonObject();
        }
        Long offeredAt = offered(user).get(taskId);
        if (task == null || offeredAt == null) return answer("0", "This quick task is not available.");
        if (claimed(user).contains(taskId)) return answer("0", "You have already claimed this quick task.");
        if (System.currentTimeMillis() - offeredAt < task.get("delay").getAsLong() * 1000) {
            return answer("0", "Complete the task first, then come back to claim it.");
        }
        claimed(user).add(taskId);
        JsonObject fields = new JsonObject();
        fields.addProperty("taskId", taskId);
        user.record("0", task.get("points").getAsLong(), task.get("title").getAsString(), fields);
        JsonObject answer = answer("1", "");
        answer.addProperty("earningPoint", String.valueOf(user.points));
        return answer;
    }

    private JsonObject activateLuckyHour(User user) {
        if (user == null) return answer("5", "Your session has ended, please log in again.");
        JsonObject lucky = seed.getAsJsonObject("luckyHour");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (today.equals(user.data.get(LUCKY_DAY))) return answer("0", "You have already used today's lucky hour.");
        if (hour < lucky.get("fromHour").getAsInt() || hour >= lucky.get("toHour").getAsInt()) {
            return answer("0", "The lucky hour opens at " + lucky.get("fromHour").getAsInt() + ":00.");
        }
        user.data.put(LUCKY_DAY, today);
        user.data.put(LUCKY_AT, System.currentTimeMillis());
        JsonObject answer = answer("1", "");
        answer.addProperty("earningPoint", String.valueOf(user.points));
        JsonObject grab = section("grab_rewards").deepCopy();
        grabRewards(grab, user);
        JsonArray sections = new JsonArray();
        sections.add(grab);
        answer.add("homedataListbanner", sections);
        answer.add("dialogOffer", lucky.getAsJsonObject("dialogOffer").deepCopy());
        return answer;
    }

    /** The countdown of each timed item from now to its "ends" time (today, or tomorrow once passed); 2x points in a lucky hour. */
    private void grabRewards(JsonObject section, User user) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date now = new Date();
        boolean doubled = luckyUntil(user) > now.getTime();
        for (JsonElement element : section.getAsJsonArray("data")) {
            JsonObject item = element.getAsJsonObject();
            if (item.has("ends")) {
                String[] time = item.remove("ends").getAsString().split(":");
                Calendar end = Calendar.getInstance();
                end.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
                end.set(Calendar.MINUTE, Integer.parseInt(time[1]));
                end.set(Calendar.SECOND, 0);
                if (!end.getTime().after(now)) end.add(Calendar.DAY_OF_MONTH, 1);
                item.addProperty("current_time", format.format(now));
                item.addProperty("end_time", format.format(end.getTime()));
            }
            if (doubled) {
                item.addProperty("points", String.valueOf(2 * item.get("points").getAsLong()));
                item.addProperty("isDoubolePoint", "1");
            }
        }
    }

    private void luckyHourCard(JsonObject section, User user) {
        JsonObject lucky = seed.getAsJsonObject("luckyHour");
        long until = luckyUntil(user);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        boolean open = hour >= lucky.get("fromHour").getAsInt() && hour < lucky.get("toHour").getAsInt();
        boolean used = user != null && new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(user.data.get(LUCKY_DAY));
        if (until > System.currentTimeMillis()) {
            section.addProperty("subtitle", "2x points until " + new SimpleDateFormat("HH:mm").format(new Date(until)));
        } else if (used) {
            section.addProperty("subtitle", "Today's lucky hour is over, come back tomorrow.");
        } else if (!open) {
            section.addProperty("subtitle", "Opens at " + lucky.get("fromHour").getAsInt() + ":00");
        }
        section.addProperty("isLocked", open && !used ? "1" : "0");
    }

    private long luckyUntil(User user) {
        Object at = user == null ? null : user.data.get(LUCKY_AT);
        return at == null ? 0 : (Long) at + seed.getAsJsonObject("luckyHour").get("minutes").getAsLong() * 60000;
    }

    private JsonObject section(String type) {
        for (JsonElement element : seed.getAsJsonArray("sections")) {
            if (element.getAsJsonObject().get("type").getAsString().equals(type)) return element.getAsJsonObject();
        }
        throw new IllegalStateException("no " + type + " section in the home seed");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Long> offered(User user) {
        return (Map<String, Long>) user.data.computeIfAbsent(OFFERED, key -> new HashMap<String, Long>());
    }

    @SuppressWarnings("unchecked")
    private static Set<String> claimed(User user) {
        return (Set<String>) user.data.computeIfAbsent(CLAIMED, key -> new HashSet<String>());
    }

    private static JsonObject answer(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }
}
