// Stands in for the mini-game SDK's game start callback of its dialogs.
package com.cmcm.cmgame;
public interface GameStartCallback {
    void onGameStart(String gameId);
}
