// Stands in for the app server's home-tab endpoints: hot topics, sub-category goods, flash sale, saving strategies,
// the lottery tab, clipboard goods recognition, daily hot goods, the content feed's feedback and the home modules' extras.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

/** Seeds: goods.json (topics, flash sale and clipboard goods come from the seed goods), deals.json and home.json. */
final class HomeRoutes {
    /** Flash-sale reminders set, by user id: "sessionId:goodsId". */
    private static final Map<String, Set<String>> REMINDERS = new ConcurrentHashMap<>();
    /** Feed contents a user asked for less of (by the feed's × and a reason), by user id: content ids. */
    private static final Map<String, Set<String>> UNWANTED = new ConcurrentHashMap<>();

    private HomeRoutes() {
    }

    static void register(StandInServer s) {
        // Hot-topic list (ListData<HotCakeModel>): one topic per goods category, filtered by the keywords.
        s.on("discountTopic/list", r -> {
            List<JsonElement> topics = new ArrayList<>();
            String keyword = r.param("keywords", "");
            for (JsonElement c : s.seed("goods.json", "categories").getAsJsonArray()) {
                JsonObject category = c.getAsJsonObject();
                String name = category.get("tabName").getAsString();
                List<JsonObject> goods = inCategory(s, category.get("id").getAsString());
                if (goods.isEmpty() || (!keyword.isEmpty() && !name.contains(keyword) && goods.stream().noneMatch(g -> SearchRoutes.matches(s, g, keyword)))) continue;
                JsonObject topic = new JsonObject();
                topic.addProperty("title", name + "好价专题");
                topic.addProperty("subTitle", goods.size() + "件好物 低至" + goods.stream().mapToLong(g -> g.get("itemDiscountPrice").getAsLong()).min().getAsLong() / 100 + "元");
                topic.addProperty("tag", "热卖");
                // The topic shows its cheapest goods (the "低至" one): its platform's shop-type code and its picture.
                JsonObject cheapest = goods.stream().min(Comparator.comparingLong(g -> g.get("itemDiscountPrice").getAsLong())).get();
                topic.add("platform", cheapest.get("shopType"));
                topic.addProperty("picUrl", cheapest.get("itemPicUrl").getAsString());
                topic.addProperty("url", "nplus://nativePage/searchResult?keyword=" + goods.get(0).get("keyword").getAsString());
                topic.addProperty("createTime", System.currentTimeMillis() - topics.size() * 3_600_000L);
                topics.add(topic);
            }
            return StandInServer.page(topics, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // Goods of a (sub-)category page (SerachRequest -> ListData<GoodsModel>): by rootCid/secondCid or keyWords.
        s.on("search/item", r -> {
            String category = r.param("secondCid", r.param("rootCid", r.param("cid", "")));
            String keyword = r.param("keyWords", "");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject g : s.goods()) {
                if ((category.isEmpty() || category.equals(g.get("category").getAsString())) && SearchRoutes.matches(s, g, keyword)) found.add(g);
            }
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });

        // Today's flash-sale sessions (ListData<SpikeModel>); type 1 is on, 2 not started, 3 over.
        s.on("seckill/list", r -> {
            JsonArray list = new JsonArray();
            LocalTime now = LocalTime.now();
            int current = -1;
            JsonArray hours = s.seed("deals.json", "seckillHours").getAsJsonArray();
            for (int i = 0; i < hours.size(); i++) {
                if (!now.isBefore(LocalTime.of(hours.get(i).getAsInt(), 0))) current = i;
            }
            for (int i = 0; i < hours.size(); i++) {
                int hour = hours.get(i).getAsInt();
                int type = i == current ? 1 : i > current ? 2 : 3;
                JsonObject session = new JsonObject();
                session.addProperty("id", 100 + hour);
                session.addProperty("startTime", String.format("%02d:00", hour));
                session.addProperty("time", String.format("%02d:00", hour));
                session.addProperty("fullStartTime", LocalDate.now().atTime(hour, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                session.addProperty("type", type);
                session.addProperty("text", type == 1 ? "抢购中" : type == 2 ? "即将开始" : "已开抢");
                session.addProperty("subText", type == 2 ? "提前设置提醒" : "好价限量抢");
                session.addProperty("selected", i == Math.max(current, 0));
                list.add(session);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("isEndPage", true);
            return data;
        });
        // Flash-sale top goods (SpikeGoodsModel): the seed goods with the biggest discount first.
        s.on("seckill/top/goods/list", r -> {
            List<JsonObject> goods = s.goods();
            goods.sort(Comparator.comparingLong(g -> g.get("itemDiscountPrice").getAsLong() - g.get("itemPrice").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject g : goods.subList(0, Math.min(6, goods.size()))) {
                JsonObject item = new JsonObject();
                item.add("itemId", g.get("itemId"));
                item.add("itemTitle", g.get("itemTitle"));
                item.add("itemPicUrl", g.get("itemPicUrl"));
                item.add("shopType", g.get("shopType"));
                item.add("finalPrice", g.get("finalPrice"));
                item.add("sellCount", g.get("itemSale"));
                item.addProperty("existed", 1);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("url", "nplus://nativePage/searchResult?keyword=" + goods.get(0).get("keyword").getAsString());
            return data;
        });
        // Reminder for a goods of a session that has not started: login needed, set once.
        s.on("seckill/goods/remind", r -> {
            JsonObject user = s.user(r);
            String goodsId = r.param("goodsId", "");
            if (goodsId.isEmpty()) throw new StandInServer.ApiError(400, "商品不存在");
            String key = r.param("seckillId", "") + ":" + goodsId;
            if (!REMINDERS.computeIfAbsent(user.getAsJsonObject("userInfo").get("id").getAsString(), k -> ConcurrentHashMap.newKeySet()).add(key)) {
                throw new StandInServer.ApiError(400, "已设置过提醒");
            }
            return null;
        });

        // Saving strategies: platforms and categories, then the strategies by keyword, platform, category and page.
        s.on("save/money/guide/config", r -> s.seed("deals.json", "savingConfig"));
        s.on("save/money/guide/search", r -> {
            String keyword = r.param("keyword", "");
            String shopType = r.param("shopType", "");
            String category = r.param("category", "");
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement e : s.seed("deals.json", "savingStrategies").getAsJsonArray()) {
                JsonObject strategy = e.getAsJsonObject();
                if ((shopType.isEmpty() || shopType.equals(strategy.get("shopType").getAsString()))
                        && (category.isEmpty() || category.equals(strategy.get("category").getAsString()))
                        && (keyword.isEmpty() || strategy.toString().contains(keyword))) {
                    strategy.addProperty("publishTime", SearchRoutes.publishTime(strategy));
                    found.add(strategy);
                }
            }
            // The strategy named by topId (a link to one strategy) comes first.
            String topId = r.param("topId", "");
            found.sort(Comparator.comparing(e -> !topId.equals(e.getAsJsonObject().get("id").getAsString())));
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });

        // A strategy to share (GoodsModel): its text and pictures, the link its poster's code carries (qrCodeShowStatus 1).
        s.on("save/money/guide/share", r -> {
            s.user(r);
            for (JsonElement e : s.seed("deals.json", "savingStrategies").getAsJsonArray()) {
                JsonObject strategy = e.getAsJsonObject(), share = new JsonObject();
                if (!strategy.get("id").getAsString().equals(r.param("id", ""))) continue;
                String text = strategy.getAsJsonArray("elements").get(0).getAsJsonObject().get("text").getAsString();
                share.add("itemId", strategy.get("id"));
                share.addProperty("itemTitle", text);
                share.add("shopType", strategy.get("shopType"));
                share.add("pics", strategy.get("images"));
                share.addProperty("shareUrl", "{base}/h5/saving_" + strategy.get("id").getAsString());
                share.addProperty("content", text + "\n{base}/h5/saving_" + strategy.get("id").getAsString());
                share.addProperty("qrCodeShowStatus", 1);
                return share;
            }
            throw new StandInServer.ApiError(404, "攻略不存在");
        });

        // A strategy's link (ChainTransferModel), login needed: the web link carrying the user's rebate id; anything but a
        // web link can't be converted.
        s.on("save/money/guide/convertUrl", r -> {
            JsonObject user = s.user(r);
            String link = r.param("link", "").trim();
            if (!link.matches("https?://\\S+")) throw new StandInServer.ApiError(AccountRoutes.WRONG_INPUT, "链接无法转换");
            JsonObject data = new JsonObject();
            data.addProperty("url", link + (link.contains("?") ? "&" : "?") + "rebateUid=" + user.getAsJsonObject("userInfo").get("id").getAsString());
            data.addProperty("jdSale", 0);
            return data;
        });

        // Lottery tab (LotteryBean) and its goods-detail guide (LotteryDialogDataBean): logged-in users only.
        s.on("lottery/home/activityConfig", r -> {
            s.user(r);
            JsonObject lottery = s.seed("deals.json", "lottery").getAsJsonObject();
            JsonObject periodical = lottery.getAsJsonObject("nowPeriodical");
            LocalTime open = LocalTime.of(20, 0);
            long left = java.time.Duration.between(LocalTime.now(), open).getSeconds();
            periodical.addProperty("countDown", left > 0 ? left : left + 24 * 3600);
            periodical.addProperty("openTime", open.toString());
            return lottery;
        });
        s.on("lottery/user/guide", r -> {
            s.user(r);
            return s.seed("deals.json", "lotteryGuide");
        });

        // Clipboard text -> a shared cart (its page, for the cart rebate tool) or the seed goods it names (by item id
        // or title), as the rebate card reads it.
        s.on("goods/v3/tpwd", r -> {
            JsonObject goods = sharedCart(s, r.param("tpwd", ""));
            if (goods == null) goods = recognize(s, r.param("tpwd", ""));
            if (goods == null) throw new StandInServer.ApiError(404, "未识别到商品信息");
            return goods;
        });
        // The cart rebate tool (ShoppingCartToolAnalysisModel): the cart page's content (gzip, Base64) as the app read
        // it; the seed goods on it get a rebate page. Login needed.
        s.on("shopping/cart/tool/analysis", r -> {
            s.user(r);
            String page;
            try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(r.param("content", ""))))) {
                page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (IOException | IllegalArgumentException e) {
                throw new StandInServer.ApiError(AccountRoutes.WRONG_INPUT, "购物车内容解析失败");
            }
            StringBuilder ids = new StringBuilder();
            for (JsonObject g : s.goods()) if (page.contains(g.get("itemId").getAsString())) ids.append('_').append(g.get("itemId").getAsString());
            JsonObject data = new JsonObject();
            data.addProperty("h5Url", ids.length() == 0 ? "" : "{base}/h5/cart_rebate" + ids);
            return data;
        });
        // A shop page link -> its Taobao password (ListData<LinkMobel>), a code made from the link, with the title of the
        // seed goods it names; anything but a web link has none.
        s.on("util/convert/tpwd", r -> {
            String link = r.param("tkl", "").trim();
            JsonArray list = new JsonArray();
            if (link.matches("https?://\\S+")) {
                StringBuilder tpwd = new StringBuilder("￥").append(Long.toString(0x10000000000L + (link.hashCode() & 0xffffffffL), 36).toUpperCase()).append('￥');
                for (JsonObject g : s.goods()) if (link.contains(g.get("itemId").getAsString())) tpwd.append(' ').append(g.get("itemTitle").getAsString());
                JsonObject converted = new JsonObject();
                converted.addProperty("resultValue", tpwd.toString());
                converted.addProperty("shopUrl", link);
                list.add(converted);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        s.on("util/goods/identifier/detect", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("goodsIdentifier", recognize(s, r.param("content", "")) != null);
            return data;
        });
        // The super-rebate red packet's password (CopyCommentModel) of deals.json "clipRedPacket", for the clipboard; no
        // price report for the card.
        s.on("activity/clip/red/tpwd", r -> {
            JsonObject packet = s.seed("deals.json", "clipRedPacket").getAsJsonObject(), data = new JsonObject();
            data.addProperty("tpwd", "￥" + packet.get("code").getAsString() + "￥ " + packet.get("title").getAsString());
            data.add("clickUrl", packet.get("url"));
            return data;
        });
        s.on("goods/tpwd/ext", r -> null);
        // The repurchase subsidies are a signed-in user's; a visitor has none.
        s.on("index/repurchase/popup", r -> s.userOrNull(r) == null ? null : s.seed("home.json", "repurchasePopup"));
        s.on("util/track", r -> null);
        // Daily hot goods (RecommendDailyGoodsModel): the best sellers of the day, of the "fields" category if one is named.
        s.on("recommend/dailyGoods", r -> {
            String category = r.param("fields", "");
            List<JsonObject> goods = inCategory(s, category);
            if (goods.isEmpty()) goods = s.goods();
            goods.sort(Comparator.comparingLong((JsonObject g) -> g.get("itemSale").getAsLong()).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject g : goods.subList(0, Math.min(6, goods.size()))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"itemIdStr", "itemTitle", "itemPicUrl", "shopType", "shopName", "finalPrice"}) item.add(key, g.get(key));
                item.addProperty("existed", 1);
                items.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("titlePic", "{base}/img/daily_hot.png");
            JsonObject equity = new JsonObject();
            equity.addProperty("equityUrl", "nplus://nativePage/saveMoneyList");
            equity.addProperty("equityPicUrl", "{base}/img/daily_equity.png");
            data.add("equity", equity);
            data.add("itemList", items);
            return data;
        });
        // The feed row's × reasons (ListData<ContentFeedbackModel>): home.json "contentFeedbackOptions".
        s.on("guide/content/feedback/option", r -> {
            JsonObject data = new JsonObject();
            data.add("list", s.seed("home.json", "contentFeedbackOptions"));
            return data;
        });
        // A reason for a feed row (login needed): one of "less of this" (feedbackType 1) keeps the content out of the
        // user's later feed pages; a problem report (2) is only taken.
        s.on("guide/content/index/feedback", r -> {
            JsonObject user = s.user(r);
            String content = r.param("guideContentId", "");
            if (content.isEmpty()) throw new StandInServer.ApiError(404, "内容不存在");
            if ("1".equals(r.param("feedbackType", ""))) {
                UNWANTED.computeIfAbsent(user.getAsJsonObject("userInfo").get("id").getAsString(), k -> ConcurrentHashMap.newKeySet()).add(content);
            }
            return new JsonObject();
        });
        // Public-welfare module (DonationIndexResultModule).
        s.on("v4/index/donation", r -> s.seed("deals.json", "donation"));
    }

    /** Whether the signed-in user (if any) asked for less of this feed content. */
    static boolean unwanted(StandInServer s, StandInServer.Recorded r, String contentId) {
        JsonObject user = s.userOrNull(r);
        return user != null && UNWANTED.getOrDefault(user.getAsJsonObject("userInfo").get("id").getAsString(), Set.of()).contains(contentId);
    }

    private static List<JsonObject> inCategory(StandInServer s, String category) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : s.goods()) {
            if (category.equals(g.get("category").getAsString())) found.add(g);
        }
        return found;
    }

    /**
     * A shared cart: text with "购物车", a link and a platform's name. Its page is the stand-in's, naming the seed goods
     * of that platform; null for other text.
     */
    private static JsonObject sharedCart(StandInServer s, String text) {
        if (!text.contains("购物车") || !text.matches("(?s).*https?://\\S+.*")) return null;
        for (Map.Entry<String, JsonElement> platform : s.seed("goods.json", "platformNames").getAsJsonObject().entrySet()) {
            if (!text.contains(platform.getValue().getAsString())) continue;
            StringBuilder page = new StringBuilder("{base}/h5/cart_" + platform.getKey());
            for (JsonObject g : s.goods()) if (g.get("shopType").getAsString().equals(platform.getKey())) page.append('_').append(g.get("itemId").getAsString());
            JsonObject cart = new JsonObject();
            cart.addProperty("shopType", platform.getKey());
            cart.addProperty("shoppingCartUrl", page.toString());
            return cart;
        }
        return null;
    }

    /** The seed goods whose id or title the text holds, with the card's buy/share/collect switches; null if none. */
    private static JsonObject recognize(StandInServer s, String text) {
        JsonObject match = null;
        for (JsonObject g : s.goods()) {
            if (text.contains(g.get("itemId").getAsString()) || text.contains(g.get("itemTitle").getAsString())) {
                match = g;
                break;
            }
        }
        if (match == null) return null;
        match.add("guidePicUrl", match.get("itemPicUrl"));
        match.add("itemFullTitle", match.get("itemTitle"));
        match.addProperty("priceDesc", "券后到手价");
        match.addProperty("tpwdBuyStatus", 1);
        match.addProperty("canChainFrameBuy", true);
        match.addProperty("canChainFrameShare", true);
        match.addProperty("canChainFrameCollection", true);
        match.addProperty("canShare", true);
        match.addProperty("shareUrl", "{base}/h5/share?itemId=" + match.get("itemId").getAsString());
        match.addProperty("clickUrl", "{base}/h5/buy?itemId=" + match.get("itemId").getAsString());
        match.addProperty("keepOriginUrl", "{base}/h5/keep_origin?itemId=" + match.get("itemId").getAsString());
        return match;
    }
}
