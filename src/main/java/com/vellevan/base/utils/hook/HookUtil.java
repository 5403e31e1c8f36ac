package com.vellevan.base.utils.hook;

import android.content.Context;

/**
 * <p>
 * 关于hook类
 */
public class HookUtil {
    /**
     * @param tag 用来区分日志输出
     * @param applicationContext 传入全局applicationContext 以免内存泄漏
     */
    public static void hook(String tag,Context applicationContext){
        // Replaces the WifiManager binder so getConnectionInfo results are cached.
        HookWifiUtils.hookWifi(tag,applicationContext);
    }
}
