// Stand-in for the GDT ad SDK's splash ad: loads nothing and answers onNoAD on the main thread.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) { this.listener = listener; }

    public void fetchAndShowIn(ViewGroup container) {
        if (listener != null) AdError.postNoAd(listener::onNoAD);
    }
}
