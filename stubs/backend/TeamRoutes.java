// Stands in for the app server's team endpoints of the me tab: my fans' summary and inviter, the invitation posters
// and their share content, feedback, and the personalised-recommendation switch.
package backend;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Seed: team.json holds each user id's inviter ("parents"), the fans page menus, the posters and the share texts.
 * The fans list itself is MeRoutes' ("users/team/v2/invite", me.json "fans"); the summary counts the same fans.
 * The share link carries the invitation code the app sends. Feedback needs a user and answers a thank-you naming
 * the length of the description. The recommendation switch is kept per user for the run (on by default).
 */
final class TeamRoutes {
    private TeamRoutes() {
    }

    static void register(StandInServer s) {
        Map<String, String> recommend = new ConcurrentHashMap<>();
        s.on("users/fans", r -> {
            JsonObject user = s.user(r), info = user.getAsJsonObject("userInfo"), data = new JsonObject();
            String count = String.valueOf(MeRoutes.own(s, user, "fans").size());
            JsonObject parent = s.seed("team.json", "parents").getAsJsonObject().getAsJsonObject(info.get("id").getAsString());
            if (parent != null) for (String key : parent.keySet()) data.add(key, parent.get(key));
            data.addProperty("hasWechatId", info.has("wechatId") && !info.get("wechatId").getAsString().isEmpty());
            data.addProperty("fansCount", count);
            data.addProperty("directFansCount", count);
            data.addProperty("directFansCountDescription", count);
            data.addProperty("fansCountDescription", count);
            data.add("list", s.seed("team.json", "fansMenus"));
            return data;
        });
        s.on("users/invitation/poster", r -> {
            s.user(r);
            JsonObject data = new JsonObject();
            data.add("list", s.seed("team.json", "posters"));
            data.add("content", s.seed("team.json", "posterRule"));
            return data;
        });
        s.on("users/invitation/poster/shareContent", r -> {
            s.user(r);
            JsonObject share = s.seed("team.json", "posterShare").getAsJsonObject();
            share.addProperty("url", r.param("qrcodeUrl", "") + "?code=" + r.param("invitationCode", ""));
            return share;
        });
        s.on("feedback/add", r -> {
            s.user(r);
            String text = r.param("problemDescription", "").trim();
            if (text.length() < 3) throw new StandInServer.ApiError(400, "请填写3字以上的描述");
            JsonObject data = new JsonObject();
            data.addProperty("hint", "感谢反馈，已收到您的" + text.length() + "字描述");
            return data;
        });
        s.on("users/personalize/status", r -> switchStatus(recommend.getOrDefault(userId(s, r), "1")));
        s.on("users/personalize/switch", r -> {
            String status = r.param("status", "");
            if (!status.equals("0") && !status.equals("1")) throw new StandInServer.ApiError(400, "参数错误");
            recommend.put(userId(s, r), status);
            return switchStatus(status);
        });
    }

    private static String userId(StandInServer s, StandInServer.Recorded r) {
        return s.user(r).getAsJsonObject("userInfo").get("id").getAsString();
    }

    private static JsonObject switchStatus(String status) {
        JsonObject data = new JsonObject();
        data.addProperty("switchStatus", status);
        return data;
    }
}
