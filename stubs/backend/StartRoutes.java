// Stands in for the app server's start-chain and main-window endpoints (config, tabs, popups, home).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Seeds: home.json (config, tabs, popups, navigation, content tabs) and goods.json (the feeds). */
final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StandInServer s) {
        s.on("config", r -> {
            JsonObject config = s.seed("home.json", "config").getAsJsonObject();
            JsonObject user = s.userOrNull(r);
            config.addProperty("aiAssistantWhiteListUser", user != null && user.has("aiAssistantWhiteListUser") && user.get("aiAssistantWhiteListUser").getAsBoolean());
            return config;
        });
        s.on("bottom/icon", r -> s.seed("home.json", "bottomTabs"));
        // Popups by page code (1 splash, 2 home, 7 hot start, ...); a code without one has an empty list.
        s.on("index/popup/v2", r -> {
            JsonElement popup = s.seed("home.json", "popups").getAsJsonObject().get(r.param("code", ""));
            if (popup != null) return popup;
            JsonObject none = new JsonObject();
            none.add("list", new JsonArray());
            return none;
        });
        // The activity pop-up of the code the pasted text names (the app posts the whole text); none for another text.
        s.on("index/activity/v2/popup", r -> {
            String text = r.param("activityCode", "");
            for (Map.Entry<String, JsonElement> e : s.seed("home.json", "activityPopups").getAsJsonObject().entrySet()) {
                if (text.contains(e.getKey())) return e.getValue();
            }
            return new JsonObject();
        });
        s.on("personal/config", r -> s.seed("home.json", "personalConfig"));
        s.on("activity/move/bubble", r -> s.seed("home.json", "moveBubble"));
        s.on("users/activate", r -> new JsonObject());
        s.on("beforeIndex", r -> {
            JsonElement url = s.seed("home.json", "channelJumps").getAsJsonObject().get(r.param("channelNumber", ""));
            JsonObject data = new JsonObject();
            data.addProperty("oneJumpUrl", url == null ? "" : url.getAsString());
            return data;
        });
        s.on("hint", r -> s.seed("home.json", "hint"));
        s.on("goods/v2/shade/words", r -> s.seed("home.json", "shadeWords"));
        s.on("v4/index", r -> s.seed("home.json", "navigation"));
        s.on("goods/v6/choice", r -> choice(s, (int) r.longParam("page", 0), (int) r.longParam("size", 10)));
        s.on("guide/content/configv2", r -> {
            JsonObject data = new JsonObject();
            JsonArray tabs = s.seed("home.json", "contentTabs").getAsJsonArray();
            data.add("list", tabs);
            data.add("firstTabChildren", categories(s, tabs.get(0).getAsJsonObject().get("id").getAsString()));
            return data;
        });
        s.on("guide/content/secondTabs", r -> {
            JsonObject data = new JsonObject();
            data.add("list", categories(s, r.param("firstTabId", "")));
            return data;
        });
        s.on("guide/content/v3/search", r -> {
            List<JsonElement> items = new ArrayList<>();
            String category = r.param("secondTabId", "");
            for (JsonObject g : s.goods()) {
                if (SearchRoutes.onPlatform(s, g, tabType(r.param("firstTabId", "")))
                        && (category.isEmpty() || category.equals(g.get("category").getAsString()))
                        && !HomeRoutes.unwanted(s, r, "c" + g.get("itemId").getAsString())) {
                    items.add(content(s, g, items.size()));
                }
            }
            return StandInServer.page(items, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
    }

    /** Content tab ids are the search platform types ("100" all, "1" Taobao, ...). */
    private static int tabType(String firstTabId) {
        try {
            return Integer.parseInt(firstTabId);
        } catch (NumberFormatException e) {
            return 100;
        }
    }

    /** "全部" plus the categories that the platform's goods fall in, in seed order. */
    private static JsonArray categories(StandInServer s, String firstTabId) {
        Set<String> used = new LinkedHashSet<>();
        for (JsonObject g : s.goods()) {
            if (SearchRoutes.onPlatform(s, g, tabType(firstTabId))) used.add(g.get("category").getAsString());
        }
        JsonArray list = new JsonArray();
        list.add(tab("", "全部", firstTabId));
        for (JsonElement c : s.seed("goods.json", "categories").getAsJsonArray()) {
            String id = c.getAsJsonObject().get("id").getAsString();
            if (used.contains(id)) list.add(tab(id, c.getAsJsonObject().get("tabName").getAsString(), firstTabId));
        }
        return list;
    }

    private static JsonObject tab(String id, String name, String parentId) {
        JsonObject tab = new JsonObject();
        tab.addProperty("id", id);
        tab.addProperty("tabName", name);
        tab.addProperty("parentId", parentId);
        return tab;
    }

    /** One content card (ContentListModel) made from a seed goods. */
    private static JsonObject content(StandInServer s, JsonObject g, int index) {
        JsonObject c = new JsonObject();
        String itemId = g.get("itemId").getAsString();
        long price = g.get("itemDiscountPrice").getAsLong();
        c.addProperty("id", "c" + itemId);
        c.addProperty("itemId", itemId);
        c.addProperty("type", 1);
        c.addProperty("mainPic", g.get("itemPicUrl").getAsString());
        c.addProperty("title", g.get("itemTitle").getAsString());
        c.addProperty("shopType", g.get("shopType").getAsString());
        c.addProperty("shopTypeText", SearchRoutes.platformName(s, g));
        JsonArray tags = new JsonArray();
        JsonObject tag = new JsonObject();
        tag.addProperty("text", g.get("shopName").getAsString());
        tags.add(tag);
        c.add("tags", tags);
        long coupon = SearchRoutes.coupon(g);
        c.addProperty("redText", coupon > 0 ? "领券立减" + coupon / 100 + "元" : "");
        c.addProperty("pv", g.get("itemSale").getAsLong());
        c.addProperty("publishTime", System.currentTimeMillis() - (index + 1) * 3_600_000L);
        c.addProperty("url", "nplus://nativePage/searchResult?keyword=" + g.get("keyword").getAsString());
        c.addProperty("discountPrice", price);
        c.addProperty("priceRemark", "到手价");
        c.addProperty("validStatus", 1);
        return c;
    }

    /** The home waterfall (ChoiceListModel): the banner row first on page 0, then goods cards of style 13. */
    private static JsonObject choice(StandInServer s, int page, int size) {
        List<JsonElement> cards = new ArrayList<>();
        for (JsonObject g : s.goods()) {
            JsonObject card = new JsonObject();
            card.addProperty("resourceType", 13);
            card.addProperty("pvId", "pv" + g.get("itemId").getAsString());
            card.add("goods", g);
            cards.add(card);
        }
        JsonObject data = new JsonObject();
        JsonArray list = StandInServer.page(cards, page, size).getAsJsonArray("list");
        if (page == 0) {
            JsonObject banner = new JsonObject();
            banner.addProperty("resourceType", 9);
            banner.add("bannerList", s.seed("home.json", "choiceBanner"));
            JsonArray withBanner = new JsonArray();
            withBanner.add(banner);
            withBanner.addAll(list);
            list = withBanner;
        }
        data.add("goodsList", list);
        return data;
    }
}
