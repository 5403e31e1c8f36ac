// Stand-in for the Taobao app-link component: the Taobao app is not installed, so every link reports failure.
package com.alibaba.alibcapplink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.alibcprotocol.callback.AppLinkOpenCallback;

import java.util.Map;

public class AlibcAppLink {
    public static final int APP_NOT_INSTALLED = -1;
    private static final AlibcAppLink INSTANCE = new AlibcAppLink();

    public static AlibcAppLink getInstance() { return INSTANCE; }

    public void openUrl(Context context, String url, Map<String, Object> params, AppLinkOpenCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.getLinkUrl(false, "taobao", url, APP_NOT_INSTALLED));
    }
}
