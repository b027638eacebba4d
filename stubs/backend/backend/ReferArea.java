package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Collection;

/**
 * The refer tab (HomeScreen's TEREYYEYR, ReferFragment): the user's referral code (the one the login takes),
 * how many users joined with it (User.data "referredUsers", their ids, kept by the login), the income those
 * referrals brought (the user's history rows of type "13") and the rules, button and share texts of the
 * "refer" seed. The refer history's two lists are the history rows of types "13" and "16" (YUTYETY).
 */
public final class ReferArea implements Area {
    @Override
    public void register(Backend backend) {
        JsonObject refer = backend.state.area("refer", () -> backend.state.seed("refer"));
        backend.endpoint("TEREYYEYR", request -> {
            User user = backend.state.user(request.str("UQ5QZC6"));
            JsonObject answer = new JsonObject();
            if (user == null) {
                answer.addProperty("status", "0");
                answer.addProperty("message", "Please login again");
                return answer;
            }
            long income = 0;
            for (JsonObject row : user.history) {
                if (row.get("historyType").getAsString().equals("13")) income += row.get("points").getAsLong();
            }
            Object referred = user.data.get("referredUsers");
            String code = LoginArea.referralCode(user);
            for (String key : refer.keySet()) answer.add(key, refer.get(key).deepCopy());
            answer.addProperty("status", "1");
            answer.addProperty("message", "");
            answer.addProperty("earningPoint", String.valueOf(user.points));
            answer.addProperty("referralCode", code);
            answer.addProperty("referralTotalCount", String.valueOf(referred == null ? 0 : ((Collection<?>) referred).size()));
            answer.addProperty("totalReferralIncome", String.valueOf(income));
            answer.addProperty("shareMessageWhatsApp", refer.get("shareMessageWhatsApp").getAsString().replace("%code%", code));
            return answer;
        });
    }
}
