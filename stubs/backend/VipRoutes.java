// Stands in for the app server's VIP centre (rights areas, member coupons) and share red packet endpoints.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Seed: vip.json holds the rights areas, the levels' rates and rights, the coupon categories and coupons, the red-packet rule, the red packets users
 * have sent ("redEnvelopes": type 1 "amount" is each share, type 2 the total) with who received them ("receipts"), and
 * the senders' profiles. Coupons are filtered by first and second category and paged. A packet is received by its
 * code: not one's own, once per user (again it shows the share taken), while shares are left (type 2 splits what is
 * left evenly among the shares left); without a token it only shows the packet.
 * A created packet waits for payment: "redEnvelope/share" with its order number sends it out. Amounts are in fen.
 */
final class VipRoutes {
    private VipRoutes() {
    }

    static void register(StandInServer s) {
        List<JsonObject> packets = new CopyOnWriteArrayList<>(), receipts = new CopyOnWriteArrayList<>(), unpaid = new CopyOnWriteArrayList<>();
        for (JsonElement e : s.seed("vip.json", "redEnvelopes").getAsJsonArray()) packets.add(e.getAsJsonObject());
        for (JsonElement e : s.seed("vip.json", "receipts").getAsJsonArray()) receipts.add(e.getAsJsonObject());
        AtomicLong nextId = new AtomicLong(9101);

        s.on("vipCenter/v2/area", r -> list(s.seed("vip.json", "areas").getAsJsonArray()));
        // The rights page (MembereEquityModel) of vip.json "rightInfo": each level's rebate on the user's valid orders
        // at that level's first rate, in fen.
        s.on("vipCenter/rightInfo", r -> {
            long commission = 0;
            for (JsonObject o : MeRoutes.own(s, s.user(r), "orders")) if (o.get("settleStatus").getAsInt() != 2) commission += o.get("commissionAmount").getAsLong();
            JsonObject info = s.seed("vip.json", "rightInfo").getAsJsonObject();
            for (JsonElement e : info.getAsJsonArray("earnInfoList")) {
                JsonObject level = e.getAsJsonObject();
                level.addProperty("exceptEarnAmount", commission * level.getAsJsonArray("earnRateList").get(0).getAsJsonObject().get("rate").getAsLong() / 100);
            }
            return info;
        });
        s.on("coupon/categorys", r -> {
            JsonArray categorys = new JsonArray();
            for (JsonElement c : s.seed("vip.json", "couponCategorys").getAsJsonArray()) {
                String id = r.param("couponCategoryId", "");
                if (id.isEmpty() || c.getAsJsonObject().get("id").getAsString().equals(id)) categorys.add(c);
            }
            return list(categorys);
        });
        s.on("coupon/vip", r -> {
            List<JsonElement> coupons = new ArrayList<>();
            for (JsonElement c : s.seed("vip.json", "coupons").getAsJsonArray()) {
                JsonObject coupon = c.getAsJsonObject();
                if (matches(coupon, "firstCategoryId", r.longParam("firstCategoryId", 0))
                        && matches(coupon, "secondCategoryId", r.longParam("secondCategoryId", 0))) coupons.add(coupon);
            }
            return StandInServer.page(coupons, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });

        s.on("redEnvelope/rule", r -> {
            JsonObject rule = new JsonObject();
            rule.add("rule", s.seed("vip.json", "redEnvelopeRule"));
            return rule;
        });
        s.on("redEnvelope/create", r -> {
            long userId = id(s.user(r));
            String code = r.param("code", "").trim();
            int type = (int) r.longParam("type", 1), quantity = (int) r.longParam("quantity", 0);
            long amount = r.longParam(type == 2 ? "totalAmount" : "amountEach", 0);
            if (code.length() < 6) throw new StandInServer.ApiError(400, "红包口令至少6个字");
            if (quantity < 1 || amount < (type == 2 ? quantity : 1)) throw new StandInServer.ApiError(400, "请填写红包金额和数量");
            for (JsonObject p : packets) if (p.get("code").getAsString().equals(code)) throw new StandInServer.ApiError(400, "该口令已被使用，请换一个");
            JsonObject packet = new JsonObject();
            packet.addProperty("id", nextId.getAndIncrement());
            packet.addProperty("userId", userId);
            packet.addProperty("code", code);
            packet.addProperty("type", type);
            packet.addProperty("quantity", quantity);
            packet.addProperty("amount", amount);
            packet.addProperty("createTime", System.currentTimeMillis());
            unpaid.add(packet);
            JsonObject pay = new JsonObject();
            pay.addProperty("payWay", r.longParam("payWay", 2));
            pay.addProperty("orderNo", "RE" + packet.get("id").getAsString());
            pay.addProperty("payInfo", "out_trade_no=RE" + packet.get("id").getAsString() + "&total_amount=" + total(packet) / 100.0);
            return pay;
        });
        s.on("redEnvelope/share", r -> {
            JsonObject user = s.user(r);
            for (JsonObject p : unpaid) {
                if (("RE" + p.get("id").getAsString()).equals(r.param("tradeOrderNo", "")) && p.get("userId").getAsLong() == id(user)) {
                    unpaid.remove(p);
                    packets.add(p);
                    JsonObject info = new JsonObject();
                    info.add("id", p.get("id"));
                    info.add("code", p.get("code"));
                    info.add("type", p.get("type"));
                    info.add("nickname", user.getAsJsonObject("userInfo").get("nickname"));
                    info.addProperty("expiredDate", new java.text.SimpleDateFormat("yyyy.MM.dd HH:mm").format(p.get("createTime").getAsLong() + 86_400_000L));
                    info.addProperty("url", "{base}/h5/redEnvelope?code=" + p.get("code").getAsString());
                    info.addProperty("shareContent", "复制口令「" + p.get("code").getAsString() + "」打开星橙领红包");
                    return info;
                }
            }
            throw new StandInServer.ApiError(404, "订单不存在");
        });
        // The user's sent packets, newest first, with what friends received from them.
        s.on("redEnvelope/total", r -> {
            long userId = id(s.user(r)), amount = 0;
            int count = 0;
            for (JsonObject p : packets) {
                if (p.get("userId").getAsLong() != userId) continue;
                for (JsonObject rc : receiptsOf(receipts, p)) {
                    amount += rc.get("amount").getAsLong();
                    count++;
                }
            }
            JsonObject total = new JsonObject();
            total.addProperty("totalAmount", amount);
            total.addProperty("totalQuantity", count);
            return total;
        });
        s.on("redEnvelope/list", r -> {
            JsonObject user = s.user(r);
            List<JsonElement> mine = new ArrayList<>();
            for (JsonObject p : packets) {
                if (p.get("userId").getAsLong() != id(user)) continue;
                int received = receiptsOf(receipts, p).size();
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "code", "type", "quantity", "createTime"}) row.add(key, p.get(key));
                row.addProperty("amount", total(p));
                row.addProperty("redEnvelopeName", p.get("type").getAsInt() == 2 ? "拼手气红包" : "普通红包");
                row.addProperty("receivedQuantity", received);
                row.addProperty("status", received >= p.get("quantity").getAsInt() ? 2 : 1);
                row.add("nickname", user.getAsJsonObject("userInfo").get("nickname"));
                row.add("headPic", user.getAsJsonObject("userInfo").get("headPic"));
                mine.add(0, row);
            }
            return StandInServer.page(mine, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });
        s.on("redEnvelope/receive/detail", r -> {
            JsonObject packet = packet(packets, r.param("redEnvelopeId", ""));
            if (packet == null || packet.get("userId").getAsLong() != id(s.user(r))) throw new StandInServer.ApiError(404, "红包不存在");
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject rc : receiptsOf(receipts, packet)) {
                JsonObject row = sender(s, rc.get("userId").getAsString()), out = new JsonObject();
                out.add("id", rc.get("redEnvelopeId"));
                out.add("nickname", row.get("nickname"));
                out.add("headPic", row.get("headPic"));
                out.add("amount", rc.get("amount"));
                out.add("createTime", rc.get("createTime"));
                rows.add(out);
            }
            return StandInServer.page(rows, (int) r.longParam("page", 0), (int) r.longParam("size", 20));
        });
        // The packet the user received last, if any: the app shows it instead of the code box.
        s.on("redEnvelope/receive/query", r -> {
            long userId = id(s.user(r));
            for (int i = receipts.size() - 1; i >= 0; i--) {
                if (receipts.get(i).get("userId").getAsLong() == userId) return received(s, packet(packets, receipts.get(i).get("redEnvelopeId").getAsString()), receipts.get(i));
            }
            return new JsonObject();
        });
        // A visitor sees the packet and its sender (to log in with the sender's invitation code); a user takes a share,
        // or sees again the share they took.
        s.on("redEnvelope/receive", r -> {
            JsonObject user = s.userOrNull(r);
            JsonObject packet = null;
            for (JsonObject p : packets) if (p.get("code").getAsString().equals(r.param("code", "").trim())) packet = p;
            if (packet == null) throw new StandInServer.ApiError(404, "红包口令不存在");
            if (user != null && packet.get("userId").getAsLong() == id(user)) throw new StandInServer.ApiError(400, "不能领取自己的红包");
            List<JsonObject> taken = receiptsOf(receipts, packet);
            for (JsonObject rc : taken) if (user != null && rc.get("userId").getAsLong() == id(user)) return received(s, packet, rc);
            int left = packet.get("quantity").getAsInt() - taken.size();
            if (left <= 0) throw new StandInServer.ApiError(400, "红包已被领完");
            long amount = packet.get("amount").getAsLong();
            if (packet.get("type").getAsInt() == 2) {
                for (JsonObject rc : taken) amount -= rc.get("amount").getAsLong();
                amount /= left;
            }
            JsonObject receipt = new JsonObject();
            receipt.add("redEnvelopeId", packet.get("id"));
            receipt.addProperty("userId", user == null ? 0 : id(user));
            receipt.addProperty("amount", amount);
            receipt.addProperty("createTime", System.currentTimeMillis());
            if (user != null) receipts.add(receipt);
            return received(s, packet, receipt);
        });
    }

    private static boolean matches(JsonObject coupon, String key, long wanted) {
        return wanted == 0 || coupon.get(key).getAsLong() == wanted;
    }

    private static long id(JsonObject user) {
        return user.getAsJsonObject("userInfo").get("id").getAsLong();
    }

    private static long total(JsonObject packet) {
        long amount = packet.get("amount").getAsLong();
        return packet.get("type").getAsInt() == 2 ? amount : amount * packet.get("quantity").getAsInt();
    }

    private static JsonObject packet(List<JsonObject> packets, String id) {
        for (JsonObject p : packets) if (p.get("id").getAsString().equals(id)) return p;
        return null;
    }

    private static List<JsonObject> receiptsOf(List<JsonObject> receipts, JsonObject packet) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject rc : receipts) if (rc.get("redEnvelopeId").getAsLong() == packet.get("id").getAsLong()) list.add(rc);
        return list;
    }

    private static JsonObject sender(StandInServer s, String userId) {
        JsonElement sender = s.seed("vip.json", "senders").getAsJsonObject().get(userId);
        return sender == null ? new JsonObject() : sender.getAsJsonObject();
    }

    /** RedReceiveInfoModel: the receipt with its packet's sender. */
    private static JsonObject received(StandInServer s, JsonObject packet, JsonObject receipt) {
        JsonObject sender = sender(s, packet.get("userId").getAsString()), info = new JsonObject();
        info.addProperty("id", receipt.get("redEnvelopeId").getAsString() + "-" + receipt.get("userId").getAsString());
        info.addProperty("redEnvelopeId", packet.get("id").getAsString());
        info.add("type", packet.get("type"));
        info.add("amount", receipt.get("amount"));
        info.add("parentNickname", sender.get("nickname"));
        info.add("parentHeadPic", sender.get("headPic"));
        info.add("parentInvitationCode", sender.get("invitationCode"));
        return info;
    }

    private static JsonObject list(JsonArray items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        data.addProperty("endPage", true);
        data.addProperty("isEndPage", true);
        return data;
    }
}
