/*
 * Refreshes the logged-in user's info once after the stored version marker is found below 696. The
 * marker lives in tray AppPreferences and reads as 0 when absent. After requesting user info, it
 * writes 696 on a background thread so that later checks skip the refresh. If no user is logged
 * in, nothing is written, and the check runs again on the next call.
 */
package com.brisalin.android.utils;

import com.lzy.okgo.model.Response;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.callback.JsonCallback;
import com.vellevan.base.BaseNjiaApplication;

import net.grandcentrix.tray.AppPreferences;

public class VersionCodeUtils {

    private static VersionCodeUtils mVersionCodeUtil;

    private AppPreferences mAppPreferences = new AppPreferences(NPlusApplication.getInstance());

    private String VERSIONCODE="VERSIONCODE";


    public static VersionCodeUtils getInstance() {
        // The instance is created lazily on first use without locking.
        if(mVersionCodeUtil == null)
            mVersionCodeUtil = new VersionCodeUtils();
        return mVersionCodeUtil;
    }

    /*
    * 已保存的版本号低于当前版本且已登录时，刷新用户信息并保存当前版本号
    *
    * */
    public void checkVersion(){
        if(getVersionCode() < 696){
            if(AccountUtil.getInstance().isLogin()){
                // The success callback is empty, so the request is made only for its side effects
                // inside AccountUtil.
                AccountUtil.getInstance().getUserInfo(BaseNjiaApplication.getApplication(), new JsonCallback() {
                    @Override
                    public void onSuccess(Response response) {

                    }
                });
                new Thread(() -> saveNowVersionCode()).start();
            }
        }
    }


    private void saveNowVersionCode() {
        mAppPreferences.put(VERSIONCODE, 696);
    }

    // 获取已保存的版本号
    private int getVersionCode(){
        return mAppPreferences.getInt(VERSIONCODE,0);
    }

}
