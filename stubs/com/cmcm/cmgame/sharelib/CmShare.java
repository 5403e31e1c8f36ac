// Stands in for the mini-game SDK's share builder. No share service is linked, so to() hands the
// game link to the system share sheet.
package com.cmcm.cmgame.sharelib;
import android.content.Context;
import android.content.Intent;

public class CmShare {
    private Context context;
    private String gameId = "";
    private String extParam = "";

    public CmShare with(Context context) {
        this.context = context;
        return this;
    }

    public CmShare action(int action) {
        return this;
    }

    public CmShare gameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public CmShare extParam(String extParam) {
        this.extParam = extParam;
        return this;
    }

    public CmShare type(SHARE_TYPE type) {
        return this;
    }

    public CmShare media(SHARE_MEDIA media) {
        return this;
    }

    public void to() {
        if (context == null) return;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "cfgame://game?game_id=" + gameId + (extParam.isEmpty() ? "" : "&" + extParam));
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public enum SHARE_TYPE {
        SEND_WEB
    }

    public enum SHARE_MEDIA {
        WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
    }
}
