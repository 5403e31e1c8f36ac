// Stands in for the mini-game SDK's feature settings: sharing and phone binding are off (no share
// or account service behind them), the app id is the SDK's configured one.
package com.cmcm.cmgame.utils;
import com.cmcm.cmgame.CmGameSdk;
import com.cmcm.cmgame.account.UserInfoManager;

public class GameSdkSettings {
    public static boolean isShareEnabled() {
        return false;
    }

    public static boolean isBindEnabled() {
        return false;
    }

    public static String getAppId() {
        return CmGameSdk.getCmGameAppInfo().getAppId();
    }

    public static String getParentUid() {
        return UserInfoManager.getInstance().getUid();
    }
}
