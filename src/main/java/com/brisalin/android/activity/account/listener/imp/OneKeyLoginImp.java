/*
 * Callbacks for a one-key login attempt: onStart and onEnd bracket it; onSuccess delivers the
 * user, onFail the WxUserInfo.
 */
package com.brisalin.android.activity.account.listener.imp;

import com.brisalin.android.model.WxUserInfo;
import com.vellevan.base.model.UserInfoModel;

public interface OneKeyLoginImp {
    void onStart();

    void onEnd();

    void onSuccess(UserInfoModel userInfo);
    /**
     * 需要去微信获取信息绑定手机号
     * @param model 微信用户信息
     */
    void onFail(WxUserInfo model);

}
