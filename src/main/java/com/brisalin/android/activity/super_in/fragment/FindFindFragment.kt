/*
 * Builds a three-tab pager on the first lazy load from a recommendation config fetched over HTTP.
 * On success the config is cached through ConfigUtil and passed to setDate. On an error, or on a
 * response without data, loadCache falls back to the last saved config or shows the error empty
 * view. setDate creates the pages and titles and wires the ViewPager to the TabLayout. It also
 * adds listeners that restyle tabs, tell pages to stop video when their tab is left, and log each
 * page selection.
 */
package com.brisalin.android.activity.super_in.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLazyFragment
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.SuperEnterNavigationModel
import com.brisalin.android.model.SuperEnterRecommendConfigModel
import com.brisalin.android.model.event.StopPlayEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.changeTextBold
import com.brisalin.android.utils.changeTextSize
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.view.MyEmptyView

import org.greenrobot.eventbus.EventBus

/**
 * @function 发现页
 */
class FindFindFragment : BaseLazyFragment() {
    val fragments = arrayListOf<Fragment>()
    val titles = arrayListOf<String>()

    var fragmentPagerAdapter: MyFragmentPagerAdapter? = null


    override fun getContentView(): Int
        = R.layout.fragment_find_find

    override fun init() {

    }

    override fun initView() {

    }

    override fun onLazyLoad() {
        getData()
    }

    private fun getData() {
        // The request carries no parameters.
        val paramsMap = mapOf<String, Any>()
        HttpHelp.getInstance().requestGet(Urls.URL_RECOMMEND_CONFIG, paramsMap, object : JsonCallback<ResponseData<SuperEnterRecommendConfigModel>>() {
            override fun onSuccess(response: Response<ResponseData<SuperEnterRecommendConfigModel>>?) {
                val data = response?.body()?.data
                // A response without data is handled like a failure: the cached config is shown
                // instead, and the error text is toasted.
                if (data == null) {
                    loadCache()
                    ToastUtil.showToast(context, CommonUtil.getErrorText(response))
                    return
                }
                // The config is saved before the view check, so the cache is updated even if the
                // fragment's view has already been destroyed.
                ConfigUtil.getInstance().saveSuperEnterNavigation(data)
                if (this@FindFindFragment.view == null) return
                setDate(data)
            }

            override fun onError(response: Response<ResponseData<SuperEnterRecommendConfigModel>>?) {
                super.onError(response)
                loadCache()
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }

    // 从本地获取频道配置数据
    private fun loadCache() {
        // This is called from network callbacks that can arrive after the view is gone, and the
        // requireView calls below would throw in that case.
        if (view == null) return
        val data = ConfigUtil.getInstance().superEnterNavigation
        if (data != null) {
            setDate(data)
        } else {
            // With no cached config there is nothing to build tabs from, so the empty view is
            // shown in its error state.
            requireView().findViewById<MyEmptyView>(R.id.myEmptyView).setVisible(true)
            requireView().findViewById<MyEmptyView>(R.id.myEmptyView).setLoadState(MyEmptyView.LoadState.LOAD_STATE_ERROR)
        }
    }

    fun setDate(data: SuperEnterRecommendConfigModel) {
        val recommendShopUrl: String? = data.recommendShopUrl //推荐好店url
        data.recommendShopUrl
        // Titles and fragments are appended in the same order, so titles[i], fragments[i] and tab
        // i refer to the same page. The first page gets no arguments, the second sets
        // BUNDLE_IS_RECOMMEND_GOODS, and the third receives the shop URL, which may be null.
        titles.add("精选")
        titles.add("推荐好物")
        titles.add("推荐好店")
        fragments.add(RecommendGoodsFragment())
        val goodsFragment = RecommendGoodsFragment()//推荐好物
        val bundleGoods = Bundle()
        bundleGoods.putBoolean("BUNDLE_IS_RECOMMEND_GOODS", true)
        goodsFragment.arguments = bundleGoods
        fragments.add(goodsFragment)
        val shopFragment = RecommendShopFragment()//推荐好店
        val bundleShop = Bundle()
        bundleShop.putString("BUNDLE_URL", recommendShopUrl)
        shopFragment.arguments = bundleShop
        fragments.add(shopFragment)
        fragmentPagerAdapter = MyFragmentPagerAdapter(childFragmentManager, fragments, titles, activity)
        requireView().findViewById<ViewPager>(R.id.findViewPager).adapter = (fragmentPagerAdapter)
        requireView().findViewById<TabLayout>(R.id.findTabLayout).setupWithViewPager(requireView().findViewById(R.id.findViewPager))
        // The page limit equals the tab count (3 here), so every page stays alive once it is
        // created.
        requireView().findViewById<ViewPager>(R.id.findViewPager).offscreenPageLimit = requireView().findViewById<TabLayout>(R.id.findTabLayout).tabCount
        requireView().findViewById<TabLayout>(R.id.findTabLayout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Restores the unselected look: 14sp regular text in grey, the reverse of the 16sp
                // bold red style set in onTabSelected.
                tab.changeTextSize(14f)
                tab.changeTextBold(false, R.color.color_assist_333333)

                EventBus.getDefault().post(StopPlayEvent()) // 通知视频停止播放
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.changeTextSize(16f)
                tab.changeTextBold(true, R.color.color_assist_ff2626)
            }

        })

        requireView().findViewById<ViewPager>(R.id.findViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // For example, position 2 is logged as tab_location 3 with top_title 发现. Only
                // position 0 is logged as 关注.
                DotLog().setEventName("click_superentry_tab").add("tab_location", position + 1).add("tab_title", titles[position]).add("top_title", if (position == 0) "关注" else "发现").commit()
            }

        })
        //给tab添加自定义样式
        try {
            // Each tab gets a custom view built from its title. An exception stops the loop and is
            // only printed, so later tabs keep their default views and the pager stays usable.
            for (i in 0 until requireView().findViewById<TabLayout>(R.id.findTabLayout).tabCount) {
                val tab = requireView().findViewById<TabLayout>(R.id.findTabLayout).getTabAt(i)
                val item = SuperEnterNavigationModel()
                item.content = titles[i]
                tab?.customView = fragmentPagerAdapter?.getTabView(item,context)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The selection listener was added after setupWithViewPager had already selected the first
        // tab, so that tab's selected style is applied here by hand, after the custom views are in
        // place.
        requireView().findViewById<TabLayout>(R.id.findTabLayout).getTabAt(0)?.changeTextSize(16f)
        requireView().findViewById<TabLayout>(R.id.findTabLayout).getTabAt(0)?.changeTextBold(true, R.color.color_assist_ff2626)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // When the fragment becomes visible, each child page that is a LocalCouponFragment is
            // asked to check whether it needs a refresh.
            fragments.forEach {
                if (it is LocalCouponFragment) {
                    it.checkNeedRefresh()
                }
            }
        }
    }
}
