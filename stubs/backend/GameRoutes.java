// Stands in for the mini-game SDK's game server: the games its game screen lists, from games.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/** Seed: games.json ("games": the SDK's game records; "{base}/h5/..." pages are the games). */
final class GameRoutes {
    private GameRoutes() {
    }

    static void register(StandInServer s) {
        // Every seed game, or only those whose game_id is in "ids" (comma separated), in seed order.
        s.on("cmgame/games", r -> {
            String ids = r.param("ids", "");
            List<String> wanted = Arrays.asList(ids.split(","));
            JsonArray list = new JsonArray();
            for (JsonElement game : s.seed("games.json", "games").getAsJsonArray()) {
                if (ids.isEmpty() || wanted.contains(game.getAsJsonObject().get("game_id").getAsString())) list.add(game);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
    }
}
