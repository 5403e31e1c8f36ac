package com.dalrevex.sdk.callback;

import com.dalrevex.sdk.model.UrlInfo;

/**
 * 授权回调
 *
 * showAuthorizeDialog 授权弹窗流程
 * checkAuthorizeSuccess 成功回调
 * checkAuthorizeFail 失败以及取消的回调
 */
public interface CheckCustomAuthorizeCallback {

    void showAuthorizeDialog(UrlInfo urlInfo);

    void checkAuthorizeSuccess();

    void checkAuthorizeFail(int errorCode, Exception e);

}
