// Stands in for the mini-game SDK's base of its loaders for the express/feed ad network.
package com.cmcm.cmgame.adnew.tt.loader;
import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdLoadListener;
import com.cmcm.cmgame.adnew.loader.BaseAdLoader;
import com.cmcm.cmgame.adnew.source.AdSource;

abstract class BaseTTLoader extends BaseAdLoader {
    BaseTTLoader(Activity activity, AdConfig adConfig, AdSource adSource, IAdLoadListener listener, AdParams adParams) {
        super(activity, adConfig, adSource, listener, adParams);
    }

    TTAdNative createDefaultTTAdNative() {
        return TTAdSdk.getAdManager().createAdNative(applicationContext);
    }

    @Override
    protected String getAdSourceName() {
        return adConfig.getAdSource();
    }
}
