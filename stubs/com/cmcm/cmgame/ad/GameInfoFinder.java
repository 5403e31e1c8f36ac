// Stands in for the mini-game SDK's game lookup used by its dialogs.
package com.cmcm.cmgame.ad;
import com.cmcm.cmgame.gamedata.GameInfoStore;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class GameInfoFinder {
    public static GameInfo getGameInfo(String gameId) {
        return GameInfoStore.getGameInfo(gameId);
    }
}
