// Stands in for the mini-game SDK's game fetch used by the rank card (same game server request).
package com.cmcm.cmgame.request;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

public class GameInfoRequester {
    public static void requestGameInfos(List<String> gameIds, final Callback callback) {
        GameDataRequest.requestGames(gameIds, new GameDataRequest.GamesCallback() {
            @Override
            public void onSuccess(List<GameInfo> games) {
                callback.onGamesLoaded(games);
            }

            @Override
            public void onFailed() {
                callback.onLoadFinished();
            }
        });
    }

    public interface Callback {
        void onGamesLoaded(List<GameInfo> games);

        void onLoadFinished();
    }
}
