// Stand-in for the Pangle ad SDK's ad image.
package com.bytedance.sdk.openadsdk;

public class TTImage {
    private final String imageUrl;
    private final int width, height;

    public TTImage(int width, int height, String imageUrl) { this.width = width; this.height = height; this.imageUrl = imageUrl; }

    public String getImageUrl() { return imageUrl; }
}
