// Stand-in for the Tencent location SDK's options: the app key.
package com.tencent.map.geolocation;

public final class TencentLocationManagerOptions {
    private static String key;

    public static boolean setKey(String appKey) {
        key = appKey;
        return appKey != null && !appKey.isEmpty();
    }
}
