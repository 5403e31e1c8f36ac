// Stand-in for the Taobao trade SDK's login (trade package): same state as the sign-in component, nobody signed in.
package com.alibaba.baichuan.trade.biz.login;

import android.os.Handler;
import android.os.Looper;

import com.ali.auth.third.core.model.Session;

public class AlibcLogin {
    private static final AlibcLogin INSTANCE = new AlibcLogin();
    private final com.alibaba.alibclogin.AlibcLogin login = com.alibaba.alibclogin.AlibcLogin.getInstance();

    public static AlibcLogin getInstance() { return INSTANCE; }

    public boolean isLogin() { return login.isLogin(); }

    public Session getSession() { return login.getSession(); }

    public void showLogin(AlibcLoginCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(com.alibaba.alibclogin.AlibcLogin.NOT_LOGGED_IN, com.alibaba.alibclogin.AlibcLogin.NOT_LOGGED_IN_MSG));
    }
}
