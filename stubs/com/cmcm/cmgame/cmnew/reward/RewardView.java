// Stands in for the mini-game SDK's view side of the reward card.
package com.cmcm.cmgame.cmnew.reward;
import com.cmcm.cmgame.gamedata.bean.RewardCardDescInfo;

import java.util.List;

interface RewardView {
    void showRewards(List<RewardCardDescInfo.Data> data);

    void hideCard();
}
