// Stand-in for the Taobao sign-in component: no Taobao account service here, so nobody is signed in and login fails.
package com.alibaba.alibclogin;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.route.proxy.IAlibcLoginProxy;

import java.util.Map;

public class AlibcLogin implements IAlibcLoginProxy {
    public static final int NOT_LOGGED_IN = -1;
    public static final String NOT_LOGGED_IN_MSG = "未登录淘宝";
    private static final AlibcLogin INSTANCE = new AlibcLogin();

    public static AlibcLogin getInstance() { return INSTANCE; }

    /**
     * Always false here, unlike the Taobao sign-in SDK, which reports whether a Taobao user is
     * signed in.
     */
    @Override
    public boolean isLogin() { return false; }

    @Override
    public Map<String, Object> getUserInfo() { return null; }

    public Session getSession() { return null; }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(NOT_LOGGED_IN, NOT_LOGGED_IN_MSG));
    }

    public void logout(AlibcLoginCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess("", ""));
    }
}
