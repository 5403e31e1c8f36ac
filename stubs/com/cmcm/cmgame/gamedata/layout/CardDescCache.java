// Stands in for the mini-game SDK's card description cache as the game-grid card reads it (same
// cache).
package com.cmcm.cmgame.gamedata.layout;
import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;

public class CardDescCache {
    private static final CardDescCache INSTANCE = new CardDescCache();

    public static CardDescCache getInstance() {
        return INSTANCE;
    }

    public BaseCardDescInfo getCardDesc(String sceneId, String cardId) {
        return com.cmcm.cmgame.gamedata.cache.CardDescCache.getInstance().getDescInfo(sceneId, cardId);
    }
}
