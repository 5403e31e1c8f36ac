/*
 * Loads native feed ads from the ad SDK and shows them in an item view inside a container supplied
 * by the caller. loadAd builds the ad slot and the SDK loader once, then requests one ad;
 * FeedAdLoadListener fills adList and may call showAd back. showAd takes the first cached ad,
 * binds its image, text and logo, attaches the item, registers interaction callbacks and preloads
 * the next ad. dismissAd detaches the item and drops every view, so the next showAd inflates them
 * again.
 */
package com.cmcm.cmgame.cmif;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.cmcm.cmgame.R;
import com.cmcm.cmgame.common.log.SdkLog;
import com.cmcm.cmgame.image.loader.ImageLoader;
import com.cmcm.cmgame.report.AdErrorReport;
import com.cmcm.cmgame.report.gamemoneysdk_sdk_ad_action;
import com.cmcm.cmgame.utils.ContextHolder;

import java.util.ArrayList;
import java.util.List;

public class NativeFeedAd {

    private TTAdNative adNative;
    private AdSlot adSlot;
    private View itemView;
    /**
     * Set by each showAd and read by FeedAdLoadListener when it auto-shows; it is null before the
     * first showAd and again after dismissAd.
     */
    ViewGroup container;
    private FrameLayout adContainer;
    private ViewGroup contentLayout;
    private ImageView coverImage;
    private ImageView logoImage;
    private TextView titleView;
    private TextView descView;

    /**
     * Loaded ads not yet shown; FeedAdLoadListener replaces them wholesale and showAd consumes
     * them from the front.
     */
    List<TTFeedAd> adList = new ArrayList<>();
    String adScene;
    String adPosition;
    String codeId;

    public NativeFeedAd(String codeId) {
        this.codeId = codeId;
    }

    private void initView() {
        // Uses container's context, so this runs only from showAd, after container has been
        // stored.
        itemView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.cmgame_sdk_feed_ad_item, null, false);
        View bottomLine = itemView.findViewById(R.id.cmgame_sdk_ad_bottom_line);
        bottomLine.setVisibility(View.GONE);
        contentLayout =
                (ViewGroup) itemView.findViewById(R.id.cmgame_sdk_content_layout);
        adContainer = (FrameLayout) itemView.findViewById(R.id.cmgame_sdk_ad_container);
        View adLayout = LayoutInflater.from(container.getContext())
                .inflate(R.layout.cmgame_sdk_native_feed_ad_layout, null, false);
        coverImage = (ImageView) adLayout.findViewById(R.id.cmgame_sdk_flow_ad_image);
        logoImage = (ImageView) adLayout.findViewById(R.id.cmgame_sdk_ad_logo);
        titleView = (TextView) adLayout.findViewById(R.id.cmgame_sdk_ad_title);
        descView = (TextView) adLayout.findViewById(R.id.cmgame_sdk_ad_desc);
        // adContainer is emptied by dismissAd, which is why a dismissed ad needs initView again.
        adContainer.addView(adLayout);
    }

    public void loadAd() {
        loadAd(false);
    }

    public void loadAd(boolean autoShow) {
        SdkLog.debug("gamesdk_ttFeedAd", "loadAd mCodeId:" + codeId);
        // The slot is built once per instance and reused for every request; it asks for one ad
        // with images accepted at 600 by 150.
        if (adSlot == null) {
            adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(600, 150)
                    .setRewardName("金币")
                    .setRewardAmount(3)
                    .setAdCount(1)
                    .setUserID("user123")
                    .build();
        }
        if (adNative == null) {
            // If creating the loader throws, the error is reported and this load stops; adNative
            // stays null, so the next loadAd tries again.
            try {
                adNative = TTAdSdk.getAdManager().createAdNative(ContextHolder.getContext());
            } catch (Exception e) {
                Log.e("gamesdk_ttFeedAd", "loadAd: ", e);
                AdErrorReport.report("createAdNative-游戏退出信息流",
                        0, e.getMessage());
            }
            if (adNative == null) {
                return;
            }
        }
        adNative.loadFeedAd(adSlot, new FeedAdLoadListener(this, autoShow));
    }

    public boolean showAd(ViewGroup container, String adPosition,
                          String adScene) {
        this.container = container;
        this.adPosition = adPosition;
        this.adScene = adScene;
        // With nothing cached, the container is hidden and a load starts without auto-show, so
        // this call shows nothing even if that load succeeds.
        if (adList.isEmpty()) {
            SdkLog.warn("gamesdk_ttFeedAd",
                    "showAd error ad is empty and mCodeId: " + codeId);
            this.container.setVisibility(View.GONE);
            loadAd();
            return false;
        }
        if (itemView == null) {
            initView();
        }
        try {
            TTFeedAd ad = adList.get(0);
            if (ad == null) {
                return false;
            }
            // The ad leaves the cache before it is bound, so each ad is shown at most once and one
            // that fails while binding is not retried.
            adList.remove(0);
            // The cover loads only when the first image entry has a non-empty URL; otherwise the
            // cover keeps its earlier image.
            if (ad.getImageList() != null && !ad.getImageList().isEmpty() &&
                    !TextUtils.isEmpty(ad.getImageList().get(0).getImageUrl())) {
                ImageLoader.loadImage(ContextHolder.getContext(),
                        ad.getImageList().get(0).getImageUrl(), coverImage);
            }
            descView.setText(ad.getDescription());
            titleView.setText(ad.getTitle());
            logoImage.setImageBitmap(ad.getAdLogo());
            List<View> clickViews = new ArrayList<>();
            // The same list is passed as both the click views and the creative views, so only the
            // cover image responds to taps.
            clickViews.add(coverImage);
            itemView.setVisibility(View.VISIBLE);
            // Removing before adding stops a repeated showAd on the same container from adding the
            // item view a second time while it already has a parent.
            this.container.removeView(itemView);
            this.container.addView(itemView);
            this.container.setVisibility(View.VISIBLE);
            ad.registerViewForInteraction(contentLayout, clickViews,
                    clickViews, new FeedAdInteractionListener(this));
            SdkLog.debug("gamesdk_ttFeedAd", "showAd and type: "
                    + ad.getInteractionType() + " title: " + ad.getTitle() +
                    " desc: " + ad.getDescription() + " url: " +
                    (ad.getImageList() == null || ad.getImageList().isEmpty()
                            ? null : ad.getImageList().get(0).getImageUrl()));
            // Preload the next ad for the following show
            loadAd();
            return true;
        } catch (Exception e) {
            this.container.setVisibility(View.GONE);
            SdkLog.error("gamesdk_ttFeedAd",
                    "showAd error and mCodeId: " + codeId + " message: " + e.getMessage());
        }
        return false;
    }

    public void dismissAd() {
        // Acts only once initView has run; adList, adSlot and adNative are kept, so later loads
        // and shows still work.
        if (itemView != null) {
            SdkLog.debug("gamesdk_ttFeedAd", "dismissAd");
            itemView.setVisibility(View.GONE);
            container.setVisibility(View.GONE);
            container.removeView(itemView);
            adContainer.removeAllViews();
            contentLayout = null;
            adContainer = null;
            coverImage = null;
            logoImage = null;
            titleView = null;
            descView = null;
            container = null;
            itemView = null;
        }
    }

    void reportAdAction(byte type) {
        // Sends the given event code with this ad's code id and the position stored by the last
        // showAd; the other fields are fixed for this ad type.
        new gamemoneysdk_sdk_ad_action().doReportEx("",
                codeId, "", type, "游戏退出信息流",
                adPosition, "信息流", "穿山甲");
    }
}
