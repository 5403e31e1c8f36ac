/*
 * Takes the first game of a finished query, copies its name and id to the outer object, then binds
 * it. A result that ListUtil.isNotEmpty rejects changes nothing, and entries after the first are
 * ignored.
 */
package com.cmcm.cmgame.recommend.dialog;

import com.cmcm.cmgame.gamedata.GameInfoQuery;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.utils.ListUtil;

import java.util.List;

class GameQueryCallback implements GameInfoQuery.GameListCallback {
    final cmint outer;

    GameQueryCallback(cmint outer) {this.outer = outer;}

    @Override
    public void onQueryFinished(List<GameInfo> gameInfoList) {
        if (ListUtil.isNotEmpty(gameInfoList)) {
            GameInfo firstGame = gameInfoList.get(0);
            this.outer.gameName = firstGame.getName();
            this.outer.gameId = firstGame.getGameId();
            this.outer.bindGameInfo(firstGame);
        }
    }
}
