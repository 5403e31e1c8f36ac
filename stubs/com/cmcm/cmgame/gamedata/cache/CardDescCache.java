// Stands in for the mini-game SDK's card description cache: the content of each card slot, by
// page (cube) id and card id.
package com.cmcm.cmgame.gamedata.cache;
import com.cmcm.cmgame.gamedata.bean.BaseCardDescInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CardDescCache {
    private static final CardDescCache INSTANCE = new CardDescCache();
    private final Map<String, BaseCardDescInfo> descs = new ConcurrentHashMap<>();

    public static CardDescCache getInstance() {
        return INSTANCE;
    }

    public BaseCardDescInfo getDescInfo(String pageId, String cardId) {
        return descs.get(pageId + "/" + cardId);
    }

    public void putDescInfo(String pageId, String cardId, BaseCardDescInfo desc) {
        descs.put(pageId + "/" + cardId, desc);
    }
}
