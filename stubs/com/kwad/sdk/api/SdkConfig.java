// Stand-in for the Kuaishou ad SDK's init config: holds what the app sets.
package com.kwad.sdk.api;

public class SdkConfig {
    public String appId, appName;
    public boolean showNotification, debug;
    public KsCustomController customController;
    KsInitCallback initCallback, startCallback;

    public static class Builder {
        private final SdkConfig c = new SdkConfig();

        public Builder appId(String id) { c.appId = id; return this; }

        public Builder appName(String name) { c.appName = name; return this; }

        public Builder showNotification(boolean show) { c.showNotification = show; return this; }

        public Builder customController(KsCustomController controller) { c.customController = controller; return this; }

        public Builder debug(boolean debug) { c.debug = debug; return this; }

        public Builder setInitCallback(KsInitCallback callback) { c.initCallback = callback; return this; }

        public Builder setStartCallback(KsInitCallback callback) { c.startCallback = callback; return this; }

        public SdkConfig build() { return c; }
    }
}
