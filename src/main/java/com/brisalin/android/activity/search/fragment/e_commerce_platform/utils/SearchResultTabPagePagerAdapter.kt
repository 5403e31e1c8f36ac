/*
 * Feeds a FragmentPagerAdapter from two parallel lists given to setData. The tab count and titles
 * come from the SearchTab list, and each page is the fragment at the same index in the fragment
 * list.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform.utils

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brisalin.android.activity.base.BaseLazyLoadingFragment
import com.brisalin.android.model.SearchTab

class SearchResultTabPagePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    private var categorys: List<SearchTab>? = null
    private var fragments: List<BaseLazyLoadingFragment>? = null

    fun setData(
        category: List<SearchTab>?,
        fragments: List<BaseLazyLoadingFragment>?
    ) {
        this.categorys = category
        this.fragments = fragments
    }

    /**
     * A null fragment list gives a blank Fragment. A fragment list shorter than the tab list
     * throws for the missing positions.
     */
    override fun getItem(position: Int): Fragment {
        var fragment = fragments?.let { it[position] }
        return fragment ?: Fragment()
    }

    override fun getCount(): Int {
        return categorys?.size ?: 0
    }

    /**
     * Gives an empty title when no tabs are set.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return categorys?.get(position)?.title ?: ""
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

}
