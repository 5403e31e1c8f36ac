// Stand-in for the one-key (carrier number) login SDK: there is no carrier service here, so init, number pre-fetch
// and the auth page all report failure through the app's listeners and the app keeps to its SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.widget.CheckBox;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private static final int UNAVAILABLE = -1;
    private static final String UNAVAILABLE_MSG = "one-key login is not available";

    public static OneKeyLoginManager getInstance() { return INSTANCE; }

    public void setDebug(boolean debug) {
    }

    public void getIEnable(boolean enable) {
    }

    public void getMaEnable(boolean enable) {
    }

    public void getSiEnable(boolean enable) {
    }

    public void getImEnable(boolean enable) {
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) listener.getInitStatus(UNAVAILABLE, UNAVAILABLE_MSG);
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) listener.getPhoneInfoStatus(UNAVAILABLE, UNAVAILABLE_MSG);
    }

    public void setAuthThemeConfig(ShanYanUIConfig config) {
    }

    public void openLoginAuth(boolean finish, OpenLoginAuthListener authListener, OneKeyLoginListener loginListener) {
        if (authListener != null) authListener.getOpenLoginAuthStatus(UNAVAILABLE, UNAVAILABLE_MSG);
    }

    public void finishAuthActivity() {
    }

    /** No auth page is ever shown, so there is no privacy check box. */
    public CheckBox getPrivacyCheckBox() { return null; }

    /** No carrier is known, so there is no carrier agreement to name. */
    public String getOperatorInfo(Context context) { return ""; }

    public void setCheckBoxValue(boolean checked) {
    }

    public void performLoginClick() {
    }

    public void setActionListener(ActionListener listener) {
    }

    public void setLoadingVisibility(boolean visible) {
    }
}
