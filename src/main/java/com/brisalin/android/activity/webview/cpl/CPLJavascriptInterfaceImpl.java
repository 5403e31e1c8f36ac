/*
 * Bridges a WebView page to native actions. Page script can call the @JavascriptInterface methods
 * to check whether a package is installed, start a download, launch an app or open a URL. These
 * calls arrive off the main thread, so each action that touches the UI is posted with
 * runOnUiThread. Download progress comes back through the private handler, which is passed to
 * CPLDownloadUtils.startDownload. The handler turns each message whose what is 1 into a call to
 * the page's onProgress function on the same WebView.
 */
package com.brisalin.android.activity.webview.cpl;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.brisalin.android.NPlusApplication;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.SchemeUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.utils.LogUtil;

public class CPLJavascriptInterfaceImpl {
    private Activity activity;
    private WebView webView;

    public CPLJavascriptInterfaceImpl(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    @JavascriptInterface
    public int checkAppInstalled(String packageName) {
        // Page script receives 1 when CommonUtil reports the package as installed, and 0
        // otherwise.
        return CommonUtil.isAppInstall(packageName) ? 1 : 0;
    }

    @JavascriptInterface
    public void downloadAndInstall(final String url, final String packageName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null or empty url only shows a toast, and no download is started.
                if (TextUtils.isEmpty(url)) {
                    ToastUtil.showToast(activity, "下载地址为空");
                } else {
                    // The handler goes along with the request so that progress messages can reach
                    // the page through handleMessage below.
                    CPLDownloadUtils.startDownload(activity, url, packageName, handler);
                }
            }
        });
    }

    @JavascriptInterface
    public void startApp(final String packageName) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(packageName)) {
                    ToastUtil.showToast(activity, "包名为空");
                } else {
                    try {
                        // This toast appears before the launch is attempted, so on failure the
                        // user sees it followed by the failure toast.
                        ToastUtil.showToast(activity, "即将打开应用...");
                        // getLaunchIntentForPackage returns null when the package has no launch
                        // activity. setFlags then throws, and the catch below shows the not-found
                        // toast.
                        Intent startIntent = NPlusApplication.getInstance().getPackageManager().getLaunchIntentForPackage(packageName);
                        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        activity.startActivity(startIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast(activity, "该应用不存在！请稍后再试");
                    }
                }
            }
        });
    }

    @JavascriptInterface
    public void openBrowser(final String url) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(url)) {
                        ToastUtil.showToast(activity, "传入的地址为空");
                    } else {
                        // Exceptions from SchemeUtil are caught here and only printed, so the page
                        // gets no error back.
                        SchemeUtil.schemePage(activity, url);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Handler(Callback) binds to the Looper of the thread that constructs this object, and loadUrl
     * runs on that thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Messages that arrive after the WebView is gone or while the activity is
                    // finishing are dropped.
                    if (webView == null || activity.isFinishing()) {
                        return false;
                    }
                    int status = msg.arg1;
                    int progress = msg.arg2;
                    // For example, obj "a.apk" with arg1 2 and arg2 50 formats to
                    // javascript:onProgress('a.apk',2,50), so data is a quoted string and status
                    // and progress are numbers.
                    String data = msg.obj == null ? "" : msg.obj.toString();
                    String javaScriptString = "javascript:onProgress('%s',%d,%d)";
                    javaScriptString = String.format(javaScriptString, data, status, progress);
                    LogUtil.debugLog("json", "javaScriptString = " + javaScriptString);
                    webView.loadUrl(javaScriptString);
                    break;

                default:
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well after this
            // callback.
            return false;
        }
    });

}
