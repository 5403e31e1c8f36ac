// Stands in for the mini-game SDK's exit-dialog express feed ad as its feed ad manager uses it. It
// requests ads from the ad SDK (which fills none here), so the SDK's own load listener reports the
// failure; with no ad loaded, showAd hides the container and asks for another one.
package com.cmcm.cmgame.cmif;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;
import com.cmcm.cmgame.utils.AppContextHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpressFeedAd {
    final String codeId;
    final List<TTNativeExpressAd> adList = new ArrayList<>();
    ViewGroup container;
    ViewGroup contentLayout;
    String adPosition;
    String adScene;
    private View itemView;

    public ExpressFeedAd(String codeId) {
        this.codeId = codeId;
    }

    public void requestAd() {
        requestAd(false);
    }

    void requestAd(boolean autoShow) {
        AdSlot slot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1)
                .setExpressViewAcceptedSize(290, 235).setImageAcceptedSize(600, 150).build();
        TTAdSdk.getAdManager().createAdNative(AppContextHolder.getAppContext()).loadNativeExpressAd(slot, new ExpressFeedAdLoadListener(this, autoShow));
    }

    public boolean showAd(ViewGroup container, String adPosition, String adScene) {
        this.container = container;
        this.adPosition = adPosition;
        this.adScene = adScene;
        if (adList.isEmpty()) {
            container.setVisibility(View.GONE);
            requestAd(true);
            return false;
        }
        if (itemView == null) {
            itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.cmgame_sdk_feed_ad_item, null, false);
            contentLayout = itemView.findViewById(R.id.cmgame_sdk_ad_container);
        }
        TTNativeExpressAd ad = adList.remove(0);
        container.removeView(itemView);
        container.addView(itemView);
        container.setVisibility(View.VISIBLE);
        DislikeInfo dislikeInfo = ad.getDislikeInfo();
        if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
            FeedDislikeDialog dialog = new FeedDislikeDialog(container.getContext(), dislikeInfo.getFilterWords());
            dialog.setListener(new ExpressDislikeListener(this));
            ad.setDislikeDialog(dialog);
        }
        ad.setExpressInteractionListener(new ExpressFeedInteractionListener(this));
        ad.render();
        return true;
    }

    public void dismissAd() {
        if (itemView != null && container != null) {
            container.removeView(itemView);
            container.setVisibility(View.GONE);
        }
        itemView = null;
        contentLayout = null;
        container = null;
    }

    void reportAdEvent(byte action) {
        new gamemoneysdk_sdk_ad_action().doReportEx("", codeId, "", action, "游戏退出模板信息流", adPosition, "模板信息流", "tt");
    }
}
