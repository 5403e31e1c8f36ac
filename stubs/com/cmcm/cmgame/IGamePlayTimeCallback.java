// Stands in for the mini-game SDK's play-time callback: told the game id and the seconds played
// when a game screen closes.
package com.cmcm.cmgame;
public interface IGamePlayTimeCallback {
    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
