// Stands in for the mini-game SDK's game store: the games loaded from the game server (here the
// backend stand-in), by game id.
package com.cmcm.cmgame.gamedata;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GameInfoStore {
    private static final Map<String, GameInfo> GAMES = new LinkedHashMap<>();

    public static synchronized GameInfo getGameInfo(String gameId) {
        return gameId == null ? null : GAMES.get(gameId);
    }

    public static synchronized void putAll(List<GameInfo> games) {
        for (GameInfo game : games) {
            if (game != null && game.getGameId() != null) GAMES.put(game.getGameId(), game);
        }
    }

    public static synchronized List<GameInfo> getAll() {
        return new ArrayList<>(GAMES.values());
    }
}
