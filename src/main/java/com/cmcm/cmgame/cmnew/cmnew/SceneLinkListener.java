/*
 * Claims a link only when its scene query parameter equals the presenter's scene id, its view_id
 * equals the current card's id, and the card is visible; it then calls requestAction and returns
 * true, otherwise it returns false so the link is left alone.
 */
package com.cmcm.cmgame.cmnew.cmnew;

import android.net.Uri;
import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.router.LinkListener;

class SceneLinkListener implements LinkListener {

    final OneThreeCardPresenter presenter;

    SceneLinkListener(OneThreeCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean handleLink(Uri uri) {
        CubeLayoutInfo cubeLayoutInfo = presenter.cubeLayoutInfo;
        String scene = uri.getQueryParameter("scene");
        if (!TextUtils.equals(scene, presenter.getSceneId())) {
            return false;
        }
        String viewId = uri.getQueryParameter("view_id");
        if (!TextUtils.equals(viewId, cubeLayoutInfo.getId())) {
            return false;
        }
        if (!presenter.getView().isVisible()) {
            return false;
        }
        presenter.requestAction();
        return true;
    }
}
