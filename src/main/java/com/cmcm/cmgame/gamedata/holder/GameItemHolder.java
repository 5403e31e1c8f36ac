// Stands in for the mini-game SDK's game-grid item holder; it is the SDK's own GameHolder.
package com.cmcm.cmgame.gamedata.holder;
import android.view.View;

public class GameItemHolder extends GameHolder {
    public GameItemHolder(View view) {
        super(view);
    }
}
