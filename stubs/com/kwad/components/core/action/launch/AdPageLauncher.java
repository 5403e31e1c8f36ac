// Stand-in for the Kuaishou ad SDK's ad page launcher: the landing page is not available here, so nothing opens.
package com.kwad.components.core.action.launch;

import android.content.Context;

import com.kwad.sdk.core.response.model.AdTemplate;

public class AdPageLauncher {
    /**
     * Always returns false and opens nothing, whereas the SDK's launcher opens the ad page the
     * params describe.
     */
    public static boolean launch(AdPageLaunchParams params) { return false; }

    public static class AdPageLaunchParams {
        public final Context context;
        public AdTemplate adTemplate;
        public boolean autoDownload, showDownloadDialog, openLandingPage, fromOutside;

        public AdPageLaunchParams(Context context) { this.context = context; }

        public AdPageLaunchParams setAutoDownload(boolean b) { autoDownload = b; return this; }

        public AdPageLaunchParams setShowDownloadDialog(boolean b) { showDownloadDialog = b; return this; }

        public AdPageLaunchParams setOpenLandingPage(boolean b) { openLandingPage = b; return this; }

        public AdPageLaunchParams setAdTemplate(AdTemplate t) { adTemplate = t; return this; }

        public AdPageLaunchParams setFromOutside(boolean b) { fromOutside = b; return this; }
    }
}
