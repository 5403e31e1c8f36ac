/*
 * Adds only constructors to InterstitialAd2; the one-argument form takes SDK's app context, so it
 * needs SDK.init to have run first.
 */
package com.xy.sdk;

import android.content.Context;

public class SplashAd extends InterstitialAd2 {

    public SplashAd(String unitId) {
        super(SDK.getAppContext(), unitId);
    }

    public SplashAd(Context context, String unitId) {
        super(context, unitId);
    }
}
