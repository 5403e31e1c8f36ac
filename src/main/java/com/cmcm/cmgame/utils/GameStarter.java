// Stands in for the mini-game SDK's game starter used by the rank card.
package com.cmcm.cmgame.utils;
import com.cmcm.cmgame.gamedata.bean.GameInfo;
import com.cmcm.cmgame.report.GameListReporter;

public class GameStarter {
    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }

    public static void startGame(GameInfo gameInfo, GameListReporter.GameListReport report) {
        GameLauncher.launch(gameInfo, report);
    }
}
