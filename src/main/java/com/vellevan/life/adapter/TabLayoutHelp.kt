/*
 * Wires a ViewPager of fragments to a TabLayout through shared object state. Callers set the views
 * and start tab, then applay replaces any earlier adapter, links the tabs, selects the start tab
 * and forwards tab and page selection to one callback. The views, adapter and both listeners are
 * kept in fields so that a later applay can clear and detach them. A lifecycle observer on the
 * pager's owner drops them when that view is destroyed.
 */
package com.vellevan.life.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Singleton: views and adapter are held in static state until the screen's view is destroyed, so
 * configure and apply from one screen at a time.
 */
object TabLayoutHelp {
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    /**
     * Kept across calls, so a later applay without setSelectTab reuses the last value.
     */
    var tabIndex = 0
    var pageAdapter: TabPagerAdapter? = null
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    fun setSelectTab(tabIndex: Int): TabLayoutHelp {
        this.tabIndex = tabIndex
        return this
    }

    fun setTabLayout(tabLayout: TabLayout?): TabLayoutHelp {
        this.tabLayout = tabLayout
        return this
    }

    fun setViewPager(viewpager: ViewPager?): TabLayoutHelp {
        viewPager = viewpager
        return this
    }

    fun applay(
            fm: FragmentManager,
            fragmentList: List<Fragment>?,
            tabList: List<String>?,
            onPageChangeTabSelectListener: OnPageChangeTabSelectListener?
    ) {
        // Returning early leaves the previous applay's adapter and listeners in place.
        if (tabList == null || tabList.isEmpty()) {
            return
        }
        if (fragmentList == null || fragmentList.isEmpty()) {
            return
        }
        //清除之前的适配器和页面
        if (viewPager != null) {
            // The old adapter is given the pager before it is dropped, and removeAllViews clears
            // leftover page views before the new adapter attaches.
            pageAdapter?.clear(viewPager!!)
            pageAdapter = null
            viewPager!!.removeAllViews()
        }
        pageAdapter = TabPagerAdapter(tabList, fragmentList, fm)
        viewPager?.offscreenPageLimit = tabList.size
        viewPager?.adapter = pageAdapter
        tabLayout?.setupWithViewPager(viewPager)
        // The tab is selected before the new listeners are attached, so the start tab is not
        // reported to the callback. An index with no tab selects nothing.
        tabLayout?.getTabAt(tabIndex)?.select()
        // Listeners from a previous applay are removed first, so reapplying to the same views
        // keeps one callback each.
        tabSelectedListener?.let { tabLayout?.removeOnTabSelectedListener(it) }
        pageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }
        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onPageChangeTabSelectListener?.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
        tabSelectedListener = tabListener
        tabLayout?.addOnTabSelectedListener(tabListener)
        val pageListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                onPageChangeTabSelectListener?.onPageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        }
        pageChangeListener = pageListener
        viewPager?.addOnPageChangeListener(pageListener)
        // The views, adapter and listeners are let go when the screen's view is destroyed, unless
        // another screen has applied since.
        val pager = viewPager
        // No observer is added when the pager has no view-tree lifecycle owner, and then the
        // fields stay set until they are overwritten. The identity check covers this case: screen
        // A applies, then screen B applies, then A is destroyed. viewPager now holds B's pager, so
        // B's state is kept.
        pager?.findViewTreeLifecycleOwner()?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && viewPager === pager) {
                tabLayout = null
                viewPager = null
                pageAdapter = null
                tabSelectedListener = null
                pageChangeListener = null
            }
        })
    }
    interface OnPageChangeTabSelectListener {
        fun onTabSelected(tab: TabLayout.Tab)
        fun onPageSelected(position: Int)
    }
}
