// Stands in for the mini-game SDK's view side of the rank card.
package com.cmcm.cmgame.cards.rankcard;
import com.cmcm.cmgame.gamedata.bean.GameInfo;

import java.util.List;

interface RankCardView {
    void setTitle(String title);

    void showGames(List<GameInfo> games);
}
