// Stand-in for the Kuaishou ad SDK's splash play callbacks.
package com.kwad.components.ad.splashscreen;

public interface SplashPlayListener {
    void onStateChanged(int status);

    void onAdExposure();
}
