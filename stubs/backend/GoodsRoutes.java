// Stands in for the app server's goods detail, buy/share links, price history and its analysis, comparison, favourites,
// the price monitors' WeChat reminder and search words.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Seed: goods.json. Favourites and showcases are kept per user (mobile) for the run; favourites newest first. */
final class GoodsRoutes {
    private static final long DAY = 24L * 3600 * 1000;
    private final StandInServer s;
    private final Map<String, Set<String>> favourites = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> showcases = new ConcurrentHashMap<>();
    private final java.util.concurrent.atomic.AtomicLong nextRecommendId = new java.util.concurrent.atomic.AtomicLong(7001);
    /** The price monitors' WeChat reminder (1 on, 0 off), by user mobile; on until the user turns it off. */
    private static final Map<String, Integer> MONITOR_NOTIFY = new ConcurrentHashMap<>();

    private GoodsRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        GoodsRoutes g = new GoodsRoutes(s);
        s.on("goods/detail", g::detail);
        s.on("goods/v3/detail", g::detail);
        // Same category, other goods (ListData<GoodsModel>).
        s.on("goods/recommend", r -> {
            JsonObject goods = s.goods(r.param("itemId", ""));
            List<JsonObject> same = new ArrayList<>();
            for (JsonObject o : s.goods()) {
                if (o.get("category").equals(goods.get("category")) && !o.get("itemId").equals(goods.get("itemId"))) same.add(o);
            }
            return StandInServer.page(same, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // CommissionHostModel: which platform a page address belongs to, by its domain.
        s.on("goods/cpsDomains", r -> {
            JsonObject data = new JsonObject();
            data.add("list", s.seed("goods.json", "cpsDomains"));
            return data;
        });
        // The subsidy offered after a goods was bought outside the rebate link (NoneCpsOrderCallbackModel).
        s.on("goods/noncps/order/callback", r -> {
            JsonObject goods = s.goods(r.param("itemId", "")), data = new JsonObject();
            data.add("title", goods.get("itemTitle"));
            data.add("itemPic", goods.get("itemPicUrl"));
            data.add("noneCpsSubsidyCommission", goods.get("totalComm"));
            return data;
        });
        s.on("goods/clickUrl", g::buyLink);
        s.on("goods/v2/clickUrl", g::buyLink);
        s.on("item/history/price/curve", g::priceCurve);
        s.on("item/history/price/analyze", g::priceAnalysis);
        // The price monitors' WeChat reminder switch {status}: login needed; the monitor sheet then shows it.
        s.on("item/monitor/notify/switch", r -> {
            MONITOR_NOTIFY.put(s.user(r).getAsJsonObject("userInfo").get("mobile").getAsString(), (int) r.longParam("status", 0));
            return new JsonObject();
        });
        s.on("compare/price/getComparePriceModule", g::compare);
        s.on("users/favorite/v2/add", r -> {
            g.favourites(r).add(s.goods(r.param("itemId", "")).get("itemId").getAsString());
            return new JsonObject();
        });
        s.on("users/favorite/v3/delete", r -> {
            Set<String> mine = g.favourites(r);
            for (String id : r.param("itemIds", r.param("itemId", "")).split(",")) mine.remove(id.trim());
            return new JsonObject();
        });
        s.on("users/favorite/v2/getList", r -> {
            List<String> ids = new ArrayList<>(g.favourites(r));
            List<JsonObject> found = new ArrayList<>();
            String keywords = r.param("keywords", "");
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject o = s.goods(ids.get(i));
                if (keywords.isBlank() || SearchRoutes.matches(s, o, keywords)) {
                    o.addProperty("favorite", true);
                    found.add(o);
                }
            }
            JsonObject page = StandInServer.page(found, (int) Math.max(r.longParam("page", 1) - 1, 0), (int) r.longParam("size", 20));
            page.addProperty("totalCount", found.size());
            return page;
        });
        // CalendarRemindModel: an event an hour from now to come back and buy (login needed).
        s.on("goods/calendar/remind", r -> {
            s.user(r);
            JsonObject goods = s.goods(r.param("itemId", ""));
            long start = System.currentTimeMillis() + 3600_000L;
            JsonObject data = new JsonObject();
            data.addProperty("title", "下单提醒：" + goods.get("itemTitle").getAsString());
            data.addProperty("subTitle", "收藏的商品可以下单了 ");
            data.addProperty("url", "{base}/h5/buy_" + goods.get("itemId").getAsString());
            data.addProperty("startTime", start);
            data.addProperty("endTime", start + 1800_000L);
            data.addProperty("message", "收藏成功，1小时后提醒您下单");
            return data;
        });
        // The user's showcase (recommended goods on the personal page): add a goods, edit its recommendation text.
        s.on("find/goods/add", r -> {
            Map<String, JsonObject> mine = g.showcase(r);
            JsonObject goods = s.goods(r.param("itemId", ""));
            for (JsonObject o : mine.values()) {
                if (o.get("itemId").equals(goods.get("itemId"))) throw new StandInServer.ApiError(40001, "该商品已在个人主页");
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", g.nextRecommendId.getAndIncrement());
            for (String key : new String[]{"itemId", "shopType", "itemTitle", "itemPicUrl", "finalPrice"}) item.add(key, goods.get(key));
            item.addProperty("recommendContent", "");
            mine.put(item.get("id").getAsString(), item);
            return item;
        });
        s.on("recommend/goods/modify", r -> {
            JsonObject item = g.showcase(r).get(r.param("id", ""));
            if (item == null) throw new StandInServer.ApiError(404, "推荐商品不存在");
            item.addProperty("recommendContent", r.param("recommendContent", ""));
            return item;
        });
        // The personal page's goods tab (MyLikeGoodsModel): the showcase of the page's user, by userId.
        s.on("like/goods/list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject u : s.users.values()) {
                JsonObject info = u.getAsJsonObject("userInfo");
                if (info.get("id").getAsString().equals(r.param("userId", ""))) mine.addAll(g.showcases.getOrDefault(info.get("mobile").getAsString(), Map.of()).values());
            }
            JsonObject data = StandInServer.page(mine, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
            data.add("niceGoodsList", data.remove("list"));
            data.add("recommendGoodsList", new JsonArray());
            return data;
        });
        // Suggestions while typing (ListData<String>): seed keywords and titles that contain the input.
        s.on("goods/keywords/associative", r -> {
            String word = r.param("keywords", r.param("keyWords", "")).trim().toLowerCase();
            Set<String> words = new LinkedHashSet<>();
            for (JsonObject o : s.goods()) {
                for (String text : new String[]{o.get("keyword").getAsString(), o.get("itemTitle").getAsString()}) {
                    if (!word.isEmpty() && text.toLowerCase().contains(word)) words.add(text);
                }
            }
            JsonArray list = new JsonArray();
            for (String w : words) list.add(w);
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        // SearchDetailModel: the seed has no keyword banners or interest cards, so the plain result page opens.
        s.on("keyword/search/v2/detail", r -> new JsonObject());
        // BrandsAndTagsModel: shops and categories of the goods the keyword finds.
        s.on("keyword/search/relation", r -> {
            String keyword = r.param("keyword", "");
            Set<String> shops = new LinkedHashSet<>(), tags = new LinkedHashSet<>();
            for (JsonObject o : s.goods()) {
                if (keyword.isBlank() || !SearchRoutes.matches(s, o, keyword)) continue;
                shops.add(o.get("shopName").getAsString());
                for (JsonElement c : s.seed("goods.json", "categories").getAsJsonArray()) {
                    if (c.getAsJsonObject().get("id").equals(o.get("category"))) tags.add(c.getAsJsonObject().get("tabName").getAsString());
                }
            }
            JsonArray brands = new JsonArray(), tagList = new JsonArray();
            for (String shop : shops) {
                JsonObject brand = new JsonObject();
                brand.addProperty("title", shop);
                brands.add(brand);
            }
            for (String tag : tags) tagList.add(tag);
            JsonObject data = new JsonObject();
            data.add("brands", brands);
            data.add("tags", tagList);
            return data;
        });
        // Hot words (SearchHotUpModel): the seed keywords, best-selling first.
        s.on("goods/v4/keywords", r -> {
            List<JsonObject> goods = s.goods();
            goods.sort((a, b) -> Long.compare(b.get("itemSale").getAsLong(), a.get("itemSale").getAsLong()));
            Set<String> words = new LinkedHashSet<>();
            for (JsonObject o : goods) words.add(o.get("keyword").getAsString());
            JsonArray list = new JsonArray();
            for (String w : words) {
                JsonObject hot = new JsonObject();
                hot.addProperty("keywords", w);
                hot.addProperty("type", "1");
                list.add(hot);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("searchHotRanking", new JsonArray());
            data.add("bannerResults", new JsonArray());
            return data;
        });
        // A user's page shared (FindFeedShareModel): the mini-program page and scene of the page, the showcase goods its card
        // shows (as their GoodsModel: picture, title, price) and the user's signature (sign) under the name.
        s.on("find/card/share", r -> {
            s.user(r);
            JsonObject card = new JsonObject();
            JsonArray goods = new JsonArray();
            for (JsonObject u : s.users.values()) {
                JsonObject info = u.getAsJsonObject("userInfo");
                if (info.get("id").getAsString().equals(r.param("userId", ""))) g.showcases.getOrDefault(info.get("mobile").getAsString(), Map.of()).values().forEach(o -> goods.add(s.goods(o.get("itemId").getAsString())));
            }
            card.addProperty("appId", "wx_standin_mini");
            card.addProperty("miniCodePage", "pages/personal/index?userId=");
            card.addProperty("page", "pages/personal/index");
            card.addProperty("scene", "userId=" + r.param("userId", ""));
            card.addProperty("platform", "1");
            card.add("goodsList", goods);
            card.addProperty("sign", FindRoutes.SIGNS.getOrDefault(r.param("userId", ""), ""));
            return card;
        });
    }

    private Set<String> favourites(StandInServer.Recorded r) {
        String mobile = s.user(r).getAsJsonObject("userInfo").get("mobile").getAsString();
        return favourites.computeIfAbsent(mobile, k -> java.util.Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    private Map<String, JsonObject> showcase(StandInServer.Recorded r) {
        String mobile = s.user(r).getAsJsonObject("userInfo").get("mobile").getAsString();
        return showcases.computeIfAbsent(mobile, k -> new ConcurrentHashMap<>());
    }

    /** GoodsModel of the seed goods, marked as a favourite of the signed-in user. */
    private Object detail(StandInServer.Recorded r) {
        JsonObject goods = s.goods(r.param("itemId", r.param("itemIdStr", "")));
        JsonObject user = s.userOrNull(r);
        goods.addProperty("favorite", user != null && favourites(r).contains(goods.get("itemId").getAsString()));
        // The rebate link comes with the detail only for a signed-in user (buying needs login).
        if (user != null) goods.addProperty("clickUrl", "{base}/h5/buy_" + goods.get("itemId").getAsString());
        goods.addProperty("platformName", SearchRoutes.platformName(s, goods));
        goods.addProperty("savingMoney", goods.get("itemPrice").getAsLong() - goods.get("finalPrice").getAsLong());
        return goods;
    }

    /** BuylinkMobel / CopyCommentModel: the rebate link (login needed), on the stand-in's page for this goods. */
    private Object buyLink(StandInServer.Recorded r) {
        s.user(r);
        JsonObject goods = s.goods(r.param("itemId", r.param("itemIdStr", "")));
        JsonObject data = new JsonObject();
        data.addProperty("clickUrl", "{base}/h5/buy_" + goods.get("itemId").getAsString());
        data.addProperty("tpwd", "(" + goods.get("itemId").getAsString() + ")/ " + goods.get("itemTitle").getAsString());
        return data;
    }

    /** PriceCurveModel: 30 daily points (dates in seconds) that step down to today's price, and their statistics. */
    private Object priceCurve(StandInServer.Recorded r) {
        JsonObject goods = s.goods(r.param("itemId", ""));
        long now = System.currentTimeMillis() / DAY * DAY;
        long price = goods.get("finalPrice").getAsLong(), high = goods.get("itemPrice").getAsLong();
        JsonArray points = new JsonArray();
        long lowest = Long.MAX_VALUE, lowestDate = now;
        for (int day = 29; day >= 0; day--) {
            JsonObject point = new JsonObject();
            long p = curvePrice(goods, day);
            point.addProperty("date", (now - day * DAY) / 1000); // seconds, as the chart reads them
            point.addProperty("price", p);
            points.add(point);
            if (p < lowest) {
                lowest = p;
                lowestDate = now - day * DAY;
            }
        }
        JsonObject statistics = new JsonObject();
        statistics.addProperty("historyLowestDate", lowestDate);
        statistics.addProperty("historyLowestPrice", lowest);
        statistics.addProperty("usuallySellPrice", high);
        statistics.addProperty("historyLowestPriceBy30Days", lowest);
        statistics.addProperty("firstCountDate", now - 29 * DAY);
        statistics.addProperty("currentPrice", price);
        JsonObject data = new JsonObject();
        data.add("itemHistoryStatisticsResult", statistics);
        data.add("subResults", points);
        data.addProperty("style", 0);
        // No monitor yet: the suggested target is 10% under today's price.
        JsonObject monitor = new JsonObject();
        monitor.addProperty("monitorId", "");
        monitor.addProperty("monitorPrice", price * 9 / 10);
        data.add("itemPriceMonitorResult", monitor);
        return data;
    }

    /** The curve's price the given number of days ago: the list price, then halfway down, then today's price. */
    private static long curvePrice(JsonObject goods, int daysAgo) {
        long price = goods.get("finalPrice").getAsLong(), high = goods.get("itemPrice").getAsLong();
        return daysAgo >= 20 ? high : daysAgo >= 10 ? (high + price) / 2 : price;
    }

    /** The WeChat reminder state (MonitorDetailModel.notificationSwitch) of the signed-in user's monitors. */
    static int monitorNotify(JsonObject user) {
        return MONITOR_NOTIFY.getOrDefault(user.getAsJsonObject("userInfo").get("mobile").getAsString(), 1);
    }

    /**
     * PriceAnalysisModel: each price of the 30-day curve (seconds) with the days it sold at, its last day and how it
     * compares with today's price.
     */
    private Object priceAnalysis(StandInServer.Recorded r) {
        JsonObject goods = s.goods(r.param("itemId", ""));
        long today = System.currentTimeMillis() / DAY * DAY, price = goods.get("finalPrice").getAsLong();
        Map<Long, JsonObject> rows = new java.util.LinkedHashMap<>();
        for (int day = 29; day >= 0; day--) {
            long p = curvePrice(goods, day), diff = p - price;
            JsonObject row = rows.computeIfAbsent(p, k -> new JsonObject());
            row.addProperty("title", p == price ? "当前到手价" : p == goods.get("itemPrice").getAsLong() ? "日常售价" : "近期价格");
            row.addProperty("time", (today - day * DAY) / 1000);
            row.addProperty("itemDiscountPrice", p);
            row.addProperty("savingMoneyStr", diff == 0 ? "持平" : (diff > 0 ? "贵¥" : "便宜¥") + yuan(Math.abs(diff)));
            row.addProperty("savingMoneyColor", diff > 0 ? "#FF0E38" : "#00B578");
            row.addProperty("days", row.has("days") ? row.get("days").getAsInt() + 1 : 1);
            row.addProperty("minPriceType", rows.size());
        }
        JsonObject data = new JsonObject();
        data.addProperty("itemDiscountPrice", price);
        data.addProperty("text", "当前到手价为近30天最低价");
        JsonArray list = new JsonArray();
        rows.values().forEach(list::add);
        data.add("subResult", list);
        data.addProperty("collectTime", (today - 29 * DAY) / 1000);
        return data;
    }

    private static String yuan(long fen) {
        return fen % 100 == 0 ? String.valueOf(fen / 100) : String.format("%d.%02d", fen / 100, fen % 100);
    }

    /** ComparePriceModule: the goods with the same seed keyword on every platform, cheapest first. */
    private Object compare(StandInServer.Recorded r) {
        JsonObject goods = s.goods(r.param("itemIdStr", r.param("itemId", "")));
        List<JsonObject> same = new ArrayList<>();
        for (JsonObject o : s.goods()) {
            if (o.get("keyword").equals(goods.get("keyword"))) same.add(o);
        }
        same.sort((a, b) -> Long.compare(a.get("finalPrice").getAsLong(), b.get("finalPrice").getAsLong()));
        JsonArray items = new JsonArray();
        for (JsonObject o : same) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"itemId", "shopType", "shopName", "finalPrice", "itemDiscountPrice"}) item.add(key, o.get(key));
            item.add("price", o.get("itemPrice"));
            item.add("commission", o.get("totalComm"));
            item.addProperty("isCurrentShop", o.get("itemId").equals(goods.get("itemId")));
            item.addProperty("isLowerPrice", o == same.get(0));
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("itemCount", items.size());
        data.add("itemIdStr", goods.get("itemId"));
        data.addProperty("supportComparePrice", items.size() > 1 ? 1 : 0);
        return data;
    }
}
