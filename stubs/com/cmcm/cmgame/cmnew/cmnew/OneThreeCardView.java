// Stands in for the mini-game SDK's view side of the game-grid card.
package com.cmcm.cmgame.cmnew.cmnew;
import android.net.Uri;

import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

interface OneThreeCardView {
    void showGames(List<GameInfo> games);

    void showTitle(String title);

    void showActionText(String text, Uri uri);

    void showActionIcon(String icon, Uri uri);

    void hideHeader();

    boolean isVisible();
}
