/*
 * Hosts two tabs in a view pager: the oil order list and the oil coupon list. init fills
 * fragmentList, and onLazyLoad picks the starting tab from the "subIndex" query parameter, where
 * "1" opens the coupon tab and any other value opens the order tab. It then hands the fragments,
 * titles and bound views to SearchTabLayoutHelp.
 */
package com.brisalin.android.activity.home.oil

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.brisalin.android.databinding.FragmentMyOilOrderBinding
import com.vellevan.base.base.BaseFragment
import com.vellevan.life.adapter.SearchTabLayoutHelp

/**
 *我的加油 订单&券
 *
 */
class OilOrderFragment : BaseFragment<FragmentMyOilOrderBinding>() {


    var fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Titles pair by position with fragmentList, so both must keep the same order and length.
     */
    var tabList = listOf("我的订单", "我的优惠券")


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyOilOrderBinding {
        return FragmentMyOilOrderBinding.inflate(inflater, container, false)
    }

    override fun init() {
        fragmentList.add(OilOrderListFragment())
        fragmentList.add(OilCoupomFragment())

    }


    override fun onLazyLoad() {

        var index = 0

        var intentTab = requireActivity().intent.data?.getQueryParameter("subIndex")
        if (!TextUtils.isEmpty(intentTab)  && intentTab.equals("1")) {
            index = 1
        }

        SearchTabLayoutHelp()
            .setSelectTab(index).setTabLayout(
                binding?.tabLayout).setViewPager(binding?.viewPager).applay(
                childFragmentManager, fragmentList, tabList,
                object : SearchTabLayoutHelp.OnPageChangeTabSelectListener {
                    override fun onPageSelected(position: Int) {

                    }

                    // Selecting a tab moves the pager to the same position, and onPageSelected
                    // adds nothing further.
                    override fun onTabSelected(tab: TabLayout.Tab) {

                        binding?.viewPager?.currentItem = tab.position


                    }
                })


    }



}
