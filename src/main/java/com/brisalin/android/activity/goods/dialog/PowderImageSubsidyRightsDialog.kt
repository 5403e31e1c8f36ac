/*
 * Shows a goods item's subsidy popup. The companion newInstance stores the goods through setData
 * and then shows the dialog. It does this only when the goods is non-null and popupTextResults is
 * non-empty. initData logs an exposure event, shows or hides the prompt row, and builds the
 * description from colored text segments. initListener dismisses on either button, and the collect
 * button also logs a click event.
 */
package com.brisalin.android.activity.goods.dialog

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.databinding.DialogDetailSubsidyBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.StrColorList

class PowderImageSubsidyRightsDialog :
    BaseNewDialog<DialogDetailSubsidyBinding, BaseViewModel>(
        DialogDetailSubsidyBinding::inflate,
        BaseViewModel::class.java
    ) {

    private var mGoods: GoodsModel? = null

    override fun initData() {
        // A bjPopupType of 4 picks the first label; any other value, including null, picks the
        // second.
        val type = if (mGoods?.bjPopupType == 4){
            "翻牌权益"
        }else{
            "补贴权益"
        }
        DotLog().setEventName("push_goodsdetail_pdd_price_comparison_remind")
            .add("type", type)
            .add("item_id", mGoods?.itemId ?: "")
            .add("item_title", mGoods?.titleStr ?: "")
            .add("shop_type", mGoods?.shopType ?: "")
            .commit()

        val prompt = mGoods?.bjSubsidyPopupPlusData
        binding?.apply {
            // A null or blank prompt sets the row to GONE, so it takes no space.
            if (!prompt.isNullOrBlank()) {
                llPrompt.visibility = View.VISIBLE
                tvPrompt.text = prompt
            } else {
                llPrompt.visibility = View.GONE
            }

            tvDesc.text = createColoredString(mGoods?.popupTextResults)
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            ivExit.onClick {
                dismissAllowingStateLoss()
            }

            tvCollect.onClick {
                // The dialog is dismissed before logging, and mGoods still holds the goods for the
                // event fields.
                dismissAllowingStateLoss()
                val type = if (mGoods?.bjPopupType == 4){
                    "翻牌权益"
                }else{
                    "补贴权益"
                }
                DotLog().setEventName("click_goodsdetail_pdd_price_comparison_storeup")
                    .add("type", type)
                    .add("item_id", mGoods?.itemId ?: "")
                    .add("item_title", mGoods?.titleStr ?: "")
                    .add("shop_type", mGoods?.shopType ?: "")
                    .commit()

            }
        }
    }


    override fun getStyle(): Int {
        return R.style.CustomDialogStyle
    }

    /**
     * Returns this so newInstance can chain show directly.
     */
    private fun setData(goods: GoodsModel?): PowderImageSubsidyRightsDialog {
        this.mGoods = goods
        return this
    }

    companion object {
        fun newInstance(activity: Activity, goods: GoodsModel?) {
            val popupTextResults = goods?.popupTextResults
            // A list whose items all have blank text still passes this check and shows an empty
            // description.
            if (goods != null && !popupTextResults.isNullOrEmpty()) {
                PowderImageSubsidyRightsDialog().setData(goods)
                    .show(activity)
            }
        }
    }

    /**
     * 根据你提供的数据来创建带有不同颜色的字符串
     */
    private fun createColoredString(strColorList: List<StrColorList>?): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        strColorList?.takeIf { it.isNotEmpty() }?.forEach { item ->
            val text = item.text?.trim { it <= ' ' } ?: return@forEach
            if (text.isEmpty()) return@forEach

            // A missing or blank color, or one that fails isValidColor, falls back to #444444, so
            // only a validated string reaches parseColor.
            val color = item.color?.trim { it <= ' ' }.takeIf { !it.isNullOrEmpty() } ?: "#444444"
            val validColor = if (KotlinExecutorsUtil.isValidColor(color)) {
                color
            } else {
                "#444444"
            }

            // For segments "A" then "BC", the spans cover [0,1) and [1,3). With exclusive bounds,
            // text inserted at a boundary later does not take the color.
            val start = result.length
            result.append(text)
            val end = result.length

            result.setSpan(
                ForegroundColorSpan(Color.parseColor(validColor)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return result
    }
}
