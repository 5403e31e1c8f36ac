/*
 * Loads a banner card's description by cube id and template id, drops banners whose targets
 * LinkRouter cannot route, then gives the view the aspect ratio and the remaining banners, in that
 * order. The filtered description is kept in bannerInfo, which both refresh methods read; nothing
 * is pushed when no description is found.
 */
package com.cmcm.cmgame.cmnew.banner;

import com.cmcm.cmgame.common.log.Logger;
import com.cmcm.cmgame.gamedata.bean.BannerDescInfo;
import com.cmcm.cmgame.gamedata.bean.CubeLayoutInfo;
import com.cmcm.cmgame.gamedata.desc.CardDescManager;
import com.cmcm.cmgame.mvp.base.BasePresenter;
import com.cmcm.cmgame.router.LinkRouter;
import com.cmcm.cmgame.utils.ListUtils;

import java.util.Iterator;
import java.util.List;

class BannerPresenter extends BasePresenter<BannerView> {

    private BannerDescInfo bannerInfo;

    BannerPresenter(BannerView view) {
        super(view);
    }

    private void refreshBanners() {
        if (bannerInfo != null) {
            List<BannerDescInfo.Data> data = bannerInfo.getData();
            // An empty list is passed on too, so the holder's hide branch is triggered from here.
            getView().showBanners(data);
        }
    }

    private void refreshScale() {
        if (bannerInfo != null) {
            try {
                String scale = bannerInfo.getScale();
                // A scale such as "16:9" splits into p=16 and q=9; with no colon the denominator
                // stays "0". A null scale or a non-numeric part throws, which is caught and
                // logged, and setScale is then not called.
                String[] split = scale.split(":");
                String numerator = split[0];
                String denominator = "0";
                if (split.length >= 2) {
                    denominator = split[1];
                }
                int p = Integer.parseInt(numerator);
                int q = Integer.parseInt(denominator);
                getView().setScale(p, q);
            } catch (Exception e) {
                Logger.error("BannerCardItemPresenter", "BannerCardItemPresenter#refreshScale", e);
            }
        }
    }

    @Override
    public void bind(CubeLayoutInfo layoutInfo, int position) {
        loadBanner(layoutInfo);
    }

    private void loadBanner(CubeLayoutInfo layoutInfo) {
        String templateId = layoutInfo.getId();
        BannerDescInfo bannerDescInfo = (BannerDescInfo) CardDescManager.getInstance().getCardDescInfo(getCubeId(), templateId);
        if (bannerDescInfo == null) {
            return;
        }

        // filterTargets removes entries from the description's own list in place and returns that
        // same object.
        bannerInfo = filterTargets(bannerDescInfo);
        refreshScale();
        refreshBanners();
    }

    private BannerDescInfo filterTargets(BannerDescInfo descInfo) {
        if (descInfo == null) {
            return null;
        }
        List<BannerDescInfo.Data> list = descInfo.getData();
        if (ListUtils.isNotEmpty(list)) {
            // Removing through Iterator.remove avoids the ConcurrentModificationException that
            // removing inside a for-each loop would raise.
            Iterator<BannerDescInfo.Data> iterator = list.iterator();
            while (iterator.hasNext()) {
                BannerDescInfo.Data data = iterator.next();
                if (!LinkRouter.canRoute(data.getTarget())) {
                    iterator.remove();
                }
            }
        }
        return descInfo;
    }
}
