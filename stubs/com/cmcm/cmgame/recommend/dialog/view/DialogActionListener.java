// Stands in for the mini-game SDK's actions of the recommend dialog.
package com.cmcm.cmgame.recommend.dialog.view;
public interface DialogActionListener {
    void onQuitClick();

    void onCancelClick();

    void onGameStart(String gameId);
}
