/*
 * Runnable that holds one AdSkipGuideView and calls its startAnim when run;
 * GDTSplashAdvert.onADLoaded posts it on that same view with a 100 ms delay.
 */
package com.brisalin.android.activity.advert.gdt;

import com.brisalin.android.view.AdSkipGuideView;

final class GDTSplashAdvert$$Lambda$4 implements Runnable {
    private final AdSkipGuideView arg$1;

    private GDTSplashAdvert$$Lambda$4(AdSkipGuideView adSkipGuideView) {
        this.arg$1 = adSkipGuideView;
    }

    static Runnable create(AdSkipGuideView adSkipGuideView) {
        return new GDTSplashAdvert$$Lambda$4(adSkipGuideView);
    }

    @Override
    public void run() {
        this.arg$1.startAnim();
    }
}
