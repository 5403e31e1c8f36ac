/*
 * Starts a file download through the system DownloadManager from a web link, but only after a
 * storage permission request. downloadFiles first checks the link and asks PermissionUtils for the
 * SD permission. Only the authorized callback builds the request, takes the file name from the
 * last path segment via getFileName, enqueues the download and records the returned id in
 * downloadIds. Each way out ends with a toast telling the user what happened.
 */
package com.brisalin.android.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.NPlusApplication
import com.vellevan.base.utils.permission.PermissionUtils

class SystemDownloadUtil {
    companion object {
        /**
         * Each id returned by enqueue is appended here. This class only ever adds to the list, so
         * it grows with every download started while the process lives.
         */
        val downloadIds: MutableList<Long> = mutableListOf()
        /**
         * 用系統SystemDownload下載小精靈
         */
        fun downloadFiles(activity: Activity, url: String?) {
            // A null url, or one without an "http" prefix, is rejected here before the permission
            // request.
            if (url == null || !url.startsWith("http")) {
                ToastUtil.showToast(NPlusApplication.instance, "下载链接无效")
                return
            }
            // The activity must be a FragmentActivity; any other Activity makes this cast throw a
            // ClassCastException before the permission request.
            PermissionUtils.getInstance()
                .checkPermission(activity as FragmentActivity, PermissionUtils.PermissionEnum.SD, object : PermissionUtils.PermissionListener {
                    override fun authorized() {
                        val request = DownloadManager.Request(Uri.parse(url))
                        //设置通知栏标题
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        request.setTitle("文件下载")
                        request.setDescription("文件正在下载中...")
                        // 创建文件地址
                        val fileName: String = getFileName(url ?: "")
                        // A link ending in "/" gives an empty name. Such a link is rejected here,
                        // after the permission was granted, and nothing is enqueued.
                        if (fileName.isBlank()) {
                            ToastUtil.showToast(NPlusApplication.instance, "下载链接无效")
                            return
                        }
                        //设置文件存放目录
                        //app内部
                        request.setDestinationInExternalFilesDir(NPlusApplication.instance, Environment.DIRECTORY_DOWNLOADS, fileName)
                        //公共路径
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DCIM, fileName)
                        request.allowScanningByMediaScanner()
                        //在系统下载管理界面中显示
                        request.setVisibleInDownloadsUi(true)
                        val manager = NPlusApplication.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        //启动下载
                        val downloadId: Long = manager.enqueue(request)
                        downloadIds.add(downloadId)
                        ToastUtil.showLongToast(NPlusApplication.instance, "正在下载文件，请在通知栏查看下载进度")
                    }

                    override fun unauthorized() {
                        ToastUtil.showToast(NPlusApplication.instance, "请先授予SD卡存储权限")
                    }
                })
        }

        private fun getFileName(url: String): String {
            if (url.isBlank()) return ""
            // Strips leading and trailing spaces and control characters, that is every char up to
            // ' '.
            return url.trim { it <= ' ' }.let {
                var fn = ""
                if (it.contains("/")) {
                    fn = it.substring(it.lastIndexOf("/") + 1)
                }
                fn
            }
        }
    }
}
