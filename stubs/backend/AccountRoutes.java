// Stands in for the app server's SMS login and user endpoints: codes, tokens and users live for the run.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Seed: account.json users in the UserInfoModel shape (no token; 18800188000 has no inviter but is no
 * tourist). "util/sms/code" makes a code for
 * the phone (printed to stderr as the text message, and readable through smsCode); "login/mobile"
 * takes the code as the app sends it (MD5 hex), registers unknown phones as new users without an
 * inviter (or with the one whose code "parentInvitationCode" names, if known), and issues a token;
 * later calls carry it in the "token" header. A new user starts at level 1; one without an inviter
 * is a tourist (upgradeStatus 1) until an inviter is bound. Phones in "banned" answer 40025;
 * "v2/register" is the same login that also binds the WeChat account of "weChatSecretKey". The
 * one-key login ("login/mobile/autoCheck", "register/autoCheck" with WeChat) takes the carrier's
 * token for the number in "carrierTokens". Inviters are found by their invitation code. A phone
 * change needs the real name that "realNames" holds for the user id, then a code sent to the new
 * phone. "v2/login/wechat" logs in the user who bound the WeChat account of the auth code
 * ("wechat": WeChat account to phone at the start; "users/v2/bind/wechat", kept for the run); an unbound account
 * answers no user.
 */
final class AccountRoutes {
    static final int WRONG_INPUT = 40001;
    static final int BANNED = 40025;

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        for (JsonElement u : s.seed("account.json", "users").getAsJsonArray()) {
            JsonObject user = u.getAsJsonObject();
            s.users.put(user.getAsJsonObject("userInfo").get("mobile").getAsString(), user);
        }
        s.on("util/sms/code", r -> {
            String mobile = mobile(r);
            String code = String.format("%06d", s.random.nextInt(1_000_000));
            s.smsCodes.put(mobile, code);
            System.err.println("[stand-in server] SMS code for " + mobile + ": " + code);
            return new JsonObject();
        });
        Set<String> banned = new HashSet<>();
        for (JsonElement m : s.seed("account.json", "banned").getAsJsonArray()) banned.add(m.getAsString());
        s.on("login/mobile", r -> login(s, r, banned, smsMobile(s, r)));
        s.on("v2/register", r -> login(s, r, banned, smsMobile(s, r)));
        s.on("login/mobile/autoCheck", r -> login(s, r, banned, carrierMobile(s, r)));
        s.on("register/autoCheck", r -> login(s, r, banned, carrierMobile(s, r)));
        s.on("util/mobile/area", r -> list(s.seed("account.json", "areas")));
        s.on("util/violationUrl", r -> s.seed("account.json", "violation"));
        s.on("noInviteCodeGuide", r -> list(s.seed("account.json", "inviteGuide")));
        // The inviter's card for a typed code; the phone is shown masked.
        s.on("register/check", r -> {
            JsonObject info = inviter(s, r.param("invitationCode", "")).getAsJsonObject("userInfo");
            JsonObject card = new JsonObject();
            card.add("nickname", info.get("nickname"));
            card.add("headPic", info.get("headPic"));
            String mobile = info.get("mobile").getAsString();
            card.addProperty("mobile", mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4));
            card.addProperty("economizeAmount", 0);
            return card;
        });
        s.on("users/v2/bind/parent", r -> {
            JsonObject user = s.user(r);
            if (user.get("parentIdBind").getAsBoolean()) throw new StandInServer.ApiError(WRONG_INPUT, "已绑定邀请人，不能重复绑定");
            JsonObject parent = inviter(s, r.param("invitationCode", ""));
            if (parent == user) throw new StandInServer.ApiError(WRONG_INPUT, "不能填写自己的邀请码");
            bindParent(user);
            return withRelation(s, answer(user, r.header("token"), false));
        });
        // Skipping the code binds the server's default inviter.
        s.on("users/autoBindParent", r -> {
            JsonObject user = s.user(r);
            bindParent(user);
            return withRelation(s, answer(user, r.header("token"), false));
        });
        s.on("users/invite/bind/parent", r -> withRelation(s, answer(s.user(r), r.header("token"), false)));
        // Another user's code, so nobody is offered their own.
        s.on("users/recommend/invitation", r -> {
            JsonObject me = s.userOrNull(r);
            JsonObject code = new JsonObject();
            for (JsonObject u : s.users.values()) {
                if (u == me || banned.contains(u.getAsJsonObject("userInfo").get("mobile").getAsString())) continue;
                JsonObject info = u.getAsJsonObject("userInfo");
                code.add("invitationCode", info.get("invitationCode"));
                code.add("nickname", info.get("nickname"));
                code.add("headPic", info.get("headPic"));
                code.addProperty("activityCode", "recommend");
                break;
            }
            return code;
        });
        Map<String, String> modifyTokens = new ConcurrentHashMap<>();
        s.on("users/mobile/modify/check", r -> {
            JsonObject user = s.user(r);
            String mobile = user.getAsJsonObject("userInfo").get("mobile").getAsString();
            JsonElement real = s.seed("account.json", "realNames").getAsJsonObject().get(user.getAsJsonObject("userInfo").get("id").getAsString());
            JsonObject check = new JsonObject();
            if (!mobile.equals(r.param("originalMobile", ""))) throw new StandInServer.ApiError(WRONG_INPUT, "原手机号不正确");
            if (real == null) {
                check.addProperty("tip", "无法验证");
                check.addProperty("errorMsg", "该账号未实名认证，请联系客服更换手机号");
            } else if (!real.getAsJsonObject().get("realname").getAsString().equals(r.param("realname", "").trim())
                    || !real.getAsJsonObject().get("idCard").getAsString().equalsIgnoreCase(r.param("idCard", "").trim())) {
                check.addProperty("tip", "验证失败");
                check.addProperty("errorMsg", "姓名或身份证号与实名信息不一致");
            } else {
                String token = new BigInteger(96, s.random).toString(16);
                modifyTokens.put(token, mobile);
                check.addProperty("token", token);
            }
            return check;
        });
        s.on("users/mobile/modify", r -> {
            JsonObject user = s.user(r);
            String old = user.getAsJsonObject("userInfo").get("mobile").getAsString();
            if (!old.equals(modifyTokens.get(r.param("token", "")))) throw new StandInServer.ApiError(WRONG_INPUT, "身份验证已失效，请重新验证");
            String mobile = mobile(r);
            if (s.users.containsKey(mobile)) throw new StandInServer.ApiError(WRONG_INPUT, "该手机号已注册");
            checkCode(s, mobile, r);
            modifyTokens.values().remove(old);
            user.getAsJsonObject("userInfo").addProperty("mobile", mobile);
            user.getAsJsonObject("userInfo").addProperty("mobileArea", r.param("mobileArea", "86"));
            s.users.put(mobile, user);
            s.users.remove(old);
            s.tokens.replaceAll((token, m) -> m.equals(old) ? mobile : m);
            return new JsonObject();
        });
        s.on("users/info", r -> withRelation(s, answer(s.user(r), r.header("token"), false)));
        s.on("users/updateHeadPic", r -> {
            s.user(r).getAsJsonObject("userInfo").addProperty("headPic", r.param("headPic", ""));
            return new JsonObject();
        });
        // WeChat can't be asked here which account an auth code stands for: the code's text names the WeChat account.
        Map<String, String> wechat = new ConcurrentHashMap<>();
        s.seed("account.json", "wechat").getAsJsonObject().entrySet().forEach(e -> wechat.put(e.getKey(), e.getValue().getAsString()));
        s.on("v2/login/wechat", r -> {
            String mobile = wechat.get(wechatAccount(r));
            if (mobile == null) {
                // No user has bound this WeChat: no login, the app asks for the phone login.
                JsonObject data = new JsonObject();
                data.addProperty("mobileBind", false);
                data.addProperty("wechatBind", false);
                return data;
            }
            if (banned.contains(mobile)) throw new StandInServer.ApiError(BANNED, "该账号因违规已被封禁");
            String token = new BigInteger(128, s.random).toString(16);
            s.tokens.put(token, mobile);
            return answer(s.users.get(mobile), token, false);
        });
        s.on("users/v2/bind/wechat", r -> {
            JsonObject user = s.user(r);
            String mobile = user.getAsJsonObject("userInfo").get("mobile").getAsString();
            String account = wechatAccount(r);
            if (!mobile.equals(wechat.getOrDefault(account, mobile))) throw new StandInServer.ApiError(WRONG_INPUT, "该微信已绑定其他账号");
            wechat.values().remove(mobile);
            wechat.put(account, mobile);
            user.addProperty("wechatBind", true);
            return answer(user, r.header("token"), false);
        });
        // Sex (gender 1 man, 2 woman) or WeChat id, whichever the request names.
        s.on("users/info/modify", r -> {
            JsonObject info = s.user(r).getAsJsonObject("userInfo");
            if (r.params.containsKey("gender")) info.addProperty("gender", r.longParam("gender", 0));
            if (r.params.containsKey("wechatId")) info.addProperty("wechatId", r.param("wechatId", ""));
            return new JsonObject();
        });
        // UserRelationModel: no shop account (Taobao relation, PDD/JD/Meituan) is linked for the stand-in's users; PDD/JD carry their auth page.
        s.on("users/relation/info", r -> {
            s.user(r);
            return s.seed("account.json", "relation");
        });
        s.on("logout", r -> {
            s.user(r);
            s.tokens.remove(r.header("token"));
            return new JsonObject();
        });
    }

    /** The phone of an SMS login, once its code is right. */
    private static String smsMobile(StandInServer s, StandInServer.Recorded r) {
        String mobile = mobile(r);
        checkCode(s, mobile, r);
        return mobile;
    }

    /** The phone the carrier's one-key token stands for; an unknown token is refused. */
    private static String carrierMobile(StandInServer s, StandInServer.Recorded r) {
        JsonElement mobile = s.seed("account.json", "carrierTokens").getAsJsonObject().get(r.param("accessToken", ""));
        if (mobile == null) throw new StandInServer.ApiError(WRONG_INPUT, "一键登录失败，请使用验证码登录");
        return mobile.getAsString();
    }

    /** A login of this phone, registering an unknown one (with an inviter when given). */
    private static JsonObject login(StandInServer s, StandInServer.Recorded r, Set<String> banned, String mobile) {
        if (banned.contains(mobile)) throw new StandInServer.ApiError(BANNED, "该账号因违规已被封禁");
        boolean firstRegister = !s.users.containsKey(mobile);
        JsonObject user = s.users.computeIfAbsent(mobile, m -> newUser(s, m, r.param("mobileArea", "86")));
        // An unknown code (e.g. stale clipboard text) registers without an inviter; the app then asks for one.
        if (firstRegister && inviterOrNull(s, r.param("parentInvitationCode", "")) != null) bindParent(user);
        if (!r.param("weChatSecretKey", "").isEmpty()) user.addProperty("wechatBind", true);
        String token = new BigInteger(128, s.random).toString(16);
        s.tokens.put(token, mobile);
        return answer(user, token, firstRegister);
    }

    private static String wechatAccount(StandInServer.Recorded r) {
        String code = r.param("code", "").trim();
        if (code.isEmpty()) throw new StandInServer.ApiError(WRONG_INPUT, "微信授权失败，请重试");
        return code;
    }

    /** The code sent to this phone, as the app sends it (MD5 hex); it is used up once right. */
    private static void checkCode(StandInServer s, String mobile, StandInServer.Recorded r) {
        String code = s.smsCodes.get(mobile);
        if (code == null || !md5(code).equalsIgnoreCase(r.param("smsCode", ""))) {
            throw new StandInServer.ApiError(WRONG_INPUT, "验证码错误，请重新输入");
        }
        s.smsCodes.remove(mobile);
    }

    /** The user whose invitation code this is (any case); an unknown code is an error. */
    private static JsonObject inviter(StandInServer s, String code) {
        JsonObject user = inviterOrNull(s, code);
        if (user == null) throw new StandInServer.ApiError(WRONG_INPUT, "该邀请码不存在");
        return user;
    }

    private static JsonObject inviterOrNull(StandInServer s, String code) {
        for (JsonObject u : s.users.values()) {
            if (u.getAsJsonObject("userInfo").get("invitationCode").getAsString().equalsIgnoreCase(code.trim())) return u;
        }
        return null;
    }

    private static JsonObject list(JsonElement items) {
        JsonObject data = new JsonObject();
        data.add("list", items);
        return data;
    }

    /** A mainland number has 11 digits starting with 1; other areas take 5 to 15 digits. */
    private static String mobile(StandInServer.Recorded r) {
        String mobile = r.param("mobile", "").trim();
        String area = r.param("mobileArea", "86").replace("+", "");
        if (!mobile.matches(area.isEmpty() || area.equals("86") ? "1\\d{10}" : "\\d{5,15}")) {
            throw new StandInServer.ApiError(WRONG_INPUT, "请输入正确的手机号");
        }
        return mobile;
    }

    private static JsonObject newUser(StandInServer s, String mobile, String area) {
        long id = s.nextUserId.getAndIncrement();
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("nickname", "用户" + mobile.substring(mobile.length() - 4));
        info.addProperty("headPic", "{base}/img/avatar" + id + ".png");
        info.addProperty("mobile", mobile);
        info.addProperty("mobileArea", area);
        info.addProperty("currentLevel", 1);
        info.addProperty("upgradeStatus", 1);
        info.addProperty("invitationCode", Long.toString(id * 7919, 36).toUpperCase());
        JsonObject user = new JsonObject();
        user.add("userInfo", info);
        user.addProperty("parentIdBind", false);
        user.addProperty("mobileBind", true);
        user.addProperty("wechatBind", false);
        user.addProperty("aiAssistantWhiteListUser", false);
        user.add("pids", new JsonArray());
        user.add("rids", new JsonArray());
        return user;
    }

    /**
     * The signed-in user as the calls after login answer it: with the shop relations ("relation", UserRelationModel)
     * the app keeps in the user it saves. The login itself answers without; the app asks for them after it.
     */
    private static JsonObject withRelation(StandInServer s, JsonObject user) {
        user.add("userRelationResult", s.seed("account.json", "relation"));
        return user;
    }

    /** An inviter is bound: the user is no longer a tourist. */
    private static void bindParent(JsonObject user) {
        user.addProperty("parentIdBind", true);
        user.getAsJsonObject("userInfo").addProperty("upgradeStatus", 0);
    }

    private static JsonObject answer(JsonObject user, String token, boolean firstRegister) {
        JsonObject data = user.deepCopy();
        data.addProperty("token", token);
        data.addProperty("h5token", token);
        data.addProperty("firstRegister", firstRegister);
        return data;
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
