// Stand-in for the Tencent location SDK's manager. The served SDK (7.2.8, the newest served) has no privacy-consent
// call and loads a native library and a bundled dex, so here the manager only keeps the user's consent.
package com.tencent.map.geolocation;

import android.content.Context;

public final class TencentLocationManager {
    private static TencentLocationManager instance;
    private static boolean userAgreePrivacy;

    private TencentLocationManager() {
    }

    public static void setUserAgreePrivacy(boolean agree) { userAgreePrivacy = agree; }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (context == null) throw new NullPointerException("context is null");
        if (instance == null) instance = new TencentLocationManager();
        return instance;
    }
}
