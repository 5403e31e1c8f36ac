// Stands in for the app server's AI assistant: the chat answer streamed as server-sent events, computed from the
// message and the seed goods, sessions and their history kept for the run, butler settings, phone price comparison,
// shopping-cart import and the price monitor.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

/**
 * Seed: ai.json (home tags and blocks, butler defaults, cart platforms, phones, takeaway red packets) and goods.json. State is per user
 * (the token's mobile; "guest" without one): chat sessions with their history in the shape the app restores
 * ({role, content} / {role, chatProcessJson}), butler settings, imported cart items and price monitors.
 *
 * "ai/chat/message" answers in events {type, timestamp, sessionId, messageId, data}: THINKING, then RESULT text;
 * the seed goods whose keyword or title words the message contains become a bone_screen frame followed by a
 * page_scrolling_goods_list card (cheapest first) and follow-up questions. A message that names a seed goods by its
 * brand (the title's first word) gets that goods' tpwd_convert_result card, and if it asks to be told of a lower price
 * ("降到200提醒我") a price_monitoring card too; one that asks for takeaway or a red packet gets the seed's takeaway
 * red packets as a local_life_card. A message without a token is answered with a login_guide card; an empty one
 * with a BUSINESS_ERROR.
 */
final class AiRoutes {
    private static final String GUEST = "guest";
    private static final int SHOW_COUNT = 4;
    private static final Pattern WATCH = Pattern.compile("提醒|降价|降到|监控|盯|通知我");
    private static final Pattern TARGET = Pattern.compile("(?:降到|跌到|低于|到)\\s*[¥￥]?(\\d+(?:\\.\\d{1,2})?)");
    private static final Pattern TAKEAWAY = Pattern.compile("外卖|红包");

    /** One conversation: its title, last time, history entries and the goods of its last answer. */
    private static final class Session {
        final String id;
        String title = "";
        long time;
        final JsonArray messages = new JsonArray();
        final List<JsonObject> goods = new ArrayList<>();

        Session(String id) {
            this.id = id;
        }
    }

    private final StandInServer s;
    private final AtomicLong ids = new AtomicLong(1);
    private final Map<String, Map<String, Session>> sessions = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> butler = new ConcurrentHashMap<>();
    private final Map<String, Map<String, JsonObject>> carts = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> monitors = new ConcurrentHashMap<>();

    private AiRoutes(StandInServer s) {
        this.s = s;
    }

    static void register(StandInServer s) {
        AiRoutes ai = new AiRoutes(s);
        s.stream("ai/chat/message", ai::chat);
        s.on("ai/chat/requestAiChatHomeData", ai::home);
        s.on("ai/chat/home/dynamicData", r -> {
            JsonObject data = new JsonObject();
            int count = ai.cart(ai.owner(r)).size();
            if (count > 0) data.add("cartGuide", markdown("购物车**" + count + "**件商品可比价", ""));
            return data;
        });
        s.on("ai/chat/session/list", r -> {
            List<JsonElement> list = new ArrayList<>();
            for (Session session : ai.sessionsOf(ai.owner(r))) {
                JsonObject row = new JsonObject();
                row.addProperty("sessionId", session.id);
                row.addProperty("title", session.title);
                row.addProperty("lastConversationTime", session.time);
                list.add(row);
            }
            return StandInServer.page(list, (int) r.longParam("pageNum", 1) - 1, (int) r.longParam("pageSize", 20));
        });
        s.on("ai/chat/session/delete", r -> {
            Map<String, Session> mine = ai.sessions.computeIfAbsent(ai.owner(r), k -> new LinkedHashMap<>());
            synchronized (mine) {
                if (mine.remove(r.param("sessionId", "")) == null) throw new StandInServer.ApiError(404, "会话不存在或已删除");
            }
            return new JsonObject();
        });
        s.on("ai/chat/item/search/list", r -> {
            Session session = ai.find(ai.owner(r), r.param("searchId", ""));
            List<JsonObject> goods = session == null ? List.of() : session.goods;
            int from = (int) Math.max(0, r.longParam("lastId", 0));
            int size = (int) r.longParam("size", 20);
            JsonArray list = new JsonArray();
            for (int i = from; i < goods.size() && list.size() < size; i++) list.add(ai.card(goods.get(i)));
            JsonObject data = new JsonObject();
            data.addProperty("searchId", r.param("searchId", ""));
            data.addProperty("lastId", String.valueOf(from + list.size()));
            data.add("list", list);
            return data;
        });
        s.on("ai/chat/requestWaimaiConvertUrl", r -> {
            s.user(r);
            String code = r.param("platformCode", "");
            for (JsonElement e : s.seed("ai.json", "takeaway").getAsJsonArray()) {
                if (!e.getAsJsonObject().get("platformCode").getAsString().equals(code)) continue;
                JsonObject data = new JsonObject();
                data.addProperty("url", "{base}/h5/waimai_" + code);
                return data;
            }
            throw new StandInServer.ApiError(AccountRoutes.WRONG_INPUT, "暂不支持该平台");
        });
        s.on("ai/chat/addAiAssistantWhiteListUser", r -> {
            s.user(r).addProperty("aiAssistantWhiteListUser", true);
            return new JsonObject();
        });
        s.on("ai/chat/share/message", r -> {
            List<Session> mine = ai.sessionsOf(ai.owner(r));
            JsonObject data = new JsonObject();
            data.addProperty("shareUrl", "{base}/h5/ai_share_" + ai.ids.getAndIncrement());
            data.addProperty("imageUrl", "");
            data.addProperty("title", "我和AI管家的对话");
            data.addProperty("subTitle", mine.isEmpty() ? "来看看AI管家帮我挑的好物" : mine.get(0).title);
            return data;
        });
        s.on("ai/chat/clarifyConfirm", r -> {
            StringBuilder picked = new StringBuilder();
            for (JsonElement answer : JsonParser.parseString(r.param("questionAnswers", "[]")).getAsJsonArray()) {
                JsonElement options = answer.getAsJsonObject().get("selectedOption");
                if (options != null && options.isJsonArray()) {
                    for (JsonElement o : options.getAsJsonArray()) picked.append(picked.length() == 0 ? "" : "、").append(o.getAsString());
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("summary", picked.length() == 0 ? "好的，按常见需求为你推荐" : "好的，已按「" + picked + "」为你筛选");
            return data;
        });
        s.on("ai/chat/reply/fallback", r -> new JsonObject());
        s.on("ai/chat/price/monitor/add", ai::monitorAdd);
        s.on("ai/chat/price/monitor/edit", ai::monitorEdit);
        s.on("ai/chat/price/monitor/cancel", ai::monitorCancel);
        s.on("item/monitor/detail", ai::monitorDetail);
        // The goods detail's price monitor shares the same monitors.
        s.on("item/monitor/add", ai::monitorAdd);
        s.on("item/monitor/edit", ai::monitorEdit);
        s.on("app/butler/setting", r -> ai.butler(ai.owner(r)));
        s.on("app/butler/userAlias", r -> ai.saveButler(r, "userAlias", "effectiveUserAlias", "请输入你的称呼"));
        s.on("app/butler/butlerName", r -> ai.saveButler(r, "butlerName", "effectiveButlerName", "请输入管家名称"));
        s.on("app/butler/persona", r -> {
            s.user(r);
            JsonObject settings = ai.butler(ai.owner(r));
            long code = r.longParam("personaCode", 0);
            for (JsonElement p : settings.getAsJsonArray("personaOptions")) {
                if (p.getAsJsonObject().get("code").getAsLong() == code) {
                    settings.addProperty("personaCode", code);
                    settings.add("personaName", p.getAsJsonObject().get("name"));
                    return new JsonObject();
                }
            }
            throw new StandInServer.ApiError(40001, "人设不存在");
        });
        s.on("agent/compare-price/home", r -> {
            JsonObject data = s.seed("ai.json", "phoneCategory").getAsJsonObject();
            data.add("brands", s.seed("ai.json", "phoneBrands"));
            return data;
        });
        s.on("agent/compare-price/market", ai::phoneMarket);
        s.on("agent/compare-price/detail", ai::phoneDetail);
        s.on("agent/compare-price/analysis", r -> {
            JsonObject phone = ai.phone(r.param("spuStandardId", ""));
            JsonObject sku = ai.sku(phone, r.param("skuStandardId", ""));
            List<JsonObject> stores = ai.storesByPrice(sku);
            JsonObject low = stores.get(0);
            JsonObject high = stores.get(stores.size() - 1);
            JsonObject data = new JsonObject();
            data.addProperty("arguments", "**" + phone.get("modelName").getAsString() + " " + sku.get("skuName").getAsString() + "**当前最低¥"
                    + yuan(low.get("price").getAsLong()) + "（" + low.get("shopName").getAsString() + "），比最高价（" + high.get("shopName").getAsString()
                    + "）便宜¥" + yuan(high.get("price").getAsLong() - low.get("price").getAsLong()) + "；历史最低¥" + yuan(phone.get("historyLowestPriceCent").getAsLong()) + "。");
            return data;
        });
        s.on("agent/compare-price/followup/chips", r -> {
            String name = ai.phone(r.param("spuStandardId", "")).get("modelName").getAsString();
            JsonArray chips = new JsonArray();
            for (String[] c : new String[][]{{"值得买吗", name + "现在值得买吗"}, {"降价提醒", name + "什么时候降价"}, {"同价位对比", name + "和同价位手机怎么选"}}) {
                JsonObject chip = new JsonObject();
                chip.addProperty("shortText", c[0]);
                chip.addProperty("queryText", c[1]);
                chips.add(chip);
            }
            JsonObject data = new JsonObject();
            data.add("followupChips", chips);
            return data;
        });
        s.on("cart/tab/list", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("tipText", "");
            data.add("list", s.seed("ai.json", "cartShops"));
            return data;
        });
        s.on("cart/item/list", ai::cartList);
        s.on("cart/html/parse", ai::cartParse);
        s.on("cart/item/delete", r -> {
            Map<String, JsonObject> cart = ai.cart(ai.owner(r));
            for (String id : r.param("ids", "").split(",")) cart.remove(id.trim());
            return new JsonObject();
        });
        s.on("goods/tpwd/buyLink", r -> ai.link(r, "clickUrl", "{base}/h5/buy_"));
        s.on("goods/tpwd/share", r -> {
            JsonObject g = ai.link(r, "shareUrl", "{base}/h5/share_");
            g.addProperty("canShare", true);
            // The share text (CommentInfo): Taobao/Tmall/Douyin share a password, the others the link.
            String link = g.get("shareUrl").getAsString(), token = "(" + g.get("itemId").getAsString() + ")/ " + g.get("itemTitle").getAsString();
            JsonObject text = new JsonObject();
            text.addProperty("content", g.get("itemTitle").getAsString() + "\n到手价 ¥" + yuan(g.get("finalPrice").getAsLong()));
            text.addProperty("link", link);
            text.addProperty("taoPassword", token);
            text.addProperty("commission", "分享赚 ¥" + yuan(g.get("totalComm").getAsLong()));
            text.addProperty("appDownloadLink", "{base}/h5/download");
            text.addProperty("invitationCode", "邀请码：" + s.user(r).getAsJsonObject("userInfo").get("invitationCode").getAsString());
            g.add("commentInfo", text);
            g.addProperty("tToken", token);
            return g;
        });
    }

    // ---------------------------------------------------------------- chat

    private void chat(StandInServer.Recorded r, Writer out) throws IOException {
        String content = r.param("content", "").trim();
        JsonObject user = s.userOrNull(r);
        long now = System.currentTimeMillis();
        String messageId = "m" + ids.getAndIncrement();
        if (content.isEmpty()) {
            JsonObject event = event("BUSINESS_ERROR", r.param("sessionId", ""), messageId, now);
            event.addProperty("message", "请输入你想问的内容");
            send(out, event);
            return;
        }
        Session session = session(owner(user), r.param("sessionId", ""));
        synchronized (session) {
            if (session.title.isEmpty()) session.title = shorten(content, 20);
        }
        JsonArray process = new JsonArray();
        if (user == null) {
            result(out, process, session, messageId, now, "text", new JsonPrimitive("登录后我就能帮你查价、挑好物啦～"));
            JsonObject guide = new JsonObject();
            guide.addProperty("title", "登录后体验完整的AI管家");
            guide.addProperty("buttonText", "去登录");
            result(out, process, session, messageId, now, "login_guide", guide);
        } else {
            JsonObject thinking = new JsonObject();
            thinking.addProperty("title", "正在理解你的需求");
            thinking.addProperty("content", "查找和「" + shorten(content, 12) + "」相关的好物");
            JsonObject event = event("THINKING", session, messageId, now);
            event.add("data", thinking);
            send(out, event);
            process.add(history("thinking", thinking, session.id, messageId, now));
            List<JsonObject> found = matching(content);
            session.goods.clear();
            session.goods.addAll(found);
            JsonArray packets = takeaway(content);
            List<JsonObject> named = named(found, content);
            if (packets.size() > 0) {
                result(out, process, session, messageId, now, "text", new JsonPrimitive("外卖红包在这里，点一下就能领，下单前记得先领哦："));
                JsonObject card = new JsonObject();
                card.add("list", packets);
                result(out, process, session, messageId, now, "local_life_card", card);
            } else if (!named.isEmpty()) {
                JsonObject g = named.get(0);
                boolean watch = WATCH.matcher(content).find();
                result(out, process, session, messageId, now, "text", new JsonPrimitive(watch
                        ? "好的，这件" + g.get("itemTitle").getAsString().split("\\s+")[0] + "我来帮你盯着价格："
                        : "找到了，就是这件，可以直接下单，也可以分享给朋友："));
                result(out, process, session, messageId, now, "tpwd_convert_result", card(g));
                if (watch) result(out, process, session, messageId, now, "price_monitoring", watchCard(owner(user), g, content));
            } else if (found.isEmpty()) {
                result(out, process, session, messageId, now, "text",
                        new JsonPrimitive("暂时没有在好物库里找到和「" + shorten(content, 12) + "」相关的商品，换个说法试试？"));
            } else {
                result(out, process, session, messageId, now, "text",
                        new JsonPrimitive("为你找到" + found.size() + "件相关好物，按到手价从低到高排好了："));
                int show = Math.min(SHOW_COUNT, found.size());
                JsonObject more = new JsonObject();
                more.addProperty("showButton", found.size() > show);
                more.addProperty("sendRequest", found.size() > show);
                more.addProperty("defaultShowItemCount", show);
                JsonObject skeleton = new JsonObject();
                skeleton.addProperty("scene", "GOODS_RECOMMEND");
                skeleton.addProperty("title", "为你精选");
                skeleton.add("viewMoreButton", more);
                JsonObject frame = event("RESULT", session, messageId, now);
                JsonObject frameData = new JsonObject();
                frameData.addProperty("type", "bone_screen");
                frameData.add("data", skeleton);
                frame.add("data", frameData);
                send(out, frame);
                JsonObject list = new JsonObject();
                list.addProperty("searchId", session.id);
                list.addProperty("lastId", String.valueOf(show));
                list.addProperty("scene", "goods_list");
                list.addProperty("title", "为你精选");
                list.add("viewMoreButton", more);
                JsonArray cards = new JsonArray();
                for (JsonObject g : found) cards.add(card(g));
                list.add("list", cards);
                result(out, process, session, messageId, now, "page_scrolling_goods_list", list);
                JsonObject recommendation = new JsonObject();
                recommendation.addProperty("content", "你可能还想问");
                JsonArray questions = new JsonArray();
                String keyword = found.get(0).get("keyword").getAsString();
                questions.add(keyword + "哪个牌子好");
                questions.add(keyword + "最近有优惠吗");
                recommendation.add("questions", questions);
                result(out, process, session, messageId, now, "recommendation", recommendation);
            }
        }
        synchronized (session) {
            JsonObject asked = new JsonObject();
            asked.addProperty("role", "user");
            asked.addProperty("content", content);
            session.messages.add(asked);
            JsonObject answered = new JsonObject();
            answered.addProperty("role", "assistant");
            answered.add("chatProcessJson", process);
            session.messages.add(answered);
            session.time = now;
        }
    }

    private void result(Writer out, JsonArray process, Session session, String messageId, long now, String type, JsonElement data) throws IOException {
        JsonObject result = new JsonObject();
        result.addProperty("type", type);
        result.add("data", data);
        JsonObject event = event("RESULT", session, messageId, now);
        event.add("data", result);
        send(out, event);
        process.add(history("result", result, session.id, messageId, now));
    }

    private static JsonObject event(String type, Session session, String messageId, long time) {
        JsonObject event = event(type, session.id, messageId, time);
        event.addProperty("title", session.title);
        return event;
    }

    private static JsonObject event(String type, String sessionId, String messageId, long time) {
        JsonObject event = new JsonObject();
        event.addProperty("type", type);
        event.addProperty("timestamp", time);
        event.addProperty("sessionId", sessionId);
        event.addProperty("messageId", messageId);
        return event;
    }

    private static JsonObject history(String type, JsonObject data, String sessionId, String messageId, long time) {
        JsonObject entry = new JsonObject();
        entry.addProperty("type", type);
        entry.add("data", data.deepCopy());
        entry.addProperty("timestamp", time);
        entry.addProperty("messageId", messageId);
        entry.addProperty("sessionId", sessionId);
        return entry;
    }

    private void send(Writer out, JsonObject event) throws IOException {
        out.write("data: " + StandInServer.GSON.toJson(event).replace("{base}", s.baseUrl()) + "\n\n");
        out.flush();
    }

    /** The seed goods whose keyword or one of whose title words the message contains, cheapest first. */
    private List<JsonObject> matching(String message) {
        String text = message.toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : s.goods()) {
            List<String> words = new ArrayList<>(List.of(g.get("itemTitle").getAsString().toLowerCase().split("\\s+")));
            words.add(g.get("keyword").getAsString().toLowerCase());
            for (String word : words) {
                if (word.length() >= 2 && text.contains(word)) {
                    found.add(g);
                    break;
                }
            }
        }
        found.sort(Comparator.comparingLong(g -> g.get("finalPrice").getAsLong()));
        return found;
    }

    /** The goods of the match whose brand (the title's first word) the message names. */
    private static List<JsonObject> named(List<JsonObject> found, String message) {
        List<JsonObject> named = new ArrayList<>();
        for (JsonObject g : found) {
            String brand = g.get("itemTitle").getAsString().split("\\s+")[0];
            if (brand.length() >= 2 && !brand.equals(g.get("keyword").getAsString()) && message.contains(brand)) named.add(g);
        }
        return named;
    }

    /** The seed's takeaway red packets when the message asks for takeaway or a red packet: those of the platforms it names, else all. */
    private JsonArray takeaway(String message) {
        JsonArray all = new JsonArray(), named = new JsonArray();
        if (!TAKEAWAY.matcher(message).find()) return all;
        for (JsonElement e : s.seed("ai.json", "takeaway").getAsJsonArray()) {
            JsonObject packet = e.getAsJsonObject().deepCopy();
            boolean asked = message.contains(packet.remove("platform").getAsString());
            all.add(packet);
            if (asked) named.add(packet);
        }
        return named.size() > 0 ? named : all;
    }

    /**
     * The price-monitoring card for a goods: not watched yet (status 0) with the price the message names ("降到200") or
     * 90% of the current one as the target; already watched by this user (status 1) with its target.
     */
    private JsonObject watchCard(String owner, JsonObject g, String message) {
        long current = g.get("finalPrice").getAsLong();
        Matcher asked = TARGET.matcher(message);
        long target = asked.find() ? Math.round(Double.parseDouble(asked.group(1)) * 100) : current * 9 / 10;
        String title = g.get("itemTitle").getAsString();
        JsonObject card = new JsonObject();
        card.add("shopType", g.get("shopType"));
        card.addProperty("skuId", "");
        card.add("itemId", g.get("itemId"));
        card.addProperty("currentPrice", current);
        card.addProperty("historyLowestPrice", current * 9 / 10);
        card.addProperty("buyNum", 1);
        for (JsonObject m : monitors.values()) {
            if (!m.get("owner").getAsString().equals(owner) || !m.get("itemId").equals(g.get("itemId"))) continue;
            JsonObject adjust = new JsonObject();
            adjust.addProperty("topTitle", "**" + shorten(title, 12) + "**已在监控中，目标价");
            adjust.addProperty("bottomTitle", "降到目标价时第一时间通知你");
            adjust.add("monitorId", m.get("monitorId"));
            adjust.add("monitorPrice", m.get("monitorPrice"));
            card.addProperty("status", 1);
            card.add("adjustPriceMonitoring", adjust);
            card.add("monitorId", m.get("monitorId"));
            card.add("monitorPrice", m.get("monitorPrice"));
            card.addProperty("suggestPrice", m.get("monitorPrice").getAsLong());
            return card;
        }
        card.addProperty("status", 0);
        card.addProperty("title", "🔔好的，帮您盯着**" + shorten(title, 12) + "**");
        card.addProperty("tips", target < current ? "降到¥" + yuan(target) + "时第一时间通知你" : "当前价已低于目标价，现在买就很划算");
        card.addProperty("suggestPrice", target);
        card.addProperty("priceDiff", Math.max(0, current - target));
        card.addProperty("monitorId", 0);
        card.addProperty("monitorPrice", target);
        return card;
    }

    /** A goods card in the GoodsModel shape the chat's goods list reads. */
    private JsonObject card(JsonObject g) {
        JsonObject card = g.deepCopy();
        String title = g.get("itemTitle").getAsString();
        card.addProperty("itemFullTitle", title);
        card.add("guidePicUrl", g.get("itemPicUrl"));
        card.addProperty("priceDesc", "到手价");
        card.addProperty("chatText", "帮我查一下" + title + "的价格");
        card.addProperty("scene", "goods_list");
        card.addProperty("tpwdBuyStatus", 1);
        return card;
    }

    // ---------------------------------------------------------------- sessions and home

    private String owner(StandInServer.Recorded r) {
        return owner(s.userOrNull(r));
    }

    private static String owner(JsonObject user) {
        return user == null ? GUEST : user.getAsJsonObject("userInfo").get("mobile").getAsString();
    }

    /** The session with this id, or a new one (a blank or unknown id starts a conversation). */
    private Session session(String owner, String id) {
        Map<String, Session> mine = sessions.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        synchronized (mine) {
            Session session = id.isEmpty() ? null : mine.get(id);
            if (session == null) {
                session = new Session(id.isEmpty() ? "s" + ids.getAndIncrement() : id);
                mine.put(session.id, session);
            }
            return session;
        }
    }

    private Session find(String owner, String id) {
        Map<String, Session> mine = sessions.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        synchronized (mine) {
            return mine.get(id);
        }
    }

    /** The owner's conversations that hold messages, newest first. */
    private List<Session> sessionsOf(String owner) {
        Map<String, Session> mine = sessions.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        List<Session> list = new ArrayList<>();
        synchronized (mine) {
            for (Session session : mine.values()) if (session.messages.size() > 0) list.add(session);
        }
        list.sort(Comparator.comparingLong((Session x) -> x.time).reversed());
        return list;
    }

    /** The home screen: a session's history when one is asked for, else the welcome card's data. */
    private Object home(StandInServer.Recorded r) {
        String owner = owner(r);
        JsonObject data = new JsonObject();
        data.add("effectiveUserAlias", butler(owner).get("effectiveUserAlias"));
        data.addProperty("showNewUserGuidance", false);
        data.add("tagList", s.seed("ai.json", "tags"));
        Session session = find(owner, r.param("sessionId", ""));
        if (session != null && session.messages.size() > 0) {
            JsonObject recent = new JsonObject();
            recent.addProperty("sessionId", session.id);
            synchronized (session) {
                recent.add("messages", session.messages.deepCopy());
            }
            data.add("recentMessages", recent);
        } else {
            data.add("recentMessages", JsonNull.INSTANCE);
        }
        data.addProperty("homeState", "DAILY");
        JsonObject bill = new JsonObject();
        bill.addProperty("totalCommission", 0);
        bill.addProperty("shoppingDays", 1);
        bill.addProperty("equivalentText", "");
        JsonObject daily = new JsonObject();
        daily.addProperty("guideImageUrl", "");
        daily.addProperty("askTitle", "你可以问我：");
        daily.add("savingBill", bill);
        daily.add("blocks", s.seed("ai.json", "blocks"));
        data.add("dailyModule", daily);
        return data;
    }

    private static JsonObject markdown(String markdown, String url) {
        JsonObject m = new JsonObject();
        m.addProperty("markdown", markdown);
        m.addProperty("url", url);
        return m;
    }

    // ---------------------------------------------------------------- butler settings

    private JsonObject butler(String owner) {
        return butler.computeIfAbsent(owner, k -> {
            JsonObject seed = s.seed("ai.json", "butler").getAsJsonObject();
            JsonObject user = GUEST.equals(k) ? null : s.users.get(k);
            JsonObject settings = new JsonObject();
            settings.addProperty("effectiveUserAlias", user == null ? "" : user.getAsJsonObject("userInfo").get("nickname").getAsString());
            settings.add("effectiveButlerName", seed.get("butlerName"));
            settings.add("personaCode", seed.get("defaultPersonaCode"));
            settings.add("personaName", seed.getAsJsonArray("personas").get(0).getAsJsonObject().get("name"));
            settings.add("defaultPersonaCode", seed.get("defaultPersonaCode"));
            settings.add("personaOptions", seed.get("personas"));
            settings.add("butlerNameSuggestions", seed.get("butlerNameSuggestions"));
            settings.add("userAliasSuggestions", seed.get("userAliasSuggestions"));
            return settings;
        });
    }

    private Object saveButler(StandInServer.Recorded r, String param, String field, String emptyMessage) {
        s.user(r);
        String value = r.param(param, "").trim();
        if (value.isEmpty()) throw new StandInServer.ApiError(AccountRoutes.WRONG_INPUT, emptyMessage);
        butler(owner(r)).addProperty(field, value);
        return new JsonObject();
    }

    // ---------------------------------------------------------------- phone price comparison

    private JsonObject phone(String spu) {
        for (JsonElement p : s.seed("ai.json", "phones").getAsJsonArray()) {
            if (p.getAsJsonObject().get("spuStandardId").getAsString().equals(spu)) return p.getAsJsonObject();
        }
        throw new StandInServer.ApiError(404, "机型不存在");
    }

    private JsonObject sku(JsonObject phone, String skuId) {
        JsonArray skus = phone.getAsJsonArray("skus");
        for (JsonElement k : skus) {
            if (k.getAsJsonObject().get("skuStandardId").getAsString().equals(skuId)) return k.getAsJsonObject();
        }
        return skus.get(0).getAsJsonObject();
    }

    private List<JsonObject> storesByPrice(JsonObject sku) {
        List<JsonObject> stores = new ArrayList<>();
        for (JsonElement e : sku.getAsJsonArray("stores")) stores.add(e.getAsJsonObject());
        stores.sort(Comparator.comparingLong(x -> x.get("price").getAsLong()));
        return stores;
    }

    private Object phoneMarket(StandInServer.Recorded r) {
        String brand = r.param("brandCode", "");
        String keyword = r.param("keyword", "").trim().toLowerCase();
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : s.seed("ai.json", "phones").getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String name = p.get("modelName").getAsString();
            if (!brand.isEmpty() && !brand.equals(p.get("brandCode").getAsString())) continue;
            if (!keyword.isEmpty() && !name.toLowerCase().contains(keyword)) continue;
            JsonObject sku = p.getAsJsonArray("skus").get(0).getAsJsonObject();
            JsonObject low = storesByPrice(sku).get(0);
            long history = p.get("historyLowestPriceCent").getAsLong();
            JsonObject row = new JsonObject();
            row.add("currentLowestPriceCent", low.get("price"));
            row.addProperty("historyLowestPriceCent", history);
            row.addProperty("priceChangeRate", (int) ((low.get("price").getAsLong() - history) * 10000 / history));
            row.addProperty("displayName", name + " " + sku.get("skuName").getAsString());
            row.add("imageUrl", p.get("imageUrl"));
            row.add("spuStandardId", p.get("spuStandardId"));
            row.add("skuStandardId", sku.get("skuStandardId"));
            row.addProperty("defaultItemId", p.get("spuStandardId").getAsString() + "_" + low.get("shopType").getAsString());
            row.add("defaultSkuId", sku.get("skuStandardId"));
            list.add(row);
        }
        return StandInServer.page(list, (int) r.longParam("pageNo", 1) - 1, (int) r.longParam("pageSize", 10));
    }

    private Object phoneDetail(StandInServer.Recorded r) {
        JsonObject phone = phone(r.param("spuStandardId", ""));
        JsonObject sku = sku(phone, r.param("skuStandardId", ""));
        List<JsonObject> stores = storesByPrice(sku);
        String spu = phone.get("spuStandardId").getAsString();
        String skuId = sku.get("skuStandardId").getAsString();
        long lowest = stores.get(0).get("price").getAsLong();
        JsonObject product = new JsonObject();
        product.addProperty("itemId", spu + "_" + stores.get(0).get("shopType").getAsString());
        product.addProperty("skuId", skuId);
        product.addProperty("itemTitle", phone.get("modelName").getAsString() + " " + sku.get("skuName").getAsString());
        product.add("itemPicUrl", phone.get("imageUrl"));
        product.add("skuName", sku.get("skuName"));
        product.addProperty("finalPrice", lowest);
        product.addProperty("currentLowestPriceCent", lowest);
        product.addProperty("priceChangeRate", (int) ((lowest - phone.get("historyLowestPriceCent").getAsLong()) * 10000 / phone.get("historyLowestPriceCent").getAsLong()));
        product.add("modelName", phone.get("modelName"));
        JsonArray shops = new JsonArray();
        for (JsonObject store : stores) {
            JsonObject shop = new JsonObject();
            shop.addProperty("itemId", spu + "_" + store.get("shopType").getAsString());
            shop.add("shopType", store.get("shopType"));
            shop.addProperty("skuId", skuId);
            shop.add("shopName", store.get("shopName"));
            shop.add("price", store.get("price"));
            shop.add("finalPrice", store.get("price"));
            shop.addProperty("priceDesc", "到手价");
            shop.addProperty("isLowerPrice", store.get("price").getAsLong() == lowest);
            shops.add(shop);
        }
        JsonArray skuResults = new JsonArray();
        JsonArray values = new JsonArray();
        for (JsonElement e : phone.getAsJsonArray("skus")) {
            JsonObject k = e.getAsJsonObject();
            JsonObject result = new JsonObject();
            result.addProperty("spuStandardId", spu);
            result.add("skuStandardId", k.get("skuStandardId"));
            result.addProperty("itemId", spu + "_" + storesByPrice(k).get(0).get("shopType").getAsString());
            result.add("skuId", k.get("skuStandardId"));
            result.add("skuName", k.get("skuName"));
            result.add("finalPrice", storesByPrice(k).get(0).get("price"));
            JsonArray valueList = new JsonArray();
            valueList.add(k.get("skuStandardId"));
            result.add("valueList", valueList);
            skuResults.add(result);
            JsonObject value = new JsonObject();
            value.add("valueId", k.get("skuStandardId"));
            value.add("value", k.get("skuName"));
            values.add(value);
        }
        JsonObject property = new JsonObject();
        property.addProperty("propertyId", "version");
        property.addProperty("propertyName", "版本");
        property.add("itemPropertyValues", values);
        JsonArray properties = new JsonArray();
        properties.add(property);
        JsonObject fold = new JsonObject();
        fold.addProperty("defaultVisibleCount", 5);
        JsonObject data = new JsonObject();
        data.addProperty("spuStandardId", spu);
        data.addProperty("skuStandardId", skuId);
        data.add("product", product);
        data.add("stores", shops);
        data.add("itemSkuDetailResultList", skuResults);
        data.add("itemPropertyList", properties);
        data.add("fold", fold);
        return data;
    }

    // ---------------------------------------------------------------- shopping carts

    private Map<String, JsonObject> cart(String owner) {
        return carts.computeIfAbsent(owner, k -> new ConcurrentHashMap<>());
    }

    private Object cartList(StandInServer.Recorded r) {
        String shopType = r.param("shopType", "");
        List<JsonElement> items = new ArrayList<>();
        int compared = 0;
        for (JsonObject item : cart(owner(r)).values()) {
            if (!item.get("shopType").getAsString().equals(shopType)) continue;
            JsonObject row = item.deepCopy();
            JsonObject compare = compare(item);
            if (compare != null) {
                row.add("comparePriceResult", compare);
                compared++;
            }
            items.add(row);
        }
        JsonObject data = StandInServer.page(items, (int) r.longParam("page", 1) - 1, (int) r.longParam("size", 20));
        // The platform's cart page: the stand-in's page naming the seed goods of that platform.
        StringBuilder page = new StringBuilder("{base}/h5/cart_" + shopType);
        for (JsonObject g : s.goods()) if (g.get("shopType").getAsString().equals(shopType)) page.append('_').append(g.get("itemId").getAsString());
        data.addProperty("thirdCartUrl", page.toString());
        data.addProperty("lastSyncTime", items.isEmpty() ? 0 : System.currentTimeMillis());
        data.addProperty("totalCount", items.size());
        data.addProperty("comparePriceItemCount", compared);
        data.addProperty("syncedMessage", items.isEmpty() ? "" : "已同步" + items.size() + "件商品");
        data.addProperty("needAutoSync", items.isEmpty());
        return data;
    }

    /** Other platforms' seed goods of the same keyword that are cheaper, as the cart row's comparison. */
    private JsonObject compare(JsonObject item) {
        JsonObject own = s.goods(item.get("itemId").getAsString());
        long price = own.get("finalPrice").getAsLong();
        JsonArray shops = new JsonArray();
        for (JsonObject g : s.goods()) {
            if (g == own || !g.get("keyword").equals(own.get("keyword")) || g.get("itemId").equals(own.get("itemId"))) continue;
            long other = g.get("finalPrice").getAsLong();
            if (other >= price) continue;
            JsonObject shop = new JsonObject();
            shop.add("shopType", g.get("shopType"));
            shop.add("shopName", g.get("shopName"));
            shop.add("itemId", g.get("itemId"));
            shop.addProperty("price", other);
            shop.addProperty("savingFen", price - other);
            shops.add(shop);
        }
        if (shops.size() == 0) return null;
        JsonObject result = new JsonObject();
        result.addProperty("summaryText", "其他平台最多省¥" + yuan(price - shops.get(shops.size() - 1).getAsJsonObject().get("price").getAsLong()));
        result.add("shopList", shops);
        return result;
    }

    /** The uploaded cart page (gzip + Base64): the seed goods of that platform it names become cart rows. */
    private Object cartParse(StandInServer.Recorded r) {
        s.user(r);
        String shopType = r.param("shopType", "");
        String html;
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(r.param("gzipHtmlBase64", ""))))) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            throw new StandInServer.ApiError(AccountRoutes.WRONG_INPUT, "购物车页面解析失败");
        }
        Map<String, JsonObject> cart = cart(owner(r));
        int added = 0;
        for (JsonObject g : s.goods()) {
            String itemId = g.get("itemId").getAsString();
            if (!g.get("shopType").getAsString().equals(shopType) || !(html.contains(itemId) || html.contains(g.get("itemTitle").getAsString()))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("id", "c" + itemId);
            row.addProperty("itemId", itemId);
            row.add("shopType", g.get("shopType"));
            row.add("itemTitle", g.get("itemTitle"));
            row.add("shopName", g.get("shopName"));
            row.add("finalPrice", g.get("finalPrice"));
            row.addProperty("itemNum", 1);
            row.add("totalComm", g.get("totalComm"));
            row.add("itemImg", g.get("itemPicUrl"));
            row.addProperty("isCps", 1);
            row.addProperty("tpwdBuyStatus", 1);
            cart.put("c" + itemId, row);
            added++;
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", added);
        return data;
    }

    // ---------------------------------------------------------------- price monitor

    private JsonObject monitorOf(StandInServer.Recorded r) {
        String owner = owner(r);
        String id = r.param("monitorId", r.param("id", ""));
        for (JsonObject m : monitors.values()) {
            if (!m.get("owner").getAsString().equals(owner)) continue;
            if (!id.isEmpty() ? m.get("monitorId").getAsString().equals(id) : m.get("itemId").getAsString().equals(r.param("itemId", ""))) return m;
        }
        return null;
    }

    private Object monitorAdd(StandInServer.Recorded r) {
        s.user(r);
        JsonObject g = s.goods(r.param("itemId", ""));
        long id = ids.getAndIncrement();
        JsonObject m = new JsonObject();
        m.addProperty("owner", owner(r));
        m.addProperty("monitorId", id);
        m.add("itemId", g.get("itemId"));
        m.addProperty("skuId", r.param("skuId", ""));
        m.add("shopType", g.get("shopType"));
        m.addProperty("skuName", r.param("skuName", ""));
        m.addProperty("monitorPrice", r.longParam("price", g.get("finalPrice").getAsLong()));
        m.addProperty("buyNum", r.longParam("buyNum", 1));
        monitors.put(String.valueOf(id), m);
        return monitorCard(m, g, 2, "降价提醒已开启", "到达¥" + yuan(m.get("monitorPrice").getAsLong()) + "时第一时间通知你");
    }

    private Object monitorEdit(StandInServer.Recorded r) {
        s.user(r);
        JsonObject m = monitorOf(r);
        if (m == null) throw new StandInServer.ApiError(404, "监控不存在");
        m.addProperty("monitorPrice", r.longParam("price", m.get("monitorPrice").getAsLong()));
        m.addProperty("buyNum", r.longParam("buyNum", m.get("buyNum").getAsLong()));
        return monitorCard(m, s.goods(m.get("itemId").getAsString()), 2, "降价提醒已修改", "到达¥" + yuan(m.get("monitorPrice").getAsLong()) + "时第一时间通知你");
    }

    private Object monitorCancel(StandInServer.Recorded r) {
        s.user(r);
        JsonObject m = monitorOf(r);
        if (m == null) throw new StandInServer.ApiError(404, "监控不存在");
        monitors.remove(m.get("monitorId").getAsString());
        return monitorCard(m, s.goods(m.get("itemId").getAsString()), 3, "已取消降价提醒", "");
    }

    private static JsonObject monitorCard(JsonObject m, JsonObject g, int status, String title, String tips) {
        JsonObject card = new JsonObject();
        card.addProperty("status", status);
        card.addProperty("title", title);
        card.addProperty("tips", tips);
        for (String key : new String[]{"shopType", "skuId", "itemId", "monitorId", "monitorPrice", "buyNum"}) card.add(key, m.get(key));
        long current = g.get("finalPrice").getAsLong();
        card.addProperty("currentPrice", current);
        card.addProperty("historyLowestPrice", current * 9 / 10);
        card.addProperty("suggestPrice", current * 9 / 10);
        card.addProperty("priceDiff", Math.max(0, current - m.get("monitorPrice").getAsLong()));
        // The chat's card shows a set monitor (2) from priceMonitorAdded, a cancelled one (3) from priceMonitorCancel.
        JsonObject state = new JsonObject();
        state.addProperty("title", status == 2 ? "**" + title + "**，" + tips : title);
        if (status == 2) {
            state.add("monitorId", m.get("monitorId"));
            state.add("monitorPrice", m.get("monitorPrice"));
            JsonArray summary = new JsonArray();
            for (String[] row : new String[][]{{"目标价", yuan(m.get("monitorPrice").getAsLong())}, {"当前价", yuan(current)}, {"还差", yuan(Math.max(0, current - m.get("monitorPrice").getAsLong()))}}) {
                JsonObject line = new JsonObject();
                line.addProperty("text", row[0]);
                line.addProperty("value", "¥" + row[1]);
                summary.add(line);
            }
            state.add("summaryTipList", summary);
        }
        card.add(status == 2 ? "priceMonitorAdded" : "priceMonitorCancel", state);
        return card;
    }

    private Object monitorDetail(StandInServer.Recorded r) {
        JsonObject user = s.user(r);
        JsonObject m = monitorOf(r);
        JsonObject g = s.goods(m == null ? r.param("itemId", "") : m.get("itemId").getAsString());
        long current = g.get("finalPrice").getAsLong();
        JsonObject data = new JsonObject();
        data.addProperty("id", m == null ? "" : m.get("monitorId").getAsString());
        data.add("itemId", g.get("itemId"));
        data.add("shopType", g.get("shopType"));
        data.add("shopName", g.get("shopName"));
        data.add("goodsTitle", g.get("itemTitle"));
        data.add("goodsPic", g.get("itemPicUrl"));
        data.addProperty("skuId", r.param("skuId", ""));
        data.addProperty("skuName", m == null ? "" : m.get("skuName").getAsString());
        data.addProperty("price", m == null ? current * 9 / 10 : m.get("monitorPrice").getAsLong());
        data.addProperty("buyNum", m == null ? 1 : m.get("buyNum").getAsLong());
        data.addProperty("itemDiscountPrice", current);
        JsonArray tags = new JsonArray();
        for (String[] t : new String[][]{{"30天最低价", "low30"}, {"降10%", "down10"}}) {
            JsonObject tag = new JsonObject();
            tag.addProperty("text", t[0]);
            tag.addProperty("key", t[1]);
            tags.add(tag);
        }
        data.add("priceTags", tags);
        data.addProperty("notificationSwitch", GoodsRoutes.monitorNotify(user));
        return data;
    }

    // ---------------------------------------------------------------- goods links

    /** The goods with its link: a stand-in page for the seed goods, after login. */
    private JsonObject link(StandInServer.Recorded r, String field, String prefix) {
        s.user(r);
        String itemId = r.param("itemId", "");
        JsonObject g = card(s.goods(itemId));
        g.addProperty(field, prefix + itemId);
        return g;
    }

    private static String shorten(String text, int max) {
        return text.length() <= max ? text : text.substring(0, max) + "…";
    }

    private static String yuan(long fen) {
        return fen % 100 == 0 ? String.valueOf(fen / 100) : String.format("%d.%02d", fen / 100, fen % 100);
    }
}
