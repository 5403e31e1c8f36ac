// Stand-in for the GroMore mediation SDK's splash request options.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public int width, height, timeOut, splashButtonType, downloadType;
    public boolean splashPreLoad, muted, splashShakeButton;
    public float volume;

    public static class Builder {
        private final GMAdSlotSplash s = new GMAdSlotSplash();

        public Builder setImageAdSize(int w, int h) { s.width = w; s.height = h; return this; }

        public Builder setSplashPreLoad(boolean b) { s.splashPreLoad = b; return this; }

        public Builder setMuted(boolean b) { s.muted = b; return this; }

        public Builder setVolume(float v) { s.volume = v; return this; }

        public Builder setTimeOut(int ms) { s.timeOut = ms; return this; }

        public Builder setSplashButtonType(int t) { s.splashButtonType = t; return this; }

        public Builder setDownloadType(int t) { s.downloadType = t; return this; }

        public Builder setSplashShakeButton(boolean b) { s.splashShakeButton = b; return this; }

        public GMAdSlotSplash build() { return s; }
    }
}
