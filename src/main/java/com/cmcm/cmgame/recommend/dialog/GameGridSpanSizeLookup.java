/*
 * Span lookup that gives every grid position a span of 1, so each item fills exactly one column.
 */
package com.cmcm.cmgame.recommend.dialog;

import androidx.recyclerview.widget.GridLayoutManager;

class GameGridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final cmtry owner;

    GameGridSpanSizeLookup(cmtry owner) {
        this.owner = owner;
    }

    public int getSpanSize(int position) {
        return 1;
    }
}
