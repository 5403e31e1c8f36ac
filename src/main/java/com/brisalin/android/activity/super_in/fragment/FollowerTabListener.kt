/*
 * Sets a tab's text size to 16 when it is selected and back to 14 when it is unselected, through
 * ItemTitleHelper; reselecting a tab changes nothing.
 */
package com.brisalin.android.activity.super_in.fragment

import com.google.android.material.tabs.TabLayout
import com.brisalin.android.utils.ItemTitleHelper

class FollowerTabListener: TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        ItemTitleHelper.setTabTextSize(tab,16.0f)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        ItemTitleHelper.setTabTextSize(tab,14.0f)
    }


}
