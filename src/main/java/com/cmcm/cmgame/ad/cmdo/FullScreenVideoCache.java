/*
 * Gives access to a shared cache of full-screen video ads. The constructor is package-private, so
 * from other packages getInstance(), backed by the FullScreenVideoCacheSingleton holder, is the
 * way in.
 */
package com.cmcm.cmgame.ad.cmdo;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cmcm.cmgame.utils.Singleton;

public class FullScreenVideoCache extends AdCache<TTFullScreenVideoAd> {

    private static final Singleton<FullScreenVideoCache> instanceHolder =
            new FullScreenVideoCacheSingleton();

    public static FullScreenVideoCache getInstance() {
        return instanceHolder.get();
    }

    FullScreenVideoCache() {
    }
}
