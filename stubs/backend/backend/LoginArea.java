package backend;

import com.google.gson.JsonObject;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The login call (LoginScreen, HFKJSG), sent after the Google sign-in: the account's e-mail, names and photo,
 * the referral code typed in the dialog (may be empty), the device, advertising id and push token. The user
 * is found by the account's e-mail or made new; each login starts a new session (a fresh token). A referral
 * code that no user has is refused; a valid one joins a new user to the code's owner: the owner's data keeps
 * the new user's id under "referredUsers" and the owner is credited the "login" seed's referralBonus in the
 * refer income history (type 13). The answer's gamerDetails are what LoginScreen stores as the session.
 */
public final class LoginArea implements Area {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend backend) {
        State state = backend.state;
        JsonObject login = state.area("login", () -> state.seed("login"));
        backend.endpoint("HFKJSG", request -> {
            String email = request.str("OZ7CXN5");
            if (email == null || email.trim().isEmpty()) return refuse("Please sign in with a Google account");
            String code = request.str("JC2JCU0");
            code = code == null ? "" : code.trim();
            User referrer = null;
            if (!code.isEmpty()) {
                for (User user : state.users.values()) if (code.equals(referralCode(user))) referrer = user;
                if (referrer == null) return refuse("Invalid referral code");
            }
            User user = null;
            for (User known : state.users.values()) if (email.trim().equalsIgnoreCase((String) known.data.get("emailId"))) user = known;
            if (user == null) {
                user = state.newUser();
                user.data.put("emailId", email.trim());
                if (referrer != null) {
                    user.data.put("referredBy", referrer.id);
                    @SuppressWarnings("unchecked")
                    List<String> referred = (List<String>) referrer.data.computeIfAbsent("referredUsers", k -> new ArrayList<String>());
                    referred.add(user.id);
                    long bonus = login.has("referralBonus") ? login.get("referralBonus").getAsLong() : 0;
                    JsonObject fields = new JsonObject();
                    fields.addProperty("referredUserId", user.id);
                    fields.addProperty("firstName", request.str("LF3CUH8"));
                    if (bonus > 0) referrer.record("13", bonus, "Referral bonus", fields);
                }
            } else {
                user.token = UUID.randomUUID().toString();
            }
            user.data.put("firstName", request.str("LF3CUH8"));
            user.data.put("lastName", request.str("HH2TZB6"));
            user.data.put("profileImage", request.str("DT9QFT8"));
            user.data.put("deviceInfo", request.str("NU0XTO7"));
            user.data.put("adId", request.str("ND6HIQ7", "UY7RAU4"));
            user.data.put("fcToken", request.str("BA6SAS7"));

            JsonObject details = new JsonObject();
            details.addProperty("customUserID", user.id);
            details.addProperty("userToken", user.token);
            details.addProperty("earningPoint", String.valueOf(user.points));
            details.addProperty("firstName", (String) user.data.get("firstName"));
            details.addProperty("lastName", (String) user.data.get("lastName"));
            details.addProperty("customeEmail", (String) user.data.get("emailId"));
            details.addProperty("customeMoNo", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.addProperty("message", "Login successful");
            answer.add("gamerDetails", details);
            return answer;
        });
    }

    /** The user's own referral code (8 capitals or digits, as the referral dialog takes), made on first use. */
    public static String referralCode(User user) {
        return (String) user.data.computeIfAbsent("referralCode", k -> {
            String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < 8; i++) code.append(letters.charAt(RANDOM.nextInt(letters.length())));
            return code.toString();
        });
    }

    private static JsonObject refuse(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "0");
        answer.addProperty("message", message);
        return answer;
    }
}
