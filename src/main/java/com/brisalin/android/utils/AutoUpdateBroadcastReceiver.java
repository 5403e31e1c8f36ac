/*
 * Reacts only to the download-complete broadcast. It looks the finished download up by id in the
 * system DownloadManager, checks that its MIME type is an app package, and hands the download's
 * content uri to an ACTION_VIEW activity.
 */
package com.brisalin.android.utils;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * When a system download finishes and it is an app package, opens the installer for it.
 */
public class AutoUpdateBroadcastReceiver extends BroadcastReceiver {
    private static final String APK_MIME = "application/vnd.android.package-archive";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }
        // -1 is the fallback when the extra is missing, and the next check drops any id below 0.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || id < 0 || !APK_MIME.equals(manager.getMimeTypeForDownloadedFile(id))) {
            return;
        }
        Uri uri = manager.getUriForDownloadedFile(id);
        if (uri != null) {
            // NEW_TASK is needed because a receiver's context is not an activity; the read grant
            // lets the receiving app open the download's uri.
            context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, APK_MIME)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION));
        }
    }
}
