/*
 * Reward card view holder: on bind it passes the CubeContext and template id to the header view,
 * and it shows the reward list RewardPresenter pushes, or hides the whole root when that list is
 * null or empty or ConfigUtils reports reward cards disabled.
 */
package com.cmcm.cmgame.cmnew.reward;

import android.view.View;
import android.view.ViewGroup;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.common.view.CmGameHeaderView;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.bean.RewardCardDescInfo;
import com.cmcm.cmgame.utils.ConfigUtils;
import com.cmcm.cmgame.utils.ListUtils;

import java.util.List;

public class RewardCardHolder extends com.cmcm.cmgame.gamedata.holder.BaseViewHolder2<RewardPresenter> implements RewardView {

    private CmGameHeaderView headerView;
    private ViewGroup rootView;

    RewardCardHolder(View itemView) {
        super(itemView);
        initViews();
    }

    private void initViews() {
        rootView = itemView.findViewById(R.id.cmgame_sdk_incentives_root);
        // The header is looked up inside rootView, so hiding the root also hides the header.
        headerView = rootView.findViewById(R.id.cmgame_sdk_header_view);
    }


    @Override
    protected void onBind(CubeLayoutInfo layoutInfo, CubeContext cubeContext, int position) {
        headerView.setCubeContext(cubeContext);
        headerView.setTemplateId(layoutInfo.getId());
    }

    @Override
    protected RewardPresenter createPresenter() {
        return new RewardPresenter(this);
    }

    @Override
    public void showRewards(List<RewardCardDescInfo.Data> data) {
        // Either condition alone hides the card; a non-empty list is still hidden while the config
        // flag is off.
        if (!ConfigUtils.isRewardCardEnabled() || !ListUtils.isNotEmpty(data)) {
            hideCard();
        } else {
            rootView.setVisibility(View.VISIBLE);
            headerView.setData(data);
        }
    }

    @Override
    public void hideCard() {
        rootView.setVisibility(View.GONE);
    }
}
