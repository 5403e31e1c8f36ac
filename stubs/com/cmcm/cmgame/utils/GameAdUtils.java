// Stands in for the mini-game SDK's ad switches and ad-action hook. No remote switches are
// fetched, so each switch answers its default; ad actions are only logged.
package com.cmcm.cmgame.utils;
import com.cmcm.cmgame.cloudconfig.CloudConfig;
import com.cmcm.cmgame.common.log.GameLog;

public class GameAdUtils {
    public static <T> T getConfig(String section, String key, T def, Class<T> type) {
        return CloudConfig.get(section, key, def);
    }

    public static <T> T getConfigValue(String section, String key, T def, Class<T> type) {
        return getConfig(section, key, def, type);
    }

    public static void onAdAction(String gameId, int adType, int action) {
        onAdAction(gameId, adType, action, null);
    }

    public static void onAdAction(String gameId, int adType, int action, String sourceType) {
        GameLog.d("gamesdk_AdAction", gameId + " type:" + adType + " action:" + action + " source:" + sourceType);
    }
}
