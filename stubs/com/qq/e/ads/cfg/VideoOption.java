// Stand-in for the GDT ad SDK's video options: holds what the app sets.
package com.qq.e.ads.cfg;

public class VideoOption {
    public final boolean autoPlayMuted, detailPageMuted;
    public final int autoPlayPolicy;

    VideoOption(Builder b) { autoPlayMuted = b.autoPlayMuted; detailPageMuted = b.detailPageMuted; autoPlayPolicy = b.autoPlayPolicy; }

    public static class Builder {
        boolean autoPlayMuted = true, detailPageMuted;
        int autoPlayPolicy;

        public Builder setAutoPlayMuted(boolean muted) { autoPlayMuted = muted; return this; }

        public Builder setAutoPlayPolicy(int policy) { autoPlayPolicy = policy; return this; }

        public Builder setDetailPageMuted(boolean muted) { detailPageMuted = muted; return this; }

        public VideoOption build() { return new VideoOption(this); }
    }
}
