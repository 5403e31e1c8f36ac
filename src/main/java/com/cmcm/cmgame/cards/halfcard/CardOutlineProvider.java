// Stands in for the mini-game SDK's rounded-corner outline of a half card.
package com.cmcm.cmgame.cards.halfcard;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

class CardOutlineProvider extends ViewOutlineProvider {
    private final int radius;

    CardOutlineProvider(CardAdapter.CardViewHolder holder, int radius) {
        this.radius = radius;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
