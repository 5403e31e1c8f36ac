// Stands in for the mini-game SDK's full-screen video cache as the full-screen listeners fill and
// empty it; it is the SDK's own ad.cmdo.FullScreenVideoCache.
package com.cmcm.cmgame.ad.cache;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public class FullScreenAdCache {
    private static final FullScreenAdCache INSTANCE = new FullScreenAdCache();

    public static FullScreenAdCache getInstance() {
        return INSTANCE;
    }

    public void onAdLoaded(TTFullScreenVideoAd ad) {
        com.cmcm.cmgame.ad.cmdo.FullScreenVideoCache.getInstance().add(ad);
    }

    public void onAdShown(TTFullScreenVideoAd ad) {
        com.cmcm.cmgame.ad.cmdo.FullScreenVideoCache.getInstance().remove(ad);
    }
}
