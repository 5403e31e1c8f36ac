/*
 * Downloads the videos and images of a list of goods into the camera folder while a progress
 * dialog shows their combined progress. Only items of type 1 (video, saved as .mp4) or type 0
 * (image, saved as .jpg) are fetched; other types are skipped. Each request's callbacks share a
 * per-item progress map and two counters. When the successes plus failures reach the number of
 * fetched items, the caller's callback receives both counts.
 */
package com.brisalin.android.utils

import android.app.Activity
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.FileCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.model.HotGoodsDetailModel
import com.vellevan.base.dialog.ProgressDialog
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * When no item is of type 0 or 1, no request starts and method is never called.
 */
fun Activity.downloadFiles(needDownLoadGoods: ArrayList<HotGoodsDetailModel>, method: (success: Int, fail: Int) -> Unit) {
    val progressDialog: ProgressDialog = ProgressDialog.getInstance(-1)
    fragmentManager.beginTransaction().also {
        it.add(progressDialog, "progressDialog")
        it.commitAllowingStateLoss()
    }
    var successCount = 0
    var failCount = 0
    // Holds one entry per request, from 0 to 100; the dialog shows the mean of these entries.
    val progressMap: MutableMap<String, Int> = ConcurrentHashMap()
    // Used both as the divisor for the mean progress and as the target count for completion.
    val eligibleCount = needDownLoadGoods.count { it.itemType == 1 || it.itemType == 0 }
    for (hotGoodsDetailModel: HotGoodsDetailModel in needDownLoadGoods) {
        if (hotGoodsDetailModel.itemType == 1 || hotGoodsDetailModel.itemType == 0) {
            val url = if (hotGoodsDetailModel.itemType == 1) hotGoodsDetailModel.videoUrl else hotGoodsDetailModel.imageUrl
            val end = if (hotGoodsDetailModel.itemType == 1) ".mp4" else ".jpg"
            val key = url + hotGoodsDetailModel //同一地址的不同商品使用不同的key
            progressMap[key] = 0 //避免极端情况漏掉未回调的下载的
            // Each file gets a name from the nanosecond clock plus the extension, so two downloads
            // of the same address do not write to the same file.
            OkGo.get<File>(url).tag(key).execute(object : FileCallback(CommonUtil.getCameraPath(), "${System.nanoTime()}$end") {
                override fun onSuccess(response: Response<File>) {
                    // The count is raised before the check so the last callback sees the full
                    // total.
                    successCount++
                    checkDownloadFinished(response)
                    com.vellevan.base.utils.CommonUtil.sendImageChangeBroadcast(response.body().absolutePath)
                    progressMap[key] = 100 //最后修改，提高准确性
                }

                override fun downloadProgress(progress: Progress?) {
                    progressDialog.setStauteText(R.string.label_shopping_download)
                    // Once an entry is marked 100, later progress events cannot lower it.
                    if (progressMap[key] == null || progressMap[key] != 100) {
                        progressMap[key] = (progress!!.fraction * 100).toInt()
                    }
                    var sum = 0
                    for (entry: MutableMap.MutableEntry<String, Int> in progressMap.entries) {
                        sum += entry.value
                    }
                    // The shown percentage is the mean over all downloaded goods, e.g. entries 100
                    // and 50 for two goods give 75.
                    progressDialog.progress(sum / eligibleCount)
                }

                override fun onError(response: Response<File>) {
                    failCount++
                    progressMap[key] = 100
                    checkDownloadFinished(response)
                }

                private fun checkDownloadFinished(response: Response<File>) {
                    // With 3 fetched items and 2 finished, this shows (2 * 100) / 3 = 66.
                    progressDialog.progress(((successCount + failCount) * 100) / eligibleCount)
                    // Completion is compared against the number of downloaded items, so skipped
                    // item types do not keep this from matching.
                    if (successCount + failCount == eligibleCount) {
                        // The dialog receives the response of whichever request finished last.
                        progressDialog.onSuccess(response)
                        method(successCount, failCount)
                    }
                }
            })
        }
    }
}
