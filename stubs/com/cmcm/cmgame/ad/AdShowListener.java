// Stands in for the mini-game SDK's listener told when a game-list ad is shown.
package com.cmcm.cmgame.ad;
public interface AdShowListener {
    void onAdShow();
}
