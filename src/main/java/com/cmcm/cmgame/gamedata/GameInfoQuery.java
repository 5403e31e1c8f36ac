// Stands in for the mini-game SDK's game query: games already loaded answer at once, the others
// are fetched from the game server; the callback gets the games found, in id order.
package com.cmcm.cmgame.gamedata;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.request.GameDataRequest;
import com.cmcm.cmgame.utils.MainThread;

import java.util.ArrayList;
import java.util.List;

public class GameInfoQuery {
    public static void query(final List<String> gameIds, final GameListCallback callback) {
        final List<String> missing = new ArrayList<>();
        for (String id : gameIds) {
            if (GameInfoStore.getGameInfo(id) == null) missing.add(id);
        }
        if (missing.isEmpty()) {
            callback.onQueryFinished(collect(gameIds));
            return;
        }
        GameDataRequest.requestGames(missing, new GameDataRequest.GamesCallback() {
            @Override
            public void onSuccess(List<GameInfo> games) {
                MainThread.post(() -> callback.onQueryFinished(collect(gameIds)));
            }

            @Override
            public void onFailed() {
                MainThread.post(() -> callback.onQueryFinished(collect(gameIds)));
            }
        });
    }

    private static List<GameInfo> collect(List<String> gameIds) {
        List<GameInfo> games = new ArrayList<>();
        for (String id : gameIds) {
            GameInfo game = GameInfoStore.getGameInfo(id);
            if (game != null) games.add(game);
        }
        return games;
    }

    public interface GameListCallback {
        void onQueryFinished(List<GameInfo> games);
    }
}
