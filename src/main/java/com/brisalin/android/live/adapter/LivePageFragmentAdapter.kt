/*
 * Pages a fixed list of LiveUserClientFragment instances in a ViewPager, returning each one by
 * position and using the list size as the page count.
 */
package com.brisalin.android.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment

/**
 * @description viewPager + fragment 专用适配器
 */
class LivePageFragmentAdapter(private val list: ArrayList<LiveUserClientFragment>, fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return list[position]
    }

    override fun getCount(): Int {
        return list.size
    }

    /**
     * -1 is PagerAdapter.POSITION_UNCHANGED, so on notifyDataSetChanged the first fragment keeps
     * its page while every other one is dropped and requested again through getItem.
     */
    override fun getItemPosition(item: Any): Int {
        return if ((item as LiveUserClientFragment) == list[0]) {
                -1
            } else {
                PagerAdapter.POSITION_NONE
            }
        }
    }
