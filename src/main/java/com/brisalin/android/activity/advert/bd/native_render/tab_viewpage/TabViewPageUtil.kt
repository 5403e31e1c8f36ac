/*
 * Wires a TabLayout to a ViewPager2 using settings gathered in a TabViewPageHelp. Call build()
 * first to create and link the help; its create() returns this util. initTabViewPage then checks
 * the settings, showing a toast and stopping if views or data are missing. It sets the adapter,
 * the selection listener and a TabLayoutMediator, and detaches the mediator when the activity is
 * destroyed. Each stage forwards to the OnTabViewPageListener hooks.
 */
package com.brisalin.android.activity.advert.bd.native_render.tab_viewpage

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.vellevan.base.utils.ToastUtil

/**
 *
 *  TabLayout + ViewPage2 工具类
 **/
class TabViewPageUtil {
    /**
     * Kept so the destroy observer can detach it.
     */
    private var mediator: TabLayoutMediator? = null
    /**
     * Only the help from the latest build() is read; without build(), initTabViewPage shows the
     * missing-viewpager toast and returns.
     */
    private var mTabViewPageHelp: TabViewPageHelp? = null

    //    创建help
    fun build(): TabViewPageHelp {
        val tabViewPageHelp = TabViewPageHelp(this)
        mTabViewPageHelp = tabViewPageHelp
        return tabViewPageHelp
    }

    fun initTabViewPage(activity: AppCompatActivity) {
        if (mTabViewPageHelp?.viewpager == null) {
            ToastUtil.showToast(activity, "请设置viewpage控件")
            return
        }
        if (mTabViewPageHelp?.tabLayout == null) {
            ToastUtil.showToast(activity, "请设置TabLayout控件")
            return
        }
        // A supplied adapter skips the text and fragment checks, because the pages then come from
        // that adapter.
        if (mTabViewPageHelp?.viewPagerAdapter == null) {
            if (mTabViewPageHelp?.tabTexts.isNullOrEmpty()) {
                ToastUtil.showToast(activity, "请设置TabTexts数据")
                return
            }
            if (mTabViewPageHelp?.fragments.isNullOrEmpty()) {
                ToastUtil.showToast(activity, "请设置fragments数据")
                return
            }
        }
        initLifecycle(activity)
        mTabViewPageHelp?.viewpager?.isUserInputEnabled = mTabViewPageHelp?.isUserInputEnabled ?: true
        // With no custom adapter and three tab texts, the limit becomes 3.
        if (mTabViewPageHelp?.offscreenPageLimit == true){
            // Keeps every page in memory; ViewPager2 requires the limit to be at least 1.
            val pageCount = mTabViewPageHelp?.viewPagerAdapter?.itemCount ?: mTabViewPageHelp?.tabTexts?.size ?: 1
            mTabViewPageHelp?.viewpager?.offscreenPageLimit = maxOf(1, pageCount)
        }
        // In the built-in adapter the page count follows tabTexts, while pages are read from
        // fragments by the same index, so fragments needs at least as many entries as tabTexts.
        var adapter: FragmentStateAdapter? = if (mTabViewPageHelp?.viewPagerAdapter == null) {
            object : FragmentStateAdapter(activity.supportFragmentManager, activity.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // Entries that are not Fragment instances become null here and then fall back
                    // to an empty Fragment.
                    var fragment = mTabViewPageHelp?.fragments?.get(position) as? Fragment
                    fragment = if (mTabViewPageHelp?.listener == null) fragment else mTabViewPageHelp?.listener?.onTabViewPageFragment(fragment)
                    return fragment ?: Fragment()
                }

                override fun getItemCount(): Int {
                    return mTabViewPageHelp?.tabTexts?.size ?: 0
                }
            }
        } else {
            mTabViewPageHelp?.viewPagerAdapter
        }

        mTabViewPageHelp?.viewpager?.adapter = adapter
        // Forwards select and unselect to the listener; reselection is ignored.
        mTabViewPageHelp?.tabLayout?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mTabViewPageHelp?.listener?.onTabViewTabSelected(tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                mTabViewPageHelp?.listener?.onTabViewTabUnselected(tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // The booleans are autoRefresh and smoothScroll: tabs rebuild when the adapter's data
        // changes, and tab clicks switch pages without animation.
        mediator = TabLayoutMediator(
            mTabViewPageHelp?.tabLayout ?: throw NullPointerException(),
            mTabViewPageHelp?.viewpager ?: throw NullPointerException(),
            true,
            false,
            object : TabLayoutMediator.TabConfigurationStrategy {
                override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                    mTabViewPageHelp?.listener?.onTabViewPageConfigurationStrategy(tab, position)
                }
            })
        // attach() creates one tab per page and calls onConfigureTab for each. Tab titles come
        // only from that hook; tabTexts only sets the page count.
        mediator?.attach()
        // Position 0 is already selected after attach, so only other positions are selected; an
        // index with no tab yields null and nothing happens.
        if (mTabViewPageHelp?.firstPosition != 0) {
            mTabViewPageHelp?.tabLayout?.getTabAt(mTabViewPageHelp?.firstPosition ?: 0)?.select()
        }
    }

    private fun initLifecycle(activity: AppCompatActivity) {
        // Detaching on destroy removes the mediator's callbacks from the tab layout and pager.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                mediator?.detach()
            }
        })
    }

}
