/*
 * Watches one DownloadManager download and app installs, and reports their progress to an
 * OnXYAdvDownloadListener. onReceive routes a download-complete broadcast to
 * handleDownloadComplete, which handles it only when its id equals recordDownloadId.
 * handleDownloadComplete reads that download's status row and maps it to listener callbacks. A
 * package-added broadcast becomes onInstallEnd. startInstallTime and endInstallTime hold the time
 * of the last accepted event of each kind, so repeated broadcasts within a short window are
 * dropped. installApk turns a downloaded file into a content URI and opens the system installer.
 */
package com.brisalin.android.utils.xy_adv

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.brisalin.android.NPlusApplication
import com.brisalin.android.utils.ToastUtil

import java.io.File

class XYAdvDownloadReceiver constructor(
    private val activity: FragmentActivity,
    private val listener: OnXYAdvDownloadListener
) : BroadcastReceiver() {

    /**
     * Must be set to the id of the download being tracked before its broadcast arrives. While it
     * is 0, every completion broadcast is ignored, because a valid id never matches it.
     */
    var recordDownloadId: Long = 0 //记录下载的id
    private var startInstallTime: Long = 0//开始安装的时间
    private var endInstallTime: Long = 0//安装完成的时间

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            DownloadManager.ACTION_DOWNLOAD_COMPLETE -> {
                handleDownloadComplete(context, intent)
            }
            Intent.ACTION_PACKAGE_ADDED -> {//安装完成
                // Two-second debounce. If a broadcast is accepted at t=10000 ms, one at t=11500 ms
                // gives a difference of 1500, which is not above 2000, so it is dropped.
                if (System.currentTimeMillis() - endInstallTime > 2 * 1000) {
                    endInstallTime = System.currentTimeMillis()
                    toLog("安装完成")
                    listener.onInstallEnd()
                }
            }
        }
    }

    /**
     * 下载完成
     */
    private fun handleDownloadComplete(context: Context, intent: Intent) {
        // -1 is the default for a broadcast that has no download id extra, so such an intent is
        // ignored.
        val downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        if (downId == -1L) {
            return
        }
        if (downId == recordDownloadId) {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The query filters by a single id, so the cursor holds at most that one row. An
            // unknown id gives an empty cursor, and moveToFirst then returns false.
            val query = DownloadManager.Query().setFilterById(downId)
            val cursor = downloadManager.query(query)
            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                val localUrl = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                when (status) {
                    DownloadManager.STATUS_PAUSED -> {
                    }
                    DownloadManager.STATUS_PENDING -> {
                        toLog("等待下载开始")
                        listener.onDownloadStart()
                    }
                    DownloadManager.STATUS_RUNNING -> {
                        toLog("已经开始下载")
                    }
                    DownloadManager.STATUS_SUCCESSFUL -> {
                        // One-second debounce, so a second SUCCESSFUL broadcast within 1000 ms of
                        // the first does not repeat onDownloadEnd or the toast.
                        if (System.currentTimeMillis() - startInstallTime > 1000) {
                            startInstallTime = System.currentTimeMillis()
                            toLog("下载完成")
                            listener.onDownloadEnd()
                            ToastUtil.showToast(context, "下载完成，可点击状态栏通知安装")

                        }
                    }
                    DownloadManager.STATUS_FAILED -> {
                        toLog("下载失败")
                        listener.onDownloadFail()
                    }

                }
            }
            // The cursor is closed whether or not it had a row.
            cursor.close()
        }
    }

    /**
     * 安装apk
     */
    private fun installApk(context: Context, localUrl: String?) {
        if (localUrl.isNullOrBlank()) {
            ToastUtil.showToast(context, "下载文件未找到")
            return
        }
        toLog("下载的本地地址为:$localUrl")
        val parse = Uri.parse(localUrl)
        val localFile = parse.path?.let { File(it) }
        // Only a file that exists on disk and is a regular file continues. A URI without a path
        // gives null here and shows the same toast.
        if (localFile == null || !localFile.exists() || !localFile.isFile) {
            ToastUtil.showToast(context, "下载文件未找到")
            return
        }
        try {
            // The authority string must match a FileProvider declared in the manifest, or
            // getUriForFile throws IllegalArgumentException, which this catch does not handle.
            val uri = FileProvider.getUriForFile(
                NPlusApplication.getInstance(),
                "com.brisalin.android.provider",
                localFile
            )
            val intent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK is needed because the activity is started from the application context, not
            // from an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The installer gets read access to the content URI only through this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
            NPlusApplication.getInstance().startActivity(intent)
            listener.onInstallStart()
        } catch (anfe: ActivityNotFoundException) {
            ToastUtil.showToast(context, "无法找到安装程序")
        }

    }

    private fun toLog(msg: String) {}

}
