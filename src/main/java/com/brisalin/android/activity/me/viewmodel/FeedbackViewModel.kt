/*
 * Collects a feedback form's text and picked images and submits them in up to two steps.
 * postFeedback turns each picked image URI into a local file path and builds the request fields.
 * It then either posts them at once or first uploads the files through OssManager and adds the
 * returned URLs as "pics". postData sends the final POST and reports on feedbackLiveData, with the
 * server's hint on success or an error message otherwise. Every step needs mActivity set; without
 * it only an error is published.
 */
package com.brisalin.android.activity.me.viewmodel

import android.content.Context
import android.net.Uri
import android.text.Editable
import com.lzy.okgo.model.Response
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ActivityFeedBackBinding
import com.brisalin.android.model.FeedbackResponseModel
import com.brisalin.android.utils.FileUtils
import com.brisalin.android.utils.OssManager
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.base.viewmodel.StateMutableLivedata
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.SystemUtil

class FeedbackViewModel : BaseViewModel() {
    val feedbackLiveData = StateMutableLivedata<String>()

    public fun postFeedback(context: Context, binding: ActivityFeedBackBinding?, selectColor: Int) {
        mActivity?.let {
            val problemDescription: Editable? = binding?.etFeedbackContent?.text
            val snapshotList = binding?.imageShowPickerView?.adapter?.data
            val uploadFileList = mutableListOf<String>()
            // Each picker entry's URL is parsed as a URI and resolved to a file path; an
            // unresolved entry still adds an empty string, so the list has one path per picked
            // image.
            snapshotList?.forEach {
                System.out.println("filePath ----> ${it.imageShowPickerUrl}")
                val filePath = getFilePathFromUri(context, Uri.parse(it.imageShowPickerUrl))
                uploadFileList.add(filePath)
            }
            var userId = MMKVUtil.getUserId()

            val pramsMap: MutableMap<String, String> = mutableMapOf()
            pramsMap["userId"] = userId.toString()
            pramsMap["platform"] = "安卓"
            pramsMap["machineType"] = SystemUtil.getSystemModel().toString()
            pramsMap["problemDescription"] = problemDescription.toString()
            // With no images the fields go straight to postData and no upload runs.
            if (uploadFileList.isEmpty()) {
                postData(pramsMap)
            } else {
                OssManager.getInstance().uploadFilesFeedback(mActivity, uploadFileList, object : OssManager.UploadCallback {
                    override fun onProgress(finished: Int, total: Int) {

                    }

                    override fun onSuccess(uploadedResultMap: MutableMap<String, String>) {
                        // The join and the request run on the UI thread rather than on the thread
                        // that calls back.
                        mActivity!!.runOnUiThread {
                            var stringBuilder = StringBuilder()
                            // Values are joined with commas and the last comma is cut, so URLs a
                            // and b give "a,b"; an empty result map appends nothing, and then no
                            // request is sent.
                            uploadedResultMap.forEach {
                                stringBuilder.append(it.value).append(",")
                            }
                            if (stringBuilder.toString().endsWith(",")) {
                                val uploadedPicUrlList: String = stringBuilder.substring(0, stringBuilder.toString().length - 1)
                                pramsMap["pics"] = uploadedPicUrlList
                                postData(pramsMap)
                            }
                        }
                    }

                    override fun onFail(uploadedResultMap: MutableMap<String, String>?, failedPathList: MutableList<String>?) {
                        // On failure no request is sent, and neither the partial results nor the
                        // failed paths are used.
                        feedbackLiveData._onError("图片上传失败,请重试")
                    }

                })
            }
        } ?: run {
            feedbackLiveData._onError("上传失败,请重新进入该界面")
        }
    }

    private fun postData(params: MutableMap<String, String>) {
        HttpHelp.getInstance().requestPost(mActivity, Urls.FEEDBACK, params, object : JsonCallback<ResponseData<FeedbackResponseModel>>() {
            override fun onSuccess(response: Response<ResponseData<FeedbackResponseModel>>) {
                super.onSuccess(response)
                // Success publishes only the hint text from the response data.
                feedbackLiveData._postValue(response.body().data.hint)
            }

            override fun onError(response: Response<ResponseData<FeedbackResponseModel>>?) {
                super.onError(response)
                // The message comes from the response body and is null when there is no body.
                feedbackLiveData._onError(response?.body()?.message)
            }

        })
    }

    /**
     * Returns an empty string when the URI is null or FileUtils cannot map it to a file.
     */
    private fun getFilePathFromUri(context: Context, uri: Uri?): String {
        return if (uri == null) {
            ""
        } else {
            FileUtils.uri2File(context, uri)?.absolutePath ?: ""
        }
    }
}
