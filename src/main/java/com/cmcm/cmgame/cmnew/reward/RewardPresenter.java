/*
 * Fetches a reward card's description by cube id and layout id, removes entries lacking a name or
 * icon or whose target LinkRouter cannot route, and sends the rest to the view; a missing or empty
 * description hides the card at once.
 */
package com.cmcm.cmgame.cmnew.reward;

import android.text.TextUtils;

import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.RewardCardDescInfo;
import com.cmcm.cmgame.gamedata.desc.CardDescManager;
import com.cmcm.cmgame.mvp.base.BasePresenter;
import com.cmcm.cmgame.router.LinkRouter;
import com.cmcm.cmgame.utils.ListUtils;

import java.util.Iterator;
import java.util.List;

public class RewardPresenter extends BasePresenter<RewardView> {


    RewardPresenter(RewardView view) {
        super(view);
    }


    @Override
    public void bind(CubeLayoutInfo layoutInfo, int position) {

        RewardCardDescInfo cardDescInfo =
                (RewardCardDescInfo) CardDescManager.getInstance().getCardDescInfo(getCubeId(),
                        layoutInfo.getId());

        if (cardDescInfo == null || ListUtils.isEmpty(cardDescInfo.getData())) {
            getView().hideCard();
            return;
        }
        List<RewardCardDescInfo.Data> data = cardDescInfo.getData();
        // The filter edits the description's list in place; if every entry is dropped, the empty
        // list still goes to showRewards, which then hides the card.
        filterValid(data);
        getView().showRewards(data);
    }

    private void filterValid(List<RewardCardDescInfo.Data> list) {
        Iterator<RewardCardDescInfo.Data> iterator = list.iterator();
        while (iterator.hasNext()) {
            if (!isValidReward(iterator.next())) {
                iterator.remove();
            }
        }

    }

    private boolean isValidReward(RewardCardDescInfo.Data reward) {
        // Checks run in order, so LinkRouter is only consulted for entries that have both a name
        // and an icon.
        if (TextUtils.isEmpty(reward.getName())) {
            return false;
        }

        if (TextUtils.isEmpty(reward.getIcon())) {
            return false;
        }

        return LinkRouter.canRoute(reward.getTarget());
    }
}
