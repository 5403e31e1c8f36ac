/*
 * Gives access to a shared cache of reward video ads. getInstance() returns whatever the
 * RewardVideoCacheSingleton holder yields, and the package-private constructor keeps other
 * packages from creating their own.
 */
package com.cmcm.cmgame.ad.cmdo;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.cmcm.cmgame.utils.Singleton;

/**
 * Reward video ad cache
 */
public class RewardVideoCache extends AdCache<TTRewardVideoAd> {

    private static final Singleton<RewardVideoCache> instanceHolder =
            new RewardVideoCacheSingleton();

    public static RewardVideoCache getInstance() {
        return instanceHolder.get();
    }

    RewardVideoCache() {
    }
}
