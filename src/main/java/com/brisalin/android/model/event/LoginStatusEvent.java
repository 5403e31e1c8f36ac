/*
 * An event carrying a login flag fixed at construction and a Taobao authorization flag that stays
 * false until it is set.
 */
package com.brisalin.android.model.event;

public class LoginStatusEvent {
    private boolean isLogin;
    private boolean isTaobaoAuth;

    public LoginStatusEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean isTaobaoAuth() {
        return isTaobaoAuth;
    }

    public void setTaobaoAuth(boolean taobaoAuth) {
        isTaobaoAuth = taobaoAuth;
    }

    public boolean getLogin() {
        return isLogin;
    }
}
