package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The AlvaRel analytics server (com.alvarel.caterpillar.analytics.RetrofitClient, path /v1/): one event posted
 * to /v1/event/NAME, or a batch posted to /v1/batch?signature=..&key=.. as {"payload": Base64 of the batch JSON}
 * signed with HMAC-SHA256 under the key (hex). Plain JSON routes; the events received are kept, in order, each
 * with the sender's key and the batch's device, under the area "alvarelAnalytics".
 */
public final class AlvaRelAnalyticsArea implements Area {
    @Override
    public void register(Backend backend) {
        List<JsonObject> received = backend.state.area("alvarelAnalytics", ArrayList::new);
        backend.route("/v1/event/*", request -> {
            JsonObject event = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
            received.add(event);
            return accepted(1);
        });
        backend.route("/v1/batch", request -> {
            Map<String, String> query = query(request.query);
            String key = query.getOrDefault("key", "");
            String payload = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8))
                    .getAsJsonObject().get("payload").getAsString();
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder signature = new StringBuilder();
            for (byte b : mac.doFinal(payload.getBytes(StandardCharsets.UTF_8))) signature.append(String.format("%02x", b));
            if (!MessageDigest.isEqual(signature.toString().getBytes(StandardCharsets.UTF_8),
                    query.getOrDefault("signature", "").getBytes(StandardCharsets.UTF_8))) {
                throw new Backend.Status(401, "bad signature");
            }
            JsonObject batch = JsonParser.parseString(new String(Base64.getDecoder().decode(payload), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray events = batch.getAsJsonArray("events");
            for (JsonElement element : events) {
                JsonObject event = element.getAsJsonObject();
                event.addProperty("key", key);
                event.add("device", batch.get("device"));
                received.add(event);
            }
            return accepted(events.size());
        });
    }

    private static String accepted(int count) {
        JsonObject answer = new JsonObject();
        answer.addProperty("accepted", count);
        return answer.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw == null) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return values;
    }
}
