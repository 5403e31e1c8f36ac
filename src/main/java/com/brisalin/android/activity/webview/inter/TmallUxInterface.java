/*
 * Lets a web page open a link in the Taobao app and check whether that app is installed, using the
 * Activity given at construction.
 */
package com.brisalin.android.activity.webview.inter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.brisalin.android.utils.CommonUtil;

/**
 * 天猫UX通道
 */
public class TmallUxInterface {
    private Activity activity;

    public TmallUxInterface(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void openTaobao(String url) {
        // Nothing happens for an empty URL or a missing or destroyed Activity.
        if (!TextUtils.isEmpty(url) && activity != null && !activity.isDestroyed()) {
            String taobaoUrl = url.replaceFirst("^https?", "taobao");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(taobaoUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(content_url);
            activity.startActivity(intent);
        }
    }

    @JavascriptInterface
    public boolean isInstallTaobao() {
        return CommonUtil.isAppInstall("com.taobao.taobao");
    }
}
