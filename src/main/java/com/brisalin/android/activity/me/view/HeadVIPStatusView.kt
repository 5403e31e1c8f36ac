/*
 * Renders a header card on the profile screen that shows VIP promotion or VIP status content
 * chosen from a UserVipModule. The host calls setData. A null module hides the whole view;
 * otherwise setData stores the module and fills the shared binding according to whether the user
 * is a tourist and what the module's type is. Click listeners set there read the stored module
 * when they are tapped, so a later setData call changes where an earlier listener navigates. The
 * show event and toClick both turn the type into a reporting label through
 * getBuriedPointsOperation.
 */
package com.brisalin.android.activity.me.view

import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.brisalin.android.R
import com.brisalin.android.activity.account.help.LoginHelp
import com.brisalin.android.activity.me.DotMePost
import com.brisalin.android.databinding.LayoutHeadVipStatusBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.UserVipModule

class HeadVIPStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var activity : Activity?=null
    /**
     * Holds the last non-null module passed to setData. Listeners and toClick read it at click
     * time, and it is not cleared when setData later receives null.
     */
    private var mUserVipModule : UserVipModule?=null
    private var binding: LayoutHeadVipStatusBinding? = null

    init {
        // Passing true attaches the inflated layout as children of this ConstraintLayout, so
        // binding is already set before any setData call.
        binding = LayoutHeadVipStatusBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setData(activity: Activity, isTourist: Boolean, userId: Long, userVipModule: UserVipModule?) {
        // A null module hides the card and returns without touching the stored fields or any child
        // view.
        if (userVipModule == null) {
            setVisible(false)
        } else {
            setVisible(true)
            this.activity = activity
            this.mUserVipModule = userVipModule
            binding?.apply {
                // Setting thumbOffset to 0 removes the offset the SeekBar would otherwise apply to
                // its thumb.
                seekBar.thumbOffset = 0
                tvBtnSkip.let {
                    val compoundDrawables = tvBtnSkip.compoundDrawables
                    if (compoundDrawables != null) {
                        // getCompoundDrawables returns the left, top, right and bottom drawables,
                        // so index 2 is the right icon. It is resized to an 8 dp square and set
                        // back with setCompoundDrawables, which uses these explicit bounds rather
                        // than the drawable's intrinsic size.
                        val rightDrawable = compoundDrawables[2]
                        if (rightDrawable != null) {
                            rightDrawable.setBounds(0, 0, CommonUtil.dip2px(8f), CommonUtil.dip2px(8f))
                            tvBtnSkip.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], rightDrawable, compoundDrawables[3])
                        }
                    }
                }
                // 进度条只做展示，拦截拖动
                seekBar.setOnTouchListener { _, _ -> true }
            }
            //1 新用户免费领vip，4 新用户vip即将失效，5 老用户vip即将失效领取，6 老用户vip即将失效续期

            if (isTourist) {
                // Tourists get the activation prompt whatever the module's type is, and no show
                // event is sent on this path.
                binding?.tvTitle?.text = "激活账号，下单有额外现金返现"
                binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_13))
                binding?.tvSubTitle?.setVisible(false)
                binding?.layoutExplain?.setVisible(false)
                //游客显示激活按钮
                binding?.tvBtnSkip?.setVisible(true)
                binding?.tvLookVipPrivilege?.setVisible(false)
                binding?.tvBtnSkip?.text = "去激活"
                binding?.tvBtnSkip?.onClick {
                    DotLog().setEventName("click_mine_invitecode_visitor_fillin").commit()
                    // The user id is passed to LoginHelp as text; the empty string and 100 are
                    // passed as they stand.
                    LoginHelp.getInstens().upInvitationCodeActivity(activity, "", userId.toString(), 100, true)
                }
            } else {
                // The event is sent before the type switch. An unknown type therefore still
                // reports, with an empty operation label, even though the else branch then hides
                // the card.
                DotLog().setEventName("show_mine_viprelated_operation")
                    .add("operation", getBuriedPointsOperation(userVipModule.type))
                    .commit()
                when (userVipModule.type) {
                    1 -> {
                        binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_14))
                        // The font tag colors only the day count. FROM_HTML_MODE_LEGACY keeps the
                        // older, looser parsing of the markup.
                        binding?.tvTitle?.text = Html.fromHtml(
                            "免费领<font color=\"#FF0E38\">" + userVipModule.freeVipDays + "天</font>VIP",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding?.tvSubTitle?.setVisible(false)
                        binding?.layoutExplain?.setVisible(true)
                        binding?.tvExplain?.setVisible(true)
                        binding?.tvExplain?.text =
                            "全场佣金+" + userVipModule.vipPlusCommissionRatio + "%"
                        binding?.ivExplainIcon?.setVisible(true)
                        binding?.layoutSeekBar?.setVisible(false)
                        binding?.tvBtnSkip?.setVisible(true)
                        binding?.tvLookVipPrivilege?.setVisible(false)
                        binding?.tvBtnSkip?.text = "立即领取"
                        binding?.tvBtnSkip?.onClick {
                            toClick("立即领取")
                        }
                    }
                    2 -> {
                        binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_14))
                        binding?.tvTitle?.text = Html.fromHtml(
                            "升级VIP全场佣金加返<font color=\"#FF0E38\">" + userVipModule.vipPlusCommissionRatio + "%</font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding?.tvSubTitle?.setVisible(false)
                        binding?.layoutExplain?.setVisible(true)
                        binding?.tvExplain?.setVisible(false)
                        binding?.ivExplainIcon?.setVisible(false)
                        binding?.layoutSeekBar?.setVisible(true)
                        // This listener reads mUserVipModule when tapped and falls back to an
                        // empty URL string if the module or growthListUrl is null.
                        binding?.layoutSeekBar?.onClick {
                            DotLog().setEventName("click_mine_growth_value").commit()
                            SchemeUtil.schemePage(context, mUserVipModule?.growthListUrl ?: "")
                        }
                        binding?.tvSeekBarTitle?.text = "成长值"
                        // Max is set before progress so the new progress is not clamped to the old
                        // max. For example, validGrowth 120 and needGrowth 500 show "120/500" with
                        // the bar at 24%. A missing needGrowth gives max 0, so the bar clamps
                        // progress to 0 while the label still shows "120/0".
                        binding?.seekBar?.max = mUserVipModule?.needGrowth ?:0
                        binding?.seekBar?.progress =mUserVipModule?.validGrowth ?:0
                        binding?.tvSeekBarProgress?.text =
                            (mUserVipModule?.validGrowth ?:0).toString() + "/" + (mUserVipModule?.needGrowth ?: 0).toString()
                        binding?.tvBtnSkip?.setVisible(true)
                        binding?.tvLookVipPrivilege?.setVisible(false)
                        binding?.tvBtnSkip?.text = "升级VIP"
                        binding?.tvBtnSkip?.onClick {
                            toClick("升级VIP")
                        }
                    }
                    3 -> {
                        binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_14))
                        binding?.tvTitle?.text = "VIP会员"
                        // The due-date line and its tap target appear only when dueDate has text.
                        // Tapping it reports a fixed label instead of the type label and opens
                        // explainUrl.
                        if (mUserVipModule?.dueDate.isNullOrBlank()){
                            binding?.tvSubTitle?.setVisible(false)
                        }else{
                            binding?.tvSubTitle?.setVisible(true)
                            binding?.tvSubTitle?.text = (mUserVipModule?.dueDate ?:"") + "到期"
                            binding?.tvSubTitle?.onClick {
                                DotMePost.postDotVipRenewDescClick("说明入口")
                                SchemeUtil.schemePage(context, mUserVipModule?.explainUrl ?: "")
                            }
                        }
                        binding?.layoutExplain?.setVisible(true)
                        binding?.tvExplain?.setVisible(false)
                        binding?.ivExplainIcon?.setVisible(false)
                        binding?.layoutSeekBar?.setVisible(true)
                        binding?.tvSeekBarTitle?.text = "专属VIP"
                        // Uses the same max-before-progress order as type 2, here counting VIPs.
                        // For example, validVIPCount 3 and needVIPCount 5 show "3/5".
                        binding?.seekBar?.max = mUserVipModule?.needVIPCount ?:0
                        binding?.seekBar?.progress =mUserVipModule?.validVIPCount ?:0
                        binding?.tvSeekBarProgress?.text =
                            (mUserVipModule?.validVIPCount ?:0).toString() + "/" + (mUserVipModule?.needVIPCount ?: 0).toString()
                        // This is the only state that hides the main button and shows the
                        // privilege link in its place; the link also routes through toClick.
                        binding?.tvBtnSkip?.setVisible(false)
                        binding?.tvLookVipPrivilege?.setVisible(true)
                        binding?.tvLookVipPrivilege?.onClick {
                            toClick("查看权益")
                        }
                    }
                    4 -> {
                        binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_13))
                        binding?.tvTitle?.text = Html.fromHtml(
                            "倒计时<font color=\"#FF0E38\">" + userVipModule.dueDays + "</font>天，你的VIP要没了！",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding?.tvSubTitle?.setVisible(false)
                        binding?.layoutExplain?.setVisible(true)
                        binding?.tvExplain?.setVisible(true)
                        // When needGrowth is null the text falls back to 500. Type 6 uses the same
                        // wording with a fallback of 900.
                        binding?.tvExplain?.text =
                            "成长值满" + (userVipModule.needGrowth ?: 500) + "直接免！费！续！"
                        binding?.ivExplainIcon?.setVisible(false)
                        binding?.layoutSeekBar?.setVisible(false)
                        binding?.tvBtnSkip?.setVisible(true)
                        binding?.tvLookVipPrivilege?.setVisible(false)
                        binding?.tvBtnSkip?.text = "立即续期"
                        binding?.tvBtnSkip?.onClick {
                            toClick("立即续期")
                        }
                    }
                    // Shares the countdown title with types 4 and 6. Only the explain text
                    // differs, and here it names no growth threshold.
                    5 -> {
                        binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_13))
                        binding?.tvTitle?.text = Html.fromHtml(
                            "倒计时<font color=\"#FF0E38\">" + userVipModule.dueDays + "</font>天，你的VIP要没了！",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding?.tvSubTitle?.setVisible(false)
                        binding?.layoutExplain?.setVisible(true)
                        binding?.tvExplain?.setVisible(true)
                        binding?.tvExplain?.text = "快来领取新一年的VIP特权"
                        binding?.ivExplainIcon?.setVisible(false)
                        binding?.layoutSeekBar?.setVisible(false)
                        binding?.tvBtnSkip?.setVisible(true)
                        binding?.tvLookVipPrivilege?.setVisible(false)
                        binding?.tvBtnSkip?.text = "立即领取"
                        binding?.tvBtnSkip?.onClick {
                            toClick("立即领取")
                        }
                    }
                    6 -> {
                        binding?.tvTitle?.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_13))
                        binding?.tvTitle?.text = Html.fromHtml(
                            "倒计时<font color=\"#FF0E38\">" + userVipModule.dueDays + "</font>天，你的VIP要没了！",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        binding?.tvSubTitle?.setVisible(false)
                        binding?.layoutExplain?.setVisible(true)
                        binding?.tvExplain?.setVisible(true)
                        binding?.tvExplain?.text =
                            "成长值满" + (userVipModule.needGrowth ?: 900) + "直接免！费！续！"
                        binding?.ivExplainIcon?.setVisible(false)
                        binding?.layoutSeekBar?.setVisible(false)
                        binding?.tvBtnSkip?.setVisible(true)
                        binding?.tvLookVipPrivilege?.setVisible(false)
                        binding?.tvBtnSkip?.text = "立即续期"
                        binding?.tvBtnSkip?.onClick {
                            toClick("立即续期")
                        }
                    }
                    else -> {
                        // Types outside 1 to 6 hide the card, but the module and activity stored
                        // above stay set.
                        setVisible(false)
                    }
                }
            }
        }
    }

    /**
     * 按钮点击调用
     */
    private fun toClick(operationName: String) {
        //点击上报
        DotMePost.postDotVipRenewDescClick(getBuriedPointsOperation(mUserVipModule?.type))
        // The report above is sent before this check, so a tap is recorded even when there is no
        // URL to open.
        if (mUserVipModule?.url.isNullOrBlank()) {
            return
        }
        // The URL is read from the field again and passed as nullable, although it was just
        // checked to be non-blank.
        SchemeUtil.schemePage(context, mUserVipModule?.url)
    }

    /**
     * Maps the module type to the label used in both the show event and the click reports. A null
     * or unknown type gives an empty string.
     */
    private fun getBuriedPointsOperation(type: Int?): String {
        return when(type) {
            1 -> "新用户免费领VIP"
            2 -> "立即升级"
            3 -> "查看权益"
            4 -> "新用户VIP将失效"
            5 -> "老用户VIP将失效领取"
            6 -> "老用户VIP将失效续期"
            else -> ""
        }
    }
}
