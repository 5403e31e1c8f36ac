/*
 * Public interstitial ad; the one-argument constructor uses the SDK's application context.
 */
package com.xy.sdk;

import android.content.Context;

public class InterstitialAd extends InterstitialAd2 {

    public InterstitialAd(String unitId) {
        super(SDK.getAppContext(), unitId);
    }

    public InterstitialAd(Context context, String unitId) {
        super(context, unitId);
    }
}
