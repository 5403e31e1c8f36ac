/*
 * Hosts a two-tab pager, with one list fragment per tab, and pairs titles with fragments by index.
 * initView sets the back icon and header and then calls initTab. initTab passes both lists to
 * MyFragmentPagerAdapter, attaches that adapter to the ViewPager, binds the tab layout to the
 * pager and opens the first page.
 */
package com.brisalin.android.live

import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter
import com.brisalin.android.activity.super_in.fragment.FactListFragment
import com.brisalin.android.activity.super_in.fragment.FindFollower2Fragment
import com.brisalin.android.model.FindFindItemModel
import kotlinx.android.synthetic.main.activity_find_follow.*

class FindFollowActivity : BaseLightStyleActivity() {

    override fun getContentView(): Int {
        return R.layout.activity_find_follow
    }

    override fun init() {
        ARouter.getInstance().inject(this)
    }

    private lateinit var fragmentPagerAdapter: MyFragmentPagerAdapter

    // Must match fragments in order and length: title 0 labels fragment 0, title 1 labels fragment
    // 1.
    private val titles: ArrayList<String> = arrayListOf(
            "爆料",
            "晒物"
    )
    // Both fragments are created once, when the activity object is built, and are handed to the
    // adapter as a read-only copy.
    private val fragments: ArrayList<BaseRecyclerViewFragment<FindFindItemModel>> = arrayListOf(
            FactListFragment(),
            FindFollower2Fragment()
    )

    override fun initView() {

        setBack(R.mipmap.btn_back_black)
        setTitleText("关注")
        initTab()
    }

    private fun initTab() {

        fragmentPagerAdapter = MyFragmentPagerAdapter(supportFragmentManager, fragments.toList(), titles, this)
        viewPager.adapter = fragmentPagerAdapter
        //设置预加载页面数量
        viewPager.offscreenPageLimit = tabLayout.tabCount
        // Ties tab selection and pager swipes together, and builds the tabs from the adapter's
        // pages.
        tabLayout.setupWithViewPager(viewPager)
        // Index 0 opens the first tab.
        viewPager.currentItem = 0
    }
}
