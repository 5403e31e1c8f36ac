/*
 * Banner card view holder: it creates its BannerPresenter, shows the banner list that presenter
 * pushes, or hides the PromoteBannerView when the list is null or empty, and applies the
 * presenter's width-to-height ratio.
 */
package com.cmcm.cmgame.cmnew.banner;

import android.view.View;

import com.cmcm.cmgame.R;
import com.cmcm.cmgame.cards.CubeContext;
import com.cmcm.cmgame.common.promotebanner.PromoteBannerView;
import com.cmcm.cmgame.gamedata.bean.BannerDescInfo;
import com.cmcm.cmgame.gamedata.holder.BaseViewHolder2;
import com.cmcm.cmgame.utils.ListUtils;

import java.util.List;

class BannerCardHolder extends BaseViewHolder2<BannerPresenter> implements BannerView {
    private PromoteBannerView bannerView;

    BannerCardHolder(View itemView) {
        super(itemView);
        bannerView = itemView.findViewById(R.id.banner_view);
    }

    @Override
    public void showBanners(List<BannerDescInfo.Data> data) {
        if (ListUtils.isNotEmpty(data)) {
            bannerView.setVisibility(View.VISIBLE);
            // The presenter's CubeContext is handed over before setData, so the banner view
            // already has it when the items arrive.
            CubeContext cubeContext = getPresenter().getCubeContext();
            bannerView.setCubeContext(cubeContext);
            bannerView.setData(data);
        } else {
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public BannerPresenter createPresenter() {
        return new BannerPresenter(this);
    }

    @Override
    public void setScale(int p, int q) {
        // Multiplying by 1.0f forces float division: 16 and 9 give about 1.78 instead of the
        // integer 1.
        bannerView.setRatio(p * 1.0f / q);
    }

}
