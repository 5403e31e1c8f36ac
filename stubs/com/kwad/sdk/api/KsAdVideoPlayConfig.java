// Stand-in for the Kuaishou ad SDK's video play options.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public final boolean videoSoundEnable;

    KsAdVideoPlayConfig(boolean sound) { videoSoundEnable = sound; }

    public static class Builder {
        private boolean sound;

        public Builder videoSoundEnable(boolean enable) { sound = enable; return this; }

        public KsAdVideoPlayConfig build() { return new KsAdVideoPlayConfig(sound); }
    }
}
