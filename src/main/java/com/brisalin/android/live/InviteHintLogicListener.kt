/*
 * Fills a common dialog layout as a reminder shown from CriticalValueActivity. Type 2 selects a
 * purchase flow; every other value selects a share flow. When the dialog calls logicCallback, it
 * restyles the views, picks the second button's label and body text by type, and wires three
 * clicks. The first button calls getNewUserInfo on the activity. The second continues the purchase
 * or the share. A toggle marks "do not remind again", and that choice is saved only when one of
 * the buttons closes the dialog.
 */
package com.brisalin.android.live

import android.graphics.Color
import android.view.View
import androidx.fragment.app.DialogFragment
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.databinding.DialogCommonBinding
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener
import com.vellevan.base.model.UserInfoModel
import com.vellevan.base.utils.setTextHtmlStyle

class InviteHintLogicListener(private val activity: CriticalValueActivity,
                              private val binding: DialogCommonBinding,
                              private val type: Int,
                              private val userInfo: UserInfoModel,
                              private val goods: LiveGoodsModel?) : LogicListener {

    override fun logicCallback(it: View?, dialog: DialogFragment) {
        // Local to this call and captured by all three click lambdas, so the flag starts false
        // each time the callback runs and is shared between the toggle and the buttons.
        var noRemind: Boolean = false
        binding.tvTitle.visibility = View.GONE
        binding.tvIsNextShow.visibility = View.VISIBLE
        binding.tvBtnOne.text = "去激活"
        binding.tvBtnOne.setTextColor(Color.WHITE)
        binding.tvBtnTwo.setTextColor(Color.parseColor("#4D4D4D"))
        binding.tvBtnOne.background = activity.getDrawable(R.drawable.btn_sure_bg_no_boder_line)
        binding.tvBtnTwo.background = activity.getDrawable(R.drawable.btn_cancel_bg_no_boder_line)
        // Type 2 gets the buy text and the "continue buying" button; any other type gets the share
        // text and button.
        if (type == 2) {
            binding.tvBtnTwo.text = "继续购买"
            setTextHtmlStyle(binding.tvContent, activity.getString(R.string.dialog_product_details_content_buy), activity.getString(R.string.lable_money_2), null, "#FF0E38")
        } else {
            binding.tvBtnTwo.text = "继续分享"
            setTextHtmlStyle(binding.tvContent, activity.getString(R.string.dialog_product_details_content_share), activity.getString(R.string.lable_money_1), null, "#FF0E38")
        }
        binding.tvBtnOne.setOnClickListener {
            // The choice is saved only when the box is ticked; unticking before closing writes
            // nothing, so an earlier saved true is not cleared here.
            if (noRemind) {
                AccountUtil.getInstance().saveIsHideDialogSwitch(noRemind)
            }
            // Dismissing with state loss allowed avoids an exception if the host has already saved
            // its state.
            dialog.dismissAllowingStateLoss()
            activity.getNewUserInfo()
        }
        binding.tvBtnTwo.setOnClickListener {
            if (noRemind) {
                AccountUtil.getInstance().saveIsHideDialogSwitch(noRemind)
            }
            dialog.dismissAllowingStateLoss()
            if (type == 2) {
                activity.bottomBuy(true, true)
            } else {
                // goods may be null and is passed on unchanged.
                activity.bottomShare(false, true, goods)
            }
        }
        binding.tvIsNextShow.setOnClickListener {
            // Each tap flips the flag and swaps the tick icon; the label text is the same in both
            // states.
            if (!noRemind) {
                binding.tvIsNextShow.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_tick_green), null, null, null)
                binding.tvIsNextShow.text = "下次不再提醒"
                noRemind = true
            } else {
                binding.tvIsNextShow.setCompoundDrawables(CommonUtil.getDrawable(R.mipmap.icon_share_default), null, null, null)
                binding.tvIsNextShow.text = "下次不再提醒"
                noRemind = false
            }
        }
    }
}
