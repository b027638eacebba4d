package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * The tasks (TaskActivity: the list ERWERWSD; TaskDetailsScreen: the details TYTRYRTYR, the proof upload
 * JEYHGDFSF, the share FDHHDFGFGFG), from the "tasks" seed with their steps, a page of "pageSize" tasks at a
 * time. An uploaded proof is kept against the task for the user, who then sees the task as submitted: labelled
 * in the list, its upload closed in the details.
 */
public final class TasksArea implements Area {
    @Override
    public void register(Backend backend) {
        JsonObject tasks = backend.state.area("tasks", () -> backend.state.seed("tasks"));
        JsonArray all = tasks.getAsJsonArray("tasks");
        int size = tasks.get("pageSize").getAsInt();
        backend.endpoint("ERWERWSD", request -> {
            User user = backend.state.user(request.str("KY0YUG5"));
            if (user == null) return HistoryArea.sessionEnded();
            long page = Math.max(1, request.num("BO2OTL6"));
            JsonArray list = new JsonArray();
            for (int i = (int) ((page - 1) * size); i < all.size() && i < page * size; i++) {
                JsonObject task = all.get(i).getAsJsonObject().deepCopy();
                if (proofs(user).containsKey(task.get("OrderID").getAsString())) task.addProperty("GETLabelDetail", tasks.get("submittedLabel").getAsString());
                list.add(task);
            }
            JsonObject answer = HistoryArea.answer(user);
            answer.add("taskOFFers", list);
            answer.addProperty("TOTALPGEGET", (all.size() + size - 1) / size);
            answer.addProperty("THISPAGESHOW", String.valueOf(page));
            return answer;
        });
        backend.endpoint("TYTRYRTYR", request -> {
            User user = backend.state.user(request.str("FY8NTY8"));
            if (user == null) return HistoryArea.sessionEnded();
            JsonObject task = find(all, request.str("HS1WWN5"));
            if (task == null) return refused(user, "This task is no longer available.");
            task = task.deepCopy();
            if (proofs(user).containsKey(task.get("OrderID").getAsString())) {
                task.addProperty("GETPhotosUplode", "0");
                task.addProperty("note", tasks.get("submittedNote").getAsString());
            }
            JsonObject answer = HistoryArea.answer(user);
            answer.add("GETTaskDetails", task);
            return answer;
        });
        backend.endpoint("JEYHGDFSF", request -> {
            User user = backend.state.user(request.str("HC7WWL8"));
            if (user == null) return HistoryArea.sessionEnded();
            JsonObject task = find(all, request.str("BK9CXL6"));
            if (task == null || "0".equals(task.get("GETPhotosUplode").getAsString())) return refused(user, "This task takes no proof.");
            if (request.image == null || request.image.length == 0) return refused(user, "Please select image");
            if (proofs(user).containsKey(task.get("OrderID").getAsString())) return refused(user, "Your proof for this task is already submitted.");
            // Only the upload day is recorded against the task. The image bytes in request.image
            // are checked for presence and then dropped, so the proof itself is never stored and
            // cannot be viewed later.
            proofs(user).put(task.get("OrderID").getAsString(), LocalDate.now());
            JsonObject answer = HistoryArea.answer(user);
            answer.addProperty("message", "Successfully Uploaded");
            return answer;
        });
        backend.endpoint("FDHHDFGFGFG", request -> {
            User user = backend.state.user(request.str("CS9URA1"));
            if (user == null) return HistoryArea.sessionEnded();
            JsonObject task = find(all, request.str("ZM6QUO2"));
            if (task == null) return refused(user, "This task is no longer available.");
            String url = tasks.get("shareUrl").getAsString() + "?task=" + task.get("OrderID").getAsString() + "&ref=" + user.id;
            String message = task.get("YOURTitle").getAsString() + ": earn " + task.get("SDBOPoints").getAsString() + " points. " + url;
            JsonObject answer = HistoryArea.answer(user);
            answer.addProperty("shareUrl", url);
            answer.addProperty("shareImage", task.has("Photos") ? task.get("Photos").getAsString() : "");
            answer.addProperty("shareMessage", message);
            answer.addProperty("shareMessageWhatsApp", "*" + task.get("YOURTitle").getAsString() + "*\n" + message);
            return answer;
        });
    }

    /** The tasks the user has sent a proof for, by task id, with the day it was sent. */
    @SuppressWarnings("unchecked")
    static Map<String, LocalDate> proofs(User user) {
        return (Map<String, LocalDate>) user.data.computeIfAbsent("taskProofs", key -> new HashMap<String, LocalDate>());
    }

    private static JsonObject find(JsonArray all, String id) {
        for (JsonElement task : all) if (task.getAsJsonObject().get("OrderID").getAsString().equals(id)) return task.getAsJsonObject();
        return null;
    }

    private static JsonObject refused(User user, String message) {
        return Area.answer(user, "0", message);
    }
}
