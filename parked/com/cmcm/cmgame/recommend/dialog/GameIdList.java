package com.cmcm.cmgame.recommend.dialog;

import java.util.ArrayList;

class GameIdList extends ArrayList<String> {
    final RecommendGameHolder outer;

    /**
     * The list always starts with the holder's current game id as its first element.
     */
    GameIdList(RecommendGameHolder outer, int capacity) {
        super(capacity);
        this.outer = outer;
        add(this.outer.gameId);
    }
}
