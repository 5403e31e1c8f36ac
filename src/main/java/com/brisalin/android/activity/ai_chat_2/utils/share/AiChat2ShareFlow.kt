/*
 * Turns the chat messages selected in the adapter into a shareable link. It first asks
 * AiChat2ShareSnapshotBuilder for a local snapshot image path, then uploads that file to OSS, then
 * posts to the share endpoint and appends the uploaded image's name to the returned shareUrl. Each
 * step passes its result to the next through callbacks, so `start` returns before any work
 * finishes. One progress dialog spans the whole chain, and each ending path shown here hides it.
 */
package com.brisalin.android.activity.ai_chat_2.utils.share

import android.content.Context
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.data.model.ShareAiMessageModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.OssManager
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.LogUtil

internal object AiChat2ShareFlow {

    /**
     * The upload directory passed to OssManager. OSS_PREFIX_REGEX expects this same path at the
     * end of the URLs it strips.
     */
    private const val OSS_UPLOAD_DIR = "ai_chat/share/"
    private val OSS_PREFIX_REGEX = Regex("^https?://img-share-user\\.example/(test|prod)/ai_chat/share/")

    fun start(
        hostActivity: FragmentActivity,
        context: Context,
        adapter: ChatAdapter,
        recyclerViewWidth: Int,
        fallbackWidthProvider: () -> Int,
        isStillActive: () -> Boolean,
        onSharePayloadReady: (ShareAiMessageModel) -> Unit
    ) {
        // The dialog is not hidden when the upload succeeds, because the chain continues into the
        // share request.
        LoadingUtil.getInstance().showProgressDialog(hostActivity)
        AiChat2ShareSnapshotBuilder.exportSelectedMessagesSnapshotPath(
            hostActivity = hostActivity,
            context = context,
            adapter = adapter,
            recyclerViewWidth = recyclerViewWidth,
            fallbackWidthProvider = fallbackWidthProvider,
            isStillActive = isStillActive,
            onReady = { localSnapshotPath ->
                if (localSnapshotPath.isNullOrBlank()) {
                    // A null or blank path is treated as having nothing to share, so the flow
                    // stops before any upload.
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(hostActivity, "请先选择需要分享的对话")
                    return@exportSelectedMessagesSnapshotPath
                }
                uploadSnapshotToOss(
                    hostActivity = hostActivity,
                    localSnapshotPath = localSnapshotPath,
                    onSuccess = { uploadedImageUrl ->
                        requestAndDecorateShareUrl(hostActivity, uploadedImageUrl, onSharePayloadReady)
                    },
                    onFail = { errorMsg ->
                        LoadingUtil.getInstance().hideProgressDialog()
                        ToastUtil.showToast(hostActivity, errorMsg)
                    }
                )
            }
        )
    }

    private fun requestAndDecorateShareUrl(
        hostActivity: FragmentActivity,
        uploadedImageUrl: String,
        onSharePayloadReady: (ShareAiMessageModel) -> Unit
    ) {
        // The POST sends no parameters, so every field of the share model comes from the server
        // response.
        val paramMap = HashMap<String, String>()
        HttpHelp.getInstance(false).requestPost(
            hostActivity,
            Urls.URL_AI_CHAT_SHARE,
            paramMap,
            object : JsonCallback<ResponseData<ShareAiMessageModel>>() {
                override fun onSuccess(response: Response<ResponseData<ShareAiMessageModel>>?) {
                    // The dialog is hidden before validation, so none of the early returns below
                    // leaves it showing.
                    LoadingUtil.getInstance().hideProgressDialog()
                    val shareModel = response?.body()?.data
                    if (shareModel == null) {
                        ToastUtil.showToast(hostActivity, "服务器繁忙，请稍后再试！")
                        return
                    }
                    LogUtil.debugLog("dajdasd","OSS返回的图片链接:${uploadedImageUrl}")
                    // Strip the OSS host and share directory, leaving only the image name
                    val imageName = uploadedImageUrl.replaceFirst(OSS_PREFIX_REGEX, "")
                    // When the URL does not match the regex, replaceFirst returns it whole, so
                    // this check only catches a URL that is exactly the prefix.
                    if (imageName.isBlank()) {
                        ToastUtil.showToast(hostActivity, "分享图片地址异常，请稍后重试")
                        return
                    }

                    val originalShareUrl = shareModel.shareUrl.orEmpty()
                    if (originalShareUrl.isBlank()) {
                        ToastUtil.showToast(hostActivity, "分享链接为空，请稍后重试")
                        return
                    }
                    val uriBuilder = Uri.parse(originalShareUrl).buildUpon()
                    uriBuilder.appendQueryParameter("imageName", imageName)
                    shareModel.shareUrl = uriBuilder.build().toString()
                    // The caller receives the same model object, with its shareUrl replaced in
                    // place.
                    onSharePayloadReady(shareModel)
                }

                override fun onError(response: Response<ResponseData<ShareAiMessageModel>>?) {
                    LoadingUtil.getInstance().hideProgressDialog()
                    ToastUtil.showToast(hostActivity, CommonUtil.getErrorText(response))
                }
            }
        )
    }

    /**
     * Reports either a non-blank uploaded URL or a failure message, and always calls back on the
     * UI thread.
     */
    private fun uploadSnapshotToOss(
        hostActivity: FragmentActivity,
        localSnapshotPath: String,
        onSuccess: (String) -> Unit,
        onFail: (String) -> Unit
    ) {
        OssManager.getInstance().uploadFiles(
            hostActivity,
            localSnapshotPath,
            OSS_UPLOAD_DIR,
            object : OssManager.UploadCallback {
                // Upload progress is ignored, because the progress dialog is shown without a
                // percentage.
                override fun onProgress(finished: Int, total: Int) = Unit

                override fun onSuccess(uploadedResultMap: MutableMap<String, String>?) {
                    // Results are moved to the UI thread, because the callbacks go on to show
                    // toasts and hide the dialog.
                    hostActivity.runOnUiThread {
                        // The URL is looked up by the local path key first, falling back to
                        // whichever value the map iterates first.
                        val uploadedUrl = uploadedResultMap?.get(localSnapshotPath)
                            ?: uploadedResultMap?.values?.firstOrNull()
                        if (uploadedUrl.isNullOrBlank()) {
                            onFail("截图上传失败，请稍后重试")
                            return@runOnUiThread
                        }
                        onSuccess(uploadedUrl)
                    }
                }

                override fun onFail(
                    uploadedResultMap: MutableMap<String, String>?,
                    failedPathList: MutableList<String>?
                ) {
                    // Any partial results or failed paths are discarded, and the caller gets one
                    // generic failure message.
                    hostActivity.runOnUiThread {
                        onFail("截图上传失败，请稍后重试")
                    }
                }
            }
        )
    }
}
