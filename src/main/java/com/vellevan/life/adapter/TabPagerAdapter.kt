/*
 * Shows a fixed list of fragments as pager pages with tab titles taken from tabList at the same
 * index, and can remove all of those fragments from the FragmentManager. clear is the only method
 * that uses mCurTransaction, which it opens, fills and commits within one call.
 */
package com.vellevan.life.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction

class TabPagerAdapter(val tabList: List<String>, fragmentList: List<Fragment>, val fm: FragmentManager?) :
    FragmentPagerAdapter(fm!!) {
    val fragmentList: List<Fragment> = fragmentList
    /**
     * Holds the open transaction only while clear runs; clear commits it and sets it back to null
     * before returning.
     */
    private var mCurTransaction: FragmentTransaction? = null
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabList[position]
    }


    /**
     * 清除内存和缓存
     */
    fun clear(container: ViewGroup) {
        // A transaction left open from earlier is reused rather than a second one being opened.
        if (mCurTransaction == null) {
            mCurTransaction = fm?.beginTransaction()
        }
        val size = fragmentList.size
        for (i in 0 until size) {
            val itemId = getItemId(i)
            // The tag is built from the container id and the item id; for container id 5 and item
            // id 2 it is "android:switcher:5:2".
            val name = makeFragmentName(container.id, itemId)
            val findFragmentByTag: Fragment? = fm?.findFragmentByTag(name)
            // Positions with no fragment under that tag are skipped, so clearing an empty or
            // already cleared pager does nothing.
            if (findFragmentByTag != null) {
                mCurTransaction?.remove(findFragmentByTag)
            }
        }
        // Runs the removals right away and does not throw if the state has already been saved.
        mCurTransaction?.commitNowAllowingStateLoss()
        mCurTransaction = null
    }


    private fun makeFragmentName(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }


}
