// Stands in for the mini-game SDK's per-network loader factory.
package com.cmcm.cmgame.adnew.loaderfactory;
import android.app.Activity;

import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdLoadListener;
import com.cmcm.cmgame.adnew.loader.BaseAdLoader;
import com.cmcm.cmgame.adnew.source.AdSource;

public abstract class BaseLoaderFactory {
    public abstract BaseAdLoader create(Activity activity, AdConfig adConfig, AdSource adSource, IAdLoadListener listener, AdParams adParams);
}
