// Stands in for the app server's endpoints a live host uses: creating, starting, ending, cancelling and deleting shows,
// a show's goods and the host's goods library, the history with its review, earnings and their withdrawal, the admins a
// host names (and the comment management they get), the notice, red envelopes and the chat's comment actions (the
// stream itself is the streaming stand-in's, the chat the IM client stand-in's, io.rong, a payment the payment
// stand-ins').
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Seed: find.json "liveRooms" (the shows there are) and live.json "shows" (more shows; "startsInMinutes" gives the start
 * from the server's, so a negative one has come), "showGoods" (item ids by show), "anchorGoods" (a host's library, by
 * user id), "categories", "rewards" (the coins given in a show, by show id) and "profits" (a host's earnings in cents,
 * "daysAgo" old). Everything a host changes is kept for the server's run. Show status: 1 planned, 2 live, 3 ended; a
 * planned show may start once its time has come (startFlag 1).
 */
final class LiveHostRoutes {
    private static final long STARTED = System.currentTimeMillis() / 1000;
    private static final Map<StandInServer, Host> HOSTS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Each server's shows, goods, admins and earnings. */
    private static final class Host {
        final Map<String, JsonObject> shows = Collections.synchronizedMap(new java.util.LinkedHashMap<>());
        final Map<String, List<JsonObject>> showGoods = new ConcurrentHashMap<>(), profits = new ConcurrentHashMap<>();
        final Map<String, List<String>> library = new ConcurrentHashMap<>();
        /** Admin user id to the host user id. */
        final Map<String, String> admins = new ConcurrentHashMap<>();
        /** The show whose goods a host opened last, by host user id: where goods added without a show go. */
        final Map<String, String> editing = new ConcurrentHashMap<>();
        /** Users gagged, kicked out or blacklisted, and messages recalled, by chat room. */
        final Map<String, Set<String>> muted = new ConcurrentHashMap<>();
        final AtomicLong nextId = new AtomicLong(3101), nextGoodsId = new AtomicLong(1);
    }

    private LiveHostRoutes() {
    }

    static void register(StandInServer s) {
        // The shows' categories to create one in (LiveCategory).
        s.on("live/category", r -> FindRoutes.list(s.seed("live.json", "categories")));
        // A new planned show (CreateLiveInfoModel): cover, title, time ("yyyy-MM-dd HH:mm:ss", over five minutes on),
        // style (1 real, 2 test), category and its goods (JSON [{itemId, shopType}]); each one missing is refused.
        s.on("create/live", r -> {
            JsonObject user = s.user(r).getAsJsonObject("userInfo");
            String title = r.param("liveTitle", "").trim(), cover = r.param("coverImage", "");
            if (cover.isEmpty()) throw new StandInServer.ApiError(40001, "请上传直播封面");
            if (title.isEmpty()) throw new StandInServer.ApiError(40001, "请输入直播标题");
            if (title.length() > 25) throw new StandInServer.ApiError(40001, "直播标题字数不能超过25个字数");
            long time;
            try {
                time = LocalDateTime.parse(r.param("liveTime", ""), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")).atZone(ZoneId.systemDefault()).toEpochSecond();
            } catch (DateTimeParseException e) {
                throw new StandInServer.ApiError(40001, "请选择开播时间");
            }
            if (time <= System.currentTimeMillis() / 1000 + 5 * 60) throw new StandInServer.ApiError(40001, "最早时间不能小于当前时间5分钟后");
            long style = r.longParam("liveStyle", 0);
            if (style != 1 && style != 2) throw new StandInServer.ApiError(40001, "请选择开播类型");
            if (r.longParam("category", -1) < 0) throw new StandInServer.ApiError(40001, "请选择直播类别");
            List<JsonObject> goods = new CopyOnWriteArrayList<>();
            JsonArray picked;
            try {
                picked = JsonParser.parseString(r.param("goodsList", "[]")).getAsJsonArray();
            } catch (RuntimeException e) {
                picked = new JsonArray();
            }
            for (JsonElement e : picked) goods.add(liveGoods(s, e.getAsJsonObject().get("itemId").getAsString()));
            if (goods.isEmpty()) throw new StandInServer.ApiError(40001, "请添加直播商品");
            Host h = host(s);
            String id = String.valueOf(h.nextId.getAndIncrement());
            for (JsonObject g : goods) { // each a show's goods, as the seed shows' goods are
                g.addProperty("id", h.nextGoodsId.getAndIncrement());
                g.addProperty("liveId", Long.parseLong(id));
            }
            JsonObject show = new JsonObject();
            show.addProperty("id", Long.parseLong(id));
            show.addProperty("anchorId", anchorId(h, user.get("id").getAsString()));
            show.add("anchorUserId", user.get("id"));
            show.add("nickname", user.get("nickname"));
            show.add("avatar", user.get("headPic"));
            show.addProperty("liveTitle", title);
            show.addProperty("coverImage", cover);
            show.addProperty("liveStatus", 1);
            show.addProperty("liveStyle", style);
            show.addProperty("category", r.longParam("category", 0));
            show.addProperty("liveTime", time);
            show.addProperty("liveNum", 0);
            show.addProperty("likes", 0);
            show.addProperty("pullRTMPUrl", "");
            show.addProperty("imGroupId", "group" + id);
            show.addProperty("liveType", 1);
            h.shows.put(id, show);
            h.showGoods.put(id, goods);
            return new JsonObject();
        });
        // Cancels a planned show of the caller's (it leaves the plans); one started or ended can't be.
        s.on("live/cancel", r -> {
            JsonObject show = mine(s, r);
            if (show.get("liveStatus").getAsInt() != 1) throw new StandInServer.ApiError(40001, "直播已开始，无法取消");
            host(s).shows.remove(show.get("id").getAsString());
            return new JsonObject();
        });
        // Starts a planned (or resumes an interrupted) show whose time has come (LiveStartModel: its chat room, the IM
        // token naming the host as the viewers' tokens do, and its notice).
        s.on("live/start", r -> {
            JsonObject show = mine(s, r), user = s.user(r).getAsJsonObject("userInfo");
            if (show.get("liveStatus").getAsInt() == 3) throw new StandInServer.ApiError(40001, "直播已结束");
            if (startFlag(show) == 0) throw new StandInServer.ApiError(40001, "未到开播时间");
            show.addProperty("liveStatus", 2);
            show.addProperty("startedAt", System.currentTimeMillis() / 1000);
            JsonObject start = new JsonObject();
            start.add("imGroupId", show.get("imGroupId"));
            start.addProperty("imToken", Base64.getEncoder().encodeToString((user.get("id").getAsString() + ":" + Long.toHexString(s.random.nextLong())).getBytes(StandardCharsets.UTF_8)));
            start.addProperty("notice", show.has("liveNotice") ? show.get("liveNotice").getAsString() : "");
            return start;
        });
        // Ends a live show: it leaves the plans for the history.
        s.on("live/close", r -> {
            JsonObject show = mine(s, r);
            if (show.get("liveStatus").getAsInt() != 2) throw new StandInServer.ApiError(40001, "直播未开始");
            show.addProperty("liveStatus", 3);
            show.addProperty("endedAt", System.currentTimeMillis() / 1000);
            return new JsonObject();
        });
        // A show's figures (LiveDataModel.dataList: key and value).
        s.on("live/end/data", r -> {
            JsonObject data = new JsonObject();
            data.add("dataList", figures(s, mine(s, r)));
            return data;
        });
        // The caller's ended shows (AnchorPlanModel), newest first, a page at a time; a row opens its replay room.
        s.on("livehistorylist", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject show : shows(s, LiveRoutes.id(s, r))) {
                if (show.get("liveStatus").getAsInt() != 3) continue;
                JsonObject row = plan(s, show);
                row.addProperty("routeUrl", "nplus://nativePage/liveRoom?liveId=" + show.get("id").getAsString());
                rows.add(0, row);
            }
            return StandInServer.page(rows, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // Deletes an ended show from the caller's history.
        s.on("live/delete/live", r -> {
            JsonObject show = mine(s, r);
            if (show.get("liveStatus").getAsInt() != 3) throw new StandInServer.ApiError(40001, "直播未结束，无法删除");
            host(s).shows.remove(show.get("id").getAsString());
            return new JsonObject();
        });
        // An ended show's review (LiveGetRollModel): the show and its figures.
        s.on("getroll/live/detail", r -> {
            JsonObject show = mine(s, r), review = new JsonObject(), part = new JsonObject();
            review.add("baseInfo", show.deepCopy());
            part.addProperty("title", "直播数据");
            part.add("dataList", figures(s, show));
            JsonArray parts = new JsonArray();
            parts.add(part);
            review.add("dataInfo", parts);
            return review;
        });
        // The red envelopes a show paid out (LiveRedPakageModel): one joins once its payment is made, which none here is.
        s.on("getred/live/send", r -> {
            mine(s, r);
            JsonObject sent = new JsonObject();
            sent.add("list", new JsonArray());
            return sent;
        });
        // The red envelopes sent in a show (RedEnvelope), as above: none is paid here.
        s.on("live/red/envelope/send/list", r -> {
            mine(s, r);
            return FindRoutes.list(new JsonArray());
        });
        // A red envelope's order (PayModel) for its amount (cents) and count; the payment app is handed its order string.
        s.on("live/red/envelope/send", r -> {
            JsonObject show = mine(s, r);
            long amount = r.longParam("totalAmount", 0), count = r.longParam("quantity", 0);
            if (amount <= 0) throw new StandInServer.ApiError(40001, "请输入红包金额");
            if (count <= 0) throw new StandInServer.ApiError(40001, "请输入红包个数");
            if (amount < count) throw new StandInServer.ApiError(40001, "单个红包金额不能少于0.01元");
            String orderNo = "LR" + System.currentTimeMillis() + show.get("id").getAsString();
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", orderNo);
            order.addProperty("payWay", r.longParam("payWay", 1));
            order.addProperty("payInfo", "out_trade_no=" + orderNo + "&total_amount=" + amount / 100.0 + "&subject=直播红包");
            return order;
        });
        // A show's givers by coins given (Reward), a page at a time.
        s.on("live/reward/top", r -> {
            show(s, r.param("liveId", ""));
            JsonElement seeded = s.seed("live.json", "rewards").getAsJsonObject().get(r.param("liveId", ""));
            List<JsonObject> rows = new ArrayList<>();
            if (seeded != null) for (JsonElement e : seeded.getAsJsonArray()) rows.add(e.getAsJsonObject());
            rows.sort((a, b) -> Long.compare(b.get("coin").getAsLong(), a.get("coin").getAsLong()));
            return StandInServer.page(rows, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // The show's notice: status 1 sets it, 0 takes it down.
        s.on("live/set/notice", r -> {
            JsonObject show = mine(s, r);
            String notice = r.param("notice", "").trim();
            if ("1".equals(r.param("status", "1")) && notice.isEmpty()) throw new StandInServer.ApiError(40001, "请输入公告内容");
            if ("1".equals(r.param("status", "1"))) show.addProperty("liveNotice", notice);
            else show.remove("liveNotice");
            return new JsonObject();
        });

        // The caller's earnings not yet withdrawn (TotalProfit, cents).
        s.on("live/profit/total", r -> {
            JsonObject total = new JsonObject();
            total.addProperty("totalProfit", balance(profits(s, LiveRoutes.id(s, r))));
            return total;
        });
        // The caller's earnings and withdrawals (AnchorProfit: cents, seconds), newest first, a page at a time.
        s.on("live/profit/list", r -> {
            List<JsonObject> rows = new ArrayList<>(profits(s, LiveRoutes.id(s, r)));
            Collections.reverse(rows);
            return StandInServer.page(rows, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // Pays the whole balance out: a withdrawal row takes it back to 0; nothing to withdraw is refused.
        s.on("live/profit/withdraw", r -> {
            List<JsonObject> rows = profits(s, LiveRoutes.id(s, r));
            synchronized (rows) {
                long total = balance(rows);
                if (total <= 0) throw new StandInServer.ApiError(40001, "暂无可提现收益");
                JsonObject out = new JsonObject();
                out.addProperty("amount", -total);
                out.addProperty("createTime", System.currentTimeMillis() / 1000);
                out.addProperty("liveType", 0);
                out.addProperty("remark", "提现至活动奖励账户");
                rows.add(out);
            }
            return new JsonObject();
        });

        // The caller's admins (LiveManager: the user's id, nickname and picture).
        s.on("adminlist", r -> {
            String me = LiveRoutes.id(s, r);
            JsonArray list = new JsonArray();
            host(s).admins.forEach((admin, of) -> {
                if (of.equals(me)) list.add(manager(userById(s, admin)));
            });
            return StandInServer.page(toList(list), (int) r.longParam("page", 0), (int) r.longParam("size", 2000));
        });
        // A user to add as admin, by invitation code or phone (LiveManager); an unknown one, or the caller, is refused.
        s.on("user", r -> {
            String me = LiveRoutes.id(s, r), code = r.param("code", "").trim();
            if (code.isEmpty()) throw new StandInServer.ApiError(40001, "请输入邀请码或手机号");
            for (JsonObject u : s.users.values()) {
                JsonObject info = u.getAsJsonObject("userInfo");
                if (!code.equalsIgnoreCase(info.get("invitationCode").getAsString()) && !code.equals(info.get("mobile").getAsString())) continue;
                if (info.get("id").getAsString().equals(me)) throw new StandInServer.ApiError(40001, "不能添加自己为管理员");
                return manager(u);
            }
            throw new StandInServer.ApiError(40001, "用户不存在，请核对邀请码或手机号");
        });
        // Names a user the caller's admin (one host each).
        s.on("add/admin", r -> {
            String me = LiveRoutes.id(s, r), user = r.param("userId", "");
            userById(s, user);
            if (user.equals(me)) throw new StandInServer.ApiError(40001, "不能添加自己为管理员");
            String of = host(s).admins.putIfAbsent(user, me);
            if (of != null) throw new StandInServer.ApiError(40001, of.equals(me) ? "该用户已是您的管理员" : "该用户已是其他主播的管理员");
            return new JsonObject();
        });
        // Takes an admin of the caller's off (by the admin's user id).
        s.on("unbind/admin", r -> {
            if (!host(s).admins.remove(r.param("id", ""), LiveRoutes.id(s, r))) throw new StandInServer.ApiError(40001, "管理员不存在");
            return new JsonObject();
        });
        // The show an admin (or the host) manages now (LiveDetailInfoModel): the host's live one, else the next planned;
        // with the IM token its chat room connects with, naming the caller as the viewers' tokens do.
        s.on("current/live/detail", r -> {
            JsonObject next = null;
            for (JsonObject show : shows(s, hostOf(s, LiveRoutes.id(s, r)))) {
                int status = show.get("liveStatus").getAsInt();
                if (status == 2) return withImToken(s, r, detail(s, show));
                if (status == 1 && next == null) next = show;
            }
            if (next == null) throw new StandInServer.ApiError(404, "暂无直播");
            return withImToken(s, r, detail(s, next));
        });

        // The caller's goods library (LiveGoodsModel), a page at a time.
        s.on("live/anchor/goods/list", r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (String item : library(s, LiveRoutes.id(s, r))) goods.add(liveGoods(s, item));
            return StandInServer.page(goods, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // Adds seed goods to the caller's library by item id (LiveGoodsModel); an unknown id is refused.
        s.on("live/anchor/goods/add", r -> {
            JsonObject goods = liveGoods(s, r.param("itemId", "").trim());
            List<String> library = library(s, LiveRoutes.id(s, r));
            if (!library.contains(goods.get("itemId").getAsString())) library.add(goods.get("itemId").getAsString());
            return goods;
        });
        s.on("live/anchor/goods/delete", r -> {
            if (!library(s, LiveRoutes.id(s, r)).remove(r.param("itemId", ""))) throw new StandInServer.ApiError(40001, "商品不在商品库中");
            return true;
        });
        // A show's goods for its host (a bare list of LiveGoodsModel); the show is then the one goods added go to.
        s.on("live/goods/list/for/anchor", r -> {
            JsonObject show = mine(s, r);
            host(s).editing.put(LiveRoutes.id(s, r), show.get("id").getAsString());
            JsonArray list = new JsonArray();
            for (JsonObject g : goods(s, show)) list.add(g);
            return list;
        });
        // Adds goods to the show whose goods the host opened last.
        s.on("live/goods/add", r -> {
            String editing = host(s).editing.get(LiveRoutes.id(s, r));
            if (editing == null) throw new StandInServer.ApiError(40001, "请先选择直播");
            List<JsonObject> goods = goods(s, show(s, editing));
            String item = r.param("objectId", "");
            for (JsonObject g : goods) {
                if (g.get("itemId").getAsString().equals(item)) throw new StandInServer.ApiError(40001, "商品已在直播间中");
            }
            JsonObject added = liveGoods(s, item);
            added.addProperty("id", host(s).nextGoodsId.getAndIncrement());
            added.addProperty("liveId", Long.parseLong(editing));
            goods.add(added);
            return true;
        });
        // Takes goods out of a show.
        s.on("remove/live/goods", r -> {
            List<JsonObject> goods = goods(s, mine(s, r));
            if (!goods.removeIf(g -> g.get("itemId").getAsString().equals(r.param("objectId", "")))) throw new StandInServer.ApiError(40001, "商品不在直播间中");
            return true;
        });
        // Orders a show's goods by their ranking, highest first (goodsList: JSON [{itemId, shopType, ranking}]).
        s.on("live/goods/sort", r -> {
            List<JsonObject> goods = goods(s, mine(s, r));
            Map<String, Long> ranking = new ConcurrentHashMap<>();
            for (JsonElement e : JsonParser.parseString(r.param("goodsList", "[]")).getAsJsonArray()) {
                ranking.put(e.getAsJsonObject().get("itemId").getAsString(), e.getAsJsonObject().get("ranking").getAsLong());
            }
            List<JsonObject> sorted = new ArrayList<>(goods);
            sorted.sort((a, b) -> Long.compare(ranking.getOrDefault(b.get("itemId").getAsString(), 0L), ranking.getOrDefault(a.get("itemId").getAsString(), 0L)));
            synchronized (goods) {
                goods.clear();
                goods.addAll(sorted);
            }
            return true;
        });
        // The goods of the host's live show (LiveGoodsModel, with totalCount), a page at a time.
        s.on("goods/list", r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonObject show : shows(s, hostOf(s, LiveRoutes.id(s, r)))) {
                if (show.get("liveStatus").getAsInt() == 2) goods.addAll(goods(s, show));
            }
            JsonObject page = StandInServer.page(goods, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
            page.addProperty("totalCount", goods.size());
            return page;
        });
        // Reads a show's goods afresh from the seed goods.
        s.on("live/goods/refresh", r -> {
            for (JsonObject g : goods(s, mine(s, r))) {
                if (!g.get("itemId").getAsString().equals(r.param("itemId", ""))) continue;
                JsonObject fresh = liveGoods(s, g.get("itemId").getAsString());
                for (Map.Entry<String, JsonElement> e : fresh.entrySet()) g.add(e.getKey(), e.getValue());
                return true;
            }
            throw new StandInServer.ApiError(40001, "商品不在直播间中");
        });
        // Sets (2, being explained) or clears (1) a show's goods' recommendation, by its goods id.
        s.on("live/update/recommend/flag", r -> {
            for (JsonObject g : goods(s, mine(s, r))) {
                if (!g.get("id").getAsString().equals(r.param("goodsId", ""))) continue;
                g.addProperty("recommendFlag", "2".equals(r.param("recommendFlag", "")) ? 2 : 1);
                return true;
            }
            throw new StandInServer.ApiError(40001, "商品不在直播间中");
        });
        // A host's or admin's actions on a viewer's chat message: each is kept for the chat room; no user is refused.
        for (String action : new String[]{"live/add/gag", "live/kick/out", "live/add/blacklist", "live/recall/message"}) {
            s.on(action, r -> {
                hostOf(s, LiveRoutes.id(s, r));
                String user = r.param("userId", ""), room = r.param("chatroomId", "");
                if (user.isEmpty() || room.isEmpty()) throw new StandInServer.ApiError(40001, "参数错误");
                host(s).muted.computeIfAbsent(room, k -> ConcurrentHashMap.newKeySet()).add(action + ":" + user + ":" + r.param("sentTime", ""));
                return true;
            });
        }
    }

    /** The user id of the host this user manages as admin, or null. */
    static String adminOf(StandInServer s, String user) {
        return host(s).admins.get(user);
    }

    /** The user whose shows this user handles: the host they are admin of, else themselves. */
    static String hostOf(StandInServer s, String user) {
        String of = adminOf(s, user);
        return of == null ? user : of;
    }

    /** The host's shows, oldest first, each as it is now. */
    static List<JsonObject> shows(StandInServer s, String hostUser) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (host(s).shows) {
            for (JsonObject show : host(s).shows.values()) {
                if (show.get("anchorUserId").getAsString().equals(hostUser)) list.add(show);
            }
        }
        return list;
    }

    /** A show's row in the host's lists (AnchorPlanModel). */
    static JsonObject plan(StandInServer s, JsonObject show) {
        JsonObject plan = new JsonObject();
        for (String key : new String[]{"id", "liveTitle", "coverImage", "liveStatus", "liveStyle", "liveTime"}) plan.add(key, show.get(key));
        plan.addProperty("goodsNum", goods(s, show).size());
        plan.addProperty("liveNum", show.get("liveNum").getAsString());
        return plan;
    }

    /**
     * A show's detail for its host (LiveDetailInfoModel): a planned one may start (startFlag 1) once its time has
     * come, else says when; the host pushes its stream to the address it names.
     */
    static JsonObject detail(StandInServer s, JsonObject show) {
        JsonObject detail = show.deepCopy();
        detail.addProperty("goodsNum", goods(s, show).size());
        detail.addProperty("startFlag", startFlag(show));
        if (startFlag(show) == 0 && !detail.has("unLiveTimeMsg")) {
            detail.addProperty("unLiveTimeMsg", DateTimeFormatter.ofPattern("M月d日 HH:mm开播").format(LocalDateTime.ofEpochSecond(show.get("liveTime").getAsLong(), 0, ZoneId.systemDefault().getRules().getOffset(java.time.Instant.now()))));
        }
        detail.addProperty("pushRTMPUrl", s.baseUrl().replaceFirst("^http", "rtmp") + "/live/" + show.get("id").getAsString());
        return detail;
    }

    /** The detail with an IM token (rongcloudToken) for the caller: Base64 of "<user id>:<nonce>", as LiveRoutes issues it. */
    private static JsonObject withImToken(StandInServer s, StandInServer.Recorded r, JsonObject detail) {
        detail.addProperty("rongcloudToken", Base64.getEncoder().encodeToString((LiveRoutes.id(s, r) + ":" + Long.toHexString(s.random.nextLong())).getBytes(StandardCharsets.UTF_8)));
        return detail;
    }

    private static int startFlag(JsonObject show) {
        int status = show.get("liveStatus").getAsInt();
        return status == 2 || status == 1 && show.get("liveTime").getAsLong() <= System.currentTimeMillis() / 1000 ? 1 : 0;
    }

    private static Host host(StandInServer s) {
        synchronized (HOSTS) {
            Host h = HOSTS.get(s);
            if (h != null) return h;
            h = new Host();
            List<JsonObject> seeds = FindRoutes.seeds(s, "liveRooms");
            for (JsonElement e : s.seed("live.json", "shows").getAsJsonArray()) {
                JsonObject show = e.getAsJsonObject();
                show.addProperty("liveTime", STARTED + show.remove("startsInMinutes").getAsLong() * 60);
                seeds.add(show);
            }
            JsonObject showGoods = s.seed("live.json", "showGoods").getAsJsonObject();
            for (JsonObject show : seeds) {
                String id = show.get("id").getAsString();
                h.shows.put(id, show.has("liveTime") ? show : LiveRoutes.started(show));
                List<JsonObject> goods = new CopyOnWriteArrayList<>();
                if (showGoods.has(id)) {
                    for (JsonElement item : showGoods.getAsJsonArray(id)) {
                        JsonObject g = liveGoods(s, item.getAsString());
                        g.addProperty("id", h.nextGoodsId.getAndIncrement());
                        g.addProperty("liveId", show.get("id").getAsLong());
                        goods.add(g);
                    }
                }
                h.showGoods.put(id, goods);
            }
            HOSTS.put(s, h);
            return h;
        }
    }

    /** The show by id; an unknown one answers 404. */
    private static JsonObject show(StandInServer s, String id) {
        JsonObject show = host(s).shows.get(id);
        if (show == null) throw new StandInServer.ApiError(404, "直播不存在");
        return show;
    }

    /** The request's show (liveId), which must be the caller's, or that of the host the caller is admin of. */
    private static JsonObject mine(StandInServer s, StandInServer.Recorded r) {
        JsonObject show = show(s, r.param("liveId", ""));
        if (!show.get("anchorUserId").getAsString().equals(hostOf(s, LiveRoutes.id(s, r)))) throw new StandInServer.ApiError(404, "直播不存在");
        return show;
    }

    private static List<JsonObject> goods(StandInServer s, JsonObject show) {
        return host(s).showGoods.computeIfAbsent(show.get("id").getAsString(), k -> new CopyOnWriteArrayList<>());
    }

    /** Seed goods as a show's goods (LiveGoodsModel), not recommended, a valid coupon shown by its couponStatus; an unknown id is refused. */
    private static JsonObject liveGoods(StandInServer s, String itemId) {
        JsonObject g = s.goods(itemId);
        if (g.has("coupon")) g.add("couponStatus", g.getAsJsonObject("coupon").get("valid"));
        g.addProperty("itemIdStr", g.get("itemId").getAsString());
        g.addProperty("recommendFlag", 0);
        return g;
    }

    private static List<String> library(StandInServer s, String user) {
        return host(s).library.computeIfAbsent(user, k -> {
            List<String> items = new CopyOnWriteArrayList<>();
            JsonElement seeded = s.seed("live.json", "anchorGoods").getAsJsonObject().get(k);
            if (seeded != null) for (JsonElement e : seeded.getAsJsonArray()) items.add(e.getAsString());
            return items;
        });
    }

    private static List<JsonObject> profits(StandInServer s, String user) {
        return host(s).profits.computeIfAbsent(user, k -> {
            List<JsonObject> rows = Collections.synchronizedList(new ArrayList<>());
            JsonElement seeded = s.seed("live.json", "profits").getAsJsonObject().get(k);
            if (seeded != null) {
                for (JsonElement e : seeded.getAsJsonArray()) {
                    JsonObject row = e.getAsJsonObject();
                    row.addProperty("createTime", STARTED - row.remove("daysAgo").getAsLong() * 86400);
                    rows.add(row);
                }
            }
            return rows;
        });
    }

    private static long balance(List<JsonObject> rows) {
        long total = 0;
        synchronized (rows) {
            for (JsonObject row : rows) total += row.get("amount").getAsLong();
        }
        return total;
    }

    /** A show's figures (key, value): viewers, likes, goods and how long it ran. */
    private static JsonArray figures(StandInServer s, JsonObject show) {
        long from = show.has("startedAt") ? show.get("startedAt").getAsLong() : show.get("liveTime").getAsLong();
        long to = show.has("endedAt") ? show.get("endedAt").getAsLong() : System.currentTimeMillis() / 1000;
        long minutes = Math.max(0, to - from) / 60;
        JsonArray list = new JsonArray();
        String[][] rows = {{"观看人数", show.get("liveNum").getAsString()}, {"点赞数", show.get("likes").getAsString()},
                {"商品数", String.valueOf(goods(s, show).size())}, {"直播时长", minutes + "分钟"}};
        for (String[] row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("key", row[0]);
            item.addProperty("value", row[1]);
            list.add(item);
        }
        return list;
    }

    /** A user by id among the stand-in's users; an unknown one is refused. */
    private static JsonObject userById(StandInServer s, String id) {
        for (JsonObject u : s.users.values()) {
            if (u.getAsJsonObject("userInfo").get("id").getAsString().equals(id)) return u;
        }
        throw new StandInServer.ApiError(40001, "用户不存在");
    }

    private static JsonObject manager(JsonObject user) {
        JsonObject info = user.getAsJsonObject("userInfo"), manager = new JsonObject();
        manager.addProperty("id", info.get("id").getAsString());
        manager.add("nickname", info.get("nickname"));
        manager.add("headPic", info.get("headPic"));
        return manager;
    }

    /** The host's anchor id, from a show of theirs, else their user id. */
    private static long anchorId(Host h, String user) {
        synchronized (h.shows) {
            for (JsonObject show : h.shows.values()) {
                if (show.get("anchorUserId").getAsString().equals(user)) return show.get("anchorId").getAsLong();
            }
        }
        return Long.parseLong(user);
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e.getAsJsonObject());
        return list;
    }
}
