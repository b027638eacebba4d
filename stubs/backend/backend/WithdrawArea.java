package backend;

import com.google.gson.JsonObject;

/**
 * The payout options (WithdrawActivity: GFHERTHTF): the banner and the "withdraw" sections with their options
 * and the points each needs, from the "withdraw" seed, with the balance of the user who asks (none for a
 * caller the backend does not know, so the app keeps its stored balance) and the dashboard's next withdraw amount.
 */
public final class WithdrawArea implements Area {
    @Override
    public void register(Backend backend) {
        JsonObject options = backend.state.area("withdraw", () -> backend.state.seed("withdraw"));
        backend.endpoint("GFHERTHTF", request -> {
            User user = backend.state.user(request.str("W54EYW4"));
            JsonObject answer = options.deepCopy();
            answer.addProperty("status", "1");
            answer.addProperty("message", "");
            if (user != null) answer.addProperty("earningPoint", String.valueOf(user.points));
            answer.addProperty("PGNextWithdrawAmount", backend.state.seed("home").getAsJsonObject("dashboard").get("PGNextWithdrawAmount").getAsString());
            return answer;
        });
    }
}
