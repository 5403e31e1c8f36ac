// Stands in for the app server's goods search: filters, sorts and pages the seed goods per request; and the result
// page's strategy tab.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToLongFunction;

/** Seed: goods.json (goods, categories, search platform types, platform names, the search page's banners); deals.json (strategies). */
final class SearchRoutes {
    private SearchRoutes() {
    }

    static void register(StandInServer s) {
        // SearchModel: keyWords, type (platform), rank (sort), withCoupon, price range, page/size.
        s.on("search/item/optional", r -> {
            List<JsonObject> found = new ArrayList<>();
            String itemId = r.param("itemId", "");
            for (JsonObject g : s.goods()) {
                if (onPlatform(s, g, (int) r.longParam("type", 100)) && matches(s, g, r.param("keyWords", ""))
                        && (itemId.isEmpty() || itemId.equals(g.get("itemId").getAsString()))
                        && (!"true".equals(r.param("withCoupon", "")) || coupon(g) > 0)
                        && inPriceRange(g, r.longParam("minDiscountPrice", 0), r.longParam("maxDiscountPrice", 0))) {
                    found.add(g);
                }
            }
            sort(found, r.param("rank", ""));
            JsonObject page = StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
            JsonObject data = new JsonObject();
            data.add("itemLibResult", page.get("list"));
            data.add("tbSearchResult", new JsonArray());
            data.addProperty("totalCount", found.size());
            data.add("endPage", page.get("endPage"));
            return data;
        });
        // The search page's lower banners (ListData<SearchToolsBannerModel>): goods.json "searchToolBanners", each
        // picture in its banner's aspectRatio (width to height).
        s.on("search/tool/banner/list", r -> {
            JsonArray banners = s.seed("goods.json", "searchToolBanners").getAsJsonArray();
            for (JsonElement e : banners) {
                JsonObject banner = e.getAsJsonObject();
                if (banner.has("aspectRatio")) banner.addProperty("pic", banner.get("pic").getAsString() + "?w=" + Math.round(200 * banner.get("aspectRatio").getAsDouble()) + "&h=200");
            }
            JsonObject data = new JsonObject();
            data.add("list", banners);
            return data;
        });
        // UrlModel: the shop app's picture-search entry for the signed-in user, on the stand-in's page.
        s.on("pailitao/convert", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("url", "{base}/h5/pailitao_" + s.user(r).getAsJsonObject("userInfo").get("id").getAsString());
            return data;
        });
        // Guess-you-like (ListData<GoodsModel>): the platform's goods that the keyword did not find; with a cid (a
        // category's position in goods.json, from 1) only that category's.
        s.on("goods/search/extra", r -> {
            List<JsonObject> like = new ArrayList<>();
            String keyword = r.param("keyword", r.param("keyWords", ""));
            int cid = (int) r.longParam("cid", 0);
            JsonArray categories = s.seed("goods.json", "categories").getAsJsonArray();
            for (JsonObject g : s.goods()) {
                if (onPlatform(s, g, (int) r.longParam("type", 100)) && (keyword.isEmpty() || !matches(s, g, keyword))
                        && (cid < 1 || categories.get(cid - 1).getAsJsonObject().get("id").equals(g.get("category")))) like.add(g);
            }
            return StandInServer.page(like, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // The result page's 省钱攻略 tab: its platforms and categories (ContentPlatformAndCategoryModel), deals.json
        // "contentTypes".
        s.on("guide/content/shopType", r -> s.seed("deals.json", "contentTypes"));
        // The strategies (ListData<ContentListModel>) that hold the keyword, brand and tag, of the chosen platforms
        // (shopTypeString, comma-joined codes); searchType 1 recommended (seed order), 2 newest, 4 hottest. A later
        // page follows the row lastId names.
        s.on("guide/content/v2/search", r -> {
            List<JsonObject> found = new ArrayList<>();
            List<String> shopTypes = List.of(r.param("shopTypeString", "").split(","));
            for (JsonElement e : s.seed("deals.json", "savingStrategies").getAsJsonArray()) {
                JsonObject strategy = e.getAsJsonObject();
                String text = strategy.toString();
                if ((shopTypes.contains("") || shopTypes.contains(strategy.get("shopType").getAsString()))
                        && text.contains(r.param("keyword", "")) && text.contains(r.param("brand", ""))
                        && (r.param("tag", "").isEmpty() || strategy.getAsJsonArray("tags").contains(new JsonPrimitive(r.param("tag", ""))))) {
                    found.add(strategyContent(s, strategy));
                }
            }
            long searchType = r.longParam("searchType", 1);
            if (searchType == 2) found.sort(Comparator.comparingLong((JsonObject c) -> c.get("publishTime").getAsLong()).reversed());
            if (searchType == 4) found.sort(Comparator.comparingLong((JsonObject c) -> c.get("pv").getAsLong()).reversed());
            int size = (int) r.longParam("size", 10), after = 0;
            for (int i = 0; i < found.size(); i++) if (found.get(i).get("id").getAsString().equals(r.param("lastId", ""))) after = i + 1;
            return StandInServer.page(found.subList(after, found.size()), 0, size);
        });
    }

    /** A strategy as a content row (ContentListModel): its text, first picture, platform and tags; it opens the strategy. */
    private static JsonObject strategyContent(StandInServer s, JsonObject strategy) {
        JsonObject c = new JsonObject();
        StringBuilder title = new StringBuilder();
        for (JsonElement e : strategy.getAsJsonArray("elements")) title.append(e.getAsJsonObject().get("text").getAsString());
        JsonArray tags = new JsonArray();
        for (JsonElement tag : strategy.getAsJsonArray("tags")) {
            JsonObject t = new JsonObject();
            t.add("text", tag);
            tags.add(t);
        }
        c.add("id", strategy.get("id"));
        c.addProperty("type", 1);
        c.add("mainPic", strategy.getAsJsonArray("images").get(0));
        c.addProperty("title", title.toString());
        c.add("shopType", strategy.get("shopType"));
        c.addProperty("shopTypeText", platformName(s, strategy));
        c.add("tags", tags);
        c.add("pv", strategy.get("pv"));
        c.addProperty("publishTime", publishTime(strategy));
        c.addProperty("url", "nplus://nativePage/saveMoneyList?id=" + strategy.get("id").getAsString());
        c.addProperty("validStatus", 1);
        return c;
    }

    /** A strategy's publish time in milliseconds, as the app reads it: its seed age (hoursAgo) before now. */
    static long publishTime(JsonObject strategy) {
        return System.currentTimeMillis() - strategy.get("hoursAgo").getAsLong() * 3_600_000L;
    }

    /** Search type 100 (or unknown) is every platform; 1 Taobao/Tmall, 2 JD, 3 PDD, 4 VIP, 5 Youpin, 6 own, 7 Douyin. */
    static boolean onPlatform(StandInServer s, JsonObject g, int type) {
        JsonElement shopTypes = s.seed("goods.json", "searchTypes").getAsJsonObject().get(String.valueOf(type));
        if (shopTypes == null) return true;
        for (JsonElement t : shopTypes.getAsJsonArray()) {
            if (t.getAsString().equals(g.get("shopType").getAsString())) return true;
        }
        return false;
    }

    static String platformName(StandInServer s, JsonObject g) {
        JsonElement name = s.seed("goods.json", "platformNames").getAsJsonObject().get(g.get("shopType").getAsString());
        return name == null ? "" : name.getAsString();
    }

    /**
     * Every space-separated word of the keyword appears in the title, shop, keyword or platform name, or is a word
     * that names any goods (goods.json "anyWords", such as the guest feed's "商品").
     */
    static boolean matches(StandInServer s, JsonObject g, String keyword) {
        String text = (g.get("itemTitle").getAsString() + " " + g.get("shopName").getAsString() + " "
                + g.get("keyword").getAsString() + " " + platformName(s, g)).toLowerCase();
        JsonArray any = s.seed("goods.json", "anyWords").getAsJsonArray();
        for (String word : keyword.trim().toLowerCase().split("\\s+")) {
            if (!text.contains(word) && !any.contains(new JsonPrimitive(word))) return false;
        }
        return true;
    }

    static long coupon(JsonObject g) {
        return g.has("coupon") ? g.getAsJsonObject("coupon").get("couponMoney").getAsLong() : 0;
    }

    /** The app sends a range only with both bounds set (in fen). */
    private static boolean inPriceRange(JsonObject g, long min, long max) {
        long price = g.get("itemDiscountPrice").getAsLong();
        return min <= 0 || max <= 0 || (price >= min && price <= max);
    }

    /** The app's rank values: recommend (seed order), newset, price*, sale*, comm*, most_earn, coupon*, discount, rate*. */
    private static void sort(List<JsonObject> list, String rank) {
        ToLongFunction<JsonObject> key = null;
        if (rank.startsWith("price")) key = g -> g.get("itemDiscountPrice").getAsLong();
        else if (rank.startsWith("sale")) key = g -> g.get("itemSale").getAsLong();
        else if (rank.startsWith("comm") || rank.equals("most_earn")) key = g -> g.get("totalComm").getAsLong();
        else if (rank.startsWith("coupon") || rank.equals("discount")) key = SearchRoutes::coupon;
        else if (rank.startsWith("rate")) key = g -> g.get("totalComm").getAsLong() * 10000 / Math.max(1, g.get("itemDiscountPrice").getAsLong());
        if (key != null) {
            Comparator<JsonObject> order = Comparator.comparingLong(key);
            boolean descending = rank.endsWith("Desc") || rank.equals("sale") || rank.equals("most_earn") || rank.equals("discount");
            list.sort(descending ? order.reversed() : order);
        } else if (rank.equals("newset")) {
            Collections.reverse(list);
        }
    }
}
