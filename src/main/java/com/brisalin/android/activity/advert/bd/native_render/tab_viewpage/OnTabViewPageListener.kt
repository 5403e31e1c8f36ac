/*
 * Supplies overridable hooks, empty by default, that TabViewPageUtil calls to configure tabs,
 * adjust pager fragments and report tab selection changes.
 */
package com.brisalin.android.activity.advert.bd.native_render.tab_viewpage

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout

/**
 *
 *  TabLayout + ViewPage2 工具类
 **/
abstract class OnTabViewPageListener {

    // 当为TAB设定文本，图片，自定义View
    open fun onTabViewPageConfigurationStrategy(tab: TabLayout.Tab, position: Int) {

    }

    //    当ViewPager中的Fragment 初始化
    open fun onTabViewPageFragment(fragment: Fragment?):Fragment? {
        // Returning null makes the built-in adapter show an empty Fragment instead.
        return fragment;
    }

    // 当Tab 选择
    open fun onTabViewTabSelected(tab: TabLayout.Tab?) {

    }

    // 当Tab 取消选择
    open fun onTabViewTabUnselected(tab: TabLayout.Tab?) {

    }

}
