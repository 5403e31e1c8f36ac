// Stand-in for the Kuaishou ad SDK's splash action text source.
package com.kwad.components.ad.splashscreen;

import com.kwad.components.core.download.ApkDownloadHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public class SplashActionProvider {
    private final AdInfo info;

    SplashActionProvider(AdInfo info) { this.info = info; }

    public static SplashActionProvider create(AdTemplate template, AdInfo info, ApkDownloadHelper helper, int variant) { return new SplashActionProvider(info); }

    public String getActionText() { return info == null || info.actionText == null ? "" : info.actionText; }
}
