/*
 * Matches the finished download id against CPLDownloadUtils.URL_MAP, rebuilds the file path from
 * the url, and installs only if the package checks out.
 */
package com.brisalin.android.activity.webview.cpl;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * When a CPL task package started by CPLDownloadUtils finishes downloading, opens its installer.
 */
public class DyDownloadReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) return;
        // -1 when the extra is absent.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        for (Map.Entry<String, Integer> entry : CPLDownloadUtils.URL_MAP.entrySet()) {
            if (entry.getValue() != null && entry.getValue() == id) {
                String url = entry.getKey();
                // The file name is the url's last path segment, e.g. ".../x/game.apk" gives the
                // download directory plus "game.apk".
                String apkPath = CPLPathUtils.getDownloadFilePath(context) + url.substring(url.lastIndexOf("/") + 1);
                if (CPLCommonUtils.isApkOk(context, apkPath)) CPLCommonUtils.installApk(context, apkPath);
                return;
            }
        }
    }
}
