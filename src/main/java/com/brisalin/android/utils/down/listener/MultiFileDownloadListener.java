/*
 * Adapter giving default onFinish, onAuth and onProgress, so subclasses implement only
 * onDownResult.
 */
package com.brisalin.android.utils.down.listener;

import com.vellevan.base.utils.LogUtil;

public abstract class MultiFileDownloadListener implements MultiFileDownloadMethod {
    public void onFinish(){}
    @Override
    public void onAuth(boolean granted){}
    @Override
    public void onProgress(int index, int progress) {
        LogUtil.debugLog("","");
    }
}
