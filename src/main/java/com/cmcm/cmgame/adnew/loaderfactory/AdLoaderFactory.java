/*
 * Chooses a loader for an ad slot by looking up the slot's ad source in a static map of per-source
 * factories, filled once when the class loads. A source with no registered factory, or a factory
 * that returns null, yields an EmptyAdLoader, so create never returns null.
 */
package com.cmcm.cmgame.adnew.loaderfactory;

import android.app.Activity;

import com.cmcm.cmgame.adnew.data.AdConfig;
import com.cmcm.cmgame.adnew.data.AdParams;
import com.cmcm.cmgame.adnew.listener.IAdLoadListener;
import com.cmcm.cmgame.adnew.loader.BaseAdLoader;
import com.cmcm.cmgame.adnew.loader.EmptyAdLoader;
import com.cmcm.cmgame.adnew.source.AdSource;
import com.cmcm.cmgame.adnew.tt.loader.TTLoaderFactory;

import java.util.HashMap;
import java.util.Map;

public class AdLoaderFactory {
    private static Map<String, BaseLoaderFactory> factories = new HashMap();

    static {
        initFactories();
    }

    public static BaseAdLoader create(Activity activity, AdConfig adConfig, AdSource adSource, IAdLoadListener listener, AdParams adParams) {
        // adConfig must be non-null, because its getAdSource string is the map key.
        BaseLoaderFactory baseLoaderFactory = factories.get(adConfig.getAdSource());
        BaseAdLoader loader = baseLoaderFactory != null ? baseLoaderFactory.create(activity, adConfig, adSource, listener, adParams) : null;
        return loader == null ? new EmptyAdLoader(activity, adConfig, adSource, listener, adParams) : loader;
    }

    private static void initFactories() {
        factories.put("\u7a7f\u5c71\u7532", new TTLoaderFactory());
        // The GDT factory is optional and only registered when its module is present
        try {
            // The factory is created by reflection, so any exception, such as a missing class or
            // one that can't be instantiated, leaves this key unregistered.
            factories.put("\u4f18\u91cf\u6c47", (BaseLoaderFactory) Class.forName("com.cmgame.gdtfit.loader.GdtLoaderFactory").newInstance());
        } catch (Exception ignored) {
        }
    }
}
