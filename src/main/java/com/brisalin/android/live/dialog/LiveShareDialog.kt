/*
 * Shows a share sheet for a live stream and reports each share action to the server. show attaches
 * the dialog to an activity, and initView then finds the views and wires the buttons to the
 * inherited share routines shareToWeChat, shareToMoments and copyOrSave, or to saveVideo. Each
 * button's action runs inside the activity's checkPermission callback, where requestTask first
 * posts the task code "share_live" and then the share or save runs. isTurn, isNeedTop and videoUrl
 * must be set before the views are built, because initView reads them once to choose the mask, the
 * top image and what the third button does.
 */
package com.brisalin.android.live.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lzy.okgo.callback.FileCallback
import com.vellevan.base.utils.media_utils.DownloadFileCallback
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.EmptyModel
import com.brisalin.android.model.LiveConfigModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ShareVideoUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.checkPermission
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import java.io.File

/**
 * Description: <分享Dialog><br>
 */
class LiveShareDialog : MyShareDialog() {
    private var tvShareCancel: TextView? = null
    private var tvShareWeChat: TextView? = null
    private var tvFriendCircle: TextView? = null
    private var tvShareCreatePoster: TextView? = null
    private var ivTop: ImageView? = null
    private var ivMask: ImageView? = null
    private var clShareContent: LinearLayout? = null

    var mActivity: Activity? = null

    /**
     * Selects the broadcast share image and shows the mask when true, and the live share image
     * when false; changeIsTurn sets it.
     */
    var isTurn = false
    /**
     * When false, the top image is hidden and the content area gets the white rounded-top
     * background instead.
     */
    var isNeedTop = true

    /**
     * A non-empty value turns the poster button into a video download button; an empty or null
     * value keeps the poster and copy action.
     */
    var videoUrl: String? = null

    var liveId: Int? = null

    var anchorId: Int? = null


    fun changeIsTurn(isTurn: Boolean) {
        this.isTurn = isTurn
    }

    fun changeIsNeedTop(isNeedTop: Boolean) {
        this.isNeedTop = isNeedTop
    }

    override fun getContentView(): Int {
        return R.layout.dialog_share_live
    }

    /**
     * Returns null and adds nothing when no activity is given; otherwise keeps the activity for
     * the permission checks and returns this dialog so calls can be chained.
     */
    fun show(activity: Activity?): LiveShareDialog? {
        if (activity == null) {
            return null
        }
        mActivity = activity
        val fragmentTransaction = activity.fragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, where a plain commit would throw.
        fragmentTransaction.add(this, "LiveShareDialog").commitAllowingStateLoss()
        return this
    }

    override fun initView() {
        tvShareCancel = rootView?.findViewById(R.id.tvShareCancel)
        tvShareCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        tvShareWeChat = rootView?.findViewById(R.id.tvShareWeChat)
        tvShareWeChat?.setOnClickListener { v ->
            mActivity?.let {
                it.checkPermission(mActivity) {
                    requestTask("share_live")
                    shareToWeChat()
                }
            }

        }

        tvFriendCircle = rootView?.findViewById(R.id.tvFriendCircle)
        tvFriendCircle?.setOnClickListener { v ->
            mActivity?.let {
                it.checkPermission(mActivity) {
                    requestTask("share_live")
                    shareToMoments()
                }
            }

        }

        tvShareCreatePoster = rootView?.findViewById(R.id.tvShareCreatePoster)
        // videoUrl is read only here, so changing it after the dialog is shown does not rewire
        // this button.
        if (TextUtils.isEmpty(videoUrl)) {
            tvShareCreatePoster?.setOnClickListener { v ->
                mActivity?.let {
                    it.checkPermission(mActivity) {
                        requestTask("share_live")
                        copyOrSave()
                    }
                }
            }
        } else {
            // With a video, the poster button becomes a video download button
            tvShareCreatePoster?.text = "下载视频"

            var drawable = activity!!.resources.getDrawable(R.mipmap.ic_live_share_download)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight);//一定要设置大小
            tvShareCreatePoster?.setCompoundDrawables(null,drawable,null,null)//设置在上方显示

            tvShareCreatePoster?.setOnClickListener {
                // Taps that DoubleClickUtils.clickAble rejects stop here, before the permission
                // check, the task report and the download.
                if (!DoubleClickUtils.clickAble()){
                    return@setOnClickListener
                }
                //保存视频

                mActivity?.let {
                    it.checkPermission(mActivity) {
                        requestTask("share_live")
                        saveVideo()
                    }
                }
            }
        }


        ivTop = rootView?.findViewById(R.id.ivTop)

        clShareContent = rootView?.findViewById(R.id.clShareContent)

        ivMask = rootView?.findViewById(R.id.ivMask)
        ivMask?.setVisible(isTurn)

        val liveConfig: LiveConfigModel? = ConfigUtil.getInstance().getLiveConfig()
        if (!isNeedTop) {
            ivTop?.setVisible(false)
            clShareContent?.setBackgroundResource(R.drawable.shape_white_round_top_8dp)
        } else {
            liveConfig?.let {
                // The two checks exclude each other on isTurn; for example, isTurn true with an
                // empty broadcastShareUrl loads nothing, and ivTop keeps what the layout gives it.
                if (isTurn && !TextUtils.isEmpty(liveConfig.broadcastShareUrl)) {
                    val options = ivTop?.let {
                        ImageLoaderOptions.createImageOptions(it, liveConfig.broadcastShareUrl).error(R.mipmap.avatar_default).build()
                    }
                    ImageLoaderManager.getInstance().show(activity, options)
                }
                if (!isTurn && !TextUtils.isEmpty(liveConfig.liveShareUrl)) {
                    val options = ivTop?.let {
                        ImageLoaderOptions.createImageOptions(it, liveConfig.liveShareUrl).error(R.mipmap.avatar_default).build()
                    }
                    ImageLoaderManager.getInstance().show(activity, options)
                }
            }
        }


    }


    fun saveVideo() {
        // The activity and the toast text are read before the download starts, so the success
        // callback does not read the fragment's activity or resources when it finishes.
        val hostActivity = activity
        val savedText = getResources().getString(R.string.label_goods_video_save)
        // A null videoUrl gives DownloadFileCallback an empty string.
        ShareVideoUtils.getInstance().downloadVideo(activity, videoUrl, object : DownloadFileCallback(videoUrl ?: "") {
            override fun onSuccess(response: Response<File>) {
                ToastUtil.showToast(hostActivity, savedText)
            }
        })
    }

    /**
     * Sets the enabled and clickable state of all three share buttons together to the given flag.
     */
    override fun onShareEnd(enabled: Boolean) {
        tvShareWeChat?.isEnabled = enabled
        tvShareWeChat?.isClickable = enabled

        tvFriendCircle?.isEnabled = enabled
        tvFriendCircle?.isClickable = enabled

        tvShareCreatePoster?.isEnabled = enabled
        tvShareCreatePoster?.isClickable = enabled

    }

    override fun onShareStart() {
        // Hides the poster or download button by looking it up again in rootView.
        rootView?.findViewById<View>(R.id.tvShareCreatePoster)?.setVisible(false)
    }

    /**
     * Posts liveId, anchorId and the task code as form fields. A null id is sent as the text
     * "null", because Kotlin's toString on a null Int gives that string.
     */
    fun requestTask(taskcode: String) {
        val map: MutableMap<String, String> = HashMap()
        map["liveId"] = (liveId).toString()
        map["anchorId"] = (anchorId).toString()
        map["taskCode"] = taskcode
        HttpHelp.getInstance().requestPost(activity, Urls.POST_LIVE_FANS_COMPLETE, map
            , object : JsonCallback<ResponseData<EmptyModel>>() {
                // A successful report needs no handling, so the share goes on without waiting for
                // this request.
                override fun onSuccess(response: Response<ResponseData<EmptyModel>>?) {

                }

                override fun onError(response: Response<ResponseData<EmptyModel>>?) {
                    super.onError(response)
                    // On failure the exception message is turned into display text by
                    // CommonUtil.getErrorText and shown as a toast.
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response!!.exception.message))
                }
            })
    }

}
