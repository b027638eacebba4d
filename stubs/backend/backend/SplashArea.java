package backend;

import com.google.gson.JsonObject;

/**
 * The splash call (SplashActivity, SDDDDDYTJY): the screen sends the user id, app version and its open and
 * click counters, and reads the splash image and animations (empty: the bundled ones) and the tutorial
 * pages, all kept in the state from the "splash" seed.
 */
public final class SplashArea implements Area {
    @Override
    public void register(Backend backend) {
        JsonObject splash = backend.state.area("splash", () -> backend.state.seed("splash"));
        backend.endpoint("SDDDDDYTJY", request -> {
            JsonObject answer = splash.deepCopy();
            answer.addProperty("status", "1");
            answer.addProperty("message", "");
            return answer;
        });
    }
}
