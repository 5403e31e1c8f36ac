/*
 * Rewarded video ad built on InterstitialAd2; both constructors pass true as the third argument.
 */
package com.xy.sdk;

import android.content.Context;

public class RewardVideoAd extends InterstitialAd2 {

    public RewardVideoAd(String adUnitId) {
        super(SDK.getAppContext(), adUnitId, true);
    }

    public RewardVideoAd(Context context, String adUnitId) {
        super(context, adUnitId, true);
    }
}
