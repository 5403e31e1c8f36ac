/*
 * Fills each new-user goods row with the title, image, coupon and cashback labels, savings and
 * final price, and sets a click that opens goods detail and logs an event. BaseQuickAdapter calls
 * convert once per visible row. Each call rebuilds the binding from the recycled item view and
 * sets both the labels' visibility and their text again, so no state from an earlier item is left
 * on the row.
 */
package com.brisalin.android.activity.home.adapter

import android.text.TextUtils

import androidx.fragment.app.Fragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.databinding.ItemNewTalentGoodsBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.enums.CouponStatus
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.LogUtil

/**
 * The fragment is used to load images and to supply the context when goods detail is opened.
 */
class HomeNewTalentListAdapter(val fragment: Fragment) :
    BaseQuickAdapter<GoodsModel, BaseViewHolder>(R.layout.item_new_talent_goods) {
    override fun convert(holder: BaseViewHolder?, item: GoodsModel?) {
        holder?.itemView?.run {
            val binding = ItemNewTalentGoodsBinding.bind(this)
            KotlinExecutorsUtil.setTitle(binding.tvGoodsTitle, item)
            KotlinExecutorsUtil.addImage(binding.ivGoodsPic, fragment, item?.itemPicUrl ?: "")
            // A null amount or status counts as 0. The coupon shows only when the amount is above
            // zero and CouponStatus accepts the status, so an amount of 0 hides it even when the
            // status is available.
            val hasCoupon =  (item?.couponAmount ?:  0) > 0 && CouponStatus.isAvailable(item?.couponStatus ?: 0)
            val hasCashBack =  (item?.totalComm ?:  0) > 0
            binding.tvCashBackAmountTips.setVisible(hasCashBack)
            binding.tvCashBackAmount.setVisible(hasCashBack)
            // The plus sign between the two badges shows only when both the coupon and the
            // cashback are visible.
            binding.ivAdd.setVisible(hasCoupon && hasCashBack)
            binding.tvCouponTips.setVisible(hasCoupon)
            binding.tvCoupon.setVisible(hasCoupon)
            // The text is set even when the label is hidden, so a row reused for another item
            // never shows the old amount.
            binding.tvCashBackAmount.text = "¥"+CommonUtil.getNumber(item?.totalComm ?: 0)
            binding.tvCoupon.text = "¥"+CommonUtil.getNumber(item?.couponAmount ?: 0)
            binding.tvSavings.text = CommonUtil.getNumber(item?.savingMoney ?: 0)
            binding.tvTakeHomePrice.text = CommonUtil.getNumber(item?.finalPrice ?: 0L)
            rootView.onClick {
                try {
                    // A null item makes the click do nothing, and no event is logged.
                    val model = item ?: return@onClick
                    GoodsDetailActivity.startActivity(
                        fragment.requireContext(),
                        model.itemId,
                        model.shopType,
                        model.existed
                    )
                    // The logged location is 1-based, so layoutPosition 0 is logged as 1. The
                    // title falls back to itemTitle when itemFullTitle is null or empty.
                    DotLog().setEventName("click_newuser_homepage_list_goods")
                        .add("location", holder.layoutPosition + 1).add("item_id", model.itemId)
                        .add("item_title",
                            if (TextUtils.isEmpty(model.itemFullTitle))model.itemTitle else model.itemFullTitle
                        ).add("shop_type", model.shopType).commit()
                } catch (e: Exception) {
                    // Any exception from opening the page or logging is only written to the debug
                    // log, and the click then does nothing more.
                    LogUtil.debugLog(e.message)
                }
            }
        }
    }
}
