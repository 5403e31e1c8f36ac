/*
 * Download callback for a shared video. It does nothing on success, shows a share-error toast on
 * error only when the response has a body, and clears the fragment's isRepeatClick whenever
 * onFinish runs.
 */
package com.brisalin.android.activity.find.fragment

import com.lzy.okgo.model.Response
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.media_utils.DownloadFileCallback
import java.io.File

 class ShareVideoDownloadCallback(filePath: String, private val fragment: GoodStuffListFragment) : DownloadFileCallback(filePath) {
    override fun onSuccess(response: Response<File>) {}
    override fun onError(response: Response<File>) {
        super.onError(response)
        response.body()?.let {
            ToastUtil.showToast(fragment.activity, "分享异常")
        }
    }

    override fun onFinish() {
        super.onFinish()
        fragment.isRepeatClick = false
    }
}
