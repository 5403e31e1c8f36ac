/*
 * Watches DownloadManager content and, on each change, queries the one download whose id was given
 * through setDownloadId. It posts the status, percent progress and source url to the handler as a
 * message with what 1. When the status is 8 (DownloadManager.STATUS_SUCCESSFUL), the url is also
 * removed from CPLDownloadUtils.URL_MAP.
 */
package com.brisalin.android.activity.webview.cpl;

import android.app.DownloadManager;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Message;

public class CPLDownloadChangeObserver extends ContentObserver {
    /**
     * Stays 0 until setDownloadId is called, so the id must be set before changes are expected to
     * report anything.
     */
    private int           downloadId;
    private int           status;
    private int           totalLength;
    private int           currentLength;
    private String        downloadUrl;
    private Context       context;
    private Handler       handler;
    private DownloadManager downloadManager;

    public CPLDownloadChangeObserver(Context context, Handler handler) {
        super(handler);
        this.handler = handler;
        this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        this.context = context;
    }

    /**
     * 当所监听的Uri发生改变时，就会回调此方法
     *
     * @param selfChange 此值意义不用理会
     */
    @Override
    public void onChange(boolean selfChange) {
        // The query is filtered by id, so at most one row is read even though the observed uri
        // covers all downloads.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor          cursor = null;
        try {
            cursor = downloadManager.query(query);
            if (null != cursor && cursor.moveToFirst()) {
                currentLength = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                totalLength = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                downloadUrl = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
                status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));

                if (null != handler) {
                    Message msg = new Message();
                    msg.what = 1;
                    int progress = 0;
                    // A total of 0 or less, as reported before the size is known, leaves progress
                    // at 0 and avoids division by zero.
                    if (totalLength > 0) {
                        // For example, 3,000,000 of 12,000,000 bytes gives 0.25 × 100 = 25.
                        progress = (int) (currentLength * 1.0f / totalLength * 100);
                    }
                    // arg1 carries the raw DownloadManager status, arg2 the percent, and obj the
                    // source url.
                    msg.arg1 = status;
                    msg.arg2 = progress;
                    msg.obj = downloadUrl;
                    handler.sendMessage(msg);
                }

                if (status == 8) {
                    if (CPLDownloadUtils.URL_MAP.containsKey(downloadUrl)) {
                        CPLDownloadUtils.URL_MAP.remove(downloadUrl);
                    }
                }
            }
        } catch (Exception e) {
            // Query failures are only logged; the finally block still closes the cursor.
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    public void setDownloadId(int downloadId) {
        this.downloadId = downloadId;
    }
}
