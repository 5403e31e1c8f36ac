// Stand-in for the Beizi ad SDK's splash ad: loads nothing and answers onAdFailedToLoad on the main thread.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private AdListener listener;
    private boolean regionClick;

    public SplashAd(Context context, View skipView, String adId, AdListener listener, long totalTime) { this.listener = listener; }

    public void loadAd(int width, int height) {
        AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onAdFailedToLoad(-1));
    }

    public void setSupportRegionClick(boolean support) { regionClick = support; }

    public void show(ViewGroup container) {
    }

    public void cancel(Context context) { listener = null; }
}
