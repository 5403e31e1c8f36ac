/*
 * Loads and shows one express feed ad through the TTAdNative SDK. requestAd builds the ad slot and
 * the native loader once and reuses both. Each load goes to a FeedAdLoadListener that is given
 * this instance. showAd takes the head of adList, inflates a wrapper view on first use, attaches
 * it to the caller's container and renders the ad; when the list is empty it hides the container
 * and starts a new load instead. dismissAd detaches the wrapper and clears the view references, so
 * the next showAd inflates a fresh wrapper in whatever container it is given.
 */
package com.cmcm.cmgame.feedad;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.log.GameLog;
import com.cmcm.cmgame.gamedata.GameConfigHolder;
import com.cmcm.cmgame.report.AdErrorReport;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;
import com.cmcm.cmgame.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpressFeedAd {

    private static final String TAG = "gamesdk_ttExpressFeedAd";

    /**
     * Set by every showAd call and used as the scene in reportAdEvent.
     */
    String sceneName;

    String codeId;

    String extraInfo;

    private TTAdNative adNative;

    private AdSlot adSlot;

    /**
     * Ad holder inside adView; it is non-null only between initAdView and dismissAd.
     */
    FrameLayout adContainer;

    /**
     * Queue of loaded ads that showAd consumes from index 0. Nothing in this class adds to it; the
     * list has package visibility, and the load listener is handed this instance.
     */
    List<TTNativeExpressAd> adList = new ArrayList<>();

    private View adView;

    /**
     * Last container passed to showAd; dismissAd sets it back to null.
     */
    ViewGroup container;

    public ExpressFeedAd(String codeId) {
        this.codeId = codeId;
    }

    /**
     * Loads without asking for display; showAd uses this same path to refill an empty list.
     */
    public void loadAd() {
        requestAd(false);
    }

    /**
     * Needs container to be set already, so it is only called from showAd after the arguments are
     * stored. The view is inflated with a null parent and gets its layout params when showAd adds
     * it.
     */
    private void initAdView() {
        adView = LayoutInflater.from(container.getContext()).inflate(R.layout.cmgame_sdk_feed_ad_item, null, false);
        adView.findViewById(R.id.cmgame_sdk_ad_bottom_line).setVisibility(View.GONE);
        adContainer = adView.findViewById(R.id.cmgame_sdk_ad_container);
    }

    /**
     * needShow is only handed to the load listener; this method does not show anything itself.
     */
    public void requestAd(boolean needShow) {
        GameLog.debug(TAG, "loadAd mCodeId:" + codeId);

        // The slot is built once per instance, so later config changes do not affect it. Example:
        // a 360dp-wide screen gives 360 * 0.82 - 5 = 290.2; a non-positive result falls back to
        // 290. When an express ad config exists, its width and height replace both values.
        if (adSlot == null) {
            float expressViewWidth = DensityUtil.getWidthInDp(com.cmcm.cmgame.utils.AppContextHolder.getAppContext()) * 0.82f - 5;
            expressViewWidth = expressViewWidth > 0 ? expressViewWidth : 290;
            float expressViewHeight = 235;

            if (GameConfigHolder.getExpressAdConfig() != null) {
                expressViewWidth = GameConfigHolder.getExpressAdConfig().getExpress_width();
                expressViewHeight = GameConfigHolder.getExpressAdConfig().getExpress_height();
            }
            adSlot = new AdSlot.Builder().setCodeId(codeId).setSupportDeepLink(true).setAdCount(1).
                    setExpressViewAcceptedSize(expressViewWidth, expressViewHeight).setImageAcceptedSize(600, 150).build();
        }

        // If creation fails, the loader stays null and the method returns after reporting, so the
        // next call tries to create it again.
        if (adNative == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(com.cmcm.cmgame.utils.AppContextHolder.getAppContext());
            } catch (Exception e) {
                Log.e(TAG, "context", e);
                AdErrorReport.report("createAdNative-游戏退出模板信息流", 0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }

        adNative.loadNativeExpressAd(adSlot, new FeedAdLoadListener(this, needShow));
    }

    /**
     * Returns true only when an ad was taken and sent to render; every
     * other path returns false.
     */
    public boolean showAd(ViewGroup container, String sceneName, String extraInfo) {
        // The arguments are stored first, so even the empty-list path updates the container and
        // scene.
        this.container = container;
        this.sceneName = sceneName;
        this.extraInfo = extraInfo;
        // With no ad ready, this call still returns false, but the load it starts lets a later
        // call succeed.
        if (adList.isEmpty()) {
            GameLog.warn(TAG, "showAd error ad is empty and mCodeId: " + codeId);
            this.container.setVisibility(View.GONE);
            loadAd();
            return false;
        }
        if (adView == null) {
            initAdView();
        }
        try {
            TTNativeExpressAd ad = adList.get(0);

            // The ad is removed before rendering, so it is used only once even if a later step
            // throws.
            adList.remove(0);

            adView.setVisibility(View.VISIBLE);
            // Removing first keeps addView from failing when the wrapper is already in this
            // container. If the wrapper sits in another parent, addView throws and the catch hides
            // the container.
            this.container.removeView(adView);
            this.container.addView(adView);
            this.container.setVisibility(View.VISIBLE);


            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            // An ad without filter words gets no dislike dialog but is still rendered.
            if (dislikeInfo != null && dislikeInfo.getFilterWords() != null && !dislikeInfo.getFilterWords().isEmpty()) {
                final FeedAdDislikeDialog dislikeDialog = new FeedAdDislikeDialog(this.container.getContext(), dislikeInfo.getFilterWords());
                dislikeDialog.setOnDislikeListener(new FeedAdDislikeListener(this));
                ad.setDislikeDialog(dislikeDialog);
            }

            // 设置广告互动监听回调
            ad.setExpressInteractionListener(new FeedAdInteractionListener(this));
            ad.render(); // 调用render开始渲染广告

            GameLog.debug(TAG, "showAd and type: " + ad.getInteractionType() + " mCodeId: " + codeId);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "context", e);
            this.container.setVisibility(View.GONE);
            GameLog.error(TAG, "showAd error and mCodeId: " + codeId + " message: " + e.getMessage());
            return false;
        }
    }

    /**
     * Does nothing when no wrapper exists, so calls after the first one have no effect.
     */
    public void dismissAd() {
        if (adView != null) {
            GameLog.debug(TAG, "dismissAd");
            adView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            container.removeView(adView);
            adContainer.removeAllViews();
            adContainer = null;
            container = null;
            adView = null;
        }
    }

    /**
     * Sends one ad action event tagged with codeId and the sceneName from the last showAd.
     */
    private void reportAdEvent(byte event) {
        new gamemoneysdk_sdk_ad_action().doReportEx("", codeId, "", event, "游戏退出模板信息流",
                sceneName, "模板信息流", "穿山甲");
    }
}
