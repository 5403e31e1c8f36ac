// Stands in for the super entrance's server: the shops a user finds by name and adds to his recommended shops.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Seed: superin.json ("shops": RecommendShopModel records). */
final class SuperInRoutes {
    private SuperInRoutes() {
    }

    static void register(StandInServer s) {
        Map<String, List<String>> added = new ConcurrentHashMap<>();
        // Seed shops whose title holds the keywords, a page at a time (page counts from 0).
        s.on("recommend/shop/search", r -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement shop : s.seed("superin.json", "shops").getAsJsonArray()) {
                if (shop.getAsJsonObject().get("shopTitle").getAsString().contains(r.param("keywords", ""))) found.add(shop);
            }
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // Adds a shop by its url to the logged-in user's recommended shops; a shop is added once.
        s.on("recommend/shop/edit", r -> {
            List<String> mine = added.computeIfAbsent(s.user(r).getAsJsonObject("userInfo").get("id").getAsString(), k -> new ArrayList<>());
            if (mine.contains(r.param("url", ""))) throw new StandInServer.ApiError(40001, "该店铺已添加");
            mine.add(r.param("url", ""));
            return new JsonObject();
        });
        // The caller's recommended shop (MyShopShowModel): the shop last added (none yet: null) and the button that adds or changes it.
        s.on("recommend/shop", r -> {
            List<String> mine = added.getOrDefault(s.user(r).getAsJsonObject("userInfo").get("id").getAsString(), List.of());
            JsonObject show = new JsonObject(), button = new JsonObject();
            if (!mine.isEmpty()) {
                JsonObject shop = new JsonObject();
                shop.addProperty("id", mine.size());
                shop.addProperty("url", mine.get(mine.size() - 1));
                show.add("shopInfo", shop);
            }
            button.addProperty("content", "推荐大众点评店铺");
            button.addProperty("replaceContent", "更换大众点评店铺");
            button.addProperty("url", "nplus://nativePage/searchDZPShop?url={base}/h5/dzdp_shops");
            com.google.gson.JsonArray buttons = new com.google.gson.JsonArray();
            buttons.add(button);
            show.add("buttons", buttons);
            return show;
        });
    }
}
