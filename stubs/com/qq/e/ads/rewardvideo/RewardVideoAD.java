// Stand-in for the GDT ad SDK's reward video: loads nothing and answers onError on the main thread.
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) { this.listener = listener; }

    public void loadAD() {
        if (listener != null) AdError.postNoAd(listener::onError);
    }

    public boolean hasShown() { return false; }

    public boolean isValid() { return false; }

    public void showAD() {
    }
}
