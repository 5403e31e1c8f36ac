/*
 * Pages over a fixed list of fragments. A null list gives zero pages, and createFragment falls
 * back to a new empty Fragment when the list is null.
 */
package com.brisalin.android.activity.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeNewPagerAdapter(private val fragmentActivity: FragmentActivity, private val mFragments: List<Fragment>?) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return mFragments?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return mFragments?.get(position) ?: Fragment()
    }

}
