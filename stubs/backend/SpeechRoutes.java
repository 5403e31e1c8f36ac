// Stands in for the voice-read ad SDK's server: hands out the seed ads per user, their over pages
// and goods, and verifies each reward once.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Seed: speech.json ("ads" in the SDK's ad shape, each with its "overPage" and "goods"; "maxReadNum"
 * rewards per user). "speech/ad/load" issues a new logId for the ad of the requested resourceId (or
 * the first ad) with the user's reads left; "speech/ad/change" the next live ad the user has not had
 * since that load (8018 when none is left); "speech/ad/reward" verifies an issued logId once.
 * Shows, events and live reports ("speech/ad/log", "speech/event", "speech/live/num") are recorded only.
 */
final class SpeechRoutes {
    static final int READS_USED = 8016, NO_MORE_ADS = 8018, NO_AD = 20001, BAD_PARAMS = 50004, REWARDED = 50005;

    private SpeechRoutes() {
    }

    static void register(StandInServer s) {
        Map<String, JsonObject> issued = new ConcurrentHashMap<>();
        Map<String, Set<String>> given = new ConcurrentHashMap<>();
        Map<String, Integer> rewarded = new ConcurrentHashMap<>();
        AtomicLong nextLogId = new AtomicLong(1);
        s.on("speech/ad/load", r -> {
            String userId = r.param("userId", "");
            if (userId.isEmpty()) throw new StandInServer.ApiError(BAD_PARAMS, "参数错误");
            int left = s.seed("speech.json", "maxReadNum").getAsInt() - rewarded.getOrDefault(userId, 0);
            if (left <= 0) throw new StandInServer.ApiError(READS_USED, "今日阅读次数已用完");
            List<JsonObject> ads = ads(s);
            JsonObject ad = ads.get(0);
            for (JsonObject a : ads) {
                if (a.get("resourceId").getAsString().equals(r.param("resourceId", ""))) ad = a;
            }
            given.put(userId, ConcurrentHashMap.newKeySet());
            return issue(ad, userId, left, issued, given, nextLogId);
        });
        s.on("speech/ad/change", r -> {
            String userId = r.param("userId", "");
            Set<String> had = given.computeIfAbsent(userId, u -> ConcurrentHashMap.newKeySet());
            for (JsonObject ad : ads(s)) {
                if (ad.get("advertType").getAsInt() == 1 && !had.contains(ad.get("adId").getAsString())) {
                    int left = s.seed("speech.json", "maxReadNum").getAsInt() - rewarded.getOrDefault(userId, 0);
                    return issue(ad, userId, left, issued, given, nextLogId);
                }
            }
            throw new StandInServer.ApiError(NO_MORE_ADS, "暂无更多直播，请稍后再试");
        });
        s.on("speech/ad/overPage", r -> issued(issued, r).getAsJsonObject("ad").get("overPage").deepCopy());
        s.on("speech/ad/reward", r -> {
            JsonObject log = issued(issued, r);
            if (log.has("rewarded")) throw new StandInServer.ApiError(REWARDED, "奖励已发放");
            log.addProperty("rewarded", true);
            rewarded.merge(log.get("userId").getAsString(), 1, Integer::sum);
            JsonObject ad = log.getAsJsonObject("ad");
            JsonObject reward = new JsonObject();
            reward.add("tagId", ad.get("tagId"));
            reward.add("icpm", ad.get("ecpm"));
            reward.addProperty("stepNum", r.longParam("stepNum", 1));
            reward.addProperty("isMultipleReward", false);
            reward.addProperty("rewardName", r.param("rewardName", ""));
            reward.addProperty("rewardCount", Float.parseFloat(r.param("rewardCount", "0")));
            return reward;
        });
        s.on("speech/live/accessory", r -> {
            for (JsonObject ad : ads(s)) {
                if (ad.get("adId").getAsString().equals(r.param("adId", "")) && ad.has("goods")) return ad.get("goods").deepCopy();
            }
            JsonObject none = new JsonObject();
            none.addProperty("title", "");
            none.add("accessoryList", new JsonArray());
            return none;
        });
        s.on("speech/ad/log", r -> null);
        s.on("speech/event", r -> null);
        s.on("speech/live/num", r -> null);
    }

    static List<JsonObject> ads(StandInServer s) {
        List<JsonObject> ads = new ArrayList<>();
        for (JsonElement ad : s.seed("speech.json", "ads").getAsJsonArray()) ads.add(ad.getAsJsonObject());
        return ads;
    }

    static JsonObject issued(Map<String, JsonObject> issued, StandInServer.Recorded r) {
        JsonObject log = issued.get(r.param("logId", ""));
        if (log == null) throw new StandInServer.ApiError(NO_AD, "广告数据不存在");
        return log;
    }

    /** The ad as the SDK gets it, under a new logId remembered with its user. */
    static JsonObject issue(JsonObject ad, String userId, int left, Map<String, JsonObject> issued, Map<String, Set<String>> given, AtomicLong nextLogId) {
        String logId = "L" + nextLogId.getAndIncrement();
        JsonObject log = new JsonObject();
        log.add("ad", ad);
        log.addProperty("userId", userId);
        issued.put(logId, log);
        given.get(userId).add(ad.get("adId").getAsString());
        JsonObject answer = ad.deepCopy();
        answer.remove("overPage");
        answer.remove("goods");
        answer.addProperty("logId", logId);
        answer.addProperty("surplusReadNum", left);
        return answer;
    }
}
