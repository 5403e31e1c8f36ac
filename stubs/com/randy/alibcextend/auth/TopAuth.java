// Stand-in for the Taobao open-platform authorisation dialog (alibcextend): it needs a Taobao sign-in, which is not here, so it reports an error.
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TopAuth {
    public static final String NOT_LOGGED_IN = "-1";

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onError(NOT_LOGGED_IN, "未登录淘宝，无法授权"));
    }
}
