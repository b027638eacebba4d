package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;

/**
 * The giveaway tab (GiveawayFragment): the bonus-code list (VCXBBXVCXVC) from the "giveaway" seed, and the
 * redeeming of a code (FGHGHDFFD, code YZ8LFX5, user CC0UBH4): a listed code credits its points once per
 * user through User.record (history type "19", the bonus-code history), an unknown or used code is refused.
 */
public final class GiveawayArea implements Area {
    @Override
    public void register(Backend backend) {
        JsonObject giveaway = backend.state.area("giveaway", () -> backend.state.seed("giveaway"));
        backend.endpoint("VCXBBXVCXVC", request -> {
            JsonObject answer = answer("1", "");
            answer.addProperty("isShowsocialmedia", giveaway.get("isShowsocialmedia").getAsString());
            answer.add("gIVEAWAYCodeList", giveaway.getAsJsonArray("codes").deepCopy());
            balance(answer, backend.state.user(request.str("FV7ZYP5")));
            return answer;
        });
        backend.endpoint("FGHGHDFFD", request -> {
            User user = backend.state.user(request.str("CC0UBH4"));
            if (user == null) return answer("0", "Please login again");
            String code = request.str("YZ8LFX5");
            @SuppressWarnings("unchecked")
            Set<String> used = (Set<String>) user.data.computeIfAbsent("redeemedCodes", key -> new HashSet<String>());
            for (JsonElement element : giveaway.getAsJsonArray("codes")) {
                JsonObject listed = element.getAsJsonObject();
                if (!listed.get("couponCode").getAsString().equals(code)) continue;
                if (!used.add(code)) return balance(answer("0", "You have already used this code"), user);
                long points = listed.get("points").getAsLong();
                JsonObject fields = new JsonObject();
                fields.addProperty("couponCode", code);
                fields.addProperty("image", listed.get("icon").getAsString());
                user.record("19", points, listed.get("YOURTitle").getAsString(), fields);
                JsonObject answer = answer("1", "Bonus code redeemed");
                answer.addProperty("gIVCouponPoint", String.valueOf(points));
                return balance(answer, user);
            }
            return balance(answer("0", "Invalid bonus code"), user);
        });
    }

    private static JsonObject answer(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject balance(JsonObject answer, User user) {
        if (user != null) answer.addProperty("earningPoint", String.valueOf(user.points));
        return answer;
    }
}
