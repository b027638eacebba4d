package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The games tab's offer list (GameFragment, GHOGHUIUU): the "games" seed's offers of the type asked
 * (HRT646HGF: "0" the first tab, "1" the second), one page (DFT645HHH, from 1) of "pageSize" offers at a
 * time, with the page count, the type's offer count and its highest points, and the user's balance.
 */
public final class GamesArea implements Area {
    @Override
    public void register(Backend backend) {
        JsonObject games = backend.state.area("games", () -> backend.state.seed("games"));
        backend.endpoint("GHOGHUIUU", request -> {
            String type = request.str("HRT646HGF");
            JsonArray offers = games.getAsJsonObject("offers").has(type)
                    ? games.getAsJsonObject("offers").getAsJsonArray(type) : new JsonArray();
            int size = games.get("pageSize").getAsInt();
            long page = Math.max(1, request.num("DFT645HHH"));
            JsonArray shown = new JsonArray();
            long high = 0;
            for (int i = 0; i < offers.size(); i++) {
                JsonElement offer = offers.get(i);
                high = Math.max(high, offer.getAsJsonObject().get("points").getAsLong());
                if (i / size + 1 == page) shown.add(offer.deepCopy());
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "1");
            answer.addProperty("message", "");
            answer.add("topTasks", shown);
            answer.addProperty("TOTALPGEGET", (offers.size() + size - 1) / size);
            answer.addProperty("THISPAGESHOW", String.valueOf(page));
            answer.addProperty("ALLTASKCOUTSS", String.valueOf(offers.size()));
            answer.addProperty("HIFGHPOINTS", String.valueOf(high));
            User user = backend.state.user(request.str("GFGFW"));
            if (user != null) answer.addProperty("earningPoint", String.valueOf(user.points));
            return answer;
        });
    }
}
