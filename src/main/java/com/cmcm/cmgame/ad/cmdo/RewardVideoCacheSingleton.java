/*
 * Factory for the reward video cache holder: create() returns a new RewardVideoCache.
 */
package com.cmcm.cmgame.ad.cmdo;

import com.cmcm.cmgame.utils.Singleton;

final class RewardVideoCacheSingleton extends Singleton<RewardVideoCache> {

    @Override
    protected RewardVideoCache create() {
        return new RewardVideoCache();
    }
}
