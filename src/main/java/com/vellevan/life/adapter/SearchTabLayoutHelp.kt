/*
 * Builder-style helper that wires a ViewPager of fragments to a TabLayout. The setters store the
 * views and a starting tab and return the same instance for chaining. applay then builds the pager
 * adapter, links the tabs, selects the start tab and forwards tab and page selection to one
 * callback.
 */
package com.vellevan.life.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

class SearchTabLayoutHelp {
    var tabLayout: TabLayout? = null
    var viewPager: ViewPager? = null
    var tabIndex = 0
    fun setSelectTab(tabIndex: Int): SearchTabLayoutHelp {
        this.tabIndex = tabIndex
        return this
    }

    fun setTabLayout(tabLayout: TabLayout?): SearchTabLayoutHelp {
        this.tabLayout = tabLayout
        return this
    }

    fun setViewPager(viewpager: ViewPager?): SearchTabLayoutHelp {
        viewPager = viewpager
        return this
    }

    fun applay(
            fm: FragmentManager,
            fragmentList: List<Fragment>?,
            tabList: List<String>?,
            onPageChangeTabSelectListener: OnPageChangeTabSelectListener?
    ) {
        // Nothing is wired when either list is null or empty.
        if (tabList == null || tabList.isEmpty()) {
            return
        }
        if (fragmentList == null || fragmentList.isEmpty()) {
            return
        }
        val pageAdapter = TabPagerAdapter(tabList, fragmentList, fm)
        // The page limit equals the tab count, e.g. 4 tabs keep up to 4 pages on each side alive,
        // so switching tabs does not recreate fragments.
        viewPager?.offscreenPageLimit = tabList.size
        viewPager?.adapter = pageAdapter
        tabLayout?.setupWithViewPager(viewPager)
        // This runs before the listeners are added, so the starting selection is not passed to the
        // callback. An index with no tab selects nothing.
        tabLayout?.getTabAt(tabIndex)?.select()
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onPageChangeTabSelectListener?.onTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                onPageChangeTabSelectListener?.onPageSelected(position)
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    interface OnPageChangeTabSelectListener {
        fun onTabSelected(tab: TabLayout.Tab)
        fun onPageSelected(position: Int)
    }
}
