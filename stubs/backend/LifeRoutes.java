// Stands in for the app server's local-life and brand-promotion endpoints: local deals, takeaway
// shops, group buys, free meals, fuel stations and the promotion page, filtered and paged per request.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.function.ToDoubleFunction;

/**
 * Seed: life.json. Items carry "lat"/"lng"; when the request has a position, lists are measured
 * from it (metres) and "nearest" sorts use it. Cursor-paged lists take the cursor as the offset of
 * the next item. Links that buy or open a partner page need a signed-in user (40003 otherwise).
 */
final class LifeRoutes {
    private static final String SEED = "life.json";

    private LifeRoutes() {
    }

    static void register(StandInServer s) {
        // FeastingFunTabConfig: one tab per partner, categoryType 1 Meituan, 2 fuel, 3 Eleme, 4 Douyin, 5 free meals.
        s.on("localDiscount/config", r -> {
            JsonObject names = s.seed(SEED, "tabNames").getAsJsonObject();
            JsonArray tabs = new JsonArray();
            for (String type : names.keySet()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("catId", type);
                tab.addProperty("catName", names.get(type).getAsString());
                tab.addProperty("categoryType", type);
                switch (type) {
                    case "1": tab.add("subList", s.seed(SEED, "mtCategories")); break;
                    case "2":
                        JsonObject oil = s.seed(SEED, "oilCodeResult").getAsJsonObject();
                        tab.add("oilCodeResult", oil);
                        tab.add("commonProblemUrl", oil.get("commonProblemUrl"));
                        break;
                    case "3": tab.add("subList", s.seed(SEED, "elemeCategories")); break;
                    case "4": tab.add("subList", s.seed(SEED, "douyinCategories")); break;
                    default: tab.add("jumpUrl", s.seed(SEED, "bwcJumpUrl"));
                }
                tabs.add(tab);
            }
            JsonObject data = new JsonObject();
            data.add("categoryList", tabs);
            return data;
        });
        s.on("localDiscount/v2/index", r -> s.seed(SEED, "feastingIndex"));

        // Meituan deals (ListData<LocalDealsModel>): bizLine, listTopiId, keyword; page counts from 1; nearest first.
        s.on("localDiscount/mtz/item/list", r -> {
            String bizLine = r.param("bizLine", ""), topic = r.param("listTopiId", ""), keyword = r.param("keyword", "");
            List<JsonObject> found = filter(s, "deals", d -> (bizLine.isEmpty() || bizLine.equals(str(d, "bizLine")))
                    && (topic.isEmpty() || topic.equals(str(d, "topic")))
                    && matches(keyword, str(d, "title"), str(d, "brand"), str(d, "keyword")));
            byDistance(found, position(r));
            return StandInServer.page(found, (int) r.longParam("page", 1) - 1, (int) r.longParam("size", 20));
        });
        s.on("localDiscount/mtz/item/convert", r -> {
            s.user(r);
            JsonObject deal = find(s, "deals", "skuViewId", r.param("skuViewId", ""), "商品已下架");
            JsonObject data = new JsonObject();
            data.addProperty("h5url", "{base}/h5/mt_deal_" + str(deal, "skuViewId"));
            data.addProperty("shareUrl", "{base}/h5/mt_share_" + str(deal, "skuViewId"));
            return data;
        });
        // Recommendations under an empty deal list (LifeEntertainmentModle), by module type.
        s.on("index/module/list", r -> {
            String type = r.param("type", "");
            List<JsonObject> found = filter(s, "modules", m -> type.isEmpty() || type.equals(str(m, "type")));
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });

        // Eleme shops (ListData<ELMModel>): categoryId, nearest first, deliveryDistance in metres.
        s.on("eleme/shop/list", r -> {
            String category = r.param("categoryId", "");
            double[] at = position(r);
            List<JsonObject> found = filter(s, "elemeShops", e -> category.isEmpty() || category.equals(str(e, "categoryId")));
            byDistance(found, at);
            for (JsonObject e : found) if (at != null) e.addProperty("deliveryDistance", metres(at, e));
            return cursorPage(found, r);
        });
        s.on("eleme/shop/convert", r -> {
            s.user(r);
            JsonObject shop = find(s, "elemeShops", "shopId", r.param("shopId", ""), "店铺已下线");
            JsonObject data = new JsonObject();
            data.addProperty("clickUrl", "{base}/h5/eleme_" + str(shop, "shopId"));
            return data;
        });

        // Douyin group buys (ListData<DYModel>): category_id, keyword; sort_by 1 distance, 2 sales,
        // 3 price, 4 commission rate; order_by 1 ascending, otherwise descending.
        s.on("douyin/csjLife/list", r -> {
            String category = r.param("category_id", ""), keyword = r.param("keyword", "");
            double[] at = position(r);
            List<JsonObject> found = filter(s, "douyinItems", d -> (category.isEmpty() || hasCategory(d, category))
                    && matches(keyword, str(d, "itemTitle"), str(d, "shopName")));
            ToDoubleFunction<JsonObject> key = null;
            switch (r.param("sort_by", "")) {
                case "1": key = d -> at == null ? 0 : metres(at, d); break;
                case "2": key = d -> d.get("sales").getAsLong(); break;
                case "3": key = d -> d.get("itemDiscountPrice").getAsLong(); break;
                case "4": key = d -> d.get("totalComm").getAsDouble() / Math.max(1, d.get("itemDiscountPrice").getAsLong()); break;
            }
            if (key != null) {
                Comparator<JsonObject> order = Comparator.comparingDouble(key);
                found.sort("1".equals(r.param("order_by", "")) ? order : order.reversed());
            }
            for (JsonObject d : found) if (at != null) d.addProperty("distanceDesc", distanceText(metres(at, d)));
            return cursorPage(found, r);
        });
        s.on("douyin/csjLife/share", r -> {
            s.user(r);
            JsonObject item = find(s, "douyinItems", "itemId", r.param("itemId", ""), "团购已下架");
            JsonObject data = new JsonObject();
            data.add("title", item.get("itemTitle"));
            data.add("subTitle", item.get("shopName"));
            data.add("picUrl", item.get("itemPicUrl"));
            data.addProperty("shareUrl", "{base}/h5/douyin_share_" + str(item, "itemId"));
            return data;
        });
        s.on("douyin/csjLife/convert", r -> {
            s.user(r);
            JsonObject item = find(s, "douyinItems", "itemId", r.param("itemId", ""), "团购已下架");
            JsonObject data = new JsonObject();
            data.addProperty("couponTkl", "");
            data.addProperty("couponClickUrl", "{base}/h5/douyin_" + str(item, "itemId"));
            return data;
        });

        // Free meals (ListData<BWCModel>): activityRequireType 1 no review needed, 2 no spending
        // threshold, 3 both; onlyShowValidStock 1 hides plans with no places left; sortType 2 nearest first.
        s.on("overlord/meal/list", r -> {
            String require = r.param("activityRequireType", "");
            boolean validOnly = "1".equals(r.param("onlyShowValidStock", "0"));
            double[] at = position(r);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject shop : filter(s, "bwcShops", b -> true)) {
                JsonArray plans = new JsonArray();
                for (JsonElement e : shop.getAsJsonArray("planList")) {
                    JsonObject plan = e.getAsJsonObject();
                    boolean noReview = plan.get("noEvaluate").getAsBoolean(), noThreshold = plan.get("noThreshold").getAsBoolean();
                    if ((require.equals("1") || require.equals("3")) && !noReview) continue;
                    if ((require.equals("2") || require.equals("3")) && !noThreshold) continue;
                    if (validOnly && plan.get("restStock").getAsLong() <= 0) continue;
                    plans.add(plan);
                }
                if (plans.size() == 0) continue;
                shop.add("planList", plans);
                if (at != null) shop.addProperty("distance", distanceText(metres(at, shop)));
                found.add(shop);
            }
            if ("2".equals(r.param("sortType", ""))) byDistance(found, at);
            return cursorPage(found, r);
        });
        s.on("overlord/meal/confirm", r -> {
            s.user(r);
            String planId = r.param("planId", "");
            for (JsonObject shop : filter(s, "bwcShops", b -> true)) {
                for (JsonElement e : shop.getAsJsonArray("planList")) {
                    JsonObject plan = e.getAsJsonObject();
                    if (!planId.equals(str(plan, "planId"))) continue;
                    if (plan.get("restStock").getAsLong() <= 0) throw new StandInServer.ApiError(500, "名额已抢完");
                    JsonObject data = new JsonObject();
                    data.addProperty("jumpUrl", "{base}/h5/bwc_plan_" + planId);
                    return data;
                }
            }
            throw new StandInServer.ApiError(404, "活动已结束");
        });

        // Fuel stations (ListData<RefuelModel>) selling oilCode, of platformType when given; middleTabType 2 nearest first,
        // otherwise cheapest first; prices are strings in cents (fen), distance in metres; page counts from 0.
        s.on("oil/station/list", r -> {
            String oilCode = r.param("oilCode", "92#"), platform = r.param("platformType", "");
            double[] at = position(r);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject st : filter(s, "stations", st -> st.getAsJsonObject("prices").has(oilCode)
                    && (platform.isEmpty() || platform.equals(str(st, "platformType"))))) {
                JsonArray price = st.getAsJsonObject("prices").getAsJsonArray(oilCode);
                st.addProperty("countryPrice", price.get(0).getAsString());
                st.addProperty("stationPrice", price.get(0).getAsString());
                st.addProperty("discountPrice", price.get(1).getAsString());
                st.addProperty("longitude", str(st, "lng"));
                st.addProperty("latitude", str(st, "lat"));
                if (at != null) st.addProperty("distance", metres(at, st));
                st.add("fen", price.get(1));
                found.add(st);
            }
            if ("2".equals(r.param("middleTabType", "2"))) byDistance(found, at);
            else found.sort(Comparator.comparingLong(st -> st.get("fen").getAsLong()));
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        s.on("oil/convert/url", r -> {
            s.user(r);
            JsonObject st = find(s, "stations", "stationId", r.param("stationId", ""), "油站暂不可用");
            JsonObject data = new JsonObject();
            data.addProperty("url", "{base}/h5/oil_" + str(st, "stationId") + "?oilCode=" + URLEncoder.encode(r.param("oilCode", "92#"), StandardCharsets.UTF_8));
            return data;
        });

        // The fuel screen's and the coupon tab's config (RefuelListModel): the partner platforms and the help page.
        s.on("oil/station/tab/config", r -> oilConfig(s));
        s.on("oil/coupon/tab/config", r -> oilConfig(s));
        // The signed-in user's oil coupons (ListData<OilCouponModel>) of one platform.
        s.on("oil/couponList", r -> {
            String platform = r.param("platformType", "");
            List<JsonObject> coupons = new ArrayList<>();
            for (JsonObject c : MeRoutes.own(s, s.user(r), "oilCoupons")) if (platform.equals(str(c, "platformType"))) coupons.add(c);
            return StandInServer.page(coupons, 0, Math.max(coupons.size(), 1));
        });

        // Place search for choosing a location (ListData<RefuelSearchModel>): keywords in the city, nearest first.
        s.on("oil/place/search", r -> {
            String keyword = r.param("keywords", ""), city = r.param("city", "");
            double[] at = position(r);
            List<JsonObject> found = filter(s, "places", p -> !keyword.trim().isEmpty() && (city.isEmpty() || city.equals(str(p, "city")))
                    && matches(keyword, str(p, "name"), str(p, "address")));
            byDistance(found, at);
            for (JsonObject p : found) {
                p.addProperty("latitude", str(p, "lat"));
                p.addProperty("longitude", str(p, "lng"));
                if (at != null) p.addProperty("distance", metres(at, p));
            }
            return StandInServer.page(found, 0, Math.max(found.size(), 1));
        });

        // The older local-deals home (LifeModel), its tabs (LifeTabModel) and shop search (SearchShopListModel).
        s.on("localDiscount/index", r -> s.seed(SEED, "lifeIndex"));
        s.on("localDiscount/mt/categoryCityRegion", r -> {
            JsonArray category = new JsonArray();
            for (JsonElement e : s.seed(SEED, "mtCategories").getAsJsonArray()) {
                JsonObject tab = new JsonObject();
                tab.addProperty("catId", Integer.parseInt(str(e.getAsJsonObject(), "catId")));
                tab.add("catName", e.getAsJsonObject().get("catName"));
                tab.addProperty("categoryType", "1");
                category.add(tab);
            }
            JsonObject oilTab = new JsonObject();
            oilTab.addProperty("catId", 0);
            oilTab.add("catName", s.seed(SEED, "tabNames").getAsJsonObject().get("2"));
            oilTab.addProperty("categoryType", "2");
            category.add(oilTab);
            JsonObject oil = s.seed(SEED, "oilCodeResult").getAsJsonObject();
            JsonObject data = new JsonObject();
            data.addProperty("moduleType", 1);
            data.add("category", category);
            data.add("sortTypeList", s.seed(SEED, "sortTypeList"));
            data.add("oilCodeResult", oil);
            data.add("commonProblemUrl", oil.get("commonProblemUrl"));
            data.add("mtCityRegionVO", new JsonObject());
            return data;
        });
        s.on("localDiscount/mt/shop/keyWords", r -> {
            String keyword = r.param("keyWords", "");
            long cat0Id = r.longParam("cat0Id", 0);
            double[] at = position(r);
            List<JsonObject> found = filter(s, "searchShops", shop -> !keyword.trim().isEmpty()
                    && (cat0Id == 0 || cat0Id == shop.get("cat0Id").getAsLong())
                    && matches(keyword, str(shop, "shopName"), str(shop, "cateName"), str(shop, "regionName")));
            byDistance(found, at);
            JsonArray list = new JsonArray();
            for (JsonObject shop : found) {
                shop.addProperty("h5SkipUrl", "{base}/h5/mt_shop_" + str(shop, "shopId") + "?from=search");
                if (at != null) {
                    shop.addProperty("distance", metres(at, shop));
                    shop.addProperty("distanceToShow", distanceText(metres(at, shop)));
                }
                JsonObject item = new JsonObject();
                item.add("mtShopInfo", shop);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("endPage", true);
            data.addProperty("indexCategory", cat0Id);
            return data;
        });

        // Brand promotion page (PromotionHomeModel), its platform tabs and each tab's goods (GoodsModel).
        s.on("promotion/index", r -> s.seed(SEED, "promotionIndex"));
        s.on("promotion/shopType/list", r -> {
            List<JsonObject> tabs = filter(s, "promotionShopTypes", t -> true);
            return StandInServer.page(tabs, 0, Math.max(tabs.size(), 1));
        });
        s.on("promotion/goods/list", r -> {
            String pool = r.param("selectionPoolId", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.goods()) if (pool.isEmpty() || pool.equals(str(g, "shopType"))) found.add(g);
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
    }

    private static JsonObject oilConfig(StandInServer s) {
        JsonObject data = new JsonObject();
        data.add("platformTypeList", s.seed(SEED, "oilPlatforms"));
        data.add("commonProblemUrl", s.seed(SEED, "oilCodeResult").getAsJsonObject().get("commonProblemUrl"));
        return data;
    }

    private static List<JsonObject> filter(StandInServer s, String key, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed(SEED, key).getAsJsonArray()) if (keep.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject find(StandInServer s, String key, String field, String value, String notFound) {
        List<JsonObject> found = filter(s, key, o -> value.equals(str(o, field)));
        if (found.isEmpty()) throw new StandInServer.ApiError(404, notFound);
        return found.get(0);
    }

    private static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean hasCategory(JsonObject item, String category) {
        for (JsonElement e : item.getAsJsonArray("categoryIds")) if (category.equals(e.getAsString())) return true;
        return false;
    }

    /** Every space-separated word of the keyword appears in one of the texts (an empty keyword matches all). */
    private static boolean matches(String keyword, String... texts) {
        String text = String.join(" ", texts).toLowerCase(Locale.ROOT);
        for (String word : keyword.trim().toLowerCase(Locale.ROOT).split("\\s+")) if (!text.contains(word)) return false;
        return true;
    }

    /** The request's position (latitude/longitude or lat/lng), or null when it sends none. */
    private static double[] position(StandInServer.Recorded r) {
        try {
            double lat = Double.parseDouble(r.param("latitude", r.param("lat", "")));
            double lng = Double.parseDouble(r.param("longitude", r.param("lng", "")));
            return lat == 0 && lng == 0 ? null : new double[]{lat, lng};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static long metres(double[] at, JsonObject item) {
        double lat1 = Math.toRadians(at[0]), lat2 = Math.toRadians(item.get("lat").getAsDouble());
        double dLat = lat2 - lat1, dLng = Math.toRadians(item.get("lng").getAsDouble() - at[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return Math.round(6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }

    /** Nearest first; without a position the seed order stays. */
    private static void byDistance(List<JsonObject> list, double[] at) {
        if (at != null) list.sort(Comparator.comparingLong(o -> metres(at, o)));
    }

    private static String distanceText(long metres) {
        return metres < 1000 ? metres + "m" : String.format(Locale.ROOT, "%.1fkm", metres / 1000.0);
    }

    /** ListData with the next cursor (offset) and isEndPage. */
    private static JsonObject cursorPage(List<JsonObject> all, StandInServer.Recorded r) {
        int from = (int) r.longParam("cursor", 0), size = (int) r.longParam("size", 20);
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < all.size() && list.size() < size; i++) list.add(all.get(i));
        int next = Math.max(from, 0) + list.size();
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("isEndPage", next >= all.size());
        data.addProperty("cursor", String.valueOf(next));
        return data;
    }
}
