// Stands in for the mini-game SDK's ad settings. The SDK's ad configuration comes from its own
// server, which is not rebuilt: no ad ids and no express size are configured.
package com.cmcm.cmgame.gamedata;
public class GameAdConfig {
    public static ExpressAdConfig getExpressConfig() {
        return null;
    }

    public static String getExpressFeedAdId() {
        return "";
    }

    public static String getFeedAdId() {
        return "";
    }
}
