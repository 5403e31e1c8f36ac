// Stands in for the mini-game SDK's ad settings as the feed ad reads them (none configured).
package com.cmcm.cmgame.gamedata;
public class GameConfigHolder {
    public static ExpressAdConfig getExpressAdConfig() {
        return GameAdConfig.getExpressConfig();
    }
}
