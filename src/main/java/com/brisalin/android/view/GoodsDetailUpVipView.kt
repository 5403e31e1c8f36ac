/*
 * Shows the commission block of a goods detail screen, choosing between two layouts that are
 * inflated into this view on demand. bindDate hides the whole view unless totalComm is positive. A
 * user level below 2 with no subsidy goes to vipUpgrade, which shows growth progress toward VIP.
 * Otherwise it shows the commission amount plus a subsidy, a revenue percent, or nothing. Taps on
 * either layout's button are filtered by DoubleClickUtils and passed to the CallBack.
 */
package com.brisalin.android.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.databinding.LayoutGoodsDetailFindDiscountBinding
import com.brisalin.android.databinding.LayoutGoodsDetailVipUpgradeBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.DoubleClickUtils

/**
 * Description:商品详情页的升级vip
 */
class GoodsDetailUpVipView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * 绑定数据
     */
    fun bindDate(goods: GoodsModel?, vip: Boolean = false, callBack: CallBack?) {
        goods?.let {
            val totalComm = it.totalComm
            // A null or non-positive totalComm hides the view and stops; visibility is set before
            // any layout is inflated.
            val visible = (totalComm != null && totalComm > 0)
            setVisible(visible)
            if (!visible) return
            // Example: level 1 with subsidyAmount 0 takes the growth-progress layout, while level
            // 1 with any non-zero subsidy falls through to the discount layout.
            if (MMKVUtil.getUserLevel() < 2 && it.subsidyAmount == 0L) {
                vipUpgrade(it, callBack)
                return@let
            }
            val binding =
                LayoutGoodsDetailFindDiscountBinding.inflate(LayoutInflater.from(context), this, true)
            binding.ivUpIcon.setVisible(visible)
            binding.tvVipBackMoney.text = context.getString(
                R.string.label_rmb_price_no_space,
                CommonUtil.getNumber(it.totalComm)
            )
            // Order matters: a non-zero subsidy wins even when revenuePercent is set, so the
            // percent text shows only when there is no subsidy.
            when {
                it.subsidyAmount != 0L -> {
                    binding.tvUpVipBackMoneyUpText.text = "，官方再补贴"
                    binding.tvUpVipBackMoneyUp.text = context.getString(
                        R.string.label_rmb_price_no_space,
                        CommonUtil.getNumber(it.subsidyAmount)
                    )
                }
                TextUtils.isEmpty(it.revenuePercent) -> {
                    binding.tvUpVipBackMoneyUpText.text = ""
                    binding.tvUpVipBackMoneyUp.text = ""
                }
                else -> {
                    // Only the lead-in text depends on vip; the value shown is revenuePercent
                    // exactly as given.
                    binding.tvUpVipBackMoneyUpText.text =
                        if (vip) "，比普通会员佣金多返" else "，升级VIP佣金提升"
                    binding.tvUpVipBackMoneyUp.text = it.revenuePercent
                }
            }

            // The open-VIP button shows only for non-VIP callers on goods with no subsidy.
            binding.tvGoodsDetailToUpVip.setVisible(!vip && it.subsidyAmount == 0L)

            //去开通click
            binding.tvGoodsDetailToUpVip.setOnClickListener {
                if (DoubleClickUtils.clickAble()) callBack?.toUpVipClick()
            }
        }
    }

    /**
     * 升级Vip
     */
    fun vipUpgrade(goods: GoodsModel?, callBack: CallBack?) {
        DotLog().setEventName("show_appcps_gooddetail_upgrade_vip_button").commit()

        val binding = LayoutGoodsDetailVipUpgradeBinding.inflate(LayoutInflater.from(context), this, true)
        // The ratio label is set from vipMoreCommissionAmount (0 when null) only when
        // revenuePercent is non-empty; otherwise it keeps the layout's own text.
        if (!TextUtils.isEmpty(goods?.revenuePercent)) binding.tvGrowthValueRatio.text = CommonUtil.getNumber(goods?.vipMoreCommissionAmount ?: 0L) + "元"
        // The bar runs from 0 to needGrowth with validGrowth as progress; e.g. 30 of 100 fills
        // about 30% and the label reads 30/100.
        binding.pBar.max = goods?.needGrowth!!
        binding.pBar.progress = goods.validGrowth
        binding.tvVipBackMoneyRatioText.text = "${goods.validGrowth}/${goods.needGrowth}"
        findViewById<TextView>(R.id.tvGoodsDetailToUpVip).setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                callBack?.toUpgradeVipClick()
                DotLog().setEventName("click_appcps_gooddetail_upgrade_vip_button").commit()
            }
        }
    }

    /**
     * Receives taps from the two layouts: toUpVipClick from the discount layout's open button,
     * toUpgradeVipClick from the growth layout's button.
     */
    interface CallBack {
        fun toUpVipClick()
        fun toUpgradeVipClick()
    }
}
