/*
 * Handles package install and removal broadcasts for packages recorded in
 * CPLDownloadUtils.PACKAGE_MAP. When a recorded package is added, its installer file is deleted
 * (with a toast if the file existed) and the record dropped; when one is removed, only the record
 * is dropped.
 */
package com.brisalin.android.activity.webview.cpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.brisalin.android.utils.ToastUtil;

import java.io.File;

public class CPLAppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // getDataString has the form package:<name>. Appending "" turns a null into the text
        // "null" instead of throwing, and the prefix is then stripped.
        String packageName = intent.getDataString()+"";
        packageName = packageName.replace("package:","");
        if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
            if (!TextUtils.isEmpty(packageName) && CPLDownloadUtils.PACKAGE_MAP.containsKey(packageName)) {
                String filePath = CPLDownloadUtils.PACKAGE_MAP.get(packageName);
                if (null == filePath) {
                    return;
                }
                File file = new File(filePath);
                if (file.exists()) {
                    file.delete();
                    ToastUtil.showToast(context, "安装包已删除");
                }

                //设备安装应用后只针对当前应用移除记录
                CPLDownloadUtils.PACKAGE_MAP.remove(packageName);
            }
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
            if (!TextUtils.isEmpty(packageName) && CPLDownloadUtils.PACKAGE_MAP.containsKey(packageName)) {
                CPLDownloadUtils.PACKAGE_MAP.remove(packageName);
            }
        }
    }
}
