/*
 * Pages through a fixed list of FeedVideoDetailFragment instances, giving the pager the prebuilt
 * fragment for each index.
 */
package com.brisalin.android.live.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.brisalin.android.live.fragment.FeedVideoDetailFragment

class FeedVideoFragmentAdapter(private val list: ArrayList<FeedVideoDetailFragment>, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm) {
    override fun getItem(i: Int): Fragment {
        return list[i]
    }

    override fun getCount(): Int {
        return if (list != null) {
            list.size
        } else {
            0
        }
    }

    /**
     * The fragment equal to list[0] keeps its page on notifyDataSetChanged. Every other fragment
     * reports POSITION_NONE, so the pager removes it and adds it again.
     */
    override fun getItemPosition(`object`: Any): Int {
        return if (`object` as FeedVideoDetailFragment == list[0]) {
            PagerAdapter.POSITION_UNCHANGED
        } else {
            PagerAdapter.POSITION_NONE
        }
    }
}
