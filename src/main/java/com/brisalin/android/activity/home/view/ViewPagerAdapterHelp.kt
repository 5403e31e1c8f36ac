/*
 * Keeps one ViewPager and its TabPagerAdapter in a process-wide singleton, so a screen can bind
 * tab titles and fragments to the pager. Callers first call attachViewPager, which returns the
 * same object for chaining. They then call applay, which swaps in a fresh adapter and a
 * page-change listener that forwards only the selected position.
 */
package com.brisalin.android.activity.home.view

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.vellevan.life.adapter.TabPagerAdapter

@SuppressLint("StaticFieldLeak")
object ViewPagerAdapterHelp {
    var viewPager: ViewPager? = null
    var pageAdapter: TabPagerAdapter? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    fun attachViewPager(viewpager: ViewPager): ViewPagerAdapterHelp {
        this.viewPager = viewpager
        return this
    }

    /**
     * 显示viewpage
     */
    fun applay(
        fm: FragmentManager,
        fragmentList: List<Fragment>?,
        tabList: List<String>?,
        onPageChangeTabSelectListener: OnPageChangeTabSelectListener?
    ) {
        // If either list is null or empty, the method returns before touching the pager or its
        // current adapter.
        if (tabList == null || tabList.isEmpty()) return

        if (fragmentList == null || fragmentList.isEmpty()) return

        // From the second call on, the previous adapter's pages are cleared from the pager before
        // a new adapter replaces it.
        if (pageAdapter != null) {
            pageAdapter!!.clear(viewPager!!)
            viewPager?.adapter = pageAdapter
        }

        // Both lists must be mutable lists at runtime, or these casts throw a ClassCastException.
        pageAdapter = TabPagerAdapter(tabList as MutableList<String>, fragmentList as MutableList<Fragment>, fm)
        // Keeps every tab's page alive, so three tabs give an offscreen limit of three.
        viewPager?.offscreenPageLimit = tabList.size
        viewPager?.adapter = pageAdapter


        // Each call removes the listener added by the previous call before adding a new one.
        pageChangeListener?.let { viewPager?.removeOnPageChangeListener(it) }
        viewPager?.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    onPageChangeTabSelectListener?.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            }.also { pageChangeListener = it }
        )
    }

    interface OnPageChangeTabSelectListener {
        fun onPageSelected(position: Int)
    }
}
