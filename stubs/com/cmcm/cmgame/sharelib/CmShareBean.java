// Stands in for the mini-game SDK's share record.
package com.cmcm.cmgame.sharelib;
public class CmShareBean {
    private String gameId;
    private int action;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
