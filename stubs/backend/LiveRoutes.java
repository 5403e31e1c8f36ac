// Stands in for the app server's live endpoints: the live channel's rooms, the rooms a viewer swipes through, a room's
// detail and likes, the IM token its chat room connects with, its gifts and the coin top-ups that pay for them, the
// mini-program code of a share poster, and the host's identity check with its phone and ID-card verification, shows and
// their detail, the goods library's official picks (the stream itself is the streaming stand-in's, the chat the IM
// client stand-in's, io.rong).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Seed: find.json "liveRooms", "liveGifts", "coinLevels" (top-ups: coins for an amount in cents) and "coins" (users'
 * coin balances). Likes are kept per room, host applications and coin balances per user, for the server's run. Times
 * are in seconds: a room not started starts tonight at 20:00, a live one started when the server did.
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
            room.addProperty("followStatus", 1);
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
        // A viewer's fan level in the room (LiveIntimacyDetailModel): everyone starts as a newcomer.
        s.on("live/fans/detail", r -> {
            room(s, r.param("liveId", ""));
            JsonObject fan = new JsonObject();
            fan.addProperty("level", 1);
            fan.addProperty("intimacy", 0);
            fan.addProperty("watch5TaskStatus", 0);
            return fan;
        });
        // LiveConfigModel: the gifts a viewer can give.
        s.on("live/config", r -> {
            JsonObject config = new JsonObject();
            config.add("gifts", s.seed("find.json", "liveGifts"));
            return config;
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
                JsonObject left = new JsonObject();
                synchronized (balance) {
                    if (balance.get() < price) throw new StandInServer.ApiError(40018, "余额不足");
                    left.addProperty("amount", balance.addAndGet(-price));
                }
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

    private static JsonObject room(StandInServer s, String id) {
        for (JsonObject room : FindRoutes.seeds(s, "liveRooms")) {
            if (room.get("id").getAsString().equals(id)) return started(room);
        }
        throw new StandInServer.ApiError(404, "直播间不存在");
    }
}
