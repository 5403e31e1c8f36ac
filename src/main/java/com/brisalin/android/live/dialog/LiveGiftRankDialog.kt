/*
 * Shows a dialog card for one reward entry, with its avatar, nickname, coin count and a follow
 * button. show() builds and displays the AlertDialog and wires the clicks. If the follow button is
 * visible, it then fetches whether the user is already followed. changeFollower records the result
 * in isFollower and updates the button, and a follow tap calls toFollower only while isFollower is
 * false. The context is cast to BaseActivity for progress dialogs, so it must be one.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.Group
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseActivity
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.LiveRewardModel
import com.brisalin.android.model.RecommendFollowerLive
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import java.util.HashMap

class LiveGiftRankDialog(var item: LiveRewardModel, var context: Context) {
    /**
     * Null means the follow state is not known yet, so follow taps are ignored until the fetch
     * succeeds; show() resets it so a reused instance starts unknown.
     */
    private var isFollower: Boolean? = null

    fun show(): AlertDialog? {
        isFollower = null
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        dialogBuilder.setCancelable(true)
        val contentView: View = LayoutInflater.from(context).inflate(R.layout.dialog_live_gift_rank, null)
        dialogBuilder.setView(contentView)
        val dialog: AlertDialog? = dialogBuilder.create()
        dialog?.show()
        // The window is sized after show(): its width comes from the dp_289 dimension and its
        // height wraps the content.
        dialog?.window?.setLayout(context.resources.getDimension(R.dimen.dp_289).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_white_corner_12dp))
        dialog?.window?.setWindowAnimations(R.style.AnimTopMiddle)

        val ivClose: ImageView = contentView.findViewById(R.id.ivClose)
        val ivAvatar: ImageView = contentView.findViewById(R.id.ivAvatar)
        val tvName: TextView = contentView.findViewById(R.id.tvName)
        val tvFollower: TextView = contentView.findViewById(R.id.tvFollower)
        val tvCount: TextView = contentView.findViewById(R.id.tvCount)
        val gp: Group = contentView.findViewById(R.id.gpFollower)

        // the follow button is hidden when the rewarding user is the logged-in user
        val userInfo = AccountUtil.getInstance().userInfo
        // The button is hidden only when item.userId is non-null and equals the logged-in id; a
        // null userId or missing user info leaves it visible.
        val followVisible = !(item.userId != null && userInfo?.userInfo?.id == item.userId)
        gp.setVisible(followVisible)

        ivAvatar.setOnClickListener {
            // Taps rejected by DoubleClickUtils are dropped; an accepted tap opens the user's page
            // and then dismisses this dialog.
            if (!DoubleClickUtils.clickAble()){
                return@setOnClickListener
            }
            MyRecommendActivity.toActivity(context,item.userId!!)
            dialog?.dismiss()
        }
        ImageLoaderManager.getInstance().show(ivAvatar, ImageLoaderOptions.createImageOptions(ivAvatar, item.avatar)
            .isCircle(true).scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP).error(R.mipmap.avatar_default).build())

        tvName.text = item.nickname
        // The coin count is interpolated into fixed text.
        tvCount.text = "已打赏${item.coin}个象牙"

        ivClose.setOnClickListener {
            dialog?.dismiss()
        }

        tvFollower.setOnClickListener {
            if (!DoubleClickUtils.clickAble()){
                return@setOnClickListener
            }
            // Writing false == isFollower means both null (still loading or the fetch failed) and
            // true (already followed) skip the request.
            if (false == isFollower){
                toFollower(tvFollower)
            }
        }

        // The status fetch runs only when the button is visible, and the progress dialog stays up
        // until success or error.
        if (followVisible){
            (context as BaseActivity).showProgressDialog(context)
            val query: MutableMap<String, String> = HashMap()
            query["userId"] = item.userId.toString() + ""
            HttpHelp.getInstance().requestGet(context, Urls.URL_RECOMMEND_FOLLOW_LIVE, query, object : JsonCallback<ResponseData<RecommendFollowerLive?>?>() {
                public override fun onSuccess(response: Response<ResponseData<RecommendFollowerLive?>?>) {
                    (context as BaseActivity).hideProgressDialog()
                    // A missing body, data or isFollowed is treated as not followed, which enables
                    // the follow tap.
                    changeFollower(true == response.body()?.data?.isFollowed?:false,tvFollower)
                }

                public override fun onError(response: Response<ResponseData<RecommendFollowerLive?>?>) {
                    super.onError(response)
                    // On error isFollower stays null, so the follow button stays inert for the
                    // life of this dialog.
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    (context as BaseActivity).hideProgressDialog()
                }
            })
        }


        return dialog
    }

    private fun changeFollower(isFollower:Boolean,tvFollower: TextView){
        tvFollower.text = if (isFollower)"已关注" else "关注"
        // Selected state is the inverse of followed, so the button is selected only while
        // following is still possible.
        tvFollower.isSelected = !isFollower
        this.isFollower = isFollower
    }

    /**
     * Posts status "1" for item.userId to the follow endpoint. Only a successful response marks
     * the user followed; a failure leaves isFollower false, so the user can tap again.
     */
    fun toFollower(tvFollower: TextView){
        val query: MutableMap<String, String> = HashMap()
        query["anchorUserId"] = item.userId.toString() + ""
        query["status"] = "1"
        (context as BaseActivity).showProgressDialog(context)
        HttpHelp.getInstance().requestPost(context, Urls.URL_CANCEL_AND_USER_FOLLOW, query, object : JsonCallback<ResponseData<Any?>?>() {
            public override fun onSuccess(response: Response<ResponseData<Any?>?>) {
                (context as BaseActivity).hideProgressDialog()
                changeFollower(true,tvFollower)
            }

            public override fun onError(response: Response<ResponseData<Any?>?>) {
                super.onError(response)
                (context as BaseActivity).hideProgressDialog()
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }
}
