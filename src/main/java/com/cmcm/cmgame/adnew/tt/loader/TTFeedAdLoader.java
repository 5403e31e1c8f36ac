/*
 * Requests plain feed ads for the loader's adId. createAdSlot sets the width, image size, load
 * count and a reward name and amount. doLoadSelf passes the slot to loadFeedAd with the
 * FeedAdLoadListener created with this loader, which is reused on every load.
 */
package com.cmcm.cmgame.adnew.tt.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdLoadListener;
import com.cmcm.cmgame.adnew.source.AdSource;

public class TTFeedAdLoader extends BaseTTLoader {
    private TTAdNative.FeedAdListener mFeedAdListener = new FeedAdLoadListener(this);

    public TTFeedAdLoader(Activity activity, AdConfig adConfig, AdSource adSource, IAdLoadListener adListener, AdParams adParams) {
        super(activity, adConfig, adSource, adListener, adParams);
    }

    AdSlot createAdSlot() {
        // Same width rule as the express feed loader: 330 dp unless adParams holds a width above
        // 0, so a value of 0 keeps 330.
        int widthDp = 330;
        if (adParams != null && adParams.getWidthDp() > 0) {
            widthDp = adParams.getWidthDp();
        }

        // The express view height is passed as 0, and the ad count comes from getLoadAdCount.
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setAdCount(getLoadAdCount())
                .setExpressViewAcceptedSize(widthDp, 0)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 150)
                .setRewardName("金币")
                .setRewardAmount(3)
                .build();
    }

    @Override
    protected void doLoadSelf() {
        AdSlot adSlot = createAdSlot();
        TTAdNative ttAdNative = createDefaultTTAdNative();
        ttAdNative.loadFeedAd(adSlot, mFeedAdListener);
    }

}
