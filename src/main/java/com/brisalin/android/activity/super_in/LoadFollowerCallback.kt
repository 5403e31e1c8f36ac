/*
 * Fills a profile screen from a server response holding a MyCenterModel, acting as the OkGo JSON
 * callback for MyRecommendActivity. On success it first stores the model and counters on the
 * activity. It then loads avatar images, shows optional tag and earnings views, styles the two
 * follow buttons and sets the signature. Whether the viewed profile is the current user's decides
 * between showing the follow button or the collection counter. Any failure, whether an
 * unsuccessful body or a network error, shows a toast built by CommonUtil.getErrorText.
 */
package com.brisalin.android.activity.super_in

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.model.MyCenterModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.BlurImageView
import com.brisalin.android.view.roundview.RoundedImageView

/**
 * The flag b only controls whether onSuccess hides the activity's progress dialog; onError hides
 * it whatever b is.
 */
class LoadFollowerCallback(private val activity: MyRecommendActivity, private val b: Boolean) : JsonCallback<ResponseData<MyCenterModel>>() {
    override fun onSuccess(response: com.lzy.okgo.model.Response<ResponseData<MyCenterModel>>?) {
        if (b) {
            activity.hideProgressDialog()
        }
        activity.isFirstLoad = false
        // Both a non-null data payload and a true isSuccess flag are required; any other response
        // falls through to the error toast.
        if (response?.body()?.data != null && response.body()?.isSuccess!!) {
            // The model is stored on the activity before any view is touched, so activity code
            // sees it even while the rest of this method is still filling views.
            activity.myCenterModel = response.body()?.data
            // Re-reads the data already checked above; the early return only satisfies the
            // nullable type.
            val myCenter = response.body()?.data ?: return

            // One options object serves both avatar loads: a circular crop, with the default
            // avatar shown while loading and when loading fails.
            var options = RequestOptions.bitmapTransform(CircleCrop())
                    .placeholder(R.mipmap.avatar_default)
                    .error(R.mipmap.avatar_default)
            Glide.with(activity).load(myCenter.avatar).apply(options).into(activity.findViewById<ImageView>(R.id.ivHeader))
            Glide.with(activity).load(myCenter.avatar).apply(options).into(activity.findViewById<RoundedImageView>(R.id.topUserHead))
            // The blur factor is set every time, but the cover image is only replaced when the
            // avatar URL is non-empty, so an empty avatar leaves the cover as it was.
            activity.findViewById<BlurImageView>(R.id.ivUserCover).setBlurFactor(3)
            if (!TextUtils.isEmpty(myCenter.avatar)) {
                activity.findViewById<BlurImageView>(R.id.ivUserCover).setBlurImageByUrl(myCenter.avatar)
            }
            // Only the first tag is shown, and an empty or null list never hides the tag view.
            if (null != myCenter.tagList && myCenter.tagList.isNotEmpty()) {
                activity.findViewById<TextView>(R.id.tvTagView).setVisible(true)
                activity.findViewById<TextView>(R.id.tvTagView).text = myCenter.tagList[0].toString()
            }
            // Earnings are shown only when profitSwitch equals 1. If profits holds a fraction,
            // toInt drops it, so 12.7 becomes 12 before getNumber and formatNumberCn run.
            if (null != myCenter.profitSwitch && 1 == myCenter.profitSwitch) {
                activity.findViewById<TextView>(R.id.tvCreationEarn)?.setVisible(true)
                var income = CommonUtil.getNumber(myCenter.profits.toInt().toLong())
                activity.findViewById<TextView>(R.id.tvCreationEarn)?.text = "创作收益：" + activity.formatNumberCn(income.toDouble()) + " >"
            }
            activity.findViewById<TextView>(R.id.tvName).text = myCenter.nickname
            activity.userName = myCenter.nickname

            // The raw counts are kept on the activity, while the text views get the formatNumberW
            // versions.
            activity.fansNum = myCenter.fansNum
            activity.followNum = myCenter.followNum

            activity.findViewById<TextView>(R.id.tv_my_following_count).text = CommonUtil.formatNumberW(myCenter.followNum.toLong()).toString()
            activity.findViewById<TextView>(R.id.tv_my_follower_count).text = CommonUtil.formatNumberW(myCenter.fansNum.toLong()).toString()
            activity.findViewById<TextView>(R.id.tv_my_like_count).text = CommonUtil.formatNumberW(myCenter.likeNum.toLong()).toString()

            // Other users' profiles show the follow button; the owner's profile instead shows the
            // collection count, which falls back to "0" when favoriteNum is null.
            if (!myCenter.isCurrent) {
                activity.findViewById<TextView>(R.id.tvFocus).setVisible(true)
            } else {
                if (null == myCenter.favoriteNum) {
                    activity.findViewById<TextView>(R.id.tv_my_collect_count).text = "0"
                }
                myCenter.favoriteNum?.let {
                    activity.findViewById<TextView>(R.id.tv_my_collect_count).text = CommonUtil.formatNumberW(it).toString()
                }
                activity.findViewById<TextView>(R.id.tv_my_collect_count).setVisible(true)
                activity.findViewById<TextView>(R.id.tv_my_collect_text).setVisible(true)
                activity.myDynamicFragment?.setCanCanel()
            }
            activity.isCurrent = myCenter.isCurrent
            // 是否已经关注
            activity.isFollowedUser = myCenter.isFollowed
            // Both follow buttons are restyled together. The followed state uses a stroked
            // background with no icon, plus grey text on the top button. The unfollowed state uses
            // a red background with the attention icon at the start.
            if (myCenter.isFollowed) {
                activity.findViewById<TextView>(R.id.tvFocus).text = "已关注"
                activity.findViewById<TextView>(R.id.tvFocus).background = activity.resources.getDrawable(R.drawable.shape_white_stroke_13dp)
                activity.findViewById<TextView>(R.id.tvFocus).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

                activity.findViewById<TextView>(R.id.tvTopFocus).text = "已关注"
                activity.findViewById<TextView>(R.id.tvTopFocus).setTextColor(activity.resources.getColor(R.color.color_assist_999999))
                activity.findViewById<TextView>(R.id.tvTopFocus).background = activity.resources.getDrawable(R.drawable.shape_white_stroke_13dp)
                activity.findViewById<TextView>(R.id.tvTopFocus).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)

            } else {
                activity.findViewById<TextView>(R.id.tvFocus).text = "关注"
                activity.findViewById<TextView>(R.id.tvFocus).background = activity.resources.getDrawable(R.drawable.shape_red_13dp)
                activity.findViewById<TextView>(R.id.tvFocus).setCompoundDrawablesRelativeWithIntrinsicBounds(activity.resources.getDrawable(R.mipmap.ic_attention), null, null, null)

                activity.findViewById<TextView>(R.id.tvTopFocus).text = "关注"
                activity.findViewById<TextView>(R.id.tvTopFocus).setTextColor(activity.resources.getColor(R.color.white))
                activity.findViewById<TextView>(R.id.tvTopFocus).background = activity.resources.getDrawable(R.drawable.shape_red_13dp)
                activity.findViewById<TextView>(R.id.tvTopFocus).setCompoundDrawablesRelativeWithIntrinsicBounds(activity.resources.getDrawable(R.mipmap.ic_attention), null, null, null)
            }

            // A null signature leaves the description view untouched. The owner gets a span with a
            // trailing space and a click listener that receives the model and this callback.
            if (null != myCenter.userSign) {
                if (myCenter.isCurrent) {
                    activity.findViewById<TextView>(R.id.userDesc).text = activity.makeCommentSpan(myCenter.userSign + " ");
                    activity.findViewById<TextView>(R.id.userDesc).setOnClickListener(UserSignClickListener(myCenter, this))
                } else {
                    activity.findViewById<TextView>(R.id.userDesc).text = myCenter.userSign
                }
            }

        } else {
            ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
        }
    }

    /**
     * The base class handles the error first, then the toast appears and the dialog is hidden.
     */
    override fun onError(response: com.lzy.okgo.model.Response<ResponseData<MyCenterModel>>?) {
        super.onError(response)
        ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
        activity.hideProgressDialog()
    }
}
