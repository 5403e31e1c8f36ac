// Stands in for the app server's SMS login and user endpoints: codes, tokens and users live for the run.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Seed: account.json users in the UserInfoModel shape (no token). "util/sms/code" makes a code for
 * the phone (printed to stderr as the text message, and readable through smsCode); "login/mobile"
 * takes the code as the app sends it (MD5 hex), registers unknown phones as new users without an
 * inviter, and issues a token; later calls carry it in the "token" header.
 */
final class AccountRoutes {
    static final int WRONG_INPUT = 40001;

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
        s.on("login/mobile", r -> {
            String mobile = mobile(r);
            String code = s.smsCodes.get(mobile);
            if (code == null || !md5(code).equalsIgnoreCase(r.param("smsCode", ""))) {
                throw new StandInServer.ApiError(WRONG_INPUT, "验证码错误，请重新输入");
            }
            s.smsCodes.remove(mobile);
            boolean firstRegister = !s.users.containsKey(mobile);
            JsonObject user = s.users.computeIfAbsent(mobile, m -> newUser(s, m, r.param("mobileArea", "86")));
            String token = new BigInteger(128, s.random).toString(16);
            s.tokens.put(token, mobile);
            return answer(user, token, firstRegister);
        });
        s.on("users/info", r -> answer(s.user(r), r.header("token"), false));
        s.on("logout", r -> {
            s.user(r);
            s.tokens.remove(r.header("token"));
            return new JsonObject();
        });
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
