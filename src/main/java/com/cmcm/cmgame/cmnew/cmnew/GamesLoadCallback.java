/*
 * Finishes the fetch of games the local store lacked, handing the combined list to
 * OneThreeCardPresenter.postGames on success and on failure alike.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import com.cmcm.cmgame.common.log.LogUtils;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.request.GameDataRequest;
import com.cmcm.cmgame.utils.ListUtils;

import java.util.List;

class GamesLoadCallback implements GameDataRequest.GamesCallback {
    final OneThreeCardPresenter presenter;
    final List games;

    GamesLoadCallback(OneThreeCardPresenter presenter, List games) {
        this.presenter = presenter;
        this.games = games;
    }

    @Override
    public void onSuccess(List<GameInfo> gameInfoList) {
        if (ListUtils.isNotEmpty(gameInfoList)) {
            // Appends to the list of locally resolved games, so fetched games come after them
            // rather than in the card's listed order.
            games.addAll(gameInfoList);
        }
        presenter.postGames(games);
    }

    @Override
    public void onFailed() {
        // Even on failure the locally resolved games are still posted, so the card shows whatever
        // the store already had.
        presenter.postGames(games);
        LogUtils.printLog("OneThreeCardPresenter", "requestGameInfo onFailed");
    }
}
