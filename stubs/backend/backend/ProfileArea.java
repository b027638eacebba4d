package backend;

import com.google.gson.JsonObject;

/**
 * The profile's account deletion DEGFJJDFS (ProfileScreen's logout dialog): the user the call names is removed
 * and its session token is dropped, so no later call is answered for it.
 */
public final class ProfileArea implements Area {
    @Override
    public void register(Backend backend) {
        backend.endpoint("DEGFJJDFS", request -> {
            User user = backend.state.users.remove(request.str("VP2RCT6") == null ? "" : request.str("VP2RCT6"));
            JsonObject answer = new JsonObject();
            answer.addProperty("status", user == null ? "5" : "1");
            answer.addProperty("message", user == null ? "Your session has ended, please log in again."
                    : "Your account has been deleted.");
            if (user != null) user.token = "";
            return answer;
        });
    }
}
