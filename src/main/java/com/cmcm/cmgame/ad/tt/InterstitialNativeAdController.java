/*
 * Shows a native interstitial ad inside a container supplied by the caller. setup stores the code
 * id, game name and extra, clears the queue and starts a load through the ad SDK, with results
 * going to an H5InteractionNativeAdListener. showNextAd binds the first queued ad to the
 * container's views and registers them for clicks, or requests another load when the queue is
 * empty. show reveals the container only when adReady, and hide makes it invisible and prepares
 * the next ad.
 */
package com.cmcm.cmgame.ad.tt;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.log.SdkLogger;
import com.cmcm.cmgame.image.loader.ImageLoader2;
import com.cmcm.cmgame.report.AdErrorReporter;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;
import com.cmcm.cmgame.utils.ContextHolder;
import com.cmcm.cmgame.utils.DensityUtil;
import com.cmcm.cmgame.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class InterstitialNativeAdController {

    /**
     * Listener passed with each loadNativeAd call; rebuilt on every loadAd and cleared by release.
     */
    TTAdNative.NativeAdListener adListener;

    /**
     * Set by showNextAd when it binds a queued ad and cleared when the queue is empty; showIfReady
     * bases visibility and its result on it.
     */
    boolean adReady = false;

    /**
     * Only ever holds the default "key_ad_tt" entry, added in the constructor.
     */
    private List<String> priorities = new ArrayList<>();

    ViewGroup container;

    TTAdNative adNative;
    AdSlot adSlot;
    /**
     * Reset to 0 after each load request or bound ad; nothing in this class increments it.
     */
    int retryCount = 0;
    /**
     * Lets NativeAdInteractionListener send the show report once per registered ad; registerAdView
     * resets it.
     */
    boolean reported = false;

    /**
     * Loaded ads waiting to be shown; showNextAd takes them from the front.
     */
    List<TTNativeAd> adList = new ArrayList<>();

    private String gameName;

    private ImageView imageView;
    private ImageView iconView;
    private ImageView logoView;

    private TextView titleView;
    private TextView descView;
    private Button downloadButton;
    private Button detailButton;

    String extra;
    String codeId;

    public InterstitialNativeAdController(ViewGroup container) {
        this.container = container;
        // gameName has not been set by setup yet at this point, so this logs null.
        SdkLogger.debug("gamesdk_InterAD", "mGameName - " + gameName);
        initPriority();
        initViews();
    }

    private boolean hasPriority() {
        return priorities != null && !priorities.isEmpty();
    }

    private void initPriority() {
        if (priorities.isEmpty()) {
            priorities.add("key_ad_tt");
            SdkLogger.debug("gamesdk_InterAD", "initAdPriority default ad：key_ad_tt");
        }
    }

    private void initViews() {
        imageView = container.findViewById(R.id.cmgame_sdk_image_view_ad);
        iconView = container.findViewById(R.id.cmgame_sdk_icon_ad);
        titleView = container.findViewById(R.id.cmgame_sdk_ad_title);
        descView = container.findViewById(R.id.cmgame_sdk_text_ad);
        downloadButton = container.findViewById(R.id.cmgame_sdk_button_ad_download);
        detailButton = container.findViewById(R.id.cmgame_sdk_button_ad_detail);
        logoView = container.findViewById(R.id.cmgame_sdk_old_interaction_ad_logo);
        RelativeLayout closeAd = container.findViewById(R.id.cmgame_sdk_close_button_area);
        closeAd.setOnClickListener(new H5InteractionCloseClickListener(this));
        adjustLayout();
    }

    private void adjustLayout() {
        int imageViewWidth = DeviceUtils.getWidth(ContextHolder.getAppContext());
        // Image height is 0.527 of the screen width: a 1080 px wide screen gives (int) 569.16 =
        // 569 px.
        int imageViewHeight = (int) (imageViewWidth * 0.527);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.height = imageViewHeight;
        imageView.setLayoutParams(layoutParams);
        // The logo sits 30 dp above the image's bottom edge: with a 569 px image at 3x density the
        // top margin is 569 - 90 = 479 px.
        int marginTop = imageViewHeight - DensityUtil.dip2px(ContextHolder.getAppContext(), 30f);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        lp.topMargin = marginTop;
        logoView.setLayoutParams(lp);
    }

    private void bindAdData(TTNativeAd ad) {
        if (ad == null) {
            return;
        }
        // Any exception while filling views is logged and swallowed, which can leave the views
        // partly filled.
        try {
            SdkLogger.debug("gamesdk_InterAD", "bindTouTiaoAd mTTPosId: " + codeId);
            if(ad.getIcon() != null) {
                if (!TextUtils.isEmpty(ad.getIcon().getImageUrl())) {
                    ImageLoader2.load(ContextHolder.getAppContext(), ad.getIcon().getImageUrl(), iconView);
                }
            }
            // Only the first image in the list is shown.
            if (ad.getImageList() != null && ad.getImageList().size() > 0) {
                if (!TextUtils.isEmpty(ad.getImageList().get(0).getImageUrl())) {
                    ImageLoader2.load(ContextHolder.getAppContext(), ad.getImageList().get(0).getImageUrl(), imageView);
                }
            }

            descView.setText(ad.getDescription());

            titleView.setText(ad.getTitle());

            logoView.setImageBitmap(ad.getAdLogo());

            // Download-type ads show the download button; any other interaction type shows the
            // detail button instead.
            if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                downloadButton.setVisibility(View.VISIBLE);
                detailButton.setVisibility(View.GONE);
            } else {
                downloadButton.setVisibility(View.GONE);
                detailButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Log.e("gamesdk_InterAD", "context", e);
        }
    }

    public void setup(String codeId, String gameName, String extra) {
        this.codeId = codeId;
        this.gameName = gameName;
        this.extra = extra;
        // reset drops queued ads and the slot, so the next load builds a fresh AdSlot with the new
        // code id.
        reset();
    }

    private void reset() {
        adList.clear();
        adSlot = null;
        loadAd();
    }

    private void loadAd() {
        // setup must run first, since a null codeId throws here; an empty one skips loading.
        if (codeId.isEmpty()) {
            return;
        }
        // The client and slot are rebuilt whenever either is missing, as after reset or release.
        // If createAdNative throws, the failure is reported and the slot is still built, but no
        // request is sent because adNative stays null.
        if (adNative == null || adSlot == null) {
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(ContextHolder.getAppContext());
            } catch (Exception e) {
                Log.e("gamesdk_InterAD", "context", e);
                AdErrorReporter.report(
                        "createAdNative-游戏内插屏",
                        0,
                        e.getMessage()
                );
            }
            // Requests one native ad of type 2 with 720x380 images for the configured code id.
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setNativeAdType(2)
                    .setImageAcceptedSize(720, 380)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setAdCount(1)
                    .setUserID("user123")
                    .build();
            SdkLogger.debug("gamesdk_InterAD", "initAd mTTPosId: " + codeId);
        }
        // A new listener is made on every call, replacing the one showNextAd reuses.
        adListener = new H5InteractionNativeAdListener(InterstitialNativeAdController.this);
        if (adNative != null) {
            adNative.loadNativeAd(adSlot, adListener);
        }
        retryCount = 0;
    }

    public boolean show(Activity context) {
        // After construction the priority list always holds the default entry, so this check
        // passes.
        if (hasPriority()) {
            return showIfReady(context);
        }
        return false;
    }

    public boolean hide() {
        if (container == null) {
            return false;
        }
        // Returns true only when the container was visible; hiding it also binds the next queued
        // ad or starts a new load for the next show.
        if (container.getVisibility() == View.VISIBLE) {
            container.setVisibility(View.INVISIBLE);
            showNextAd();
            return true;
        }
        return false;
    }

    private void registerAdView(TTNativeAd ad) {
        reported = false;
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(imageView);
        clickViewList.add(downloadButton);
        clickViewList.add(detailButton);
        clickViewList.add(iconView);
        clickViewList.add(titleView);
        clickViewList.add(descView);
        // The same list is passed as both click and creative views, so each of the six views is
        // handed to the listener's click callbacks.
        ad.registerViewForInteraction(container, clickViewList, clickViewList,
                new NativeAdInteractionListener(InterstitialNativeAdController.this));
    }

    private boolean showIfReady(Activity activity) {
        // The container becomes GONE rather than INVISIBLE when no ad is ready, and action 4
        // records the failed show.
        container.setVisibility(adReady ? View.VISIBLE : View.GONE);
        if (!adReady) {
            reportAction((byte) 4);
        }
        return adReady;
    }

    /**
     * Drops the SDK objects; a later showNextAd with an empty queue then goes through loadAd,
     * which recreates them.
     */
    public void release() {
        adSlot = null;
        adNative = null;
        adListener = null;
    }

    private void reportAction(byte action) {
        reportAction(action, "");
    }

   /**
    * Each report carries the game name twice, the code id and the ad title, which is empty from
    * the one-argument overload, with fixed labels for scene, ad type and network.
    */
   final void reportAction(byte action, String adTitle) {
        gamemoneysdk_sdk_ad_action adReport = new gamemoneysdk_sdk_ad_action();
        adReport.doReportEx(this.gameName,
                this.codeId,
                adTitle,
                action,
                "游戏内插屏",
                this.gameName,
                "插屏",
                "穿山甲");
    }

    final void showNextAd() {
        try {
            // Binds and registers the head of the queue before removing it, so the next call sees
            // the following ad.
            if (adList != null && adList.size() > 0) {
                adReady = true;
                TTNativeAd ttNativeAd = adList.get(0);
                bindAdData(ttNativeAd);
                registerAdView(ttNativeAd);
                adList.remove(ttNativeAd);
                retryCount = 0;
            } else {
                adReady = false;
                // Reuses the existing client, slot and listener when all three are set; otherwise
                // loadAd rebuilds whatever is missing.
                if (adNative != null && adSlot != null && adListener != null) {
                    adNative.loadNativeAd(adSlot, adListener);
                    retryCount = 0;
                } else {
                    loadAd();
                }
            }
        } catch (Exception e) {
            Log.e("gamesdk_InterAD", "context", e);
        }
    }

}
