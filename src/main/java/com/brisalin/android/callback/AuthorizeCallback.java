/*
 * Authorization result callback: subclasses must handle success with user info, while failure is
 * optional and ignored by default.
 */
package com.brisalin.android.callback;

import com.vellevan.base.model.UserInfoModel;

public abstract class AuthorizeCallback {
    public abstract void onSuccess(UserInfoModel userInfoModel);

    public void onFail(int errorCode, String message) {

    }
}
