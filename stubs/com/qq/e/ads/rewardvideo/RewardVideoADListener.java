// Stand-in for the GDT ad SDK's reward video callbacks, as the app implements them.
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();

    void onVideoCached();

    void onADShow();

    void onADClick();

    void onVideoComplete();

    void onADClose();

    void onReward(Map<String, Object> map);

    void onError(AdError adError);
}
