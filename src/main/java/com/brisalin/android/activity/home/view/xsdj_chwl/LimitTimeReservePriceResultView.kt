/*
 * Builds a home-page ConstraintLayout with two promotional entries taken from a
 * NavigationModuleSortModel: a limited-time low-price block and a nearby-discount block. setData
 * hides the whole view when the model or its limitTimeReservePriceResult is null. Otherwise it
 * shows or hides each block by whether its sub-result exists, fills it through initXSDJ or
 * initCHWL, and binds a click that logs an event and opens a native page by scheme. Each init
 * method logs a show event when it runs and loads its images with Glide.
 */
package com.brisalin.android.activity.home.view.xsdj_chwl

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.brisalin.android.R
import com.brisalin.android.databinding.LayoutLimitTimeReserverPriceResultBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.vellevan.base.model.DiscountAroundResult
import com.vellevan.base.model.LimitTimeResult
import com.vellevan.base.utils.ExpandKtUtil.setVisible

class LimitTimeReservePriceResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built on the first image load and then reused. Placeholder and error use the same image, so
     * an empty URL (null is turned into "") or a failed load shows the placeholder.
     */
    private val options by lazy {
        RequestOptions()
            .placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
    }

    /**
     * Inflated once in init and attached to this view, so every later step reuses the same child
     * views instead of inflating again.
     */
    private var binding: LayoutLimitTimeReserverPriceResultBinding? = null

    init {
        binding = LayoutLimitTimeReserverPriceResultBinding.inflate(LayoutInflater.from(context), this, true);
    }

    fun setData(navigationModuleSortModel: NavigationModuleSortModel?) {
        // A null model or a missing result hides both the binding root and this view, then returns
        // early. The contents of the child blocks are left as they were.
        if (navigationModuleSortModel?.limitTimeReservePriceResult == null) {
            binding?.root?.setVisible(false)
            setVisible(false)
            return
        }
        binding?.root?.setVisible(true)
        setVisible(true)
        val limitTimeReservePriceResult = navigationModuleSortModel.limitTimeReservePriceResult
        if (limitTimeReservePriceResult.limitTimeResult == null) {
            binding?.layoutXSDJ?.setInVisible(false)
        } else {
            binding?.layoutXSDJ?.setInVisible(true)
            initXSDJ(limitTimeReservePriceResult.limitTimeResult)
            // The listener is set again on each bind and captures the current result. A
            // superSubsidy of true logs the first type label, while false or null logs the second.
            binding?.layoutXSDJ?.onClick {
                DotLog()
                    .setEventName("click_homepage_limitedtime_bottomprice_entry")
                    .add("type", if (limitTimeReservePriceResult.limitTimeResult?.superSubsidy == true) "超补" else "一亿补贴")
                    .commit()
                SchemeUtil.schemePage(context,"nplus://nativePage/limitedTimeLowPrice")
            }
        }
        if (limitTimeReservePriceResult.discountAroundResult == null) {
            binding?.layoutCHWL?.setInVisible(false)
        } else {
            binding?.layoutCHWL?.setInVisible(true)
            initCHWL(limitTimeReservePriceResult.discountAroundResult)
            binding?.layoutCHWL?.onClick {
                DotLog()
                    .setEventName("click_homepage_peripheraldiscount_entry")
                    .commit()
                SchemeUtil.schemePage(context,"nplus://nativePage/surronding")
            }
        }

    }

    // Limited-time section: a single super-subsidy goods card, or up to two subsidy goods
    private fun initXSDJ(limitTimeResult: LimitTimeResult?) {
        // A null result leaves the block exactly as it was last filled.
        limitTimeResult ?: return
        if (limitTimeResult.tips.isNullOrBlank()) {
            binding?.ivXSDJIcon?.setVisible(false)
            binding?.tvTips?.setVisible(false)
        } else {
            binding?.ivXSDJIcon?.setVisible(true)
            binding?.tvTips?.setVisible(true)
            binding?.tvTips?.text = limitTimeResult.tips ?: ""
            // The tag icon is picked only when tips are non-blank. With blank tips, the icon and
            // text are hidden whatever superSubsidy is.
            if (limitTimeResult.superSubsidy == true) {
                binding?.ivXSDJIcon?.setImageResource(R.mipmap.xsdj_tag_butie)
            } else {
                binding?.ivXSDJIcon?.setImageResource(R.mipmap.xsdj_tag_wubutie)
            }
        }
        // The two branches show opposite layouts. Super-subsidy shows the single goods and coupon
        // layouts and hides both shop cards, while the other branch (false or null) does the
        // reverse.
        if (limitTimeResult.superSubsidy == true) {
            DotLog()
                .setEventName("show_homepage_limitedtime_bottomprice_entry")
                .add("type", "超补")
                .commit()
            binding?.clFirstShop?.setVisible(false)
            binding?.clSecondShop?.setVisible(false)
            val superSubsidyDetail = limitTimeResult.superSubsidyDetail
            if (superSubsidyDetail == null) {
                binding?.layoutGoods?.setVisible(false)
                binding?.layoutCoupons?.setVisible(false)
            } else {
                binding?.layoutGoods?.setVisible(true)
                binding?.layoutCoupons?.setVisible(true)
                binding?.ivGoodsImg?.let {
                    Glide.with(context).load(superSubsidyDetail.picUrl ?: "").apply(options).into(it)
                }
                // A missing price or subsidy amount is formatted as 0 rather than left blank.
                binding?.tvGoodsPrice?.text = CommonUtil.getNumber(superSubsidyDetail.yourPrice ?: 0L)
                binding?.tvCoupons?.text = CommonUtil.getNumber(superSubsidyDetail.subsidyAmount ?: 0L)
            }

        } else {
            DotLog()
                .setEventName("show_homepage_limitedtime_bottomprice_entry")
                .add("type", "一亿补贴")
                .commit()
            binding?.layoutGoods?.setVisible(false)
            binding?.layoutCoupons?.setVisible(false)
            val resourceList = limitTimeResult.resourceList
            if (resourceList.isNullOrEmpty()) {
                binding?.clFirstShop?.setVisible(false)
                binding?.clSecondShop?.setVisible(false)
            } else {
                // With three resources only indexes 0 and 1 are shown. With one resource the
                // second card is hidden and only resourceList[0] fills the first card.
                if (resourceList.size >= 2) {
                    binding?.clSecondShop?.setVisible(true)
                    binding?.clSecondShop?.setData(resourceList[1])
                } else {
                    binding?.clSecondShop?.setVisible(false)
                }
                binding?.clFirstShop?.setVisible(true)
                binding?.clFirstShop?.setData(resourceList[0])
            }
        }

    }

    private fun initCHWL(discountAroundResult: DiscountAroundResult?) {
        discountAroundResult ?: return
        // Logged on every bind that has a discount result, before any image finishes loading.
        DotLog().setEventName("show_homepage_peripheraldiscount_entry").commit()
        binding?.ivCHWLTopImg?.let {
            // Loaded without the shared options, so this top image gets no placeholder or error
            // image.
            Glide.with(context).load(discountAroundResult.topPic ?: "").into(it)
        }
        // An empty or null picture list clears ivCHWL1 and ivCHWL2, so nothing loaded before
        // stays on them.
        if (discountAroundResult.picList.isNullOrEmpty()) {
            binding?.ivCHWL1?.let { Glide.with(context).clear(it) }
            binding?.ivCHWL2?.let { Glide.with(context).clear(it) }
            return
        }
        // With one picture, ivCHWL2 is cleared so a picture from an earlier bind does not remain.
        // With two or more, only the first two are loaded and the rest are ignored.
        if (discountAroundResult.picList?.size == 1) {
            binding?.ivCHWL2?.let { Glide.with(context).clear(it) }
            binding?.ivCHWL1?.let {
                Glide.with(context).load(discountAroundResult.picList?.get(0) ?: "").apply(options).into(it)
            }
        } else {
            binding?.ivCHWL1?.let {
                Glide.with(context).load(discountAroundResult.picList?.get(0) ?: "").apply(options).into(it)
            }
            binding?.ivCHWL2?.let {
                Glide.with(context).load(discountAroundResult.picList?.get(1) ?: "").apply(options).into(it)
            }
        }

    }


}
