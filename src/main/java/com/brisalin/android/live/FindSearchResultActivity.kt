/*
 * Shows search results for a query passed through ARouter, as two tabbed pages of
 * FindSearchResultFragment. init injects searchStr, and initView displays it and builds the pager.
 * Tapping the search text opens the search screen by route. Each fragment receives the same query
 * and a different BUNDLE_RANK, paired by position with the tab titles.
 */
package com.brisalin.android.live

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.super_in.adpater.MyFragmentPagerAdapter
import com.brisalin.android.live.fragment.FindSearchResultFragment

//发现搜索
class FindSearchResultActivity : BaseLightStyleActivity(){
    override fun getContentView(): Int {
        return R.layout.activity_find_search_result
    }
    /**
     * Filled by ARouter.inject in init from the route extra of the same name; it stays null if
     * none is passed.
     */
    @JvmField
    //搜索内容
    @Autowired
    var searchStr: String? = null
    override fun init() {
        ARouter.getInstance().inject(this)

    }

    override fun rootViewBgColor(): Int {
        return resources.getColor(R.color.color_assist_f4f4f4)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.btn_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvSearchText).text = "$searchStr"
        initViewPager()

        findViewById<TextView>(R.id.tvSearchText).setOnClickListener {
            // Opens the search screen by route path without passing the current query, and leaves
            // this screen open underneath.
            ARouter.getInstance().build("/me/live/FindSearchActivity").navigation()
        }
        hideCopyDialog()
    }
    private fun initViewPager() {
        // Tab titles and fragments are added in the same order, so title index 0 pairs with rank 1
        // and index 1 pairs with rank 2.
        val stringList = ArrayList<String>()
        stringList.add("最热")
        stringList.add("最新")
        val fragmentList = ArrayList<Fragment>()
        var findSearchResultFragment: FindSearchResultFragment = FindSearchResultFragment()
        var bundle = Bundle()
        // The query goes in through the template, so each fragment gets it as a plain string
        // argument alongside its rank.
        bundle.putString("searchStr", "$searchStr")
        bundle.putString("BUNDLE_RANK", "1")
        findSearchResultFragment.arguments = bundle
        fragmentList.add(findSearchResultFragment)

        var findSearchResultFragment2: FindSearchResultFragment = FindSearchResultFragment()
        bundle = Bundle()
        bundle.putString("searchStr", "$searchStr")
        bundle.putString("BUNDLE_RANK", "2")
        findSearchResultFragment2.arguments = bundle
        fragmentList.add(findSearchResultFragment2)

        // 使用TabLayout
        findViewById<ViewPager>(R.id.vpContent).adapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList, stringList, this)
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.vpContent))
        // The limit equals the tab count, here 2, which keeps both result pages alive when
        // switching tabs instead of recreating them.
        findViewById<ViewPager>(R.id.vpContent).offscreenPageLimit = findViewById<TabLayout>(R.id.tabLayout).tabCount
        // Starts on the first tab, which is the rank 1 fragment.
        findViewById<ViewPager>(R.id.vpContent).currentItem = 0
    }

}
