/*
 * Runnable posted by postGames so the games list reaches the view's showGames on the main thread.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import java.util.List;

class ShowGamesTask implements Runnable {
    final OneThreeCardPresenter presenter;
    final List games;

    ShowGamesTask(OneThreeCardPresenter presenter, List games) {
        this.presenter = presenter;
        this.games = games;
    }

    @Override
    public void run() {
        (presenter.getView()).showGames(games);
    }
}
