/*
 * Builds the base activity's screen from two FollowItemFragment pages that share one user id, puts
 * them in a ViewPager linked to a TabLayout, and opens on the page named by the intent.
 */
package com.brisalin.android.activity.super_in

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter
import com.brisalin.android.activity.super_in.fragment.FollowItemFragment

/**
 * A user's following (type 0) and fans (type 1) lists as two tabs. Extras: BUNDLE_TYPE picks the
 * first tab shown, BUNDLE_IS_RECOMMEND_USERID the user (0: the logged-in one), BUNDLE_RECOMMEND_NAME the title.
 */
class FollowActivity : BaseLightStyleActivity() {

    override fun getContentView(): Int = R.layout.activity_follow

    override fun init() {
    }

    override fun initView() {
        setBack()
        intent.getStringExtra("BUNDLE_RECOMMEND_NAME")?.let { setTitleText(it) }
        val userId = intent.getLongExtra("BUNDLE_IS_RECOMMEND_USERID", 0)
        val fragments = arrayListOf<Fragment>()
        // Types are added in order 0 then 1, so each page index equals its type, which lets
        // BUNDLE_TYPE serve directly as the start page.
        for (type in 0..1) {
            fragments.add(FollowItemFragment(type).apply {
                arguments = Bundle().apply { putLong("BUNDLE_IS_RECOMMEND_USERID", userId) }
            })
        }
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // The titles list must keep the same order as fragments, since the adapter pairs them by
        // index.
        viewPager.adapter = MyFragmentPagerAdapter(supportFragmentManager, fragments, arrayListOf("关注", "粉丝"), this)
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
        // Out-of-range types are clamped, e.g. 5 opens page 1 and -1 opens page 0.
        viewPager.currentItem = intent.getIntExtra("BUNDLE_TYPE", 0).coerceIn(0, 1)
    }
}
