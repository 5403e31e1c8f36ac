/*
 * Registers and unregisters three broadcast receivers on a web page's Activity: one for package
 * added, replaced and removed events plus ACTION_CLOSE_SYSTEM_DIALOGS, and two that both listen
 * for DownloadManager download-complete broadcasts. registerReceiverStart creates and registers
 * them in that order, and registerReceiverStop unregisters whichever were created, so start should
 * run with the same Activity before stop. Any exception in either method is reported to Bugly
 * instead of being thrown.
 */
package com.brisalin.android.activity.webview.utils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;

import com.brisalin.android.activity.webview.cpl.CPLAppInstallReceiver;
import com.brisalin.android.activity.webview.cpl.DyDownloadReceiver;
import com.brisalin.android.utils.AutoUpdateBroadcastReceiver;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * web 页面广播注册
 */
public class WebViewReceiverUtil {
    /*应用安装监听*/
    private CPLAppInstallReceiver cplAppInstallReceiver;
    //下载完成监听
    private DyDownloadReceiver mDyDownloadReceiver;
    //版本更新广播监听
    private AutoUpdateBroadcastReceiver mAutoUpdateBroadcastReceiver;

    public WebViewReceiverUtil() {

    }

    public void registerReceiverStart(Activity activity) {
        try {
            registerReceiverCPLGames(activity);
            registerReceiverDYDownload(activity);
            registerReceiverFileDownload(activity);
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    public void registerReceiverStop(Activity activity) {
        try {
            // A null field means that receiver was never created, so it is skipped.
            if (cplAppInstallReceiver != null) {
                activity.unregisterReceiver(cplAppInstallReceiver);
            }
            if (mDyDownloadReceiver != null) {
                activity.unregisterReceiver(mDyDownloadReceiver);
            }
            if (mAutoUpdateBroadcastReceiver != null) {
                activity.unregisterReceiver(mAutoUpdateBroadcastReceiver);
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    //注册CPL监听广播
    private void registerReceiverCPLGames(Activity activity) {
        cplAppInstallReceiver = new CPLAppInstallReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // The package scheme is needed for the package broadcasts, whose data is a package: URI
        // naming the app.
        filter.addDataScheme("package");
        //注册广播接受者
        activity.registerReceiver(cplAppInstallReceiver, filter);
    }

    //注册下载完成监听
    private void registerReceiverDYDownload(Activity activity) {
        mDyDownloadReceiver = new DyDownloadReceiver();
        IntentFilter intentFilterDy = new IntentFilter();
        // Both this receiver and the one from registerReceiverFileDownload get each
        // download-complete broadcast.
        intentFilterDy.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        activity.registerReceiver(mDyDownloadReceiver, intentFilterDy);
    }

    //注册文件下载监听
    private void registerReceiverFileDownload(Activity activity) {
        mAutoUpdateBroadcastReceiver = new AutoUpdateBroadcastReceiver();
        IntentFilter intentFilterUpdate = new IntentFilter();
        intentFilterUpdate.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        activity.registerReceiver(mAutoUpdateBroadcastReceiver, intentFilterUpdate);
    }
}
