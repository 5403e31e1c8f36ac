// Stand-in for the Kuaishou ad SDK's splash play state shared by the splash presenters.
package com.kwad.components.ad.splashscreen;

import android.content.Context;

import com.kwad.components.core.download.ApkDownloadHelper;
import com.kwad.sdk.core.adlog.AdLogReporter;
import com.kwad.sdk.core.adlog.params.AdLogParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SplashPlayModule {
    public AdTemplate mAdTemplate;
    public ApkDownloadHelper mApkDownloadHelper;
    public long interactionShowTime;
    public final PlayController playController = new PlayController();
    private final List<SplashPlayListener> listeners = new CopyOnWriteArrayList<>();

    public interface ActionLogCallback {
        void fillParams(AdLogParams params);
    }

    public static class PlayController {
        boolean autoPlay;

        public boolean isAutoPlay() { return autoPlay; }
    }

    public void addSplashPlayListener(SplashPlayListener listener) { listeners.add(listener); }

    public void removeSplashPlayListener(SplashPlayListener listener) { listeners.remove(listener); }

    public void handleClick(int type, Context context, int itemClickType, int actionType) { handleClickWithLog(type, context, itemClickType, actionType, null); }

    /**
     * The stub only logs the click. The filled params are dropped, and context and actionType are
     * ignored, so no ad page or download starts, as the SDK's click handling would.
     */
    public void handleClickWithLog(int type, Context context, int itemClickType, int actionType, ActionLogCallback callback) {
        AdLogParams params = new AdLogParams();
        if (callback != null) callback.fillParams(params);
        AdLogReporter.reportAdClick(mAdTemplate, itemClickType, null);
    }

    public static boolean isFullAreaClickable(AdInfo info) { return info != null && info.fullAreaClickable; }
}
