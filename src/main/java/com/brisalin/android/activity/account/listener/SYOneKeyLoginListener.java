/*
 * Abstract base whose onStart, onFail and onEnd do nothing, so subclasses override only the
 * OneKeyLoginImp callbacks they need.
 */
package com.brisalin.android.activity.account.listener;

import com.brisalin.android.activity.account.listener.imp.OneKeyLoginImp;
import com.brisalin.android.model.WxUserInfo;

/**
 * OneKeyLoginImp的空实现抽象类
 */

public abstract class SYOneKeyLoginListener implements OneKeyLoginImp {

    @Override
    public void onStart() {
    }

    @Override
    public void onFail(WxUserInfo wxUserInfo) {
    }

    @Override
    public void onEnd() {
    }
}
