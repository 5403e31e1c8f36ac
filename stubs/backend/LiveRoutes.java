// Stands in for the app server's live endpoints: the live channel's rooms, the rooms a viewer swipes through, a room's
// detail and likes, the IM token its chat room connects with, its earlier chat, its gifts and the coin top-ups that pay
// for them with the coin bill, following its host, reporting it, the viewer's fan level with its tasks and coupons, its
// red envelope, a show's goods and the goods a replay explains, the mini-program code of a share poster, and the host's
// identity check with its phone and ID-card verification, shows and their detail, the goods library's official picks
// (the stream itself is the streaming stand-in's, the chat the IM client stand-in's, io.rong).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Seed: find.json "liveRooms", "liveGifts", "coinLevels" (top-ups: coins for an amount in cents) and "coins" (users'
 * coin balances), "coinBills" (users' bills before), "liveConfig", "fansLevels" (with the least intimacy of each),
 * "fanTasks" (with their intimacy; daily or upgrade), "liveCoupons", "redEnvelopes" (their amounts in cents, one per
 * user), "liveChat", "liveReportReasons", "liveGoods" (item ids by room) and "liveExplained" (a replay's goods by room).
 * Likes are kept per room, host applications, coin balances, bills, follows, fan tasks and coupons per user, red
 * envelope receipts per envelope, for the server's run. Times are in seconds: a room not started starts tonight at
 * 20:00, a live one started when the server did.
 */
final class LiveRoutes {
    private static final long STARTED = System.currentTimeMillis() / 1000;

    private LiveRoutes() {
    }

    static void register(StandInServer s) {
        Map<String, AtomicLong> likes = new ConcurrentHashMap<>();
        // AnchorInfoModel status by user id: 1 not applied (the default), 2 in audit.
        Map<String, Integer> hosts = new ConcurrentHashMap<>();
        Map<String, AtomicLong> coins = new ConcurrentHashMap<>();
        // Per user: the hosts (user ids) followed, the coin bill (newest first); per user and host: the fan tasks done.
        Map<String, Set<String>> follows = new ConcurrentHashMap<>(), tasks = new ConcurrentHashMap<>();
        Map<String, List<JsonObject>> bills = new ConcurrentHashMap<>();
        // Per user the room coupons received; per red envelope its receipts (RedEnvelopeRecord) in order; shares counted
        // by the shared item (discoverId).
        Map<String, Set<String>> couponsTaken = new ConcurrentHashMap<>();
        Map<String, List<JsonObject>> receipts = new ConcurrentHashMap<>();
        Map<String, AtomicLong> transmits = new ConcurrentHashMap<>();
        // The rooms after the given one, to swipe to (ListLivePageInfo).
        s.on("live/change", r -> {
            JsonArray list = new JsonArray();
            boolean after = false;
            for (JsonObject room : FindRoutes.seeds(s, "liveRooms")) {
                if (after) {
                    JsonObject page = new JsonObject();
                    page.add("id", room.get("id"));
                    page.add("coverImage", room.get("coverImage"));
                    list.add(page);
                }
                after |= room.get("id").getAsString().equals(r.param("liveId", ""));
            }
            return FindRoutes.list(list);
        });
        // The rooms to pick from in a room's drawer (LiveListPopularModel); one not started gives its start, tonight 20:00.
        s.on("live/list/new", r -> {
            JsonArray rooms = new JsonArray();
            for (JsonObject room : FindRoutes.seeds(s, "liveRooms")) {
                rooms.add(started(room));
            }
            return FindRoutes.list(rooms);
        });
        // The find page's live channel (BroadCastChannelModel): the rooms, or a host's own when userId names one, a page
        // at a time; each with its goods' pictures (goodsList).
        s.on("live/list", r -> {
            String user = r.param("userId", "null");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject room : FindRoutes.seeds(s, "liveRooms")) {
                if (!user.isEmpty() && !"null".equals(user) && !user.equals(room.get("anchorUserId").getAsString())) continue;
                if (!room.has("goodsList")) room.add("goodsList", new JsonArray());
                found.add(started(room));
            }
            return StandInServer.page(found, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // LiveDetailInfoModel: the seed room with the likes given so far; status 1 not started, 2 live. Its chat room's
        // IM token names the caller, or a visitor, as Base64 of "<user id>:<nonce>" (the IM stand-in reads the user back).
        s.on("live/detail/for/user", r -> {
            JsonObject room = room(s, r.param("liveId", "")), user = s.userOrNull(r);
            String imUser = user == null ? "visitor" + s.random.nextInt(1_000_000) : user.getAsJsonObject("userInfo").get("id").getAsString();
            room.addProperty("rongcloudToken", Base64.getEncoder().encodeToString((imUser + ":" + Long.toHexString(s.random.nextLong())).getBytes(StandardCharsets.UTF_8)));
            room.addProperty("likes", room.get("likes").getAsLong() + likes(likes, room).get());
            room.addProperty("followStatus", user != null && mine(follows, id(s, r)).contains(room.get("anchorUserId").getAsString()) ? 2 : 1);
            for (JsonObject envelope : FindRoutes.seeds(s, "redEnvelopes")) {
                if (!envelope.get("liveId").equals(room.get("id"))) continue;
                JsonObject current = new JsonObject();
                current.add("id", envelope.get("id"));
                current.addProperty("countdown", 0);
                room.add("curRedEnvelope", current);
            }
            room.addProperty("userType", 1);
            room.addProperty("page", "pages/live/room");
            room.addProperty("scene", "liveId=" + room.get("id").getAsString());
            room.addProperty("platform", "1");
            return room;
        });
        // The mini-program code a share poster carries (ImageModel): a picture named after the page and scene it opens.
        s.on("njia-self/wx/wechatMin/createQrcode", r -> {
            if (r.param("page", "").isEmpty() || r.param("scene", "").isEmpty()) throw new StandInServer.ApiError(40001, "参数错误");
            JsonObject image = new JsonObject();
            image.addProperty("image", "{base}/img/qrcode_" + (r.param("page", "") + "_" + r.param("scene", "")).replaceAll("\\W", "_") + ".png");
            return image;
        });
        s.on("live/likes", r -> {
            JsonObject room = room(s, r.param("liveId", ""));
            long given = r.longParam("likes", 0);
            if (given <= 0) throw new StandInServer.ApiError(40001, "点赞数不正确");
            JsonObject data = new JsonObject();
            data.addProperty("likes", room.get("likes").getAsLong() + likes(likes, room).addAndGet(given));
            return data;
        });
        // A viewer's fan level in the room (LiveIntimacyDetailModel): everyone starts as a newcomer (level 1), the
        // intimacy of the fan tasks done with its host raises it; watch5TaskStatus 2 once five minutes were watched.
        s.on("live/fans/detail", r -> {
            JsonObject room = room(s, r.param("liveId", "")), user = s.userOrNull(r);
            Set<String> done = user == null ? Set.of() : done(s, r, follows, tasks, room);
            JsonObject fan = new JsonObject();
            fan.addProperty("level", level(s, intimacy(s, done)));
            fan.addProperty("intimacy", intimacy(s, done));
            fan.addProperty("watch5TaskStatus", done.contains("watch_live_5") ? 2 : 0);
            return fan;
        });
        // LiveConfigModel: the gifts a viewer can give, the fan levels (icon by level), and the room's switches: swiping
        // between rooms and gifts on, no lucky bag, the follow hint after 30 s, names masked as "138***".
        s.on("live/config", r -> {
            JsonObject config = s.seed("find.json", "liveConfig").getAsJsonObject();
            config.add("gifts", s.seed("find.json", "liveGifts"));
            config.add("fansLevels", s.seed("find.json", "fansLevels"));
            return config;
        });
        // The host the viewer follows or no longer does (status 1 follows); following is the fan task follow_anchor.
        s.on("live/follow/unfollow", r -> {
            Set<String> followed = mine(follows, id(s, r));
            String host = r.param("anchorUserId", "");
            if (host.isEmpty() || "0".equals(host)) throw new StandInServer.ApiError(40001, "参数错误");
            if ("1".equals(r.param("status", ""))) followed.add(host);
            else followed.remove(host);
            return new JsonObject();
        });
        // No current broadcast (CurrentLiveModel) of the caller, and no page to send the viewer to.
        s.on("live/get/current/broadcast", r -> {
            JsonObject current = new JsonObject();
            current.add("broadcastInfo", new JsonObject());
            current.addProperty("routeUrl", "");
            return current;
        });
        // BannerResponse: no banners are set up for the live pages.
        s.on("live/banner/list", r -> {
            JsonObject banners = new JsonObject();
            banners.addProperty("bannerType", r.longParam("bannerType", 1));
            banners.add("liveBannerList", new JsonArray());
            return banners;
        });
        // The room's earlier chat (HistoryMsgList), a minute apart up to the server's start.
        s.on("live/get/live/detail/ext", r -> {
            JsonObject room = room(s, r.param("liveId", "")), history = new JsonObject();
            JsonElement said = s.seed("find.json", "liveChat").getAsJsonObject().get(room.get("id").getAsString());
            JsonArray messages = said == null ? new JsonArray() : said.getAsJsonArray();
            for (int i = 0; i < messages.size(); i++) {
                messages.get(i).getAsJsonObject().addProperty("createTime", (STARTED - 60L * (messages.size() - i)) * 1000);
            }
            history.add("historyMessageList", messages);
            return history;
        });
        // The reasons a room can be reported for (ReportReasonModel), and a report by one of them (its answer is toasted).
        s.on("reason/list", r -> FindRoutes.list(s.seed("find.json", "liveReportReasons")));
        s.on("reason/add", r -> {
            s.user(r);
            room(s, r.param("liveId", ""));
            if (FindRoutes.seeds(s, "liveReportReasons").stream().noneMatch(reason -> reason.get("type").getAsString().equals(r.param("type", "")))) throw new StandInServer.ApiError(40001, "请选择举报原因");
            return "举报成功，我们会尽快处理";
        });
        // The user's coin bill (MyBillItemModel), newest first, a page at a time: the seed's top-ups and the gifts given.
        s.on("live/coin/detail", r -> StandInServer.page(bill(s, bills, id(s, r)), (int) r.longParam("page", 0), (int) r.longParam("size", 10)));
        // A fan task done in a room (share_live, watch_live_5, ...), kept for the user and the room's host; the seed's tasks
        // give intimacy.
        s.on("live/fans/complete", r -> {
            JsonObject room = room(s, r.param("liveId", ""));
            String user = id(s, r), code = r.param("taskCode", "");
            mine(tasks, user + ":" + room.get("anchorUserId").getAsString()).add(code);
            return new JsonObject();
        });
        // A share of a find item (discoverId; 0 for a room): the shares counted so far.
        s.on("discover/transmit", r -> transmits.computeIfAbsent(r.param("discoverId", "0"), k -> new AtomicLong()).incrementAndGet());
        // A show's goods (LiveGoodsModel), a page at a time, with their count.
        s.on("goods/list/by/user", r -> {
            JsonObject room = room(s, r.param("liveId", ""));
            List<JsonObject> goods = new ArrayList<>();
            JsonElement ids = s.seed("find.json", "liveGoods").getAsJsonObject().get(room.get("id").getAsString());
            for (JsonElement id : ids == null ? new JsonArray() : ids.getAsJsonArray()) {
                JsonObject g = s.goods(id.getAsString());
                g.add("liveId", room.get("id"));
                goods.add(g);
            }
            JsonObject page = StandInServer.page(goods, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
            page.addProperty("totalCount", goods.size());
            return page;
        });
        // The viewer's fans card in a room (FansTaskIntimacy): level and intimacy (the next level's), the fan tasks with
        // those done (completeStatus 2), and the room's coupons (couponStatus 3 once received).
        s.on("live/fans/intimacy", r -> {
            JsonObject room = room(s, r.param("liveId", ""));
            Set<String> done = done(s, r, follows, tasks, room);
            long intimacy = intimacy(s, done);
            int level = level(s, intimacy);
            JsonArray levels = s.seed("find.json", "fansLevels").getAsJsonArray();
            JsonObject result = new JsonObject(), card = new JsonObject(), lists = new JsonObject();
            result.addProperty("currentLevel", level);
            result.addProperty("currentIntimacy", intimacy);
            result.add("currentMinIntimacy", levels.get(level).getAsJsonObject().get("minIntimacy"));
            if (level + 1 < levels.size()) {
                result.addProperty("nextLevel", level + 1);
                result.add("nextIntimacy", levels.get(level + 1).getAsJsonObject().get("minIntimacy"));
            }
            lists.add("upgradeTasks", new JsonArray());
            lists.add("dailyTasks", new JsonArray());
            for (JsonObject task : FindRoutes.seeds(s, "fanTasks")) {
                boolean finished = done.contains(task.get("taskCode").getAsString());
                task.addProperty("completeStatus", finished ? 2 : 1);
                task.addProperty("completeValue", finished ? task.get("targetValue").getAsLong() : 0);
                lists.getAsJsonArray(task.remove("daily").getAsBoolean() ? "dailyTasks" : "upgradeTasks").add(task);
            }
            JsonArray coupons = new JsonArray();
            JsonElement seeded = s.seed("find.json", "liveCoupons").getAsJsonObject().get(room.get("id").getAsString());
            for (JsonElement e : seeded == null ? new JsonArray() : seeded.getAsJsonArray()) {
                JsonObject coupon = e.getAsJsonObject();
                coupon.addProperty("couponStatus", mine(couponsTaken, id(s, r)).contains(coupon.get("id").getAsString()) ? 3 : 1);
                coupons.add(coupon);
            }
            card.add("fansIntimacyResult", result);
            card.add("fansTaskListResult", lists);
            card.add("liveCouponList", coupons);
            return card;
        });
        // A room coupon received (its answer is toasted); each once per user.
        s.on("live/coupon/receive", r -> {
            JsonObject room = room(s, r.param("liveId", ""));
            JsonElement seeded = s.seed("find.json", "liveCoupons").getAsJsonObject().get(room.get("id").getAsString());
            for (JsonElement e : seeded == null ? new JsonArray() : seeded.getAsJsonArray()) {
                if (!e.getAsJsonObject().get("id").getAsString().equals(r.param("liveCouponId", ""))) continue;
                if (!mine(couponsTaken, id(s, r)).add(r.param("liveCouponId", ""))) throw new StandInServer.ApiError(40001, "您已领取过该优惠券");
                return "领取成功";
            }
            throw new StandInServer.ApiError(40001, "优惠券不存在");
        });
        // A room's red envelope grabbed (ReceiveRedEnvelopeResult, amount in cents): status 1 with the next of the seed
        // amounts, 2 with the amount a user got before (one each), 3 once all are taken.
        s.on("live/red/envelope/receive", r -> {
            JsonObject envelope = envelope(s, r.param("redEnvelopeId", "")), user = s.user(r).getAsJsonObject("userInfo");
            List<JsonObject> got = receipts.computeIfAbsent(envelope.get("id").getAsString(), k -> new CopyOnWriteArrayList<>());
            JsonObject result = new JsonObject();
            result.add("envelopeId", envelope.get("id"));
            synchronized (got) {
                JsonObject mineBefore = got.stream().filter(g -> g.get("userId").equals(user.get("id"))).findFirst().orElse(null);
                JsonArray amounts = envelope.getAsJsonArray("amounts");
                if (mineBefore == null && got.size() < amounts.size()) {
                    mineBefore = new JsonObject();
                    mineBefore.addProperty("id", got.size() + 1);
                    mineBefore.add("userId", user.get("id"));
                    mineBefore.add("nickname", user.get("nickname"));
                    mineBefore.add("avatar", user.get("headPic"));
                    mineBefore.add("amount", amounts.get(got.size()));
                    mineBefore.addProperty("createTime", System.currentTimeMillis());
                    mineBefore.addProperty("bestLuck", 0);
                    got.add(mineBefore);
                    result.addProperty("status", 1);
                } else {
                    result.addProperty("status", mineBefore == null ? 3 : 2);
                }
                result.addProperty("amount", mineBefore == null ? 0 : mineBefore.get("amount").getAsLong());
            }
            return result;
        });
        // Who grabbed a red envelope so far (ReceiveRecordsResponse), a page at a time, and how much of it is taken.
        s.on("live/receive/records", r -> {
            JsonObject envelope = envelope(s, r.param("redEnvelopeId", ""));
            List<JsonObject> got = receipts.getOrDefault(envelope.get("id").getAsString(), List.of());
            JsonObject records = StandInServer.page(got, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
            long total = 0, taken = 0;
            for (JsonElement a : envelope.getAsJsonArray("amounts")) total += a.getAsLong();
            for (JsonObject g : got) taken += g.get("amount").getAsLong();
            records.addProperty("receiveQuality", got.size());
            records.addProperty("totalQuality", envelope.getAsJsonArray("amounts").size());
            records.addProperty("receiveAmount", taken);
            records.addProperty("totalAmount", total);
            return records;
        });
        // The goods explained in an ended show (ExplainGoodsModel), each from its time in the replay (ms).
        s.on("live/recommend/records", r -> {
            JsonObject room = room(s, r.param("liveId", ""));
            List<JsonObject> explained = new ArrayList<>();
            JsonElement seeded = s.seed("find.json", "liveExplained").getAsJsonObject().get(room.get("id").getAsString());
            for (JsonElement e : seeded == null ? new JsonArray() : seeded.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                item.add("liveId", room.get("id"));
                JsonObject goods = s.goods(item.remove("itemId").getAsString());
                goods.add("itemFullTitle", goods.get("itemTitle")); // the row's title
                item.add("goodsInfo", goods);
                explained.add(item);
            }
            return StandInServer.page(explained, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // The user's coins (LiveAmountInfoModel); a top-up adds its coins only once it is paid, which no payment here is.
        s.on("live/coin/account", r -> {
            JsonObject amount = new JsonObject();
            amount.addProperty("amount", coins(s, coins, id(s, r)).get());
            return amount;
        });
        // A gift given in a room (GiveSendResultModel): its coins come off the giver's, and the coins left are answered;
        // 40018 when they are too few.
        s.on("live/gift/present", r -> {
            AtomicLong balance = coins(s, coins, id(s, r));
            room(s, r.param("liveId", ""));
            for (JsonElement e : s.seed("find.json", "liveGifts").getAsJsonArray()) {
                if (!e.getAsJsonObject().get("id").getAsString().equals(r.param("giftId", ""))) continue;
                long price = e.getAsJsonObject().get("giftCoin").getAsLong();
                JsonObject left = new JsonObject(), entry = new JsonObject();
                synchronized (balance) {
                    if (balance.get() < price) throw new StandInServer.ApiError(40018, "余额不足");
                    left.addProperty("amount", balance.addAndGet(-price));
                }
                entry.addProperty("amount", -price);
                entry.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                entry.addProperty("remark", "赠送" + e.getAsJsonObject().get("giftName").getAsString());
                bill(s, bills, id(s, r)).add(0, entry);
                return left;
            }
            throw new StandInServer.ApiError(40001, "礼物不存在");
        });
        s.on("live/coin/charge/levels", r -> FindRoutes.list(s.seed("find.json", "coinLevels")));
        // A top-up order (PayModel) for a level: its number and the order string the payment app is handed.
        s.on("live/coin/charge", r -> {
            String user = id(s, r);
            for (JsonElement e : s.seed("find.json", "coinLevels").getAsJsonArray()) {
                JsonObject level = e.getAsJsonObject();
                if (!level.get("id").getAsString().equals(r.param("chargeLevelId", ""))) continue;
                String orderNo = "LC" + System.currentTimeMillis() + user;
                JsonObject order = new JsonObject();
                order.addProperty("orderNo", orderNo);
                order.addProperty("payWay", r.longParam("payWay", 1));
                order.addProperty("payInfo", "out_trade_no=" + orderNo + "&total_amount=" + level.get("amount").getAsLong() / 100.0
                        + "&subject=" + level.get("coin").getAsLong() + "象牙");
                return order;
            }
            throw new StandInServer.ApiError(40001, "充值档位不存在");
        });

        // What a logged-in user may publish from the personal page (FindUserAuthInfoModel): unboxing, posts and live shows.
        s.on("find/user/auth/identity", r -> {
            s.user(r);
            JsonObject auth = new JsonObject();
            for (String key : new String[]{"enableUnbox", "enableInform", "enableLive"}) auth.addProperty(key, 1);
            return auth;
        });
        // Host identity (AnchorInfoModel): a user who has not applied is an applicant (type 2) that must verify first;
        // the host of a seed room is a verified host (status 4), a user a host named admin is that host's admin (type
        // 3). Live rights run a year from today (endDate, seconds).
        s.on("getidentity", r -> {
            JsonObject info = new JsonObject();
            info.addProperty("type", LiveHostRoutes.adminOf(s, id(s, r)) == null ? 2 : 3);
            info.addProperty("status", hosts.getOrDefault(id(s, r), hosted(s, r).isEmpty() ? 1 : 4));
            info.addProperty("endDate", LocalDate.now().plusYears(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
            return info;
        });
        // The SMS code of a verification step, sent as MD5 hex, used up once right.
        s.on("code/check", r -> {
            String mobile = s.user(r).getAsJsonObject("userInfo").get("mobile").getAsString(), code = s.smsCodes.get(mobile);
            if (code == null || !AccountRoutes.md5(code).equalsIgnoreCase(r.param("smsCode", ""))) throw new StandInServer.ApiError(40001, "验证码错误");
            s.smsCodes.remove(mobile);
            return true;
        });
        // The host's plans (AnchorPlanModel): the shows the caller hosts that are planned or live, with their start
        // (ended ones are the history's, LiveHostRoutes).
        s.on("livelist", r -> {
            JsonArray plans = new JsonArray();
            for (JsonObject show : hosted(s, r)) {
                if (show.get("liveStatus").getAsInt() != 3) plans.add(LiveHostRoutes.plan(s, show));
            }
            return FindRoutes.list(plans);
        });
        // A show's detail for its host (LiveDetailInfoModel, with startFlag), with the mini-program page and scene of its
        // share poster.
        s.on("live/detail", r -> {
            for (JsonObject show : hosted(s, r)) {
                if (!show.get("id").getAsString().equals(r.param("liveId", ""))) continue;
                JsonObject room = LiveHostRoutes.detail(s, show);
                room.addProperty("page", "pages/live/room");
                room.addProperty("scene", "liveId=" + room.get("id").getAsString());
                room.addProperty("platform", "1");
                return room;
            }
            throw new StandInServer.ApiError(404, "直播不存在");
        });
        // The host's goods library, its official picks (LiveGoodsModel): the seed goods, a page at a time; a valid coupon
        // shows by its couponStatus.
        s.on("live/official/list", r -> {
            List<JsonObject> goods = s.goods();
            for (JsonObject g : goods) {
                if (g.has("coupon")) g.add("couponStatus", g.getAsJsonObject("coupon").get("valid"));
            }
            return StandInServer.page(goods, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        s.on("create/audit", r -> {
            String id = id(s, r);
            if (!r.param("idCardNo", "").matches("\\d{17}[\\dXx]")) throw new StandInServer.ApiError(40001, "身份证号码不正确");
            for (String pic : new String[]{"idCardPic1", "idCardPic2", "idCardPic3"}) {
                if (r.param(pic, "").isEmpty()) throw new StandInServer.ApiError(40001, "请上传完整的身份证照片");
            }
            hosts.put(id, 2);
            JsonObject application = new JsonObject();
            application.addProperty("status", 2);
            return application;
        });
    }

    /** The shows the caller hosts (for an admin, the host's), as they are now (LiveHostRoutes). */
    private static List<JsonObject> hosted(StandInServer s, StandInServer.Recorded r) {
        return LiveHostRoutes.shows(s, LiveHostRoutes.hostOf(s, id(s, r)));
    }

    static String id(StandInServer s, StandInServer.Recorded r) {
        return s.user(r).getAsJsonObject("userInfo").get("id").getAsString();
    }

    /** The room with its start (liveTime, seconds). */
    static JsonObject started(JsonObject room) {
        room.addProperty("liveTime", room.get("liveStatus").getAsInt() == 1 ? LocalDate.now().atTime(20, 0).atZone(ZoneId.systemDefault()).toEpochSecond() : STARTED);
        return room;
    }

    /** The user's coins, from the seed's at the first ask. */
    private static AtomicLong coins(StandInServer s, Map<String, AtomicLong> coins, String user) {
        return coins.computeIfAbsent(user, k -> {
            JsonElement seed = s.seed("find.json", "coins").getAsJsonObject().get(k);
            return new AtomicLong(seed == null ? 0 : seed.getAsLong());
        });
    }

    private static AtomicLong likes(Map<String, AtomicLong> likes, JsonObject room) {
        return likes.computeIfAbsent(room.get("id").getAsString(), k -> new AtomicLong());
    }

    private static Set<String> mine(Map<String, Set<String>> sets, String key) {
        return sets.computeIfAbsent(key, k -> ConcurrentHashMap.newKeySet());
    }

    /** The user's coin bill, from the seed's at the first ask. */
    private static List<JsonObject> bill(StandInServer s, Map<String, List<JsonObject>> bills, String user) {
        return bills.computeIfAbsent(user, k -> {
            List<JsonObject> bill = new CopyOnWriteArrayList<>();
            JsonElement seed = s.seed("find.json", "coinBills").getAsJsonObject().get(k);
            for (JsonElement e : seed == null ? new JsonArray() : seed.getAsJsonArray()) bill.add(e.getAsJsonObject());
            return bill;
        });
    }

    /** The fan tasks the caller has done with the room's host: those reported, and follow_anchor while following. */
    private static Set<String> done(StandInServer s, StandInServer.Recorded r, Map<String, Set<String>> follows, Map<String, Set<String>> tasks, JsonObject room) {
        String host = room.get("anchorUserId").getAsString();
        Set<String> done = new HashSet<>(mine(tasks, id(s, r) + ":" + host));
        if (mine(follows, id(s, r)).contains(host)) done.add("follow_anchor");
        return done;
    }

    private static long intimacy(StandInServer s, Set<String> done) {
        return FindRoutes.seeds(s, "fanTasks").stream().filter(t -> done.contains(t.get("taskCode").getAsString())).mapToLong(t -> t.get("intimacy").getAsLong()).sum();
    }

    /** The highest fan level (from 1) whose least intimacy is reached. */
    private static int level(StandInServer s, long intimacy) {
        int level = 1;
        for (JsonObject l : FindRoutes.seeds(s, "fansLevels")) {
            if (l.get("level").getAsInt() > level && l.get("minIntimacy").getAsLong() <= intimacy) level = l.get("level").getAsInt();
        }
        return level;
    }

    private static JsonObject envelope(StandInServer s, String id) {
        for (JsonObject envelope : FindRoutes.seeds(s, "redEnvelopes")) {
            if (envelope.get("id").getAsString().equals(id)) return envelope;
        }
        throw new StandInServer.ApiError(404, "红包不存在");
    }

    private static JsonObject room(StandInServer s, String id) {
        for (JsonObject room : FindRoutes.seeds(s, "liveRooms")) {
            if (room.get("id").getAsString().equals(id)) return started(room);
        }
        throw new StandInServer.ApiError(404, "直播间不存在");
    }
}
