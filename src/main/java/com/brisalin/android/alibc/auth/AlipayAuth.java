/*
 * Wraps Alipay authorization in two steps. The first shows a consent dialog and forwards the
 * user's choice to an agree or decline callback. The second runs the blocking Alipay AuthTask on a
 * new thread and hands the result map to a Handler. The Handler parses the map and reports success
 * only for status 9000 with result code 200. The result listener is kept in a field that the
 * Handler reads, so each toAuth call replaces the listener of any earlier one.
 */
package com.brisalin.android.alibc.auth;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.brisalin.android.alibc.auth.listener.AlipayAuthListener;
import com.brisalin.android.alibc.auth.listener.AuthResultListener;
import com.brisalin.android.alibc.auth.result.AuthResult;
import com.brisalin.android.dialog.AlipayAuthorizationDialog;

import java.util.Map;

/**
 * 支付宝授权
 */

public class AlipayAuth {

    /**
     * Listener from the most recent toAuth call, read when the result message arrives.
     */
    private AuthResultListener authResultListener;

    private static AlipayAuth instance;

    public static AlipayAuth getInstance() {
        return null == instance ? new AlipayAuth() : instance;
    }

    public void authDialog(Activity activity, final AlipayAuthListener alipayAuthListener) {
        AlipayAuthorizationDialog alipayAuthorizationDialog = AlipayAuthorizationDialog.getInstance();
        FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
        fragmentTransaction.add(alipayAuthorizationDialog, "taobaoAuthorizationDialog");
        // Allows the commit even after the activity saved its state, at the cost of the dialog
        // possibly not being restored.
        fragmentTransaction.commitAllowingStateLoss();
        alipayAuthorizationDialog.setListener(new AlipayAuthorizationDialog.AlipayAuthorizationListener() {
            @Override
            public void onClickAuthor(boolean isOk) {
                if (isOk) {
                    alipayAuthListener.agree();
                } else {
                    alipayAuthListener.noAgree();
                }
            }
        });
    }

    public void toAuth(Activity activity, final String authInfo, AuthResultListener resultListener) {
        authResultListener = resultListener;

        final Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                AuthTask authTask = new AuthTask(activity);
                // A blocking call, which is why it runs on the worker thread rather than the UI
                // thread.
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                // Passes the result map back to the Handler's looper thread, where the listener is
                // called.
                handler.sendMessage(msg);

            }
        };

        // 在子线程中调用授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object,
     * normally the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
            String resultStatus = authResult.getResultStatus();

            // resultStatus 为“9000”且result_code 为“200”则代表授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                if (authResultListener != null) {
                    authResultListener.authResult(true, authResult.getAuthCode());
                }

            } else {
                // 其他状态值则为授权失败
                if (authResultListener != null) {
                    // Failure still passes whatever auth code was parsed, which may be empty.
                    authResultListener.authResult(false, authResult.getAuthCode());
                }
            }
        }
    };
}
