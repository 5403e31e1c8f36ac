// Stands in for the mini-game SDK's share statistics table (logged only).
package com.cmcm.cmgame.sharelib;
public class gamemoneysdk_share_info {
    public void reportShareAction(CmShareBean bean, String action) {
        android.util.Log.d("gamesdk_report", "share " + bean.getGameId() + " " + bean.getAction() + " " + action);
    }
}
