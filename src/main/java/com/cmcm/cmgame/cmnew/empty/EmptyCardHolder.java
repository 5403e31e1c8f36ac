/*
 * View holder for a card with no content: it only creates an EmptyCardPresenter, whose bind does
 * nothing.
 */
package com.cmcm.cmgame.cmnew.empty;

import android.view.View;

import com.cmcm.cmgame.cards.CubeView;

class EmptyCardHolder extends com.cmcm.cmgame.gamedata.holder.BaseViewHolder2<EmptyCardPresenter> implements CubeView {


    EmptyCardHolder(View itemView) {
        super(itemView);
    }

    @Override
    public EmptyCardPresenter createPresenter() {
        return new EmptyCardPresenter(this);
    }
}
