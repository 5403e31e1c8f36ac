// Stands in for the mini-game SDK's entry point. It keeps the host's play-time callback and the
// application context (taken from the first SDK view or screen). The SDK's game server is not
// rebuilt: its requests go to the app's own custom server setting (the backend stand-in).
package com.cmcm.cmgame;
import android.content.Context;

import com.vellevan.base.utils.ConfigUtil;

public final class CmGameSdk {
    private static final CmGameAppInfo APP_INFO = new CmGameAppInfo();
    private static IGamePlayTimeCallback playTimeCallback;
    private static Context appContext;

    private CmGameSdk() {
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) {
        playTimeCallback = callback;
    }

    public static CmGameAppInfo getCmGameAppInfo() {
        return APP_INFO;
    }

    public static void attach(Context context) {
        if (appContext == null && context != null) appContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** The app's custom server, used when its server index is a custom one (not 0 and not 1..16). */
    public static String getServerUrl() {
        ConfigUtil config = ConfigUtil.getInstance();
        int index = config.getServerIndex();
        String server = index == 0 || (index >= 1 && index <= 16) ? "" : config.getCustomServer();
        return server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
    }

    public static void reportPlayTime(String gameId, int seconds) {
        if (playTimeCallback != null) playTimeCallback.gamePlayTimeCallback(gameId, seconds);
    }
}
