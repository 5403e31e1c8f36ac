// Stands in for the mini-game SDK's server settings. The SDK's own server is not rebuilt: its
// requests go to the app's configured server (the backend stand-in), whose address the app keeps
// as its custom server setting.
package com.cmcm.cmgame.utils;
import com.cmcm.cmgame.CmGameSdk;

public class SdkConfig {
    public static String getBaseUrl() {
        return CmGameSdk.getServerUrl();
    }

    public static String getAppId() {
        return CmGameSdk.getCmGameAppInfo().getAppId();
    }
}
