/*
 * Relays a successful cube-layout response to OneThreeCardPresenter.showSceneCards. The scene id
 * was captured when the request was made and travels with the response, so the returned layouts go
 * to that scene.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.request.GameDataRequest;

import java.util.List;

class CubeListCallback implements GameDataRequest.CubeLayoutCallback {
    final OneThreeCardPresenter presenter;
    final String sceneId;

    CubeListCallback(OneThreeCardPresenter presenter, String sceneId) {
        this.presenter = presenter;
        this.sceneId = sceneId;
    }

    @Override
    public void onSuccess(List<CubeLayoutInfo> cubeLayouts) {
        presenter.showSceneCards(sceneId, cubeLayouts);
    }

    @Override
    public void onFailed(Throwable e) {

    }
}
