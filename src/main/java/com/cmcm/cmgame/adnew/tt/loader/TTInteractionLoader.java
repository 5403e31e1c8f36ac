/*
 * Loads one interaction express ad. createAdSlot sizes it from the express ad settings in
 * GameConfigStore when they exist, and doLoadSelf sends the slot to loadInteractionExpressAd with
 * the loader's InteractionExpressAdListener.
 */
package com.cmcm.cmgame.adnew.tt.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdLoadListener;
import com.cmcm.cmgame.adnew.source.AdSource;
import com.cmcm.cmgame.gamedata.GameConfigStore;

public class TTInteractionLoader extends BaseTTLoader {

    private TTAdNative.NativeExpressAdListener mNativeExpressAdListener = new InteractionExpressAdListener(this);

    public TTInteractionLoader(Activity activity, AdConfig adConfig, AdSource adSource, IAdLoadListener adListener, AdParams adParams) {
        super(activity, adConfig, adSource, adListener, adParams);
    }

    AdSlot createAdSlot() {

        // The defaults of 320 by 0 apply only when GameConfigStore has no express ad config. When
        // it has one, both values are taken from it without any range check, so a stored width of
        // 0 is used as 0.
        float width = 320;
        float height = 0;
        if (GameConfigStore.getExpressAdConfig() != null) {
            height = GameConfigStore.getExpressAdConfig().getExpress_height();
            width = GameConfigStore.getExpressAdConfig().getExpress_width();
        }
        // The ad count is fixed at 1 here, unlike the feed loaders, which ask getLoadAdCount.
        return new AdSlot.Builder()
                .setCodeId(adId)
                .setExpressViewAcceptedSize(width, height)
                .setImageAcceptedSize(640, 320)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();
    }

    @Override
    protected void doLoadSelf() {
        AdSlot adSlot = createAdSlot();
        TTAdNative ttAdNative = createDefaultTTAdNative();
        ttAdNative.loadInteractionExpressAd(adSlot, mNativeExpressAdListener);
    }
}
