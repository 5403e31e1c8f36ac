// Stand-in for the Kuaishou ad SDK's interaction (matrix) info of a splash ad.
package com.kwad.sdk.core.response.model;

public class AdMatrixInfo {
    public AdDataV2 adDataV2 = new AdDataV2();

    public static class AdDataV2 {
        public SplashInfo splashInfo = new SplashInfo();
    }

    public static class SplashInfo {
        public InteractionInfo interactionInfo = new InteractionInfo();
    }

    public static class InteractionInfo {
        public SplashSlideInfo slideInfo = new SplashSlideInfo();
        public RotateInfo rotateInfo = new RotateInfo();
    }

    public static class SplashSlideInfo {
        public int style;
        public double convertDistance;
    }

    public static class RotateInfo {
        public String title = "";
        public int rotateDegree;
    }
}
