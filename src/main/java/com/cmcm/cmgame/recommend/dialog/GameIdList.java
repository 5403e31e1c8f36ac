/*
 * A list of game ids that holds the outer object's gameId, read once at construction time.
 */
package com.cmcm.cmgame.recommend.dialog;

import java.util.ArrayList;

class GameIdList extends ArrayList<String> {
    final cmint outer;

    GameIdList(cmint outer, int capacity) {
        super(capacity);
        this.outer = outer;
        add(this.outer.gameId);
    }
}
