package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;

/**
 * The MelraFen offer wall's server calls (io.melrafen.offerwall RetrofitInstance, base path /api/v1/): plain
 * JSON, not the app's wire format. The wall's server belongs to an ad service and is not rebuilt: each call
 * is accepted and answered with success; nothing is kept. The icon upload must carry its "image" part, and
 * the usage report's answer counts the apps it listed.
 */
public final class MelraFenArea implements Area {
    @Override
    public void register(Backend backend) {
        backend.route("/api/v1/uploadAppIcon", request -> {
            String body = new String(request.body, StandardCharsets.ISO_8859_1);
            if (request.contentType == null || !request.contentType.startsWith("multipart/form-data")
                    || !body.contains("name=\"image\"")) throw new Backend.Status(400, "no image part");
            return success().toString();
        });
        backend.route("/api/v1/sdkInit", request -> success().toString());
        backend.route("/api/v1/createProfile", request -> success().toString());
        backend.route("/api/v1/sendPackages", request -> {
            JsonObject report = JsonParser.parseString(new String(request.body, StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject answer = success();
            answer.addProperty("apps", report.getAsJsonArray("userInstalledApps").size());
            return answer.toString();
        });
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }
}
