/*
 * Uploads at most two crash log files from the app cache through OssManager and reports the
 * outcome with a toast. postErrorLog is the only entry point, and the private constructor prevents
 * instances. Files are read from cacheDir/Crash/log/, and uploads go under a folder named after
 * the current day.
 */
package com.brisalin.android.activity.me

import android.app.Activity
import com.brisalin.android.utils.MoreClickUtils
import com.brisalin.android.utils.OssManager
import com.brisalin.android.utils.ToastUtil
import java.io.File
import java.util.ArrayList
import java.util.Calendar

class UploadErrorMessage private constructor() {

    companion object {
        /**
         * Does nothing for a null activity or when MoreClickUtils.clickAble() returns false; any
         * exception while collecting files or starting the upload is only printed.
         */
        fun postErrorLog(mActivity: Activity?) {
            if (mActivity != null) {
                if (MoreClickUtils.clickAble()) {
                    try {
                        val fileDir = File(mActivity.cacheDir.path + "/Crash/log/")
                        // A missing log folder returns silently, while an existing folder that is
                        // empty or cannot be listed shows a toast instead.
                        if (!fileDir.exists()) {
                            return
                        }
                        val files = fileDir.listFiles()
                        if (files == null || files.isEmpty()) {
                            ToastUtil.showToast(mActivity, "没有错误日志")
                            return
                        }
                        val listFile = ArrayList<String>()
                        // With three or more files, only the last two array entries are sent, last
                        // one first; with one or two files, all are sent in array order.
                        if (files.size > 2) {
                            listFile.add(files[files.size - 1].toString())
                            listFile.add(files[files.size - 2].toString())
                        } else {
                            val length = files.size
                            for (i in 0 until length) {
                                listFile.add(files[i].toString())
                            }
                        }

                        val calendar = Calendar.getInstance()
                        val year = calendar.get(Calendar.YEAR).toString()
                        // Calendar.MONTH is zero-based, hence the +1. Parts are not zero-padded,
                        // so month 3 and day 5 appear as "3-5" in the path.
                        val month = (calendar.get(Calendar.MONTH) + 1).toString()
                        val day = calendar.get(Calendar.DAY_OF_MONTH).toString()

                        val path = "android_error/$year-$month-$day/"

                        OssManager.getInstance()
                            .uploadFiles(
                                mActivity, listFile, path, object : OssManager.UploadCallback {
                                    override fun onSuccess(uploadedResultMap: Map<String, String>?) {
                                        // Toasts from the upload callbacks go through
                                        // runOnUiThread, so they show on the main thread no matter
                                        // which thread calls back.
                                        mActivity.runOnUiThread { ToastUtil.showToast(mActivity, "日志上传成功") }
                                    }

                                    override fun onProgress(
                                        finishedFileCount: Int,
                                        totalFileCount: Int
                                    ) {

                                    }

                                    override fun onFail(
                                        successUrls: Map<String, String>?,
                                        failedPathList: MutableList<String>?
                                    ) {
                                        mActivity.runOnUiThread { ToastUtil.showToast(mActivity, "日志上传失败") }
                                    }
                                }
                            )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
