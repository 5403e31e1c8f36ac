package com.brisalin.android.activity.webview.inter;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.brisalin.android.activity.share.dialog.ShareDialog;
import com.just.agentweb.AgentWeb;
import com.vellevan.base.utils.LogUtil;

import org.aspectj.lang.JoinPoint;

/**
 * The generic page-to-native call (invokeHandler): one instance handles every page's events.
 * The event set it serves is not in the tree; an event it does not know is logged and left
 * unanswered, as the page gets no callback for it.
 */
public class H5NativeCall {
    /** MMKV key of the WeChat JS a page asked to inject into the next page it opens. */
    public static final String KEY_OPEN_PAGE_INJECTION_WX_JS = "KEY_OPEN_PAGE_INJECTION_WX_JS";

    private static final H5NativeCall INSTANCE = new H5NativeCall();

    public static H5NativeCall getInstance() {
        return INSTANCE;
    }

    public void execute(Context context, AgentWeb agent, WebView webView, String event, String callbackId, String params, ShareDialog.ShareModeListener shareModeListener) {
        LogUtil.debugLog("H5NativeCall: unhandled event " + event + " (" + callbackId + ") " + params);
    }

    /** Called when a page comes back to the front; execute starts no permission request, so none is pending. */
    public void openPermissionCallBack() {
    }

    /** Woven bodies of the device-model and OS-release reads (see H5NativeCall$AjcClosure1/3). */
    static Object MODEL_aroundBody0(H5NativeCall target, JoinPoint joinPoint) {
        return Build.MODEL;
    }

    static Object RELEASE_aroundBody2(H5NativeCall target, JoinPoint joinPoint) {
        return Build.VERSION.RELEASE;
    }
}
