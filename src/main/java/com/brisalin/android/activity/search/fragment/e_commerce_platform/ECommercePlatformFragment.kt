/*
 * Shows search results split into one pager page per platform tab. init takes the tab list from
 * the SearchHelp singleton and builds one child fragment per tab through an ARouter route chosen
 * by the tab's type. Each child receives this fragment's injected arguments, and the tab matching
 * shopType is then selected. Tab changes and scroll offsets reported by the children track
 * currentFragment. A back-to-top button is shown once the current page has scrolled at least one
 * screen height.
 */
package com.brisalin.android.activity.search.fragment.e_commerce_platform

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.brisalin.android.activity.base.BaseLazyLoadingFragment
import com.brisalin.android.activity.search.SearchResultActivity
import com.brisalin.android.activity.search.fragment.e_commerce_platform.utils.SearchResultTabPagePagerAdapter
import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.databinding.FragmentEcommercePlatformBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.SearchTab
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.BaseFragment

class ECommercePlatformFragment : BaseFragment<FragmentEcommercePlatformBinding>() {

    @Autowired
    @JvmField
    var shopType: Int = 0

    @Autowired(name = "source")
    @JvmField
    var source: Int = -1

    @Autowired(name = "searchText")
    @JvmField
    var searchText: String? = null

    @Autowired(name = "convertErrToastMsg")
    @JvmField
    var convertErrToastMsg: String? = null

    @Autowired(name = "itemId")
    @JvmField
    var itemId: String? = null

    @Autowired(name = "pageSource")
    @JvmField
    var pageSource: Int = -1


    @Autowired(name = "isJumpSearchPage")
    @JvmField
    var isJumpSearchPage: Boolean = false

    var isFirstAddPage = false


    @Autowired(name = "isJumpTitleCuttingBoard")
    @JvmField
    var isJumpTitleCuttingBoard = false

    /**
     * This is the threshold for the back-to-top button. With screenHeight 2000, an offset of 2000
     * shows the button and 1999 hides it.
     */
    private var screenHeight = 0

    /**
     * Holds the last offset each child reported through setOffsetYWithPage, keyed by fragment
     * instance.
     */
    private val offsetMap = HashMap<BaseLazyLoadingFragment, Int>()

    /**
     * This page drives the back-to-top button and is scrolled first by toTop.
     */
    private var currentFragment: BaseLazyLoadingFragment? = null


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEcommercePlatformBinding {
        // initFragments forwards these fields to every child, so injection has to run before the
        // tabs are built.
        ARouter.getInstance().inject(this)
        return FragmentEcommercePlatformBinding.inflate(inflater, container, false)
    }


    /* 平台分类 */
    private var searchTypes: List<SearchTab>? = null


    private var searchHelp: SearchHelp? = null


    private var fragments: MutableList<BaseLazyLoadingFragment>? = null



    override fun init() {
        isFirstAddPage = true
        screenHeight =  CommonUtil.getScreenHeight()
        searchHelp = SearchHelp.getInstens()
        // searchTypes is replaced only when SearchHelp has a non-null tab list.
        searchHelp?.tabs?.let {
            searchTypes = it
        }
        initTabs(searchHelp?.tabs)
        // A null or single-entry tab list hides the tab bar. A single tab still gets its pager
        // page.
        if ((searchTypes?.size ?: 0) < 2) {
            binding?.tabLayout?.visibility = View.GONE
        } else {
            binding?.tabLayout?.visibility = View.VISIBLE
        }

        onListener()
    }

    private fun onListener() {
        binding?.ivToTop?.onClick {
            toTop()
        }
        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Inside run, this is the selected position. It indexes SearchHelp's tabs in
                // parallel with fragments, so both lists must share one order.
                tab.position.run {

                    //埋点
                    DotLog().setEventName("click_searchpage_search_tab")
                        .add("tab_title", SearchHelp.getInstens().tabs[binding?.tabLayout?.selectedTabPosition ?: 0].title)
                        .add("title", searchText)
                        .add("serach_type",1)
                        .commit()

                    (activity as? SearchResultActivity)?.dotType =
                        SearchHelp.getInstens().tabs[this].type
                    currentFragment = fragments?.get(tab.position)
                    // This return leaves onTabSelected. It happens only when fragments was never
                    // built, because get throws for an out-of-range position.
                    if (currentFragment == null) return
                    currentFragment?.firstLoad()
                    refreshCurrentPageListStyle(tab.position)
                    // The offset comes from the page itself rather than offsetMap, so a page that
                    // never reported still gets checked.
                    val currentProductOffsetY = currentFragment?.getOffsetY() ?: 0
                    setToTopBtnVisible(currentProductOffsetY >= screenHeight)

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

    }

    private fun initTabs(data: List<SearchTab>?) {
        if (data == null || data.isEmpty()) return
        initFragments(data)
        // A limit equal to the tab count keeps every page alive. Switching tabs then keeps each
        // page's list and scroll offset.
        binding?.viewpager?.offscreenPageLimit = data.size
        val pagerAdapter = SearchResultTabPagePagerAdapter(childFragmentManager)
        pagerAdapter.setData(data, fragments)
        binding?.viewpager?.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewpager)
        // The SearchHelp lookup maps shopType to a tab index, and a null searchHelp falls back to
        // the first tab.
        val position = searchHelp?.getPositionWithShopType(shopType) ?: 0
        binding?.tabLayout?.getTabAt(
            position
        )?.select()
        // onListener is attached only after initTabs, so the select() above does not reach
        // onTabSelected; currentFragment is set here instead. A position past the end falls back
        // to page 0, so with 5 pages, position 7 gives page 0.
        currentFragment = fragments?.getOrNull(position) ?: fragments?.get(0)
    }

    private fun initFragments(tabList: List<SearchTab>?) {
        if (tabList == null || tabList.isEmpty()) return
        fragments = mutableListOf()
        for (item in tabList) {
            item.run {
                // Any type not listed, for example 1 or 9, opens TbResultFragment, while 100 opens
                // AllPlatResultFragment.
                val path = when (item.type) {
                    2 -> "/search/main/JdResultFragment"
                    3 -> "/search/main/PddResultFragment"
                    4 -> "/search/main/WphResultFragment"
                    5 -> "/search/main/XmResultFragment"
                    6 -> "/search/main/ZiYingResultFragment"
                    7 -> "/search/main/DyResultFragment"
                    100 -> "/search/main/AllPlatResultFragment"
                    else -> "/search/main/TbResultFragment"
                }
                // Each child gets the parent's arguments, but its shopType is its own tab's type.
                // The cast throws if a route yields anything other than a BaseLazyLoadingFragment.
                fragments?.add(
                    ARouter.getInstance().build(path)
                        .withInt("source", source)
                        .withString("searchText", searchText)
                        .withString("convertErrToastMsg", convertErrToastMsg)
                        .withString("itemId", itemId)
                        .withInt("shopType", item.type)
                        .withInt("pageSource", pageSource)
                        .withBoolean("isJumpSearchPage", isJumpSearchPage)
                        .withBoolean("isJumpTitleCuttingBoard", isJumpTitleCuttingBoard)
                        .navigation() as BaseLazyLoadingFragment
                )
            }
        }
    }

    private fun toTop() {
        (activity as? SearchResultActivity)?.binding?.appBar?.setExpanded(true)
        // The current page is scrolled first. The loop then skips it by identity so it is not
        // scrolled twice, and the event is logged only when pages exist.
        currentFragment?.toTop()
        fragments?.run {
            if (this.isNotEmpty()) {
                for (item in this) {
                    if (currentFragment === item) continue
                    item.toTop()
                }
                //埋点
                DotLog().setEventName("click_app_backtotop")
                    .add("page", "搜索结果页")
                    .commit()
            }
        }

    }

    /**
     * This is called from child pages as they scroll. Visibility depends only on the current
     * page's stored offset, and a page that has not reported yet counts as 0. If a hidden page
     * reports 5000 while the current page sits at 300, the button stays hidden.
     */
    fun setOffsetYWithPage(page: BaseLazyLoadingFragment, offsetY: Int) {
        offsetMap[page] = offsetY
        setToTopBtnVisible((offsetMap[currentFragment] ?: 0) >= screenHeight)
    }

    private fun refreshCurrentPageListStyle(selectedTabPosition: Int) {
        // This assigns the same fragment that onTabSelected already set from this position.
        currentFragment = fragments?.get(selectedTabPosition)
        currentFragment?.changePlatformListStyle()
    }

    private fun setToTopBtnVisible(isVisible: Boolean) {
        val visibility = binding?.ivToTop?.visibility
        val v = if (isVisible) View.VISIBLE else View.GONE
        // The view is written, and the show event logged, only when visibility actually changes.
        // Repeated scroll reports therefore do not log the event again.
        if (visibility == null || visibility != v) {
            binding?.ivToTop?.visibility = v
            if (isVisible) {
                //埋点
                DotLog().setEventName("show_app_page_backtotop")
                    .add("page", "搜索结果页")
                    .commit()
            }
        }
    }

}
