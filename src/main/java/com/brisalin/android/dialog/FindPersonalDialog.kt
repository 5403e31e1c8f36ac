/*
 * Builds a share image from a user's goods list and sends it to a WeChat friend, to WeChat
 * Moments, or to the photo gallery. show() checks permission and data, stores the author, feed and
 * first two goods in fields, then adds this fragment. initView() routes the four buttons and the
 * backdrop to onClick. onClick saves the chosen target in shareStatus and asks one of two share
 * views to render an image with this fragment as listener. onPicSuccess receives the rendered file
 * path, reads shareStatus to pick the destination, and dismisses.
 */
package com.brisalin.android.dialog

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.callback.SharePersonalPhotoViewListener
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.model.AuthorInfo
import com.brisalin.android.live.model.FindFeedShareModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.checkPermission
import com.brisalin.android.view.share.SharePersonalMiniCodeView
import com.brisalin.android.view.share.SharePersonalPhotoView
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.base.BaseDialogFragment
import com.vellevan.base.model.GoodsModel

/**
 * <p>description:我的帖子截图分享</p>
 */
class FindPersonalDialog : BaseDialogFragment(), SharePersonalPhotoViewListener, View.OnClickListener {

    private var mActivity: Activity? = null
    private var progressDialog: ProgressDialog? = null
    private var sharePersonalPhotoView: SharePersonalPhotoView? = null
    private var sharePersonalMiniCodeView: SharePersonalMiniCodeView? = null
    private var authorInfo: AuthorInfo? = null
    /**
     * goodsModel1 and goodsModel2 hold items 0 and 1 of feedShare.goodsList and are set only in
     * show().
     */
    private var goodsModel1: GoodsModel? = null
    private var goodsModel2: GoodsModel? = null
    private var userId: Long? = null


    //分享状态: 0分享到微信好友, 1分享到朋友圈, 2保存到本地
    private var shareStatus: Int = 0
    /**
     * Nullable: dotLog counts only an explicit true as the user's own page, so null is logged as
     * another user's page.
     */
    private var isSelf: Boolean? = null
    private var feedShare: FindFeedShareModel? = null

    override fun initView() {
        super.initView()
        sharePersonalPhotoView = findViewById<View?>(R.id.sharePersonalPhotoView) as SharePersonalPhotoView
        sharePersonalMiniCodeView = findViewById<View?>(R.id.sharePersonalMiniCodeView) as SharePersonalMiniCodeView

        findViewById<View?>(R.id.share_wx_tv).setOnClickListener(this)
        findViewById<View?>(R.id.share_pyq_tv).setOnClickListener(this)
        findViewById<View?>(R.id.save_pic_tv).setOnClickListener(this)
        findViewById<View?>(R.id.cancel_tv).setOnClickListener(this)

        findViewById<View?>(R.id.relativelayout).setOnClickListener(this)

    }

    override fun getContentView(): Int {
        return R.layout.dialog_find_personal_share
    }

    /**
     * 展示
     */
    fun show(
        activity: Activity?,
        authorInfo: AuthorInfo?,
        feedShare: FindFeedShareModel?,
        userId: Long?,
        isSelf: Boolean?,
    ) {
        if (activity == null) return
        checkPermission(activity, activity) {
            if (activity == null || activity.isDestroyed) return@checkPermission
            // At least two goods are required because indices 0 and 1 are read below; a list of
            // size 1 shows the toast and the dialog is never added.
            if (feedShare == null || feedShare.goodsList == null || feedShare.goodsList!!.size < 2) {
                ToastUtil.showToast(activity, "请先添加好物，再开始分享")
                return@checkPermission
            } else {
                mActivity = activity
                goodsModel1 = feedShare.goodsList?.get(0)
                goodsModel2 = feedShare.goodsList?.get(1)
                this.authorInfo = authorInfo
                this.feedShare = feedShare
                this.userId = userId
                this.isSelf = isSelf
                // The fields are already assigned at this point, but when this check fails the
                // fragment is not added and nothing is shown.
                if (!TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)) return@checkPermission
                val ft = activity.fragmentManager.beginTransaction()
                // commitAllowingStateLoss lets the add go through even if the activity has already
                // saved its state, instead of throwing.
                ft.add(this, "FindPersonalDialog")
                ft.commitAllowingStateLoss()
            }

        }
    }

    /**
     * 正在保存图片
     */
    fun showProgressDialog() {
        // Creates and shows the saving dialog only while the field is null, so repeated calls
        // reuse the first instance.
        if (progressDialog == null) {
            progressDialog = CustomDialog(
                context,
                context.resources.getString(R.string.progress_loadding_save)
            )
            progressDialog?.show()
        }
    }

    /**
     * 隐藏
     */
    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the saving dialog together with the fragment's view so it does not stay on
        // screen.
        hideProgressDialog()
    }

    override fun onPicSuccess(path: String) {
        // 0, 1 and 2 match the values set in onClick; any other value does nothing and leaves the
        // dialog open.
        when (shareStatus) {
            0 -> {//分享到微信好友

                // If either goods item is null, nothing is sent to WeChat, but the dialog is still
                // dismissed.
                if (goodsModel1 != null && goodsModel2 != null) {
                    val name =
                        AccountUtil.getInstance().getUserInfo()?.userInfo?.nickname
                    // This local userId is the logged-in account's id and hides the userId field,
                    // so the mini-program page is built for the viewer, not the profile owner.
                    val userId = AccountUtil.getInstance()
                        .getUserInfo()?.userInfo?.id
                    WXUtils.getInstance().shareMiniProgram(
                        feedShare?.appId,
                        feedShare?.getMiniCodePage("$userId"),
                        path,
                        "@${name}  分享了一份好物清单",
                        "描述"
                    )
                }
                dismissAllowingStateLoss()
            }
            1 -> {//分享到微信朋友圈
                WXUtils.getInstance().shareWxPyq(activity, path)
                dismissAllowingStateLoss()
            }
            2 -> {//保存到本地
                //保存图片到相册
                CommonUtil.copyFile(
                    path,
                    CommonUtil.getCameraPath() + System.nanoTime() + ".png",
                    true
                )
                ToastUtil.showToast(activity, R.string.toast_save_image)
                dismissAllowingStateLoss()
            }
        }

    }

    /**
     * 打点
     */
    fun dotLog(operation: String?) {
        if (true == isSelf) {
            DotLog().setEventName("click_app_findwonderful_homepage_share")
                .add("operation", operation.toString()).commit()
        } else {
            // For another user's page the event also carries the userId field; a null id is sent
            // as the text "null".
            DotLog().setEventName("click_app_findwonderful_others_homepage_share")
                .add("operation", operation.toString()).add("user_id", userId.toString())
                .commit()
        }
    }

    override fun onClick(view: View) {

        // This check runs before every click, including cancel and the backdrop, so without WeChat
        // installed the dialog can't be closed through these views.
        if (!CommonUtil.isPkgInstalledWX()) {
            ToastUtil.showToast(context, "您的手机没有安装微信")
            return
        }

        // clickAble() throttles rapid repeat taps so only one image render starts.
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        when (view.id) {

            R.id.relativelayout, R.id.cancel_tv -> {
                //点击了空白处、取消
                if (view.id == R.id.cancel_tv) {
                    dotLog("取消")
                }

                dismiss()
            }
            R.id.share_wx_tv -> {
                //分享微信
                //朋友圈分享和保存图片的分享图和微信的尺寸不一样
                dotLog("微信好友")
                shareStatus = 0
                // The friend share uses the mini-code view with just the two goods; the `!!`
                // throws if that view was not found in initView.
                sharePersonalMiniCodeView!!.bindListener(this)
                    .createPersonalView(activity, goodsModel1, goodsModel2)
            }
            R.id.share_pyq_tv -> {
                //分享朋友圈
                //朋友圈分享和保存图片的分享图和微信的尺寸不一样
                dotLog("朋友圈")
                shareStatus = 1
                // Moments and save render the same photo view with author and feed data; only
                // shareStatus decides the outcome in onPicSuccess.
                sharePersonalPhotoView?.bindListener(this)
                    ?.createPersonalView(activity, goodsModel1, goodsModel2, authorInfo, feedShare)
            }
            R.id.save_pic_tv -> {
                //生成分享海报
                //朋友圈分享和保存图片的分享图和微信的尺寸不一样
                dotLog("生成海报")
                shareStatus = 2
                sharePersonalPhotoView?.bindListener(this)
                    ?.createPersonalView(activity, goodsModel1, goodsModel2, authorInfo, feedShare)
            }
        }
    }


}
