package com.brisalin.android.activity.advert.bd.native_render.tab_viewpage

import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

/**
 *
 *  TabLayout + ViewPage2 工具类
 **/
class TabViewPageHelp(private val tabViewPageUtil: TabViewPageUtil) {

    // 对应tabLayout 容器
    var tabLayout: TabLayout? = null

    // 对应viewPage2 容器
    var viewpager: ViewPager2? = null

    // tab显示 文字列表
    var tabTexts: List<String>? = null

    // tab 绑定fragment 列表
    var fragments: List<Any>? = null

    // 设置第一次显示 tab位置位置
    var firstPosition = 0

    // 设置viewPage 是否可以滑动
    var isUserInputEnabled = true

    //设置viewPage 全部缓存
    var offscreenPageLimit = false

    //设置viewPage FragmentStateAdapter
    var viewPagerAdapter: FragmentStateAdapter? = null

    //设置viewPage 监听器
    var listener: OnTabViewPageListener? = null

    /**
     * Every setter returns this so calls can be chained before create().
     */
    fun setTabLayout(tabLayout: TabLayout?): TabViewPageHelp {
        this.tabLayout = tabLayout
        return this
    }

    fun setViewPager2(viewpager: ViewPager2?): TabViewPageHelp {
        this.viewpager = viewpager
        return this
    }

    fun setTabTexts(tabTexts: List<String>?): TabViewPageHelp {
        this.tabTexts = tabTexts
        return this
    }

    fun setFragments(fragments: List<Any>?): TabViewPageHelp {
        this.fragments = fragments
        return this
    }

    fun setFirstPosition(firstPosition: Int): TabViewPageHelp {
        this.firstPosition = firstPosition
        return this
    }

    fun setUserInputEnabled(userInputEnabled: Boolean): TabViewPageHelp {
        isUserInputEnabled = userInputEnabled
        return this
    }

    /**
     * True later sets the pager's offscreen limit to the page count so all pages are kept; false
     * leaves the pager's own default.
     */
    fun setScreenPageLimit(screenPageLimit: Boolean): TabViewPageHelp {
        this.offscreenPageLimit = screenPageLimit
        return this
    }

    fun setViewPagerAdapter(viewPagerAdapter: FragmentStateAdapter?): TabViewPageHelp {
        this.viewPagerAdapter = viewPagerAdapter
        return this
    }

    fun setOnTabViewPageListener(listener: OnTabViewPageListener?): TabViewPageHelp {
        this.listener = listener
        return this
    }


    /**
     * Returns the util that built this help, so initTabViewPage can be called at the end of the
     * chain.
     */
    fun create(): TabViewPageUtil {
        return tabViewPageUtil
    }
}
