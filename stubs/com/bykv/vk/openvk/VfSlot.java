// Stand-in for the Pangle ad SDK's ad request under its alternate package.
package com.bykv.vk.openvk;

public class VfSlot {
    public String codeId;
    public boolean supportDeepLink;
    public int adCount = 1, imageWidth, imageHeight;
    public float expressWidth, expressHeight;

    public static class Builder {
        private final VfSlot s = new VfSlot();

        public Builder setCodeId(String id) { s.codeId = id; return this; }

        public Builder setSupportDeepLink(boolean b) { s.supportDeepLink = b; return this; }

        public Builder setAdCount(int n) { s.adCount = n; return this; }

        public Builder setImageAcceptedSize(int w, int h) { s.imageWidth = w; s.imageHeight = h; return this; }

        public Builder setExpressViewAcceptedSize(float w, float h) { s.expressWidth = w; s.expressHeight = h; return this; }

        public VfSlot build() { return s; }
    }
}
