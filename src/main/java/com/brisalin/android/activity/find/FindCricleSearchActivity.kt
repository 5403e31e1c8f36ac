/*
 * Shows a search screen whose tabs come from FindCircleSearchViewModel. bindListener observes the
 * tab list, and initTabs then builds a pager of DailyBurstListFragment pages with custom tab views
 * and listeners. The search button, the keyboard search action, pull-to-refresh and page switches
 * all send the input text to the current page through searchContent. The position field, the
 * fragments list and the tab layout's selected index are shared state, and a page enters fragments
 * only after the pager instantiates it. An injected selectIndex can open a later tab at start.
 */
package com.brisalin.android.activity.find

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.activity.find.fragment.DailyBurstListFragment
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.find.viewmodel.FindCircleSearchViewModel
import com.brisalin.android.callback.ReFreshCallback
import com.brisalin.android.databinding.ActivityFindCricleSearchBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.FindTabModel
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.KeybordS

class FindCricleSearchActivity : BaseLightStyleActivity(), ReFreshCallback {

    /**
     * The current page index. searchContent and the refresh listener read it, and only
     * onPageSelected and the start-up choice in initTabs change it.
     */
    private var position = 0
    /**
     * Pages in tab order, rebuilt each time the pager instantiates one; it holds the leading run
     * of created pages, so fragments[position] matches tab order.
     */
    private val fragments = ArrayList<DailyBurstListFragment>()
    @JvmField
    var selectIndex: Int? = 0
    private val binding: ActivityFindCricleSearchBinding by lazy { ActivityFindCricleSearchBinding.inflate(LayoutInflater.from(this)) }

    override fun getBindRootView(): View = binding.root


    override fun getContentView(): Int {
        return 0
    }

    override fun init() {

        // Fills selectIndex from the intent extras through the matching Autowired class.
        ARouter.getInstance().inject(this)
    }

    override fun initView() {
        bindListener()
        // Runs after bindListener, so the tab observer is already attached when the request goes
        // out.
        viewModel.requestTabs()
        binding.swipeRefreshLayout.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
    }

    private fun bindListener() {
        binding.btnBack.setOnClickListener { finish() }

        // The dialog stays up until the tab request succeeds or fails, and both branches hide it.
        showProgressDialog(this)
        viewModel.findTabModelListOb.observeLivedata(this, success = {
            it?.let {
                initTabs(it.list)
                binding.inputSearch.hint = it.searchBoxTitle
            }
            hideProgressDialog()
        }, failed = { hideProgressDialog() })

        binding.swipeRefreshLayout.setOnRefreshListener {
            // Registers this activity so the current page can call onReFreshEnd and stop the
            // spinner. With no page yet the spinner is stopped at once.
            if (position < fragments.size) {
                fragments[position].setReFreshCallback(this)
                searchContent(searchText)
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }

        binding.btnSearch.setOnClickListener {
            val strSearch = searchText
            // Empty text is neither searched nor logged. Unlike the keyboard action, this path
            // passes the text untrimmed.
            if (!TextUtils.isEmpty(strSearch)) {
                searchContent(strSearch)
                DotLog().setEventName("click_businessschool_module_serach").add("title", strSearch).commit()
            }
        }

        binding.inputSearch.setOnEditorActionListener { _, actionId, _ ->
            if (!DoubleClickUtils.clickAble()) {
                false
            } else {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent(binding.inputSearch.text.toString().trim())
                }
                false
            }

        }
    }

    private val searchText: String?
        get() = binding.inputSearch.text?.toString()

    private fun searchContent(strSearch: String?) {
        // Nothing happens while the current page is not yet in fragments, so the keyboard stays
        // open in that case.
        if (position < fragments.size) {
            fragments[position].onRefreshWithContent(strSearch)
            KeybordS.closeKeybord(binding.inputSearch, this)
        }
    }

    override fun rootViewBgColor(): Int {
        return resources.getColor(R.color.colorDefaultBg)
    }

    private val findTabModels: ArrayList<FindTabModel> = ArrayList()

    /**
     * 初始化tab
     */
    private fun initTabs(data: List<FindTabModel>) {
        findTabModels.clear()
        findTabModels.addAll(data)
        // Four or more tabs scroll sideways; three or fewer share the width. For example, 3 tabs
        // are fixed and 4 scroll.
        if (findTabModels.size > 3) {
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        } else {
            binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        }
        // With the limit equal to the tab count, every page lies within range of the current one.
        // The pager therefore builds and keeps all pages, and fragments can grow to cover every
        // tab.
        binding.viewPager.offscreenPageLimit = findTabModels.size
        binding.viewPager.setAdapter(object : FragmentPagerAdapter(supportFragmentManager) {
            private val pages = HashMap<Int, DailyBurstListFragment>()

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                // Each page is recorded by index, then the list is rebuilt from 0 up to the first
                // gap. For example, with pages 0, 1 and 3 created, fragments holds 0 and 1 until
                // page 2 arrives.
                pages[position] = fragment as DailyBurstListFragment
                fragments.clear()
                var i = 0
                while (pages[i] != null) fragments.add(pages[i++]!!)
                return fragment
            }

            override fun getItem(position: Int): Fragment {
                val data = Bundle()
                // Each page is told its tab's material type and name.
                data.putInt("BUNDLE_TYPE", findTabModels[position].materialType)
                data.putBoolean("BUNDLE_BOOLEAN", false)
                data.putString("BUNDLE_NAME", findTabModels[position].materialName)
                data.putBoolean("BUNDLE_IS_FIND_SELECT", true)

                val fragment = FindHelp.getInstens().getFragment(data)
                return fragment
            }

            override fun getCount(): Int {
                return findTabModels.size
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return findTabModels[position].materialName
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                super.destroyItem(container, position, `object`)
            }
        })
        // setupWithViewPager creates the tabs from getPageTitle, so the custom views can only be
        // attached after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        addCustomView(findTabModels)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // The same index is skipped. Because initTabs sets position before setCurrentItem,
                // the start-up jump triggers no search.
                if (this@FindCricleSearchActivity.position == position) return
                this@FindCricleSearchActivity.position = position
                // Runs the current input text again on the newly shown page.
                searchContent(searchText)
            }


            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The cast allows null, so a tab without a custom view is left uncolored.
                val view = tab?.customView as TextView?
                view?.let {
                    it.setTextColor(resources.getColor(R.color.color_assist_FF0E38))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView as TextView?
                view?.let {
                    it.setTextColor(resources.getColor(R.color.color_text_leve_1))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Zero is skipped because the pager already starts there. An index past the last tab is
        // ignored; for example, 5 with 4 tabs.
        if (selectIndex != null && selectIndex != 0) {
            if (selectIndex!! < findTabModels.size) {
                position = selectIndex!!
                binding.viewPager.setCurrentItem(position, true)
            }
        }
    }

    /**
     * 自定义tab 视图
     */
    private fun addCustomView(tabItem: List<FindTabModel>) {
        for (i in tabItem.indices) {
            // A tab that already has a custom view only gets new text; any other tab gets a fresh
            // view from getTabView.
            if (binding.tabLayout.getTabAt(i) != null && binding.tabLayout.getTabAt(i)!!.customView != null) {
                val customView = binding.tabLayout.getTabAt(i)!!.customView
                (customView as TextView).text = tabItem[i].materialName
            } else {
                binding.tabLayout.getTabAt(i)!!.customView = getTabView(i)
            }
        }
    }

    /**
     * 自定义tab view
     */
    private fun getTabView(position: Int): View {
        val tabItem = findTabModels[position]
        val title = tabItem.materialName
        val tvTab = TextView(this)
        tvTab.gravity = Gravity.CENTER
        tvTab.paint.isFakeBoldText = true
        // The first tab starts in the selected color because the pager opens on page 0. Later
        // color changes come from the tab listener.
        if (position == 0) {
            tvTab.setTextColor(resources.getColor(R.color.color_assist_FF0E38))
        } else {
            tvTab.setTextColor(resources.getColor(R.color.color_text_leve_1))
        }
        tvTab.setTextSize(18f)
        tvTab.text = title
        return tvTab
    }

    override fun onDestroy() {
        super.onDestroy()
        KeybordS.closeKeybord(binding.inputSearch, this)
    }

    private val viewModel: FindCircleSearchViewModel by lazy {
        // Created on its first use in bindListener and given this activity through setCtx.
        ViewModelProviders.of(this).get(FindCircleSearchViewModel::class.java).also { it.setCtx(this, this) }
    }

    /**
     * Called by the page registered in the refresh listener once its reload ends, which stops the
     * spinner.
     */
    override fun onReFreshEnd() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Set only when onPause reached a page. onResume therefore calls onResumeMake only after such
     * a pause, never on the first resume.
     */
    private var isPause = false
    override fun onResume() {
        super.onResume()
        if (isPause && fragments.size > 0) {
            isPause = false
            // The selected tab index is also the index into fragments.
            fragments[binding.tabLayout.selectedTabPosition].onResumeMake()
        }
    }

    override fun onPause() {
        super.onPause()
        if (fragments.size > 0) {
            isPause = true
            fragments[binding.tabLayout.selectedTabPosition].onPauseMake()
        }
    }
}
