/*
 * Resumes posting a comment once a picture upload ends, holding every argument of the pending
 * comment until then. On success it matches the upload result to the model's local file, stores
 * the returned URL and passes everything to CommentsView.addComment. On failure it only closes the
 * dialog and shows a toast. Both paths run on the activity's UI thread and do nothing when
 * CommentsView has no activity.
 */
package com.brisalin.android.live.view.comments

import android.net.Uri
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.brisalin.android.dialog.CustomDialog
import com.brisalin.android.model.UploadPicModel
import com.brisalin.android.utils.OssManager
import com.brisalin.android.utils.ToastUtil

class CommentsUploadCallback internal constructor(
        private val commentsView: CommentsView,
        private val dialog: CustomDialog,
        private val uploadModel: UploadPicModel,
        private val flag: Boolean,
        private val entity: MultiItemEntity?,
        private val index: Int,
        private val content: String)
    : OssManager.UploadCallback {

    override fun onSuccess(uploadedResultMap: Map<String, String>?) {
        commentsView.mActivity?.let { activity ->
            activity.runOnUiThread {
                dialog.dismiss()
                // The dialog is dismissed before this check, so it closes even when the activity
                // is going away and the comment is dropped.
                if (activity.isDestroyed || activity.isFinishing) {
                    return@runOnUiThread
                }

                uploadedResultMap?.let { resultMap ->
                    val iterator = resultMap.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        // The model's local URI is resolved to a file path and compared with each
                        // result key; if no key matches, url keeps its earlier value.
                        if (commentsView.getFilePathFromUri(Uri.parse(uploadModel.localUrl)) == entry.key) {
                            uploadModel.url = entry.value
                        }
                    }
                }
                commentsView.addComment(flag, entity, index, content, uploadModel)
            }
        }
    }

    override fun onFail(uploadedResultMap: Map<String, String>?, failedPathList: List<String>?) {
        commentsView.mActivity?.let { activity ->
            activity.runOnUiThread {
                dialog.dismiss()
                ToastUtil.showLongToast(activity, "评论失败，请重试")
            }
        }
    }

    override fun onProgress(finished: Int, total: Int) {

    }

}
