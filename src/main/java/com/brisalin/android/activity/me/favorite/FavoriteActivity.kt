/*
 * Shows the favourites home screen with two tabs, where tab 0 hosts CashbackFragment and tab 1
 * hosts FavoriteMoneySavingFragment, in the same order as tabList. init reads the starting tab
 * from the "subIndex" query parameter and builds the fragment list, and initView then sets up the
 * title bar, the search button and the tabs. selectTabIndex is the shared state: tab selection
 * updates it, and the manage button, the search button and the state reset all use it to reach the
 * fragment for the current tab.
 */
package com.brisalin.android.activity.me.favorite

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.me.favorite.cashback.CashbackFragment
import com.brisalin.android.activity.me.favorite.money_saving.FavoriteMoneySavingFragment
import com.brisalin.android.databinding.ActivityFavoriteBinding
import com.brisalin.android.databinding.LayoutTitleBaseBinding
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.brisalin.android.utils.DoubleClickUtils
import com.vellevan.base.dot.DotLog
import com.vellevan.base.utils.CommonUtil
import com.vellevan.life.adapter.SearchTabLayoutHelp

/**
 * 收藏首页
 */
class FavoriteActivity : BaseLightStyleActivity(){

    var titleBinding : LayoutTitleBaseBinding? = null

    private var binding : ActivityFavoriteBinding? = null
    /**
     * Index into fragmentList and tabList for the current tab; 0 is the cashback tab and 1 is the
     * money-saving tab.
     */
    private var selectTabIndex: Int = 0 //默认第0个菜单
    private val fragmentList: MutableList<Fragment> = arrayListOf()
    private val tabList = listOf("优惠返利","好价爆料")

    override fun getBindRootView(): View? {
        ARouter.getInstance().inject(this)
        binding = ActivityFavoriteBinding.inflate(LayoutInflater.from(this))
        return binding?.root
    }

    override fun getContentView(): Int {
        return 0
    }

    override fun init() {
        val uri = intent.data
        val currentIndexStr = uri?.getQueryParameter("subIndex")
        // A missing, blank or negative "subIndex" falls back to 0; for example "?subIndex=1" opens
        // the money-saving tab and "?subIndex=-2" opens tab 0.
        selectTabIndex = if(!currentIndexStr.isNullOrBlank() && currentIndexStr.toInt() >= 0) currentIndexStr.toInt() else 0

        // The add order must match tabList, because both lists are indexed by the same tab
        // position.
        fragmentList.add(CashbackFragment())
        fragmentList.add(FavoriteMoneySavingFragment())
    }

    override fun initView() {
        DotLog().setEventName("into_mine_myfavorites_goods_page").commit()
        titleBinding = binding?.relativelayout
        titleBinding?.run {
            titleMiddleText.text = getString(R.string.fenxiang_favourate)
            titleRightText.text = getString(R.string.favourate_manage)
            titleLine.setVisible(false)
        }
        addSearchBtn()
        initTab()
    }

    override fun initListener() {
        super.initListener()
        // Toggles management mode only in the fragment behind the current tab; the size checks
        // keep the index lookup inside the list.
        titleBinding?.titleRightText?.setOnClickListener { //切换
            if(selectTabIndex == 0){
                if(fragmentList.size > 0) (fragmentList[0] as? CashbackFragment)?.switchManagementStatus()
            }else{
                if(fragmentList.size > 1) (fragmentList[1] as? FavoriteMoneySavingFragment)?.switchManagementStatus()
            }
        }
        titleBinding?.titleLeftImageIv?.setOnClickListener {
            finish()
        }
    }

    /**添加历史搜索按钮*/
    private fun addSearchBtn() {
        val ivSearch = titleBinding?.ivSearch
        if (ivSearch != null) {
            ivSearch.setInVisible(false)
            // The cast assumes the search icon sits in a RelativeLayout; the 45dp right margin
            // places it beside the right title text.
            val lp = ivSearch.layoutParams as RelativeLayout.LayoutParams
            lp.setMargins(0, 0, CommonUtil.dip2px(45f), 0)
            ivSearch.layoutParams = lp
            ivSearch.setOnClickListener {
                if(DoubleClickUtils.clickAble()){
                    // Opens search history with empty terms and the current tab index, so the
                    // search applies to the visible tab.
                    FavoriteSearchHistoryActivity.launcher("", selectTabIndex)
                    DotLog().setEventName("click_mine_myfavorites_goods_searchcamera").commit()
                }
            }
        }
    }

    private  fun initTab(){
        // Passes the same fragment and title lists to the helper, with selectTabIndex chosen first
        // so the pager opens on the requested tab.
        SearchTabLayoutHelp()
            .setSelectTab(selectTabIndex)
            .setTabLayout(binding?.tabLayout)
            .setViewPager(binding?.viewPager)
            .applay(
                supportFragmentManager,
                fragmentList,
                tabList,
                object : SearchTabLayoutHelp.OnPageChangeTabSelectListener {
                    // Page changes are not handled here, so selectTabIndex changes only through
                    // onTabSelected.
                    override fun onPageSelected(position: Int) {

                    }

                    // Syncs the pager with the chosen tab, records it as selectTabIndex, resets
                    // the right title text to its manage label and restores the newly selected
                    // fragment's state.
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        binding?.viewPager?.currentItem = tab.position
                        selectTabIndex = tab.position
                        titleBinding?.titleRightText?.text = getString(R.string.favourate_manage)
                        //切换回复原状
                        if(selectTabIndex == 0){
                            if(fragmentList.size > 0) (fragmentList[0] as? CashbackFragment)?.restoreState()
                        }else{
                            if(fragmentList.size > 1) (fragmentList[1] as? FavoriteMoneySavingFragment)?.restoreState()
                        }
                    }
                }
            )
    }
}
