package com.dalrevex.sdk.callback;

public interface CheckInstallCallback {
    /**
     * 检查微信是否安装
     * @param isInstall 是否已安装
     */
    void isInstalled(boolean isInstall);
}
