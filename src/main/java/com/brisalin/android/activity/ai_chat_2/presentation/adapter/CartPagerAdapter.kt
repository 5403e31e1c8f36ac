/*
 * Serves a fixed list of CartListFragment pages to a ViewPager and titles each tab with that
 * page's shop name. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches
 * the resumed state.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.CartListFragment

class CartPagerAdapter(
    fragmentManager: FragmentManager,
    private val fragments: List<CartListFragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence {
        val title = fragments[position].tabModel.shopName
        // A null or blank shop name gives an empty tab title instead of null.
        return if (title.isNullOrBlank()) "" else title
    }
}
