/*
 * Linear layout manager for the rank card's list that reports it cannot scroll vertically, so the
 * list never scrolls by itself.
 */
package com.cmcm.cmgame.cards.rankcard;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

class NonScrollingLayoutManager extends LinearLayoutManager {

    final RankCardViewHolder owner;

    NonScrollingLayoutManager(RankCardViewHolder viewHolder, Context context) {
        super(context);
        owner = viewHolder;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
