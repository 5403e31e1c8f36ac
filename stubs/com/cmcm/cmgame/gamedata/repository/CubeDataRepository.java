// Stands in for the mini-game SDK's card description cache as the video card reads it (same cache).
package com.cmcm.cmgame.gamedata.repository;
import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;
import com.cmcm.cmgame.gamedata.cache.CardDescCache;

public class CubeDataRepository {
    private static final CubeDataRepository INSTANCE = new CubeDataRepository();

    public static CubeDataRepository getInstance() {
        return INSTANCE;
    }

    public BaseCardDescInfo getCardDesc(String pageId, String cardId) {
        return CardDescCache.getInstance().getDescInfo(pageId, cardId);
    }
}
