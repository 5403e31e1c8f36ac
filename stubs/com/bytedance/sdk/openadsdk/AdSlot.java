// Stand-in for the Pangle ad SDK's ad request: placement id and the options the app sets.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public String codeId, userId, rewardName;
    public int orientation, adCount = 1, nativeAdType, rewardAmount, imageWidth, imageHeight;
    public float expressWidth, expressHeight;
    public boolean supportDeepLink;

    public static class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String id) { s.codeId = id; return this; }

        public Builder setUserID(String id) { s.userId = id; return this; }

        public Builder setOrientation(int o) { s.orientation = o; return this; }

        public Builder setAdCount(int n) { s.adCount = n; return this; }

        public Builder setNativeAdType(int t) { s.nativeAdType = t; return this; }

        public Builder setRewardName(String name) { s.rewardName = name; return this; }

        public Builder setRewardAmount(int amount) { s.rewardAmount = amount; return this; }

        public Builder setImageAcceptedSize(int w, int h) { s.imageWidth = w; s.imageHeight = h; return this; }

        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }

        public Builder setSupportDeepLink(boolean b) { s.supportDeepLink = b; return this; }

        public AdSlot build() { return s; }
    }
}
