/*
 * Builds a swipeable set of recommendation pages with a tab strip. initView fills the titles and
 * fragments lists in matching order: an optional leading shop page from the navigation argument,
 * then a goods page and a shop page. It hands both lists to MyFragmentPagerAdapter, binds the
 * tabs, gives each tab a custom view, and wires tab text sizing and page-selection analytics. When
 * the fragment becomes visible, each shop page is asked to check whether it needs a refresh.
 */
package com.brisalin.android.activity.super_in.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import android.text.TextUtils
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter
import com.brisalin.android.model.SuperEnterNavigationModel
import com.brisalin.android.analytics.EventBuilder
import com.brisalin.android.utils.ItemTitleHelper
import kotlinx.android.synthetic.main.fragment_find_follower.*

class FindFollowerFragment : BaseFragment() {
    // Index i of titles labels page i of fragments. Both lists are appended only in initView, in
    // the same order, and both are passed to the adapter.
    val fragments: ArrayList<Fragment> = arrayListOf()
    val titles: ArrayList<String> = arrayListOf()
    var fragmentPagerAdapter: MyFragmentPagerAdapter? = null

    override fun getContentView(): Int {
        return R.layout.fragment_find_follower
    }


    override fun init() {

    }

    override fun initView() {
        val url=arguments?.getString("BUNDLE_RECOMMEND_SHOP_URL")

        // Optional argument: when present it adds a first page and title, giving three pages, and
        // when absent there are two.
        val model: SuperEnterNavigationModel? = arguments?.getSerializable("BUNDLE_NAVIGATION") as SuperEnterNavigationModel?
        model?.run {
            titles.add(content)
            val shopFragment = RecommendShopFragment()
            var bundle = Bundle()
            bundle.putString("BUNDLE_URL", model?.url)
            shopFragment.arguments = bundle
            fragments.add(shopFragment)
        }
        titles.add("推荐好物")
        titles.add("推荐好店")

        val recommendGoodsFragment = RecommendGoodsFragment()
        var bundle = Bundle()
        bundle.putBoolean("BUNDLE_IS_RECOMMEND_GOODS", true)
        recommendGoodsFragment.arguments = bundle
        fragments.add(recommendGoodsFragment)

        val shopFragment = RecommendShopFragment()
        bundle = Bundle()
        bundle.putString("BUNDLE_URL", url)
        bundle.putString("BUNDLE_TYPE", "1")
        shopFragment.arguments = bundle
        fragments.add(shopFragment)

        fragmentPagerAdapter = MyFragmentPagerAdapter(childFragmentManager, fragments, titles,activity)
        followerViewPager.adapter=fragmentPagerAdapter

        // Tabs are created from the adapter here, so the adapter must be set first; tabCount then
        // equals the page count.
        followerTabLayout.setupWithViewPager(followerViewPager)

        // A limit equal to the tab count, for example 3 for 3 pages, keeps every page loaded while
        // another page is shown.
        followerViewPager.offscreenPageLimit=followerTabLayout.tabCount

        followerTabLayout.addOnTabSelectedListener(FollowerTabListener())

        // An exception stops the loop, so the remaining tabs keep their default views.
        try {
            for (i in 0 until followerTabLayout.tabCount) {
                followerTabLayout.getTabAt(i)?.apply {
                    val tabModel = SuperEnterNavigationModel()
                    tabModel.content=titles.get(i)
                    // 第一个标签沿用导航配置的图标
                    if (model != null && i==0) {
                        tabModel.icon = model.icon
                    }
                    customView = fragmentPagerAdapter?.getTabView(tabModel, context)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Tab 0 was selected during setup, before the listener was attached, so its larger text
        // size is applied here, after its custom view is set.
        followerTabLayout.getTabAt(0)?.run {
            ItemTitleHelper.setTabTextSize(this,16F)
        }

        followerViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(p0: Int) {
                // Out-of-range positions and blank titles are skipped; tab_location is 1-based, so
                // page 0 is reported as 1.
                if (titles.size > p0 && !TextUtils.isEmpty(titles.get(p0))) {
                    EventBuilder().setEventName("click_superentry_tab")
                            .putParam("tab_location", p0 + 1)
                            .putParam("top_title", "关注")
                            .putParam("tab_title", titles.get(p0)).send()
                }
            }

        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Only shop pages are checked; the goods page is not refreshed here.
            for (fm:Fragment in fragments) {
                if (fm is RecommendShopFragment) {
                    fm.checkNeedRefresh()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
