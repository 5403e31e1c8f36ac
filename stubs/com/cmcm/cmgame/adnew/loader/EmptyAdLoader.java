// Stands in for the mini-game SDK's loader for a source without a loader: it fails at once, which
// hands over to the next loader of the chain.
package com.cmcm.cmgame.adnew.loader;
import android.app.Activity;

import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdLoadListener;
import com.cmcm.cmgame.adnew.source.AdSource;

public class EmptyAdLoader extends BaseAdLoader {
    public EmptyAdLoader(Activity activity, AdConfig adConfig, AdSource adSource, IAdLoadListener listener, AdParams adParams) {
        super(activity, adConfig, adSource, listener, adParams);
    }

    @Override
    protected void doLoadSelf() {
        adListener.onAdFailed("EmptyAdLoader", 0, "no loader for " + (adConfig == null ? null : adConfig.getAdSource()));
    }

    @Override
    protected String getAdSourceName() {
        return "empty";
    }
}
