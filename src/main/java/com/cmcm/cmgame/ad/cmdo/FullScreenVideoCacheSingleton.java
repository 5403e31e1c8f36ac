/*
 * Supplies the Singleton holder with its factory: create() builds a new FullScreenVideoCache.
 */
package com.cmcm.cmgame.ad.cmdo;

import com.cmcm.cmgame.utils.Singleton;

final class FullScreenVideoCacheSingleton extends Singleton<FullScreenVideoCache> {

    @Override
    protected FullScreenVideoCache create() {
        return new FullScreenVideoCache();
    }
}
