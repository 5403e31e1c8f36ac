/*
 * Passes express banner interaction events to the owning ExpressBannerAd: clicks and shows are
 * reported with action codes 2 and 1 plus a GameAdUtils action in category 7, render failures
 * report code 40, and a successful render stores the rendered view.
 */
package com.cmcm.cmgame.ad.tt;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.common.log.SdkLogger;
import com.cmcm.cmgame.utils.GameAdUtils;

class BannerExpressAdListener implements TTNativeExpressAd.ExpressAdInteractionListener{

    final ExpressBannerAd banner;

    BannerExpressAdListener(ExpressBannerAd banner) {
        this.banner = banner;
    }

    @Override
    public void onAdClicked(View view,int type) {
        banner.report((byte) 2);
        GameAdUtils.onAdAction(banner.sourceId, 7, 2);
    }

    @Override
    public void onAdShow(View view, int type) {
        banner.report((byte) 1);
        GameAdUtils.onAdAction(banner.sourceId, 7, 1);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        banner.report((byte) 40);
        SdkLogger.debug("gamesdk_ExpressBanner", "express onRenderFail:" + code + ":" + msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        banner.expressView = view;
        // The rendered view is shown at once only when the banner's state is 2; otherwise it is
        // only kept in expressView.
        if (banner.state == 2) {
            banner.showExpressView();
        }
    }
}
