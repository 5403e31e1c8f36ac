/*
 * Downloads a batch of image and video items with OkGo, saves each finished file to the album, and
 * reports the whole batch through one progress dialog and a closing toast. downLoadImages adds the
 * dialog and counts the items it will start. It then gives each download its own callback object.
 * All the callbacks share, through closure, the success and failure counters, the per-tag progress
 * map and the dialog. The dialog shows the average of the map's percents, and the batch ends once
 * successes plus failures reach the started count.
 */
package com.vellevan.base.utils

import android.app.FragmentManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.R
import com.vellevan.base.dialog.ProgressDialog
import com.vellevan.base.model.DownLoadImagesInterface
import com.vellevan.base.utils.media_utils.DownloadFileCallback
import com.vellevan.base.utils.media_utils.MediaUtils
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class DownLoadImagesUtils {
    companion object {
        /**
         * Item type codes compared with materialType(); only these two values start a download.
         */
        const val ITEM_TYPE_IMAGE = 0
        const val ITEM_TYPE_VIDEO = 1
        /**
         * Starts one OkGo download per entry of type ITEM_TYPE_IMAGE or ITEM_TYPE_VIDEO and tracks
         * them under one shared progress dialog. Entries of any other type are skipped and do not
         * count toward completion or progress.
         */
        fun downLoadImages(
            needDownLoadGoods: List<DownLoadImagesInterface>,
            fragmentManager: FragmentManager,
        ) {
            // The dialog is added with commitAllowingStateLoss, so adding it does not throw if the
            // activity's state has already been saved.
            val progressDialog = ProgressDialog.getInstance(-1)
            val beginTransaction = fragmentManager.beginTransaction()
            beginTransaction.add(progressDialog, "progressDialog")
            beginTransaction.commitAllowingStateLoss()

            // Both counters are compared with taskCount, the number of started downloads, to
            // decide when the batch is done.
            val taskCount = needDownLoadGoods.count {
                it.materialType() == ITEM_TYPE_VIDEO || it.materialType() == ITEM_TYPE_IMAGE
            }
            var successTaskCount = 0
            var failedTaskCount = 0

            // Maps each tag to a percent from 0 to 100; entries that are missing or still 0 add
            // nothing to the sum, while the divisor stays taskCount.
            val progressMap = ConcurrentHashMap<String, Int>()
            for (dlii in needDownLoadGoods) {
                if (dlii.materialType() != ITEM_TYPE_VIDEO && dlii.materialType() != ITEM_TYPE_IMAGE)
                    continue
                val url =
                    if (dlii.materialType() == ITEM_TYPE_VIDEO) dlii.videoUrl() else dlii.imageUrl()
                // The tag joins the URL with the item's string form and keys both the OkGo request
                // and progressMap, so items with the same URL still get separate entries when
                // their string forms differ.
                val tag: String = url + dlii

                progressMap[tag] = 0
                OkGo.get<File>(url)
                    .tag(tag)
                    .execute(object : DownloadFileCallback(url) {
                        override fun onSuccess(response: Response<File?>) {
                            // The counter rises before the file is saved, so the final toast can
                            // appear before this last item is written to the album.
                            successTaskCount++
                            checkDownloadFinished(response)
                            val body = response.body()
                            body?.let {
                                MediaUtils.getInstance()
                                    .saveFileToAlbum(BaseNjiaApplication.getApplication(), it.absolutePath)
                            }

                            progressMap[tag] = 100
                        }

                        override fun downloadProgress(progress: Progress?) {
                            progressDialog.setStauteText(R.string.label_shopping_download)
                            // Once an item is marked 100 by success or error, later progress
                            // events cannot lower it.
                            if (progressMap[tag] != 100)
                                progressMap[tag] = (progress!!.fraction * 100).toInt()
                            var total = 0
                            for (entry in progressMap) {
                                total += entry.value
                            }
                            // The average is the sum of the per-item percents divided by the started
                            // item count. For example, with three items at 100, 50 and 0 the
                            // dialog shows 50.
                            progressDialog.progress(total / taskCount)
                        }

                        override fun onError(response: Response<File?>) {
                            // A failed item is set to 100, so it adds a full share to the sum on
                            // later progress events.
                            failedTaskCount++
                            progressMap[tag] = 100
                            checkDownloadFinished(response)
                        }

                        private fun checkDownloadFinished(response: Response<File?>) {
                            // The counters only grow, so this passes when the last result arrives;
                            // with 3 started items, 2 successes and 1 failure, the third callback
                            // closes the dialog and shows the success toast, and only an
                            // all-failed batch gets the failure toast.
                            if (successTaskCount + failedTaskCount == taskCount) {
                                progressDialog.onSuccess(response)
                                if (successTaskCount > 0) {
                                    ToastUtil.showToast(
                                        BaseNjiaApplication.getApplication(),
                                        "已成功保存到相册"
                                    )
                                } else {
                                    ToastUtil.showToast(
                                        BaseNjiaApplication.getApplication(),
                                        "下载失败"
                                    )
                                }
                            }
                        }
                    })
            }
        }
    }
}
