// Stand-in for the Pangle ad SDK's feed ad (never handed out: the stand-in fills no ad).
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
