/*
 * Event object carrying a login flag fixed at construction, plus a page source and a Taobao
 * authorization flag that can be changed later.
 */
package com.vellevan.base.model.event;

public class LoginStatusEvent {
    private boolean isLogin;
    private int pageSource;
    private boolean isTaobaoAuth;

    /**
     * Leaves pageSource at 0 and the Taobao flag false.
     */
    public LoginStatusEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public LoginStatusEvent(boolean isLogin, int pageSource) {
        this.isLogin = isLogin;
        this.pageSource = pageSource;
    }

    public int getPageSource() {
        return pageSource;
    }

    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }

    public boolean isTaobaoAuth() {
        return isTaobaoAuth;
    }

    public void setTaobaoAuth(boolean taobaoAuth) {
        isTaobaoAuth = taobaoAuth;
    }

    /**
     * This is the only accessor for isLogin, and no setter exists for it.
     */
    public boolean getLogin() {
        return isLogin;
    }
}
