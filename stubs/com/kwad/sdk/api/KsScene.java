// Stand-in for the Kuaishou ad SDK's ad request (placement id and options).
package com.kwad.sdk.api;

public class KsScene {
    public final long posId;
    public String backUrl;
    public int screenOrientation;

    KsScene(long posId) { this.posId = posId; }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) { scene = new KsScene(posId); }

        public Builder setBackUrl(String url) { scene.backUrl = url; return this; }

        public Builder screenOrientation(int orientation) { scene.screenOrientation = orientation; return this; }

        public KsScene build() { return scene; }
    }
}
