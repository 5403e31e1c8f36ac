// Stand-in for the QQ open SDK: QQ can't be reached here, so every share reports "QQ is not installed" through the
// app's IUiListener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Tencent {
    private static final int NOT_INSTALLED = -1;

    public static Tencent createInstance(String appId, Context context, String authorities) { return new Tencent(); }

    public static void setIsPermissionGranted(boolean granted, String model) {
    }

    private static void notInstalled(IUiListener listener) {
        if (listener != null) listener.onError(new UiError(NOT_INSTALLED, "QQ is not installed"));
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) { notInstalled(listener); }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) { notInstalled(listener); }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) { notInstalled(listener); }
}
