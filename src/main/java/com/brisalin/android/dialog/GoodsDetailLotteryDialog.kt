/*
 * Builds a lottery result dialog from a LotteryDialogDataBean: a title with a colored tail,
 * yesterday's pool amount, and one of three layouts picked by the bean's userType. The bean and
 * listener given at construction are the only shared state. initView, the click handlers and the
 * three SpannableString builders all read the bean, and every button forwards to the listener with
 * this dialog as its argument. Each prompt builder colors only the amount by starting its span at
 * the prefix length. show adds the dialog through a transaction that tolerates saved state, and
 * onDestroyView reports teardown to the listener.
 */
package com.brisalin.android.dialog

import android.app.FragmentManager
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.lottery.LotteryDialogDataBean
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.TransitionChineseUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseDialogFragment

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Both arguments may be null. With a null bean, initView closes the dialog. With a null listener,
 * button taps and teardown notify no one, though the checkbox toggle and the full-screen close
 * still work.
 */
class GoodsDetailLotteryDialog(private val lotteryDialogDataBean: LotteryDialogDataBean?, private val listener: OnLotteryDialogListener?) : BaseDialogFragment() {

    /**
     * No-arg constructor leaves the data and listener null; the system recreates the dialog with it
     * after rotation or a process restore, and initView then closes it.
     */
    constructor() : this(null, null)

    /**
     * Supplies the layout that holds every view looked up by id below.
     */
    override fun getContentView(): Int {
        return R.layout.dialog_goods_detail_waitting_lottery
    }

    override fun initView() {
        super.initView()
        // A dialog the system recreates has neither data nor listener, so it closes.
        if (lotteryDialogDataBean == null) return dismissAllowingStateLoss()
        // Stops without rendering if the root view is absent; the casts below use this same
        // rootView, so they depend on this check.
        val view = rootView ?: return
        val layoutTitleBinding = view.findViewById(R.id.tvTitle) as TextView
        // 设置标题文本及其颜色
        layoutTitleBinding.text = setTitleColor()
        // 昨日抽奖池金额
        val tvYesterdayMoney = view.findViewById(R.id.tvYesterdayMoney) as TextView
        // A missing pool amount is shown as getNumber(0).
        tvYesterdayMoney.text = CommonUtil.getNumber(lotteryDialogDataBean?.yesterdayRewardPool ?: 0L)

        // The branches are checked in order. 1 and 2 get their own layouts, any other non-null
        // value such as 0 or 3 takes the first branch, and only a null userType reaches the toast.
        lotteryDialogDataBean?.userType.let {
            when {
                //未获得最高奖励的用户
                it != null && it != 1 && it != 2 -> {
                    val imageProfile = rootView?.findViewById(R.id.imageProfile) as CircleImageView
                    imageProfile.setVisible(false)
                    //文字说明
                    val tvPromptMsg = rootView?.findViewById(R.id.tvPromptMsg) as TextView
                    // The cumulative count and amount text takes the place of the avatar, which
                    // stays hidden in this case.
                    tvPromptMsg.text = copyWritingTipsForUsersWhoDidNotWin()
                    val layoutBottomBtn = rootView?.findViewById(R.id.layoutBottomBtn) as LinearLayout

                    //底部按钮
                    layoutBottomBtn.setVisible(true)
                    val tvKnowBtn = rootView?.findViewById(R.id.tvKnowBtn) as TextView
                    tvKnowBtn.setVisible(false)
                    val tvGoSee = rootView?.findViewById(R.id.tvGoSee) as TextView
                    // Only the label changes; the click handler sends any userType other than 1 to
                    // checkTheBonus.
                    tvGoSee.text = "查看奖金"
                }

                //恭喜您，获得最高奖励的幸运用户
                it == 1 -> {
                    //用户头像
                    val profileImage = lotteryDialogDataBean?.topReward?.avatar
                    val imageProfile = rootView?.findViewById(R.id.imageProfile) as CircleImageView
                    // A null or blank avatar hides the image rather than loading an empty URL;
                    // otherwise Glide loads it into the circular view.
                    if (profileImage.isNullOrBlank()) {
                        imageProfile.setVisible(false)
                    } else {
                        imageProfile.setVisible(true)
                        Glide.with(context).load(lotteryDialogDataBean?.topReward?.avatar
                                ?: "").into(imageProfile)
                    }
                    //文字说明
                    val tvPromptMsg = rootView?.findViewById(R.id.tvPromptMsg) as TextView
                    tvPromptMsg.text = setWinningUserCopyPrompt()

                    val layoutBottomBtn = rootView?.findViewById(R.id.layoutBottomBtn) as LinearLayout
                    layoutBottomBtn.setVisible(true)
                    //底部按钮
                    val tvKnowBtn = rootView?.findViewById(R.id.tvKnowBtn) as TextView
                    tvKnowBtn.setVisible(false)
                    val tvGoSee = rootView?.findViewById(R.id.tvGoSee) as TextView
                    // For userType 1 the same button gets another label, and its click goes to
                    // toAcceptTheCode instead.
                    tvGoSee.text = "补领奖码"
                }

                //被他人赢走的用户提示
                it == 2 -> {
                    //用户头像
                    val profileImage = lotteryDialogDataBean?.topReward?.avatar
                    val imageProfile = rootView?.findViewById(R.id.imageProfile) as CircleImageView
                    if (profileImage.isNullOrBlank()) {
                        imageProfile.setVisible(false)
                    } else {
                        imageProfile.setVisible(true)
                        Glide.with(context).load(lotteryDialogDataBean?.topReward?.avatar
                                ?: "").into(imageProfile)
                    }
                    //文字说明
                    val tvPromptMsg = rootView?.findViewById(R.id.tvPromptMsg) as TextView
                    // Case 2 reuses the top winner's nickname and amount, so it shows who took the
                    // top prize.
                    tvPromptMsg.text = setWinningUserCopyPrompt()

                    val layoutBottomBtn = rootView?.findViewById(R.id.layoutBottomBtn) as LinearLayout
                    // Case 2 hides the bottom layout and shows only tvKnowBtn, whose click leads
                    // to continueShopping.
                    layoutBottomBtn.setVisible(false)
                    //底部按钮
                    val tvKnowBtn = rootView?.findViewById(R.id.tvKnowBtn) as TextView
                    tvKnowBtn.setVisible(true)
                }

                else -> {
                    // Only a null userType lands here. The title and pool amount are already set,
                    // but the prompt views keep their layout defaults.
                    ToastUtil.showLongToast(context, "服务器繁忙，请稍后再试")
                }
            }
        }
    }

    override fun initListener() {
        super.initListener()
        val view = rootView ?: return
        val tvGoSee = view.findViewById(R.id.tvGoSee) as TextView
        // The target is chosen at click time from the bean: userType 1 calls toAcceptTheCode, and
        // anything else, null included, calls checkTheBonus. Nothing happens unless clickAble()
        // returns true.
        tvGoSee.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                lotteryDialogDataBean?.userType.let {
                    when {
                        it != 1 -> {
                            listener?.checkTheBonus(this)
                        }
                        else -> {
                            listener?.toAcceptTheCode(this)
                        }
                    }
                }
            }
        }
        // tvGoBuy and tvKnowBtn lead to the same continueShopping callback.
        val tvGoBuy = view.findViewById(R.id.tvGoBuy) as TextView
        tvGoBuy.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                listener?.continueShopping(this)
            }
        }
        val tvKnowBtn = view.findViewById(R.id.tvKnowBtn) as TextView
        tvKnowBtn.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                listener?.continueShopping(this)
            }
        }
        val layoutShowStatus = view.findViewById(R.id.layoutShowStatus) as LinearLayout
        // Each tap flips the checkbox and stores the opposite of its new state. Checked becomes
        // unchecked and saves true; unchecked becomes checked and saves false.
        layoutShowStatus.setOnClickListener {
            val checkboxShowStatus = view.findViewById(R.id.checkboxShowStatus) as CheckBox
            if (checkboxShowStatus.isChecked) {
                checkboxShowStatus.isChecked = false
                AccountUtil.getInstance().saveGoodsDetailShowLoad(true)
            } else {
                checkboxShowStatus.isChecked = true
                AccountUtil.getInstance().saveGoodsDetailShowLoad(false)
            }
        }
        val layoutFullScreen = view.findViewById(R.id.layoutFullScreen) as RelativeLayout
        // Tapping the full-screen layout closes the dialog and logs the close event; the listener
        // learns of it only through onDestroyView.
        layoutFullScreen.onClick {
            //关闭弹窗
            dismissAllowingStateLoss()

            //埋点
            DotLog().setEventName("click_homepage_lottery_everyday_close")
                    .commit()
        }
    }

    /*
  ** 设置标题中第二段文字的颜色值
   */
    private fun setTitleColor(): SpannableString {
        //先把完整版文本内容新建出来
        val text = "每日下单赢万元奖金"
        val spannableString = SpannableString(text)

        //设置文本中指定文本的颜色
        val myColor = ForegroundColorSpan(Color.parseColor("#FFD633"))
        // Indices 5 to 9 cover the last four characters of the nine-character title, so only that
        // tail takes the color. The exclusive flags keep the span from growing when text is
        // inserted at its edges.
        spannableString.setSpan(myColor, 5, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /*
     ** 设置最高奖励用户的提示文字
      */
    private fun setWinningUserCopyPrompt(): SpannableString {

        //谁 获得几等奖
        val prefixText: String = lotteryDialogDataBean?.topReward?.topRewardType?.let {
            "${lotteryDialogDataBean?.topReward?.nickname ?: ""} 获得${TransitionChineseUtil.numberToChinese(it)}等奖"
        } ?: "${lotteryDialogDataBean?.topReward?.nickname ?: ""} 获得"
        //再拼接用户的中奖金额
        val text = prefixText + "${CommonUtil.getNumber(lotteryDialogDataBean?.topReward?.topRewardAmount
                ?: 0L)}元"
        //金额部分从前缀之后开始着色，直到结尾
        val startIndex1 = prefixText.length
        // Example: nickname "Al" with no topRewardType gives the prefix "Al 获得" of length 5, so
        // the span runs from 5 to the end and covers the amount and its unit. With a
        // topRewardType, the converted numeral and "等奖" lengthen the prefix, and the start moves
        // to match.
        val endIndex1 = text.length
        //设置文本中指定文本的颜色
        val myColor1 = ForegroundColorSpan(Color.parseColor("#FFD633"))
        val spannableStringText = SpannableString(text)
        spannableStringText.setSpan(myColor1, startIndex1, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringText
    }

    /*
    ** 设置未获得最高奖励用户的提示文字
     */
    private fun copyWritingTipsForUsersWhoDidNotWin(): SpannableString {

        //拼接用户的中奖次数  您已累计中奖15次
        val prefixText: String = "您已累计中奖${lotteryDialogDataBean?.rewardNum ?: 0}次${System.lineSeparator()}累计中奖金额"
        //再拼接用户的中奖金额 累计中奖金额15000.00元
        val text = prefixText + "${CommonUtil.getNumber(lotteryDialogDataBean?.totalAmount ?: 0L)}元"
        //金额部分从前缀之后开始着色，直到结尾
        val endIndex1: Int = text.length
        //设置文本中指定文本的颜色
        val myColor1 = ForegroundColorSpan(Color.parseColor("#FFD633"))
        val spannableStringText = SpannableString(text)
        // Example: rewardNum 15 gives a 16-character prefix: six characters, "15", one character,
        // a one-character line separator on Android, then six characters. The color therefore
        // starts at 16 and covers the amount and its unit.
        spannableStringText.setSpan(myColor1, prefixText.length, endIndex1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringText
    }

    /**
     * 弹框被销毁的时候回调给接口
     */
    override fun onDestroyView() {
        // Runs after the base class tears the view down on any dismissal. A dialog recreated with
        // the no-arg constructor has a null listener, so its self-close reports nothing.
        super.onDestroyView()
        //dialog执行完dismiss方法后执行
        listener?.onDismiss(this)
    }

    /**
     * 通过反射重置 mDismissed / mShownByMe 后，以 commitAllowingStateLoss 方式显示弹框
     * @param manager
     * @param tag
     */
    override fun show(manager: FragmentManager?, tag: String?) {
        // The fields are looked up on the direct superclass. A missing field or an access failure
        // is only printed, and the add below still runs.
        try {
            val mDismissed = javaClass.superclass?.getDeclaredField("mDismissed")//反射私有字段
            val mShownByMe = javaClass.superclass?.getDeclaredField("mShownByMe")
            mDismissed?.isAccessible = true
            mShownByMe?.isAccessible = true
            mDismissed?.setBoolean(this, false)
            mShownByMe?.setBoolean(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        val ft = manager?.beginTransaction()
        ft?.add(this, tag)
        // commitAllowingStateLoss lets the add go through after the activity has saved its state,
        // where commit would throw. A null manager means no transaction is made.
        ft?.commitAllowingStateLoss()
    }

    fun show(manager: FragmentManager?) {
        // Uses a fixed tag, so callers need not supply one.
        show(manager, "GoodsDetailLotteryDialog")
    }

}
