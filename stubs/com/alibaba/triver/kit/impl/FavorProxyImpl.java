// Stand-in for the Taobao mini-app runtime's favourites server: not available here, so every call fails.
package com.alibaba.triver.kit.impl;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.triver.kit.api.common.IRequestListener;

public class FavorProxyImpl {
    static void unavailable(IRequestListener l) {
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onFailure("-1", "favor service not available"));
    }

    public static void addFavor(String appId, String extra, IRequestListener listener) { unavailable(listener); }

    public static void removeFavor(String appId, IRequestListener listener) { unavailable(listener); }

    public static void checkFavor(String appId, IRequestListener listener) { unavailable(listener); }
}
