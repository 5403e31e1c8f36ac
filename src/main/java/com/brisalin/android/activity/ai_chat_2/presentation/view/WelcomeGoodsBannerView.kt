/*
 * Shows a horizontally paged, auto-advancing goods banner with a row of pill-shaped dots marking
 * the current item. bind stores the click callback, hands the list to WelcomeGoodsAdapter,
 * rebuilds the dots and jumps to a start page. The ViewPager2 callback then maps each selected
 * page back to a list index with position % realCount to recolour the dots. Auto-scroll is one
 * delayed runnable that is re-posted each time paging goes idle, and cancelled on drag or detach.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.NewGoodsModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.WelcomeGoodsAdapter
import com.brisalin.android.databinding.WelcomeGoodsBannerBinding
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.ExpandKtUtil

class WelcomeGoodsBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = WelcomeGoodsBannerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The lambda reads onGoodsClick when an item is clicked, not when the adapter is built, so the
     * callback that bind assigns later is the one used.
     */
    private val adapter = WelcomeGoodsAdapter { goods ->
        onGoodsClick?.invoke(goods)
    }

    private var onGoodsClick: ((NewGoodsModel) -> Unit)? = null
    /**
     * Size of the bound list; it is the modulus that turns a page position into a dot index, and
     * auto-scroll runs only when it is 2 or more.
     */
    private var realCount = 0

    /**
     * Moves one page forward and does not repost itself; the next run is queued by
     * onPageScrollStateChanged once that page settles to idle.
     */
    private val autoScrollRunnable = Runnable {
        if (realCount >= 2) {
            binding.vpGoods.setCurrentItem(binding.vpGoods.currentItem + 1, true)
        }
    }

    init {
        orientation = VERTICAL
        binding.vpGoods.adapter = adapter
        binding.vpGoods.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The zero check avoids a division by zero before the first bind or after an empty
                // list.
                updateIndicator(if (realCount == 0) 0 else position % realCount)
            }

            override fun onPageScrollStateChanged(state: Int) {
                when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> startAutoScroll()
                    ViewPager2.SCROLL_STATE_DRAGGING -> stopAutoScroll()
                }
            }
        })
    }

    fun bind(goodsList: List<NewGoodsModel>?, onGoodsClick: (NewGoodsModel) -> Unit) {
        this.onGoodsClick = onGoodsClick
        val list = goodsList.orEmpty()
        realCount = list.size

        if (realCount == 0) {
            visibility = View.GONE
            stopAutoScroll()
            return
        }

        visibility = View.VISIBLE
        adapter.submit(list)
        buildIndicator(realCount)

        // Start near the middle, aligned to the first item, so the banner can loop both ways
        val totalCount = adapter.itemCount
        // Example: if the adapter reports 1000 items for 3 goods, base is 500, 500 % 3 is 2, so
        // the pager starts at 498, which maps to index 0.
        val startPosition = if (realCount <= 1) {
            0
        } else {
            val base = totalCount / 2
            base - (base % realCount)
        }

        binding.vpGoods.setCurrentItem(startPosition, false)
        // Highlights the first dot, matching the start position, which always maps to index 0.
        updateIndicator(0)
        startAutoScroll()
    }

    private fun buildIndicator(count: Int) {
        binding.llIndicator.removeAllViews()
        if (count <= 1) {
            ExpandKtUtil.setVisible(binding.llIndicator, false)
            return
        }
        ExpandKtUtil.setVisible(binding.llIndicator, true)

        val dotWidth = CommonUtil.dip2px(8f)
        val dotHeight = CommonUtil.dip2px(4f)

        repeat(count) { index ->
            val dot = View(context)
            val params = LayoutParams(dotWidth, dotHeight).apply {
                // Uses the dot height (4dp) as the gap between dots, with no gap before the first.
                marginStart = if (index == 0) 0 else dotHeight
            }
            dot.layoutParams = params
            dot.setBackgroundResource(R.drawable.shape_rect_solid_e0e0e0_pill)
            binding.llIndicator.addView(dot)
        }
    }

    /**
     * An index outside 0 until childCount leaves every dot grey.
     */
    private fun updateIndicator(selected: Int) {
        val count = binding.llIndicator.childCount
        for (i in 0 until count) {
            val child = binding.llIndicator.getChildAt(i)
            child.setBackgroundResource(
                if (i == selected) {
                    R.drawable.shape_rect_solid_b76e30_pill
                } else {
                    R.drawable.shape_rect_solid_e0e0e0_pill
                }
            )
        }
    }

    private fun startAutoScroll() {
        // Cancels any pending run first, so repeated idle callbacks or attaches never queue two
        // advances at once.
        stopAutoScroll()
        if (realCount >= 2) {
            postDelayed(autoScrollRunnable, AUTO_SCROLL_INTERVAL_MS)
        }
    }

    private fun stopAutoScroll() {
        removeCallbacks(autoScrollRunnable)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAutoScroll()
    }

    companion object {
        private const val AUTO_SCROLL_INTERVAL_MS = 3000L
    }
}
