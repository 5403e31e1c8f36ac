// Stand-in for the Kuaishou ad SDK's dynamic-template manager: show notices go nowhere (no template engine here).
package com.kwad.components.core.webview.tachikoma.manager;

public class TachikomaManager {
    private static final TachikomaManager INSTANCE = new TachikomaManager();

    public static TachikomaManager getInstance() { return INSTANCE; }

    public void notifyShow(int type) {
    }
}
