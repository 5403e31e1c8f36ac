// Stands in for the mini-game SDK's click helper: drops repeated clicks within half a second and
// opens a clicked game from the game list.
package com.cmcm.cmgame.utils;
import android.content.Context;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.ad.tt.AdActivityHelper;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.ListReport;

public class ClickUtils {
    private static long lastClick;

    public static synchronized boolean isFastClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClick < 500;
        lastClick = now;
        return fast;
    }

    public static void report(GameInfo gameInfo, ListReport.GameListReport report) {
        Context context = GameView.getActivity() != null ? GameView.getActivity() : AppContextHolder.getAppContext();
        if (gameInfo != null && context != null) {
            AdActivityHelper.openGame(context, gameInfo, report);
        }
    }
}
