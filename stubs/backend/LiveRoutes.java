// Stands in for the app server's live endpoints: the rooms a viewer swipes through, a room's detail and likes, and
// the host's identity check with its phone and ID-card verification (the stream itself is the streaming stand-in's).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Seed: find.json "liveRooms". Likes are kept per room, host applications per user, for the run. */
final class LiveRoutes {
    private static final Map<String, AtomicLong> LIKES = new ConcurrentHashMap<>();
    /** AnchorInfoModel status by user id: 1 not applied (the default), 2 in audit. */
    private static final Map<String, Integer> HOSTS = new ConcurrentHashMap<>();

    private LiveRoutes() {
    }

    static void register(StandInServer s) {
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
                if (room.get("liveStatus").getAsInt() == 1) room.addProperty("liveTime", LocalDate.now().atTime(20, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
                rooms.add(room);
            }
            return FindRoutes.list(rooms);
        });
        // LiveDetailInfoModel: the seed room with the likes given so far; status 1 not started, 2 live.
        s.on("live/detail/for/user", r -> {
            JsonObject room = room(s, r.param("liveId", ""));
            room.addProperty("likes", room.get("likes").getAsLong() + likes(room).get());
            room.addProperty("followStatus", 1);
            room.addProperty("userType", 1);
            return room;
        });
        s.on("live/likes", r -> {
            JsonObject room = room(s, r.param("liveId", ""));
            long given = r.longParam("likes", 0);
            if (given <= 0) throw new StandInServer.ApiError(40001, "点赞数不正确");
            JsonObject data = new JsonObject();
            data.addProperty("likes", room.get("likes").getAsLong() + likes(room).addAndGet(given));
            return data;
        });

        // What a logged-in user may publish from the personal page (FindUserAuthInfoModel): unboxing, posts and live shows.
        s.on("find/user/auth/identity", r -> {
            s.user(r);
            JsonObject auth = new JsonObject();
            for (String key : new String[]{"enableUnbox", "enableInform", "enableLive"}) auth.addProperty(key, 1);
            return auth;
        });
        // Host identity (AnchorInfoModel): a user who has not applied is an applicant (type 2) that must verify first.
        s.on("getidentity", r -> {
            JsonObject info = new JsonObject();
            info.addProperty("type", 2);
            info.addProperty("status", HOSTS.getOrDefault(id(s, r), 1));
            info.addProperty("endDate", 0);
            return info;
        });
        // The SMS code of a verification step, sent as MD5 hex, used up once right.
        s.on("code/check", r -> {
            String mobile = s.user(r).getAsJsonObject("userInfo").get("mobile").getAsString(), code = s.smsCodes.get(mobile);
            if (code == null || !AccountRoutes.md5(code).equalsIgnoreCase(r.param("smsCode", ""))) throw new StandInServer.ApiError(40001, "验证码错误");
            s.smsCodes.remove(mobile);
            return true;
        });
        s.on("create/audit", r -> {
            String id = id(s, r);
            if (!r.param("idCardNo", "").matches("\\d{17}[\\dXx]")) throw new StandInServer.ApiError(40001, "身份证号码不正确");
            for (String pic : new String[]{"idCardPic1", "idCardPic2", "idCardPic3"}) {
                if (r.param(pic, "").isEmpty()) throw new StandInServer.ApiError(40001, "请上传完整的身份证照片");
            }
            HOSTS.put(id, 2);
            return null;
        });
    }

    private static String id(StandInServer s, StandInServer.Recorded r) {
        return s.user(r).getAsJsonObject("userInfo").get("id").getAsString();
    }

    private static AtomicLong likes(JsonObject room) {
        return LIKES.computeIfAbsent(room.get("id").getAsString(), k -> new AtomicLong());
    }

    private static JsonObject room(StandInServer s, String id) {
        for (JsonObject room : FindRoutes.seeds(s, "liveRooms")) {
            if (room.get("id").getAsString().equals(id)) return room;
        }
        throw new StandInServer.ApiError(404, "直播间不存在");
    }
}
