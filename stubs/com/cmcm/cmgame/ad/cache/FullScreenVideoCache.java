// Stands in for the mini-game SDK's full-screen video cache as the full-screen loader reads it; it
// is the SDK's own ad.cmdo.FullScreenVideoCache.
package com.cmcm.cmgame.ad.cache;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenVideoCache {
    private static final FullScreenVideoCache INSTANCE = new FullScreenVideoCache();

    public static FullScreenVideoCache getInstance() {
        return INSTANCE;
    }

    public TTFullScreenVideoAd peek() {
        return com.cmcm.cmgame.ad.cmdo.FullScreenVideoCache.getInstance().get();
    }
}
