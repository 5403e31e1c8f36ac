/*
 * Requests native express feed ads. doLoadSelf builds an AdSlot from the loader's adId, load count
 * and width, then asks a TTAdNative from createDefaultTTAdNative to load them. Results go to the
 * single ExpressFeedAdListener created with this loader.
 */
package com.cmcm.cmgame.adnew.tt.loader;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdLoadListener;
import com.cmcm.cmgame.adnew.source.AdSource;

public class TTExpressFeedAdLoader extends BaseTTLoader {

    private TTAdNative.NativeExpressAdListener mNativeExpressAdListener = new ExpressFeedAdListener(this);

    public TTExpressFeedAdLoader(Activity activity, AdConfig adConfig, AdSource adSource, IAdLoadListener adListener, AdParams adParams) {
        super(activity, adConfig, adSource, adListener, adParams);
    }

    AdSlot createAdSlot() {
        // Width falls back to 330 dp unless adParams gives a positive value, so a width of 0 or -1
        // keeps 330 while 360 is used as is.
        int widthDp = 330;
        if (adParams != null && adParams.getWidthDp() > 0) {
            widthDp = adParams.getWidthDp();
        }

        return new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setAdCount(getLoadAdCount())
                .setExpressViewAcceptedSize(widthDp, 0)
                .setImageAcceptedSize(640, 330)
                .build();
    }

    @Override
    protected void doLoadSelf() {
        AdSlot adSlot = createAdSlot();
        TTAdNative ttAdNative = createDefaultTTAdNative();
        ttAdNative.loadNativeExpressAd(adSlot, mNativeExpressAdListener);
    }

}
