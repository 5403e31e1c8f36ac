// Stand-in for the GDT ad SDK's interstitial: loads nothing and answers onNoAD on the main thread.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) { this.listener = listener; }

    public void setVideoOption(VideoOption option) {
    }

    public void loadAD() {
        UnifiedInterstitialADListener l = listener;
        if (l != null) AdError.postNoAd(e -> l.onNoAD(e));
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() { listener = null; }
}
