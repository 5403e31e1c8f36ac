package com.brisalin.android.activity.find.manager;

/**
 * @describe 授权回调
 */

public interface AuthCallBack {
    /**
     * 授权成功回调
     */
    public void authSuccess();
}
