// Stands in for the mini-game SDK's ad ids and mix rates. None are configured, so the loaders find
// no ad id and fall through to their no-fill path.
package com.cmcm.cmgame.gamedata;
public class AdIdConfig {
    public static String getGdtAppId() {
        return "";
    }

    public static String getGdtGameListFeedId() {
        return "";
    }

    public static String getGdtInterstitialId() {
        return "";
    }

    public static String getTtGameListExpressFeedId() {
        return "";
    }

    public static String getTtGameListFeedId() {
        return "";
    }

    public static String getTtInterstitialId() {
        return "";
    }

    public static int getGameListGdtRate() {
        return 0;
    }

    public static int getGdtInterstitialPriority() {
        return 0;
    }

    public static int getTtInterstitialPriority() {
        return 0;
    }
}
