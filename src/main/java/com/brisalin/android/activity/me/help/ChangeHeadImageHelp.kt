package com.brisalin.android.activity.me.help

import android.app.Activity
import android.net.Uri
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.me.view.ItemView
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.OssManager
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.yalantis.ucrop.UCrop
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import java.io.File

/**
 * Picks an image from the gallery, crops it and uploads it: the head image of the personal info
 * page (picked with request 1561, then cropped, uploaded and saved as the user's head picture) and
 * the id-card photos of the certification page.
 */
class ChangeHeadImageHelp {

    /** Opens the gallery for a new head image; the caller crops the result of request 1561. */
    fun changeHeadImage(activity: Activity) = updateImage(activity, 1561)

    /** Opens the gallery for one image, delivered to the activity's onActivityResult. */
    fun updateImage(activity: Activity, requestCode: Int) {
        Matisse.from(activity)
            .choose(MimeType.ofImage())
            .showSingleMediaType(true)
            .countable(false)
            .maxSelectable(1)
            .imageEngine(GlideEngine())
            .thumbnailScale(0.85f)
            .forResult(requestCode)
    }

    /** Crops the picked image to a square; the result comes back with UCrop.REQUEST_CROP. */
    fun cropImage(activity: Activity, uri: Uri) {
        val destination = Uri.fromFile(File(activity.cacheDir, "head_${System.currentTimeMillis()}.png"))
        UCrop.of(uri, destination).withAspectRatio(1f, 1f).withMaxResultSize(500, 500).start(activity)
    }

    /** Uploads the cropped head image, saves its url as the user's head picture and shows it. */
    fun uploadImageToOSS(headImageView: ItemView?, activity: Activity, uri: Uri?, onChanged: () -> Unit) {
        uri ?: return
        uploadImageToOSS(activity, uri, "head_pic") { url ->
            val params = HashMap<String, String>()
            params["headPic"] = url
            HttpHelp.getInstance().requestPost(activity, Urls.URL_USERS_UPDATE_HEAD_PIC, params, object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    MMKVUtil.getUserInfo()?.let { userInfoModel ->
                        userInfoModel.userInfo?.headPic = url
                        MMKVUtil.saveUserInfo(userInfoModel)
                    }
                    headImageView?.setRightImg(url)
                    onChanged()
                }

                override fun onError(response: Response<ResponseData<Any>>) {
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                }

                override fun onFinish() {
                    super.onFinish()
                    LoadingUtil.getInstance().hideProgressDialog()
                }
            })
        }
    }

    /**
     * Uploads one local image to the [dir] folder of the file storage and hands its url to
     * [onUploaded] on the main thread. The loading dialog stays up for the caller's next step; a
     * failed upload hides it and says so.
     */
    fun uploadImageToOSS(activity: Activity, uri: Uri, dir: String, onUploaded: (String) -> Unit) {
        val path = uri.path ?: return
        LoadingUtil.getInstance().showProgressDialog(activity)
        OssManager.getInstance().uploadFiles(activity, path, dir, object : OssManager.UploadCallback {
            override fun onSuccess(resultMap: Map<String, String>?) {
                val url = resultMap?.get(path) ?: resultMap?.values?.firstOrNull()
                activity.runOnUiThread {
                    if (url.isNullOrEmpty()) failed(activity) else onUploaded(url)
                }
            }

            override fun onFail(resultMap: Map<String, String>?, failPathList: MutableList<String>?) {
                activity.runOnUiThread { failed(activity) }
            }
        })
    }

    private fun failed(activity: Activity) {
        LoadingUtil.getInstance().hideProgressDialog()
        ToastUtil.showToast(activity, "图片上传失败，请稍后再试")
    }
}
