/*
 * Serves a fixed list of icon page fragments to a ViewPager; only the current page's fragment is
 * resumed, and the others stop at started.
 */
package com.brisalin.android.activity.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 图标分页：每页一个图标 Fragment
 */
class HomeIconPageAdapter(fm: FragmentManager, private val mFragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = mFragments.size

    override fun getItem(position: Int): Fragment = mFragments[position]
}
