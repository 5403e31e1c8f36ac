/*
 * Presenter for the empty card; bind ignores the layout and position, so binding never changes the
 * view.
 */
package com.cmcm.cmgame.cmnew.empty;

import com.cmcm.cmgame.cards.CubeView;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.mvp.base.BasePresenter;

class EmptyCardPresenter extends BasePresenter<CubeView> {

    EmptyCardPresenter(CubeView view) {
        super(view);
    }

    @Override
    public void bind(CubeLayoutInfo layoutInfo, int position) {

    }

}
