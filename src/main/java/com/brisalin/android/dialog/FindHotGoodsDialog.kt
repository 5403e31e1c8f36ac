/*
 * A dialog fragment that turns a feed item into a picture and either shares it to WeChat friends
 * or Moments or saves it to the camera folder. show stores the activity, the feed data and the
 * image URL, and adds the fragment only when the activity is alive and the isAuthorRelationId
 * check passes. initView binds the share view and the buttons. Each share button stores its target
 * in shareStatus and asks ShareHotGoodsView to render. Rendering reports back through
 * onPicSuccess, which routes the file path by shareStatus and closes the dialog.
 */
package com.brisalin.android.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.view.View

import com.brisalin.android.R
import com.brisalin.android.callback.SharePersonalPhotoViewListener
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.model.FeedDetail
import com.brisalin.android.live.model.FeedShare
import com.brisalin.android.utils.checkPermission
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.view.share.ShareHotGoodsView
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.base.BaseDialogFragment

class FindHotGoodsDialog : BaseDialogFragment(), SharePersonalPhotoViewListener {
    /**
     * Set in show; the share buttons run their permission check on it, so they do nothing while it
     * is null.
     */
    private var mActivity: Activity? = null

    private var imageUrl: String? = null

    private var feedDetail: FeedDetail? = null

    private var feedShare: FeedShare? = null

    private var shareHotGoodsView: ShareHotGoodsView? = null

    /**
     * 0 means friends, 1 means Moments and 2 means save. It is written before rendering and read
     * in onPicSuccess; any other value leaves onPicSuccess doing nothing.
     */
    private var shareStatus: Int = 0

    private var progressDialog: ProgressDialog? = null

    override fun onClick(view: View) {
        // This check runs before the double-click guard and for every view. When WeChat is
        // missing, the close and background taps also just show this toast.
        if (!CommonUtil.isPkgInstalledWX()){
            ToastUtil.showToast(context, "您的手机没有安装微信")
            return
        }
        if (!DoubleClickUtils.clickAble()){
            return
        }
        when (view.id) {
            // 微信好友
            R.id.share_wx_tv -> {
                mActivity?.let {
                    it.checkPermission(it) {
                        dotLog("微信好友")
                        shareStatus = 0
                        // The picture arrives asynchronously through onPicSuccess on this
                        // listener, and shareStatus has already been set by then.
                        shareHotGoodsView!!.bindListener(this).createPersonalView(activity, feedDetail, feedShare, imageUrl)
                    }
                }
            }
            // 朋友圈
            R.id.share_pyq_tv -> {
                mActivity?.let {
                    it.checkPermission(it) {
                        dotLog("朋友圈")
                        shareStatus = 1
                        shareHotGoodsView!!.bindListener(this).createPersonalView(activity, feedDetail, feedShare, imageUrl)
                    }
                }
            }
            // 保存海报
            R.id.save_pic_tv -> {
                mActivity?.let {
                    it.checkPermission(it) {
                        dotLog("生成海报")
                        shareStatus = 2
                        shareHotGoodsView!!.bindListener(this).createPersonalView(activity, feedDetail, feedShare, imageUrl)
                    }
                }
            }
            //取消
            R.id.close_img -> {
                dotLog("取消")
                dismiss()
            }

            // A tap on the outer layout closes the dialog without logging an event.
            R.id.relativelayout -> dismiss()
        }
    }
    fun show(activity: Activity?, feedDetail: FeedDetail?, feedShare: FeedShare?, imageUrl:String?): FindHotGoodsDialog? {
        activity?.let {

            // A destroyed activity returns null before any field is stored.
            if(activity.isDestroyed){
                return null
            }

            mActivity = activity
            this.feedShare = feedShare
            this.feedDetail = feedDetail
            this.imageUrl = imageUrl

            // 缺少渠道参数
            if (!TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)){
                return null
            }
            activity.fragmentManager.beginTransaction().apply {
                add(this@FindHotGoodsDialog, "FindHotGoodsDialog")
                // commitAllowingStateLoss lets the add go through even after the activity has
                // saved its state.
                commitAllowingStateLoss()
            }
            return this
        }
        return null
    }

     override fun getContentView(): Int = R.layout.dialog_find_hot_goods_share

    override fun initView() {
        super.initView()
       val mShareHotGoodsView = findViewById<View>(R.id.shareHotGoodsView)
        // The cast throws if the layout's shareHotGoodsView is of another type.
        shareHotGoodsView = mShareHotGoodsView as ShareHotGoodsView
        findViewById<View>(R.id.share_wx_tv).setOnClickListener(this)
        findViewById<View>(R.id.share_pyq_tv).setOnClickListener(this)
        findViewById<View>(R.id.save_pic_tv).setOnClickListener(this)
        findViewById<View>(R.id.close_img).setOnClickListener(this)
        findViewById<View>(R.id.relativelayout).setOnClickListener(this)
    }

    /**
     * 展示保存dialog等待框
     */
    fun showProgressDialog(){
        // The dialog is created once; later calls do nothing while a reference exists.
        if (progressDialog == null){
            val string = context.resources.getString(R.string.progress_loadding_save)
            progressDialog = CustomDialog(context, string)
            progressDialog!!.show()
        }
    }
    /**
     * 隐藏dialog等待框
     */
    fun hideProgressDialog(){
        // The reference is kept after dismiss, so a later showProgressDialog call will not show it
        // again.
        if (progressDialog != null ){
            progressDialog!!.dismiss()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Closes any waiting dialog that is still open when the fragment's view goes away.
        hideProgressDialog()
    }


    override fun onPicSuccess(path: String) {
       when(shareStatus){
           0 -> {
               WXUtils.getInstance().shareWX(path);
               dismissAllowingStateLoss()
           }
           1 -> {
               WXUtils.getInstance().shareWxPyq(activity,path)
               dismissAllowingStateLoss()
           }
           2 -> {
               // The destination name is the current System.nanoTime() plus ".png", so each save
               // gets a fresh file name.
               CommonUtil.copyFile(path, CommonUtil.getCameraPath()+System.nanoTime()+".png", true)
               ToastUtil.showToast(activity as Context?, R.string.toast_save_image)
               dismissAllowingStateLoss()
           }
       }
    }
    /**
     * Sends one click event whose operation field is the given label; a null label is sent as
     * "null".
     */
    fun dotLog(operation:String?) {
        DotLog()
            .setEventName("click_app_findwonderful_others_homepage_share")
            .add("operation",operation.toString())
        .commit()

    }
}
