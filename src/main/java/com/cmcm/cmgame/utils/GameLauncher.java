// Stands in for the mini-game SDK's game launcher: opens the game in the SDK's game screen.
package com.cmcm.cmgame.utils;
import android.content.Context;

import com.cmcm.cmgame.GameView;
import com.cmcm.cmgame.ad.tt.AdActivityHelper;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameListReporter;

public class GameLauncher {
    public static void launch(GameInfo gameInfo, GameListReporter.GameListReport report) {
        Context context = GameView.getActivity() != null ? GameView.getActivity() : AppContextHolder.getAppContext();
        if (gameInfo != null && context != null) {
            AdActivityHelper.openGame(context, gameInfo, report);
        }
    }
}
