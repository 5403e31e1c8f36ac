// Stands in for the app server's channel list: the sections and icons of the all-channels page, and the JD / PDD
// channel page.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Seed: channels.json, sections in page order, each with its tag and icons. */
final class ChannelRoutes {
    private ChannelRoutes() {
    }

    static void register(StandInServer s) {
        s.on("index/channel/list", r -> {
            JsonObject data = new JsonObject();
            data.add("list", s.seed("channels.json", "channels"));
            return data;
        });
        // The JD (moduleType 2) or PDD (3) channel page (PddJdIndexModel): its banners and special areas.
        s.on("channel/index", r -> s.seed("channels.json", "platformIndex").getAsJsonObject().get(r.param("moduleType", "2")));
        // That page's goods tabs (ListData<CategoryModel>): the goods categories the platform sells in, numbered from 1
        // in goods.json's order (the cid that goods/search/extra takes).
        s.on("index/category", r -> {
            JsonArray categories = s.seed("goods.json", "categories").getAsJsonArray(), list = new JsonArray();
            int type = (int) r.longParam("type", 2);
            for (int i = 0; i < categories.size(); i++) {
                String id = categories.get(i).getAsJsonObject().get("id").getAsString();
                if (s.goods().stream().noneMatch(g -> SearchRoutes.onPlatform(s, g, type) && g.get("category").getAsString().equals(id))) continue;
                JsonObject tab = new JsonObject();
                tab.addProperty("id", i + 1);
                tab.add("name", categories.get(i).getAsJsonObject().get("tabName"));
                tab.addProperty("type", type);
                list.add(tab);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        // The page after a withdrawal (WithdrawSucessResModel), the same for every user: me.json "withdrawSuccess", its
        // entry title, three rights banners and one general banner.
        s.on("channel/withdrawSuccessIndex", r -> s.seed("me.json", "withdrawSuccess"));
    }
}
