/*
 * Presenter for HalfCardHolder; its bind does nothing, and HalfCardHolder.onBind loads and applies
 * the card data itself.
 */
package com.cmcm.cmgame.cards.halfcard;

import com.cmcm.cmgame.cards.CardView;
import com.cmcm.cmgame.core.presenter.BasePresenter;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;

class CardPresenter extends BasePresenter<CardView> {

    public CardPresenter(CardView cardView) {
        super(cardView);
    }

    @Override
    public void bind(CubeLayoutInfo layoutInfo, int position) {

    }

}
