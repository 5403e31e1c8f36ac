/*
 * Banner ad that hands a context and ad unit id to BaseAd; the one-argument form uses
 * SDK.getAppContext().
 */
package com.xy.sdk;

import android.content.Context;

public class BannerAd extends BaseAd {
    public BannerAd(String adUnitId) {
        super(SDK.getAppContext(), adUnitId);
    }

    public BannerAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }
}
