// Stands in for the mini-game SDK's game store as the shortcut code reads it.
package com.cmcm.cmgame.gamedata;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

public class GameInfoRepository {
    public static GameInfo findGame(String gameId) {
        return GameInfoStore.getGameInfo(gameId);
    }
}
