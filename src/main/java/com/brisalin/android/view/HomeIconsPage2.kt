/*
 * Shows the icons of the first sub-module of a home navigation module in a pager of at most two
 * pages. setData builds the page fragments, installs them through the host fragment's child
 * fragment manager, sizes the pager to the rows of the first page and restores the page index the
 * caller kept from getCurrentPageIndex. The page-change listener set in init keeps the two
 * indicator dots in step with each swipe.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brisalin.android.R
import com.brisalin.android.activity.home.adapter.HomeIconPageAdapter
import com.brisalin.android.activity.home.fragment.HomeIconsPageFragment2
import com.brisalin.android.model.NavigationModuleSortModel
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.ColorParse

/**
 * 首页icon模块：第一个子模块的图标，每屏两行共 10 个，最多两屏，底部指示当前屏
 */
class HomeIconsPage2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val viewPager: ViewPager
    private val firstIndicator: View
    private val secondIndicator: View

    init {
        View.inflate(context, R.layout.layout_home_icon_page2, this)
        viewPager = findViewById(R.id.vp_view_pager)
        firstIndicator = findViewById(R.id.v_first_indicator)
        secondIndicator = findViewById(R.id.v_second_indicator)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectIndicator(position)
        })
    }

    fun getCurrentPageIndex(): Int = viewPager.currentItem

    fun setData(item: NavigationModuleSortModel?, fragment: Fragment, currentPageIndex: Int) {
        val icons = item?.subModuleList?.firstOrNull()?.resourceList
        if (icons.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setBackgroundColor(ColorParse.parseColor2(item.bgColor, "#ffffff"))
        // Icons are cut into groups of PAGE_SIZE and only the first two groups become pages, so 23
        // icons give two pages of 10 and the last 3 are not shown. Seven icons give one page of
        // two rows, and the pager is set to 160dp.
        val pages = icons.chunked(PAGE_SIZE).take(2).mapIndexed { index, page ->
            HomeIconsPageFragment2().initData(page.toMutableList(), if (index == 0) HomeIconsPageFragment2.PAGE_FIRST else HomeIconsPageFragment2.PAGE_SECOND)
        }
        // A pager does not measure its pages, so it is given the first page's height: rows of 80dp.
        viewPager.layoutParams.height = CommonUtil.dip2px(80f) * ((minOf(icons.size, PAGE_SIZE) + ROW_SIZE - 1) / ROW_SIZE)
        viewPager.adapter = HomeIconPageAdapter(fragment.childFragmentManager, pages)
        // The dots show only when there is a second page; with one page both are hidden.
        val showIndicator = pages.size > 1
        firstIndicator.visibility = if (showIndicator) View.VISIBLE else View.GONE
        secondIndicator.visibility = if (showIndicator) View.VISIBLE else View.GONE
        // Clamps the kept index to the pages that exist, so index 1 after a reload with one page
        // selects page 0; pages is never empty here because empty icons returned early.
        val page = currentPageIndex.coerceIn(0, pages.size - 1)
        viewPager.currentItem = page
        selectIndicator(page)
    }

    private fun selectIndicator(position: Int) {
        // At most one dot is selected, and a position other than 0 or 1 clears both.
        firstIndicator.isSelected = position == 0
        secondIndicator.isSelected = position == 1
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val ROW_SIZE = 5
    }
}
