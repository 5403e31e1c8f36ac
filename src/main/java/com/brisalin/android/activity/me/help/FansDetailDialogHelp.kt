/*
 * Shows a centered dialog with one team member's details, fetched from the server each time it
 * opens. fansDetail builds an FxCommonDialog on the given fragment manager; once the builder hands
 * back the inflated content view, requestTeamUserInfo finds the views, sends a GET with the
 * member's userId (plus thirdUserId when given) and fills the views in the success callback. The
 * success handler works in stages, and later stages overwrite earlier text: profits and head image
 * first, then points and names, then status placeholders, registration time, growth values, and
 * last the hidden-info override. A failed request shows a toast with the error text.
 */
package com.brisalin.android.activity.me.help

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.TeamListModel
import com.brisalin.android.model.TeamUserIndoModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.RequestOptionsUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil
import java.text.MessageFormat

class FansDetailDialogHelp {
    /**
     * The string constants are the Chinese placeholder texts written into the figure and contact
     * fields in place of real values, chosen by the account's status, market type or relationship
     * flag.
     */
    companion object{
        const val logout = "账户已申请注销"
        const val outofline = "账户违规"
        const val freeze = "账户已冻结"
        const val no_look = "不可查看"
        const val invite_look = "邀请人才可查看"
        const val unfilled = "未填写"

        const val maintain_hint = "功能正在维护中，尽请期待"

        /**
         * Nothing is fetched here: the request starts from the LogicListener callback, so it runs
         * against the views of this dialog's own inflated layout (R.layout.dialog_exclusive_fans).
         */
        fun fansDetail(mContext: Context?,  fragmentManager: FragmentManager, teamModel: TeamListModel?, isHide: Boolean = false, imUserId: String? = null) {
            FxCommonDialog.Builder()
                .setFramentManager(fragmentManager)
                .setContentView(R.layout.dialog_exclusive_fans)
                .setGravity(Gravity.CENTER)
                .addLogicListener(object : LogicListener {
                    override fun logicCallback(view: View?, dialog: DialogFragment) {
                        // Without a content view there are no TextViews to fill, so the request is
                        // skipped and the dialog keeps its layout defaults.
                        if (view == null) return
                        requestTeamUserInfo(mContext,view, teamModel, dialog, isHide, imUserId)
                    }
                })
                .show()
        }

        /**
         * Looks up every view first, then sends the request. The views are captured by the
         * callback closures and filled when the response arrives.
         */
        private fun requestTeamUserInfo(mContext: Context?,view: View, teamModel: TeamListModel?, dialog: DialogFragment, isHide: Boolean, imUserId: String?) {
            val ivClose = view.findViewById<ImageView>(R.id.ivClose)
            val ivHead = view.findViewById<ImageView>(R.id.ivHead)
            val ivFansVIPStatus = view.findViewById<ImageView>(R.id.ivFansVIPStatus)
            val tvFansName = view.findViewById<TextView>(R.id.tvFansName)
            val tvFansNumHint = view.findViewById<TextView>(R.id.tvFansNumHint)
            val tvLastMonthCommissionNum =
                view.findViewById<TextView>(R.id.tvLastMonthCommissionNum)
            val tvLastMonthIntegralNum = view.findViewById<TextView>(R.id.tvLastMonthIntegralNum)
            val tvTotalIntegralNum = view.findViewById<TextView>(R.id.tvTotalIntegralNum)
            val tvTotalCommissionNum = view.findViewById<TextView>(R.id.tvTotalCommissionNum)
            val tvInviteCode = view.findViewById<TextView>(R.id.tvInviteCode)
            val tvCopyInviteCode = view.findViewById<TextView>(R.id.tvCopyInviteCode)
            val tvWXCode = view.findViewById<TextView>(R.id.tvWXCode)
            val tvCopyWXCode = view.findViewById<TextView>(R.id.tvCopyWXCode)
            val tvFansRegistTime = view.findViewById<TextView>(R.id.tvFansRegistTime)
            val tvGrowthValue =view.findViewById<TextView>(R.id.tvGrowthValue)
            val tvGrowthValueNum=view.findViewById<TextView>(R.id.tvGrowthValueNum)
            val tvNeedGrowthValueNum=view.findViewById<TextView>(R.id.tvNeedGrowthValueNum)
            val tvFansSource = view.findViewById<TextView>(R.id.tvFansSource)


            // A null context stops here, after the lookups but before the close listener is set
            // and before the request, so the dialog shows only its layout defaults.
            if (mContext == null){
                return
            }
            val params = mutableMapOf<String, String>()
            // When the model or its userId is missing, the userId parameter is sent as an empty
            // string.
            params["userId"] = teamModel?.userId ?: ""

            // thirdUserId is sent only for a non-null, non-empty imUserId; an empty string adds no
            // parameter.
            if (!imUserId.isNullOrEmpty()){
                params["thirdUserId"] = imUserId
            }

            // Wired before the request, so the dialog can be closed while the request is pending
            // or after it has failed.
            ivClose.setOnClickListener { dialog.dismissAllowingStateLoss() }

            HttpHelp.getInstance().requestGet(mContext,Urls.Url_TEAM_USER_INFO, params, object : JsonCallback<ResponseData<TeamUserIndoModel>>() {
                    @SuppressLint("SetTextI18n")
                    override fun onSuccess(response: Response<ResponseData<TeamUserIndoModel>>) {
                        // Every view update below reads from this payload.
                        val teamUserInfo = response.body().data
                        // The image, level icon, profit amounts, invite code and WeChat fields are
                        // set inside this block; points, names, status and growth are set after
                        // it.
                        mContext?.let {
                            // The head picture is loaded at 54dp by 54dp, converted to pixels for
                            // this context, with the default-image options from
                            // RequestOptionsUtil.
                            Glide.with(it).load(teamUserInfo.headPic)
                                .apply(RequestOptionsUtil.getOptionsHaveDefault(it,
                                    intArrayOf(
                                        CommonUtil.dip2px(
                                            it,
                                            54f
                                        ), CommonUtil.dip2px(it, 54f)
                                    ), 50)
                                ).into(
                                    ivHead
                                )
                            // Level 0 hides the VIP icon. Any other level uses element [0] of the
                            // array from getMeLevelIconAndText as the drawable resource;
                            // visibility is not set in that branch, so the icon keeps the
                            // visibility from the layout.
                            if (teamUserInfo.level == 0) {
                                ivFansVIPStatus.visibility = View.GONE
                            } else {
                                ivFansVIPStatus.setImageDrawable(
                                    it.getDrawable(
                                        MeHelp.getInstens().getMeLevelIconAndText(
                                            teamUserInfo.level
                                        )[0]
                                    )
                                )
                            }
                            // The amount is formatted into R.string.label_rmb_mark. The span
                            // covers only index 0 to 1, so just the first character is drawn at
                            // 14sp and the rest keeps the TextView's own size.
                            val builder1 = SpannableStringBuilder()
                            builder1.append(it.resources.getString(R.string.label_rmb_mark, CommonUtil.getNumber(teamUserInfo.lastMonthProfit)))
                            builder1.setSpan(
                                AbsoluteSizeSpan(CommonUtil.sp2px(it, 14f)),
                                0,
                                1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvLastMonthCommissionNum.text =
                                builder1
                            // Same formatting for the total amount, using totalProfitBuySelf.
                            val builder2 = SpannableStringBuilder()
                            builder2.append(it.resources.getString(R.string.label_rmb_mark, CommonUtil.getNumber(teamUserInfo.totalProfitBuySelf)))
                            builder2.setSpan(
                                AbsoluteSizeSpan(CommonUtil.sp2px(it, 14f)),
                                0,
                                1,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvTotalCommissionNum.text =
                                builder2


                            //邀请码
                            tvInviteCode.text = teamUserInfo?.invitationCode.toString()

                            //复制邀请码
                            tvCopyInviteCode.setOnClickListener { _ ->
                                CommonUtil.copy(it, teamUserInfo.invitationCode , true)
                            }

                            //微信
                            if (teamUserInfo.marketType != 2) {
                                // When marketType is anything but 2, the copy button is hidden and
                                // the WeChat field shows invite_look. The source line is not
                                // touched in this case.
                                tvCopyWXCode.visibility = View.GONE
                                tvWXCode.text = invite_look
                            } else {
                                //如果来源不为空展示用户来源
                                if (!TextUtils.isEmpty(teamUserInfo.activitySource)) {
                                    // The source line is shown only when activitySource is
                                    // non-empty; otherwise it keeps its layout visibility.
                                    tvFansSource.visibility = View.VISIBLE
                                    tvFansSource.text = "注册来源：${teamUserInfo.activitySource}"
                                }

                                if (teamUserInfo?.wechatId.isNullOrEmpty()) {
                                    // A null or empty wechatId shows the unfilled placeholder
                                    // instead of blank text.
                                    tvWXCode.text = unfilled
                                } else {
                                    tvWXCode.text = teamUserInfo?.wechatId
                                }

                                //复制微信
                                tvCopyWXCode.setOnClickListener { _ ->
                                    if (teamUserInfo?.wechatId.isNullOrEmpty()) {
                                        // With no WeChat ID, a tap shows the unfilled toast and
                                        // nothing is copied.
                                        ToastUtil.showToast(it, unfilled)
                                    }else{
                                        CommonUtil.copy(it, teamUserInfo.wechatId, true)
                                    }

                                }
                            }
                        }
                        tvLastMonthIntegralNum.text = teamUserInfo.lastMonthPoint.toString()
                        tvTotalIntegralNum.text = teamUserInfo.totalPoint.toString()
                        tvFansName.text = teamUserInfo.nickname.toString()
                        // A null parentNickname leaves only the label, e.g. "邀请人：".
                        tvFansNumHint.text = "邀请人：" + (teamUserInfo.parentNickname ?: "")

                        // Status 0 and 2 show freeze, 3 shows outofline and 4 shows logout,
                        // written into all four profit and point fields. Setting plain text
                        // replaces the spannable profit text, and textSize in sp resets the size
                        // to 14. Any other status leaves the real figures.
                        when (teamUserInfo.status) {
                            0, 2 -> {
                                //冻结
                                tvLastMonthCommissionNum.text = freeze
                                tvTotalCommissionNum.text = freeze
                                tvLastMonthIntegralNum.text = freeze
                                tvTotalIntegralNum.text = freeze
                                tvLastMonthCommissionNum.textSize = 14f
                                tvTotalCommissionNum.textSize = 14f
                                tvLastMonthIntegralNum.textSize = 14f
                                tvTotalIntegralNum.textSize = 14f
                            }

                            3 -> {
                                //违规
                                tvLastMonthCommissionNum.text = outofline
                                tvTotalCommissionNum.text = outofline
                                tvLastMonthIntegralNum.text = outofline
                                tvTotalIntegralNum.text = outofline
                                tvLastMonthCommissionNum.textSize = 14f
                                tvTotalCommissionNum.textSize = 14f
                                tvLastMonthIntegralNum.textSize = 14f
                                tvTotalIntegralNum.textSize = 14f
                            }

                            4 -> {
                                //注销
                                tvLastMonthCommissionNum.text = logout
                                tvTotalCommissionNum.text = logout
                                tvLastMonthIntegralNum.text = logout
                                tvTotalIntegralNum.text = logout
                                tvLastMonthCommissionNum.textSize = 14f
                                tvTotalCommissionNum.textSize = 14f
                                tvLastMonthIntegralNum.textSize = 14f
                                tvTotalIntegralNum.textSize = 14f

                            }

                        }
                        // createTime is formatted as YYYY_MM_DD_HH_MM_SS_ and placed at {0} after
                        // the "注册时间：" label.
                        tvFansRegistTime.text = MessageFormat.format(
                            "注册时间：{0}",
                            DateUtil.getDateStr(teamUserInfo.createTime, DateStyle.YYYY_MM_DD_HH_MM_SS_)
                        )

                        //如果当前成长总值和必须会员等级成长为空时，则隐藏该项
                        if (teamUserInfo.totalGrowth == null || teamUserInfo.needGrowth == null){
                            tvGrowthValue.visibility = View.GONE
                            tvGrowthValueNum.visibility = View.GONE
                            tvNeedGrowthValueNum.visibility = View.GONE
                        }else{
                            tvGrowthValue.visibility = View.VISIBLE
                            tvGrowthValueNum.visibility = View.VISIBLE
                            tvNeedGrowthValueNum.visibility = View.VISIBLE
                        }

                        // For example, totalGrowth 120 and needGrowth 300 read as "120" and
                        // "/300".
                        tvGrowthValueNum.text = teamUserInfo.totalGrowth.toString()
                        tvNeedGrowthValueNum.text = "/${teamUserInfo.needGrowth}"

                        //隐藏粉丝的相关信息
                        if (teamUserInfo.isWhetherCurUserParent){
                            tvLastMonthCommissionNum.text = no_look
                            tvTotalCommissionNum.text =  no_look
                            tvLastMonthIntegralNum.text = no_look
                            tvTotalIntegralNum.text = no_look
                            tvLastMonthCommissionNum.textSize = 14f
                            tvTotalCommissionNum.textSize = 14f
                            tvLastMonthIntegralNum.textSize = 14f
                            tvTotalIntegralNum.textSize = 14f

                            tvGrowthValueNum.text = "0"
                            tvNeedGrowthValueNum.text = "/0"

                            tvFansNumHint.text = "邀请人：" + no_look
                        }
                    }
                    // super.onError runs first, then a toast with the error text from
                    // CommonUtil.getErrorText. The dialog stays open with whatever the layout
                    // defaults show.
                    override fun onError(response: Response<ResponseData<TeamUserIndoModel>>) {
                        super.onError(response)
                        ToastUtil.showToast(mContext, CommonUtil.getErrorText(response))
                    }
                })

        }
    }
}
