package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * The daily login streak (DailyLoginScreen: the days GBHGJJHGHFF, the claim FGSFGDEF). The days and their
 * points come from the "daily" seed. A user claims one day a day, in order: the streak counts the days
 * claimed; a day missed, or the last day claimed before today, starts it again from day 1. A claim credits
 * the day's points (history type "15"). The task panel shows until the user has done a task today (a proof
 * sent or a task credited, history type "11").
 */
public final class DailyArea implements Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Backend backend) {
        JsonObject daily = backend.state.area("daily", () -> backend.state.seed("daily"));
        backend.endpoint("GBHGJJHGHFF", request -> {
            User user = backend.state.user(request.str("OA2RJO9"));
            if (user == null) return HistoryArea.sessionEnded();
            int streak = streak(user, daily);
            JsonObject bonus = new JsonObject();
            bonus.add("GETDATA", daily.get("days").deepCopy());
            bonus.addProperty("BOEndClaimeDay", String.valueOf(streak));
            bonus.addProperty("BoTODAYClaimed", claimedToday(user) ? "1" : "0");
            JsonObject answer = times(HistoryArea.answer(user));
            answer.add("dailyBonus", bonus);
            answer.addProperty("GETISTodayCompletedTask", taskDoneToday(user) ? "1" : "0");
            for (Map.Entry<String, JsonElement> entry : daily.getAsJsonObject("task").entrySet()) answer.add(entry.getKey(), entry.getValue());
            return answer;
        });
        backend.endpoint("FGSFGDEF", request -> {
            User user = backend.state.user(request.str("NI6QET8"));
            if (user == null || !user.token.equals(request.str("XG9ZOK2"))) return HistoryArea.sessionEnded();
            int streak = streak(user, daily);
            long day = request.num("ID2HWL8");
            JsonObject answer = HistoryArea.answer(user);
            if (claimedToday(user) || day != streak + 1) {
                answer.addProperty("status", "0");
                answer.addProperty("message", claimedToday(user) ? "You have already collected reward for today"
                        : "Please claim reward for day " + (streak + 1));
                return answer;
            }
            long points = daily.getAsJsonArray("days").get(streak).getAsJsonObject().get("GETDay_Point").getAsLong();
            user.record("15", points, "Daily Login Day " + day, null);
            user.data.put("dailyStreak", streak + 1);
            user.data.put("dailyLast", LocalDate.now());
            answer = times(HistoryArea.answer(user));
            answer.addProperty("message", "You got " + points + " points for day " + day);
            answer.addProperty("BOEndClaimeDay", String.valueOf(streak + 1));
            answer.addProperty("BoTODAYClaimed", "1");
            return answer;
        });
    }

    /** The days claimed in the user's current streak: 0 once a day is missed or the last day is behind. */
    private static int streak(User user, JsonObject daily) {
        LocalDate last = (LocalDate) user.data.get("dailyLast");
        int streak = (Integer) user.data.getOrDefault("dailyStreak", 0);
        if (last == null || last.isBefore(LocalDate.now().minusDays(1))) return 0;
        if (last.isBefore(LocalDate.now()) && streak >= daily.getAsJsonArray("days").size()) return 0;
        return streak;
    }

    private static boolean claimedToday(User user) {
        return LocalDate.now().equals(user.data.get("dailyLast"));
    }

    private static boolean taskDoneToday(User user) {
        String today = LocalDate.now().toString();
        for (JsonObject row : user.history) {
            if ("11".equals(row.get("historyType").getAsString()) && row.get("entryDate").getAsString().startsWith(today)) return true;
        }
        return TasksArea.proofs(user).containsValue(LocalDate.now());
    }

    /** The server's time now (lastDate) and the start of tomorrow (tomorrowDate), when the next day opens. */
    private static JsonObject times(JsonObject answer) {
        answer.addProperty("lastDate", LocalDateTime.now().format(TIME));
        answer.addProperty("tomorrowDate", LocalDate.now().plusDays(1).atStartOfDay().format(TIME));
        return answer;
    }
}
