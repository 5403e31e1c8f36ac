/*
 * Runnable that showSceneCards posts to the main-thread handler so that loadCard runs there with
 * the first newly returned layout.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

class LoadCardTask implements Runnable {
    final OneThreeCardPresenter presenter;
    final CubeLayoutInfo info;

    LoadCardTask(OneThreeCardPresenter presenter, CubeLayoutInfo info) {
        this.presenter = presenter;
        this.info = info;
    }

    @Override
    public void run() {
        presenter.loadCard(info);
    }
}
