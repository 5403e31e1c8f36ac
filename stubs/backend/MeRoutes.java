// Stands in for the app server's "me" tab endpoints: the page info, rebate orders and messages of the token's user.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Seed: me.json holds the page's menus, banners and bottom icons, and the rebate orders and messages
 * of each user id ("orders", "messages", "fans", the points and reward accounts' "points" and "rewards").
 * Amounts are in fen. "users/myPageInfo" answers the visitor page without a token; with one, the
 * user's profile and earnings summed from their orders: settled commissions (settleStatus 1) less
 * withdrawals are available, today's created ones are today's profit. Order and
 * message lists page by the "lastId" cursor (the id of the last item received). The message home
 * and unread counts come from the user's messages flagged "unread"; the VIP centre from their level. A new nickname is kept.
 */
final class MeRoutes {
    private MeRoutes() {
    }

    static void register(StandInServer s) {
        registerMoney(s);
        s.on("users/myPageInfo", r -> pageInfo(s, s.userOrNull(r)));
        // The user's orders by settleStatus and source, with sourceList: the platforms to filter by (0 is every one).
        s.on("order/orders", r -> {
            List<JsonObject> orders = new ArrayList<>();
            String settle = r.param("settleStatus", ""), source = r.param("source", "");
            JsonArray sources = new JsonArray();
            sources.add(filter(0, "全部平台"));
            for (JsonObject o : own(s, s.user(r), "orders")) {
                if ((settle.isEmpty() || o.get("settleStatus").getAsString().equals(settle))
                        && (source.isEmpty() || o.get("source").getAsString().equals(source))) orders.add(o);
                JsonObject platform = filter(o.get("source").getAsInt(), o.get("sourceName").getAsString());
                if (!sources.contains(platform)) sources.add(platform);
            }
            JsonObject data = after(orders, r.param("lastId", ""), (int) r.longParam("size", 20));
            data.add("sourceList", sources);
            return data;
        });
        // Partner-platform orders (ListData<OilOrderModel>) of one source; page counts from 0.
        s.on("order/third/orders", r -> {
            List<JsonObject> orders = new ArrayList<>();
            String source = r.param("source", "");
            for (JsonObject o : own(s, s.user(r), "thirdOrders")) if (o.get("source").getAsString().equals(source)) orders.add(o);
            return StandInServer.page(orders, (int) r.longParam("page", 0), (int) r.longParam("size", 10));
        });
        // The revenue record: the user's commissions as on the page; settled ones are received, unsettled ones wait.
        s.on("account/V2/balance", r -> {
            JsonObject user = s.user(r), record = new JsonObject();
            long settled = 0, unsettled = 0, cash = user.has("withdrawn") ? user.get("withdrawn").getAsLong() : 0;
            for (JsonObject o : own(s, user, "orders")) {
                int status = o.get("settleStatus").getAsInt();
                if (status == 1) settled += o.get("commissionAmount").getAsLong();
                if (status == 0) unsettled += o.get("commissionAmount").getAsLong();
            }
            record.addProperty("availableAmount", withdrawable(s, user));
            record.addProperty("receiveAmount", settled);
            record.addProperty("unsettleAmount", unsettled);
            record.addProperty("cashAmount", cash);
            record.addProperty("totalCommission", settled + unsettled);
            return record;
        });
        // The account's changes (ListData<AccountDetailsModel>): each settled commission came in, newest first, with the balance after it.
        // The withdraw list asks with a scene (1, or 2 without a month): the user's withdrawals, newest first.
        s.on("account/detail", r -> {
            if (!r.param("scene", "").isEmpty()) return after(withdrawals(s.user(r), r.param("date", "")), r.param("lastId", ""), (int) r.longParam("size", 20));
            List<JsonObject> settled = new ArrayList<>();
            for (JsonObject o : own(s, s.user(r), "orders")) if (o.get("settleStatus").getAsInt() == 1) settled.add(o);
            settled.sort(Comparator.comparingLong(o -> o.get("orderCreateTime").getAsLong()));
            List<JsonObject> changes = new ArrayList<>();
            long balance = 0;
            for (JsonObject o : settled) {
                balance += o.get("commissionAmount").getAsLong();
                JsonObject change = new JsonObject();
                change.add("id", o.get("id"));
                change.addProperty("title", o.get("sourceName").getAsString() + "订单佣金");
                change.add("amount", o.get("commissionAmount"));
                change.addProperty("changeType", 1);
                change.add("createTime", o.get("orderCreateTime"));
                change.addProperty("changeTotalAmount", balance);
                changes.add(0, change);
            }
            return after(changes, r.param("lastId", ""), (int) r.longParam("size", 20));
        });
        // The points and reward accounts' changes (ListData<IntegrationDetailInfo>, ListData<RewardDataDetailInfo>):
        // me.json "points" and "rewards" of the user, newest first, the points by page, the rewards after lastId.
        s.on("account/point/detail", r -> StandInServer.page(ledger(s, s.user(r), "points", r.param("date", "")), (int) r.longParam("page", 0), (int) r.longParam("size", 20)));
        s.on("account/rewardAccountProfitDetail", r -> after(ledger(s, s.user(r), "rewards", r.param("date", "")), r.param("lastId", ""), (int) r.longParam("size", 20)));
        // The reward account's withdrawals (ListData<RewardDataDetailInfo>): its changes going out.
        s.on("account/rewardAccountWithdrawDetail", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : ledger(s, s.user(r), "rewards", r.param("date", ""))) if (c.get("direction").getAsInt() == 2) out.add(c);
            return after(out, r.param("lastId", ""), (int) r.longParam("size", 20));
        });
        s.on("users/updateNickname", r -> {
            s.user(r).getAsJsonObject("userInfo").addProperty("nickname", r.param("nickname", ""));
            return new JsonObject();
        });
        s.on("messages", r -> {
            List<JsonObject> messages = new ArrayList<>();
            String type = r.param("type", "");
            for (JsonObject m : own(s, s.user(r), "messages")) {
                if (type.isEmpty() || m.get("msgType").getAsString().equals(type)) messages.add(m);
            }
            return after(messages, r.param("lastId", ""), (int) r.longParam("size", 20));
        });
        // Activity news (ListData<ActivityMessageModel>), the same for every user: me.json "activityNews" of the asked type, by page.
        s.on("messages/activity/list", r -> {
            List<JsonElement> news = new ArrayList<>();
            for (JsonElement e : s.seed("me.json", "activityNews").getAsJsonArray()) {
                if (e.getAsJsonObject().get("type").getAsString().equals(r.param("type", ""))) news.add(e);
            }
            return StandInServer.page(news, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });
        s.on("messages/unReadStatus", r -> {
            JsonObject num = new JsonObject();
            int unread = 0;
            for (JsonObject m : own(s, s.user(r), "messages")) if (m.has("unread") && m.get("unread").getAsBoolean()) unread++;
            num.addProperty("num", unread);
            return num;
        });
        // The message home: one row per kind of me.json "newsKinds", with its latest message and unread count.
        s.on("messages/unReadContent", r -> {
            List<JsonObject> messages = own(s, s.user(r), "messages");
            JsonArray results = new JsonArray();
            for (JsonElement e : s.seed("me.json", "newsKinds").getAsJsonArray()) {
                JsonObject kind = e.getAsJsonObject();
                int unread = 0;
                for (JsonObject m : messages) {
                    if (m.get("msgType").getAsInt() != kind.get("type").getAsInt()) continue;
                    if (!kind.has("message")) kind.add("message", m.get("content"));
                    if (m.has("unread") && m.get("unread").getAsBoolean()) unread++;
                }
                kind.addProperty("unreadCount", unread);
                kind.addProperty("unreadStatus", unread > 0 ? 1 : 0);
                results.add(kind);
            }
            JsonObject home = new JsonObject();
            home.add("results", results);
            home.add("customerServiceUrl", s.seed("me.json", "page").getAsJsonObject().get("customerUrl"));
            return home;
        });
        // VIP centre: the user's own level; growth is the settled commission in yuan, measured against the seed's next-level need.
        s.on("vipCenter/userInfo", r -> {
            JsonObject user = s.user(r), info = user.getAsJsonObject("userInfo");
            JsonObject vip = s.seed("me.json", "vipCenter").getAsJsonObject();
            long earned = 0;
            for (JsonObject o : own(s, user, "orders")) if (o.get("settleStatus").getAsInt() == 1) earned += o.get("commissionAmount").getAsLong();
            int need = vip.get("needGrowth").getAsInt(), valid = (int) Math.min(earned / 100, need);
            vip.addProperty("level", info.has("currentLevel") ? info.get("currentLevel").getAsInt() : 0);
            vip.addProperty("validGrowth", valid);
            vip.addProperty("remainGrowth", need - valid);
            vip.addProperty("earnAmount", earned);
            return vip;
        });
        // The user's fans: level filters (0 all), a nickname searches; orderByTeamNum 0/1 by fan count up/down, 2/3 by joining time down/up.
        s.on("users/team/v2/invite", r -> {
            List<JsonObject> fans = new ArrayList<>();
            long level = r.longParam("level", 0);
            String nickname = r.param("nickname", "").trim();
            for (JsonObject f : own(s, s.user(r), "fans")) {
                if ((level == 0 || f.get("level").getAsLong() == level) && f.get("nickname").getAsString().contains(nickname)) fans.add(f);
            }
            int order = (int) r.longParam("orderByTeamNum", 2);
            String key = order < 2 ? "invitationCount" : "joinTime";
            fans.sort((x, y) -> Long.compare(x.get(key).getAsLong(), y.get(key).getAsLong()) * (order == 1 || order == 2 ? -1 : 1));
            JsonObject page = StandInServer.page(fans, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
            page.addProperty("totalCount", fans.size());
            return page;
        });
        // A kind has unread news while one of the user's commission messages of that status is unread.
        s.on("messages/commissionUnreadStatus", r -> {
            JsonObject status = new JsonObject();
            String[] kinds = {"saleUnread", "rewardUnread", "invalidUnread", "youxuanUnread"};
            for (String kind : kinds) status.addProperty(kind, false);
            for (JsonObject m : own(s, s.user(r), "messages")) {
                int kind = m.get("status").getAsInt();
                if (m.has("unread") && m.get("unread").getAsBoolean() && kind < kinds.length) status.addProperty(kinds[kind], true);
            }
            return status;
        });
        // Points for a task (RewardPointsInfo.socreNum): a task's points the first time a user does it on a day, 0 after that.
        Map<String, Integer> taskPoints = Map.of("shareGoods", 10, "copy_goods_title", 10, "view_commission_order", 5, "write_wechat_id", 20, "open_message_push", 20);
        java.util.Set<String> tasksDone = ConcurrentHashMap.newKeySet();
        s.on("rewardPoints/notifyGetScoreEvent", r -> {
            String code = r.param("eventCode", "");
            if (!taskPoints.containsKey(code)) throw new StandInServer.ApiError(40001, "未知的积分任务");
            JsonObject info = new JsonObject();
            boolean first = tasksDone.add(s.user(r).getAsJsonObject("userInfo").get("id").getAsString() + "/" + code + "/" + java.time.LocalDate.now());
            info.addProperty("socreNum", first ? taskPoints.get(code) : 0);
            return info;
        });
    }

    /**
     * Withdrawal (me.json "withdraw": the rule, what the account form needs, and each user's Alipay account until they
     * bind their own; each application is kept for the withdraw list) and the gift orders of the self-operated
     * shop (me.json "giftOrders", each with its parcel's "logistics" trace). Only the commission account (orderType 3)
     * holds money: the settled commissions less what was paid out and what waits in applications ("applying", fen).
     * A gift order on its way (orderStatus 3) is finished (4) once its receipt is confirmed; after-sale is by the
     * service account of me.json "giftAfterSale".
     */
    private static void registerMoney(StandInServer s) {
        Map<String, Long> received = new ConcurrentHashMap<>();
        s.on("order/withdraw/switch", r -> {
            JsonObject data = new JsonObject();
            data.addProperty("withdrawSwitch", false);
            return data;
        });
        s.on("order/withdraw/v4/create", r -> {
            JsonObject user = s.user(r), model = s.seed("me.json", "withdraw").getAsJsonObject();
            model.remove("accounts");
            JsonElement account = alipayAccount(s, user);
            if (account != null) model.add("alipayAccountInfo", account);
            model.addProperty("maxWithdrawAmount", r.longParam("orderType", 3) == 3 ? withdrawable(s, user) : 0);
            return model;
        });
        s.on("order/withdraw/submit", r -> {
            JsonObject user = s.user(r);
            long amount = r.longParam("withdrawAmount", 0), min = s.seed("me.json", "withdraw").getAsJsonObject().get("minWithdrawAmount").getAsLong();
            if (r.longParam("orderType", 3) != 3 || amount < min || amount > withdrawable(s, user)) throw new StandInServer.ApiError(400, "提现金额不正确");
            user.addProperty("applying", (user.has("applying") ? user.get("applying").getAsLong() : 0) + amount);
            if (!user.has("withdrawals")) user.add("withdrawals", new JsonArray());
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("id", user.getAsJsonArray("withdrawals").size() + 1);
            JsonElement account = alipayAccount(s, user);
            withdrawal.addProperty("title", "提现至支付宝" + (account == null ? "" : " " + account.getAsJsonObject().get("alipayAccount").getAsString()));
            withdrawal.addProperty("amount", amount);
            withdrawal.addProperty("changeType", 2);
            withdrawal.addProperty("createTime", System.currentTimeMillis());
            withdrawal.addProperty("changeTotalAmount", withdrawable(s, user));
            user.getAsJsonArray("withdrawals").add(withdrawal);
            JsonObject data = new JsonObject();
            data.addProperty("title", "提现申请已提交");
            data.addProperty("subTitle", "¥" + amount / 100 + "." + String.format("%02d", amount % 100) + " 预计1-3个工作日到账");
            return data;
        });
        // Binding (or changing) the Alipay account the withdrawals go to, from the account form: with the code sent to the
        // user's phone when the withdraw model asks for one (needSmsCode), in the name on file when the user has one
        // (account.json "realNames"). The account is kept for the user, shown masked.
        s.on("fundAccount/bind/alipay", r -> {
            s.user(r).add("alipayAccountInfo", checkedAlipay(s, r));
            return new JsonObject();
        });
        // Where the model asks for Alipay's authorisation (needAuthorize): the checked account waits for it, and the
        // answer carries the authInfo the Alipay SDK is started with; the SDK's auth code then binds it (/v2).
        Map<String, JsonObject> authorising = new ConcurrentHashMap<>();
        s.on("fundAccount/bind/alipay/pre", r -> {
            JsonObject account = checkedAlipay(s, r);
            String targetId = Long.toHexString(s.random.nextLong());
            authorising.put(s.user(r).getAsJsonObject("userInfo").get("id").getAsString(), account);
            JsonObject data = new JsonObject();
            data.addProperty("authInfo", "apiname=com.alipay.account.auth&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + targetId);
            return data;
        });
        s.on("fundAccount/bind/alipay/v2", r -> {
            JsonObject user = s.user(r);
            if (r.param("authCode", "").isEmpty()) throw new StandInServer.ApiError(40001, "支付宝授权失败");
            JsonObject account = authorising.remove(user.getAsJsonObject("userInfo").get("id").getAsString());
            if (account == null) throw new StandInServer.ApiError(40001, "请先填写支付宝帐号");
            user.add("alipayAccountInfo", account);
            return null;
        });
        // Real-name verification. The stand-in can't read an ID card: the photos, once in the file storage, read as the
        // user's real name on file (account.json "realNames"); a user without one can't be recognised.
        s.on("order/pay/signing/idCardOcr", r -> {
            JsonObject card = idCard(s, s.user(r), r.param("frontPicture", ""), r.param("backPicture", "")), ocr = new JsonObject();
            ocr.add("name", card.get("realname"));
            ocr.add("cardNo", card.get("idCard"));
            ocr.add("expireDate", card.get("expireDate"));
            return ocr;
        });
        // The ID card is taken when it is the one on file; the face check follows on the check's own page, which
        // hands back to the app's face-result step.
        s.on("order/pay/signing/uploadIdCard", r -> {
            JsonObject user = s.user(r), card = idCard(s, user, r.param("idCardFront", ""), r.param("idCardBack", ""));
            if (!card.get("realname").getAsString().equals(r.param("name", "").trim()) || !card.get("idCard").getAsString().equalsIgnoreCase(r.param("idCard", "").trim())) {
                throw new StandInServer.ApiError(400, "姓名或身份证号与证件不一致");
            }
            user.addProperty("idCardUploaded", true);
            JsonObject data = new JsonObject();
            data.addProperty("url", "{base}/h5/face_verify?next=" + URLEncoder.encode("nplus://nativePage/faceRecognition", StandardCharsets.UTF_8));
            return data;
        });
        // The face check's result: verified once the ID card is in; the user goes on to withdraw.
        s.on("order/pay/signing/uploadFaceVerifyResult", r -> {
            if (!s.user(r).has("idCardUploaded")) throw new StandInServer.ApiError(400, "请先上传身份证照片");
            JsonObject data = new JsonObject();
            data.addProperty("url", "nplus://nativePage/accountWithdraw");
            return data;
        });
        s.on("njia-self/giftorder/detail", r -> {
            JsonObject order = giftOrder(s, s.user(r), r.param("orderNo", ""), "orderNo");
            order.remove("logistics");
            Long finished = received.get(order.get("orderNo").getAsString());
            if (finished != null) {
                order.addProperty("orderStatus", 4);
                order.addProperty("finishTime", finished);
            }
            return order;
        });
        s.on("njia-self/giftorder/finish", r -> {
            JsonObject order = giftOrder(s, s.user(r), r.param("orderNo", ""), "orderNo");
            String orderNo = order.get("orderNo").getAsString();
            if (order.get("orderStatus").getAsInt() != 3 || received.putIfAbsent(orderNo, System.currentTimeMillis()) != null) {
                throw new StandInServer.ApiError(400, "该订单不能确认收货");
            }
            return null;
        });
        s.on("njia-self/giftorder/giftAfterInfo", r -> s.seed("me.json", "giftAfterSale"));
        s.on("njia-self/util/logistic/info", r -> {
            JsonObject data = new JsonObject();
            data.add("items", giftOrder(s, s.user(r), r.param("logisticsOrderNo", ""), "logisticsOrderNo").get("logistics"));
            return data;
        });
    }

    /**
     * The account form's fields, refused as the server does: both filled, the phone's code when the model asks for one
     * (used up once right), the name on file when there is one. Answers the account shown on the withdraw page.
     */
    private static JsonObject checkedAlipay(StandInServer s, StandInServer.Recorded r) {
        JsonObject user = s.user(r), withdraw = s.seed("me.json", "withdraw").getAsJsonObject();
        String name = r.param("name", "").trim(), alipay = r.param("alipayAccount", "").trim(), identity = r.param("identityCard", "").trim();
        if (name.isEmpty()) throw new StandInServer.ApiError(40001, "请输入姓名");
        if (alipay.isEmpty()) throw new StandInServer.ApiError(40001, "请输入支付宝帐号");
        if (withdraw.get("needSmsCode").getAsBoolean()) {
            String mobile = user.getAsJsonObject("userInfo").get("mobile").getAsString(), code = s.smsCodes.get(mobile);
            if (code == null || !AccountRoutes.md5(code).equalsIgnoreCase(r.param("verificationCode", ""))) throw new StandInServer.ApiError(40001, "验证码错误，请重新输入");
            s.smsCodes.remove(mobile);
        }
        JsonElement real = s.seed("account.json", "realNames").getAsJsonObject().get(user.getAsJsonObject("userInfo").get("id").getAsString());
        if (real != null && !real.getAsJsonObject().get("realname").getAsString().equals(name)) throw new StandInServer.ApiError(40001, "姓名与实名认证信息不一致");
        JsonObject account = new JsonObject();
        account.addProperty("alipayAccount", alipay.length() < 7 ? alipay : alipay.substring(0, 3) + "****" + alipay.substring(alipay.length() - 4));
        account.addProperty("userName", name);
        if (!identity.isEmpty()) account.addProperty("identityCard", identity.substring(0, Math.min(3, identity.length())) + "***********" + identity.substring(Math.max(identity.length() - 4, 0)));
        return account;
    }

    /** The Alipay account the user bound, else the seed's of their id, else null. */
    private static JsonElement alipayAccount(StandInServer s, JsonObject user) {
        if (user.has("alipayAccountInfo")) return user.get("alipayAccountInfo");
        return s.seed("me.json", "withdraw").getAsJsonObject().getAsJsonObject("accounts").get(user.getAsJsonObject("userInfo").get("id").getAsString());
    }

    /** The user's withdrawals (AccountDetailsModel), newest first; a date (yyyyMM) keeps that month's (Beijing time). */
    private static List<JsonObject> withdrawals(JsonObject user, String date) {
        List<JsonObject> list = new ArrayList<>();
        DateTimeFormatter month = DateTimeFormatter.ofPattern("yyyyMM").withZone(ZoneId.of("Asia/Shanghai"));
        for (JsonElement e : user.has("withdrawals") ? user.getAsJsonArray("withdrawals") : new JsonArray()) {
            if (date.isEmpty() || month.format(Instant.ofEpochMilli(e.getAsJsonObject().get("createTime").getAsLong())).equals(date)) list.add(0, e.getAsJsonObject());
        }
        return list;
    }

    /**
     * The user's changes of a me.json account ("points", "rewards"; direction 1 in, 2 out), newest first, each with
     * the balance before and after it; a date (yyyyMM) keeps that month's (Beijing time).
     */
    private static List<JsonObject> ledger(StandInServer s, JsonObject user, String key, String date) {
        List<JsonObject> changes = own(s, user, key), list = new ArrayList<>();
        changes.sort(Comparator.comparingLong(c -> c.get("txnTime").getAsLong()));
        DateTimeFormatter month = DateTimeFormatter.ofPattern("yyyyMM").withZone(ZoneId.of("Asia/Shanghai"));
        long balance = 0;
        for (JsonObject c : changes) {
            c.addProperty("beforeAmt", balance);
            balance += c.get("direction").getAsInt() == 1 ? c.get("txnAmt").getAsLong() : -c.get("txnAmt").getAsLong();
            c.addProperty("afterAmt", balance);
            if (date.isEmpty() || month.format(Instant.ofEpochMilli(c.get("txnTime").getAsLong())).equals(date)) list.add(0, c);
        }
        return list;
    }

    /** Settled commissions less paid-out cash and pending applications, in fen. */
    private static long withdrawable(StandInServer s, JsonObject user) {
        long settled = 0;
        for (JsonObject o : own(s, user, "orders")) if (o.get("settleStatus").getAsInt() == 1) settled += o.get("commissionAmount").getAsLong();
        for (String key : new String[]{"withdrawn", "applying"}) if (user.has(key)) settled -= user.get(key).getAsLong();
        return Math.max(0, settled);
    }

    /** The user's real name on file, for ID photos that are both in the file storage; else recognition fails. */
    private static JsonObject idCard(StandInServer s, JsonObject user, String front, String back) {
        JsonElement card = s.seed("account.json", "realNames").getAsJsonObject().get(user.getAsJsonObject("userInfo").get("id").getAsString());
        if (card == null || !stored(s, front) || !stored(s, back)) throw new StandInServer.ApiError(400, "身份证信息识别失败，请重新上传");
        return card.getAsJsonObject();
    }

    private static boolean stored(StandInServer s, String url) {
        return url.startsWith(s.baseUrl() + "/") && s.files.containsKey(url.substring(s.baseUrl().length()));
    }

    /** The user's gift order whose field key holds value; none answers an error. */
    private static JsonObject giftOrder(StandInServer s, JsonObject user, String value, String key) {
        for (JsonObject o : own(s, user, "giftOrders")) if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        throw new StandInServer.ApiError(404, "订单不存在");
    }

    private static JsonObject pageInfo(StandInServer s, JsonObject user) {
        JsonObject page = s.seed("me.json", "page").getAsJsonObject();
        if (user == null) return page;
        JsonObject info = user.getAsJsonObject("userInfo");
        page.add("userId", info.get("id"));
        page.add("nickname", info.get("nickname"));
        page.add("headPic", info.get("headPic"));
        page.addProperty("level", info.has("currentLevel") ? info.get("currentLevel").getAsInt() : 0);
        page.addProperty("upgradeStatus", info.has("upgradeStatus") ? info.get("upgradeStatus").getAsInt() : 0);
        page.add("invitationCode", info.get("invitationCode"));
        long total = 0, today = 0, todayEconomize = 0;
        long dayStart = System.currentTimeMillis() / 86_400_000L * 86_400_000L;
        for (JsonObject o : own(s, user, "orders")) {
            long commission = o.get("commissionAmount").getAsLong();
            if (o.get("settleStatus").getAsInt() != 2) total += commission;
            if (o.get("orderCreateTime").getAsLong() >= dayStart) {
                today += commission;
                todayEconomize += commission;
            }
        }
        page.addProperty("availableAmount", withdrawable(s, user));
        page.addProperty("totalProfitBuySelf", total);
        page.addProperty("todayProfitBuySelf", today);
        page.addProperty("todayEconomizeAmount", todayEconomize);
        return page;
    }

    /** The seed entries of this user id under "orders" or "messages", newest first. */
    static List<JsonObject> own(StandInServer s, JsonObject user, String key) {
        List<JsonObject> list = new ArrayList<>();
        JsonElement mine = s.seed("me.json", key).getAsJsonObject().get(user.getAsJsonObject("userInfo").get("id").getAsString());
        if (mine != null) for (JsonElement e : mine.getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject filter(int source, String title) {
        JsonObject platform = new JsonObject();
        platform.addProperty("source", source);
        platform.addProperty("title", title);
        return platform;
    }

    /** The next page: the items after the one whose id is lastId (from the start when empty). */
    private static JsonObject after(List<JsonObject> all, String lastId, int size) {
        int from = 0;
        for (int i = 0; i < all.size() && !lastId.isEmpty(); i++) {
            if (all.get(i).get("id").getAsString().equals(lastId)) from = i + 1;
        }
        JsonArray list = new JsonArray();
        for (int i = from; i < all.size() && list.size() < Math.max(size, 1); i++) list.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("totalCount", all.size());
        return data;
    }
}
