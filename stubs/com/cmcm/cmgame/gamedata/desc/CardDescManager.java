// Stands in for the mini-game SDK's card description cache as the rank, banner and reward cards
// read it (same cache).
package com.cmcm.cmgame.gamedata.desc;
import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.cache.CardDescCache;

public class CardDescManager {
    private static final CardDescManager INSTANCE = new CardDescManager();

    public static CardDescManager getInstance() {
        return INSTANCE;
    }

    public BaseCardDescInfo getDesc(String pageId, String cardId) {
        return CardDescCache.getInstance().getDescInfo(pageId, cardId);
    }

    public BaseCardDescInfo getCardDescInfo(String pageId, String cardId) {
        return getDesc(pageId, cardId);
    }
}
