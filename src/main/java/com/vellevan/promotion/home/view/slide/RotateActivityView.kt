/*
 * Shows a promotion banner as a background colour and picture, with a looping horizontal row of
 * resource cards laid over it. The constructor inflates the binding and calls initView, which sets
 * a horizontal layout manager and stores the screen width. setData hides the view for a null
 * model. Otherwise it builds a SlideAdapter from a non-empty resource list and installs a listener
 * that transforms each item by its offset from the screen centre. It then places the list deep
 * inside the adapter's huge item range, so the user can scroll both ways.
 */
package com.vellevan.promotion.home.view.slide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.vellevan.base.utils.ColorParse
import com.vellevan.base.utils.CommonUtil
import com.vellevan.promotion.databinding.ViewRotateActivityBinding
import com.vellevan.promotion.home.view.slide.adpter.SlideAdapter
import com.vellevan.promotion.model.PromotionBannerModel

class RotateActivityView : FrameLayout {
    var adapter: SlideAdapter? = null
    /**
     * Screen width in pixels, set in initView; the slide listener dereferences it with !!.
     */
    var width: Int? = 0
    var binding: ViewRotateActivityBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ViewRotateActivityBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    fun initView() {
        binding?.slideView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        width = CommonUtil.getScreenWidth(context)
    }

    fun setData(promotionBannerModel: PromotionBannerModel?) {
        if (promotionBannerModel == null) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        binding?.ivBgImage?.setBackgroundColor(ColorParse.parseColor2(promotionBannerModel.bgColor))
        Glide.with(context)
                .load(promotionBannerModel.bgPicUrl)
                .into(binding!!.ivBgImage)

        // Stays null for a null or empty resource list, so the next line then clears any
        // previously shown cards.
        adapter = promotionBannerModel.resourceList?.takeIf { it.isNotEmpty() }?.let {
            SlideAdapter(context, it)
        }

        binding?.slideView?.adapter = adapter
        // rotate, shift and shrink each item by its distance from the screen center
        binding!!.slideView.setSlideViewListener { view, currentItemHorizontalMarginChanged, initializing ->
            val mScreenXInCenter = width!! / 2 - view.width / 2
            // Integer division; e.g. screen 1080, view 300 gives centre 390, and a left of 500
            // gives f = 45 - 35 = 10.
            var f = view.left / 11 - mScreenXInCenter / 11

            // With a margin change of 0 the factor is 1, so the f = 10 item turns to rotationY
            // -10.
            var rotationProgress: Float = (1f - currentItemHorizontalMarginChanged * 0.1f)
            view.rotationY = (-f * rotationProgress)

            // With a margin change of 0 there is no shift; at 1 the shift is -2.68 times f.
            var changeCenterXProgress: Float = ((currentItemHorizontalMarginChanged * 2.68f))
            view.translationX = (-f * changeCenterXProgress)
            // Scale is 1 at a margin change of 0 and 0.6 at 1.
            var scaleProgress: Float = (-currentItemHorizontalMarginChanged * 0.4f + 1)
            view.scaleX = (scaleProgress)
            view.scaleY = (scaleProgress)
        }
        // Null only when resourceList was null or empty and no adapter was built.
        if (null != adapter?.realSize) {
            // start in the middle of the virtual list, aligned to the first item
            binding!!.slideView.scrollToPosition(50000 - (50000 % adapter?.realSize!!))
            // E.g. with 3 items, 50000 % 3 = 2, so it jumps to 49998 (item 0) and then glides to
            // 50001.
            binding!!.slideView.smoothScrollToPosition(50000 - (50000 % adapter!!.realSize) + 3)
        }
    }
}
