/*
 * Shows a result page whose tabs are the categories fetched for a city. The route fields supply
 * the title keyword, the location and the category to preselect. init requests the categories, and
 * a pull-to-refresh requests them again unless fragmentList and tabModelList are both non-empty. A
 * successful response is filtered into tab titles, the title equal to cat0Name is preselected, and
 * the tab strip and pager are wired through SearchTabLayoutHelp. Tapping the title maps the
 * selected tab back to a category name and id, opens the search route with them and closes this
 * screen.
 */
package com.vellevan.life.page

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.lzy.okgo.model.Response
import com.vellevan.base.base.BaseActivity
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.utils.setVisible
import com.vellevan.life.R
import com.vellevan.life.adapter.SearchTabLayoutHelp
import com.vellevan.life.databinding.ActivityLifeSearchResultBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.model.LifeTabModel
import com.vellevan.life.model.TabModel
import com.vellevan.life.url.Url

@Deprecated(message = "V6.1.4版本已废弃")
class LifeSearchResultActivity : BaseActivity<ActivityLifeSearchResultBinding>() {

    @JvmField
    @Autowired(name = "cat0Name")
    var cat0Name: String? = null

    @JvmField
    @Autowired(name = "cat0Id")
    var cat0Id = 0

    @JvmField
    @Autowired(name = "lat")
    var lat = 0.0

    @JvmField
    @Autowired(name = "lng")
    var lng = 0.0

    @JvmField
    @Autowired(name = "keyWords")
    var keyWords: String? = null

    @JvmField
    @Autowired(name = "cityName")
    var cityName: String? = null

    @JvmField
    @Autowired(name = "source")
    var source: String? = null


    /**
     * Keeps the category response body last accepted by onSuccess.
     */
    private var mLifeTabModel: LifeTabModel? = null

    //选中tab
    var currentItem: Int = 0

    /**
     * Every category from the response, including those that get no tab, so getCurrentTab can
     * recover the catId that belongs to a tab title.
     */
    private var tabModelList: MutableList<TabModel>? = null

    var locationInfoModel: LocationInfoModel = LocationInfoModel()

    var fragmentList: MutableList<Fragment> = mutableListOf()
    /**
     * Titles of the categories whose categoryType is "1", in response order; positions here are
     * tab and page positions.
     */
    private val tabList: MutableList<String> = mutableListOf()
    override fun getViewBinding(): ActivityLifeSearchResultBinding =
        ActivityLifeSearchResultBinding.inflate(layoutInflater)

    override fun rootViewBgColor(): Int =
        resources.getColor(R.color.color_global_bg)

    override fun init() {
        binding?.tvTitle?.text = keyWords
        binding?.rfRefresh?.setColorSchemeColors(resources.getColor(R.color.color_assist_BEA474))
        // Copies the injected route fields into the shared location model.
        locationInfoModel.city = cityName
        locationInfoModel.latitude = lat
        locationInfoModel.longitude = lng

        requestTabModel()

    }

    override fun initListener() {
        super.initListener()
        binding?.ivBack?.setOnClickListener {
            finish()
        }
        binding?.tvTitle?.setOnClickListener {
            toSearchPage()
        }
        //刷新
        binding?.rfRefresh?.setOnRefreshListener {
            refresh()
        }
    }

    private fun refresh() {
        // A reload happens only while no fragments or no categories are held; otherwise the pull
        // just ends the spinner.
        if (fragmentList.isNotEmpty() && tabModelList?.isNotEmpty() == true) {
            binding?.rfRefresh?.isRefreshing = false
            return
        }
        requestTabModel()
    }

    private fun requestTabModel() {
        val params = LinkedHashMap<String, String>()
        // A null cityName is sent as an empty cityName.
        params["cityName"] = cityName ?: ""
        HttpHelp.getInstance().requestGet(this, Url.LIFE_MEITUAN_CATEGORY, params, object :
            JsonCallback<ResponseData<LifeTabModel>>() {
            override fun onError(response: Response<ResponseData<LifeTabModel>>) {
                super.onError(response)
                ToastUtil.showToast(this@LifeSearchResultActivity, CommonUtil.getErrorText(response))

            }

            override fun onSuccess(response: Response<ResponseData<LifeTabModel>>) {
                // A body that is not ok is dropped silently: no toast is shown and the tabs are
                // left unchanged.
                if (response.body().isOk) {
                    mLifeTabModel = response.body().data
                    setTabLayout(response.body().data)
                }
            }

            override fun onFinish() {
                super.onFinish()
                // Runs when the request ends, so a spinner started by a pull stops after either
                // outcome.
                if (binding?.rfRefresh?.isRefreshing == true) {
                    binding?.rfRefresh?.isRefreshing = false
                }
            }

        })
    }

    private fun setTabLayout(lifeModel: LifeTabModel?) {
        // A null body and an empty category list are handled alike: both hide the tab strip and
        // the pager.
        if (null == lifeModel) {
            binding?.stlTabLayout?.setVisible(false)
            binding?.vpViewPager?.setVisible(false)
            return
        }
        if (lifeModel.category.isNullOrEmpty()) {
            binding?.stlTabLayout?.setVisible(false)
            binding?.vpViewPager?.setVisible(false)
            return
        }
        // Clearing first keeps a reload from appending a second set of titles to the old ones.
        fragmentList.clear()
        tabList.clear()
        tabModelList = lifeModel.category
        for ((index, model) in lifeModel.category.withIndex()) {
            // tabIndex counts every category, not only the tab ones. With types ["2","1"], the tab
            // at position 0 has tabIndex 1.
            model.tabIndex = index
            if (model.categoryType == "1") {
                tabList.add(model.catName)
                LifeTabModel.DistanceModel().setSortTypeList(lifeModel.sortTypeList)

            }
        }
        showTab(tabList)
    }

    private fun showTab(tabList: MutableList<String>) {
        // Returning here guarantees that setTabStyle only sees a non-empty tabList.
        if (tabList.isEmpty()) {
            return
        }
        var selectTabIndex = 0
        for ((index, tab) in tabList.withIndex()) {
            //如果一次跳转指定页面，取出indext
            if (TextUtils.equals(tab, cat0Name)) {
                selectTabIndex = index
                currentItem = index
            }
        }
        setTabStyle()
        SearchTabLayoutHelp().setSelectTab(selectTabIndex)
            .setTabLayout(binding?.stlTabLayout)
            .setViewPager(binding?.vpViewPager)
            .applay(supportFragmentManager, fragmentList, tabList, object : SearchTabLayoutHelp.OnPageChangeTabSelectListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    binding?.vpViewPager?.currentItem = tab.position
                    // The tab title is looked up by position, which matches tabList order.
                    DotPost.dotLifeTabSelect(tabList[tab.position], keyWords, true)

                }

                override fun onPageSelected(position: Int) {
                    if (currentItem != position) {
                        val fragment = fragmentList[position]

                        currentItem = position
                    }
                }
            })

    }

    private fun setTabStyle() {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.topToBottom = R.id.ivBack
        // Five titles or fewer share the width in fixed mode, and six or more scroll. For example,
        // 5 tabs are fixed and 6 tabs scroll.
        if (tabList.size <= 5) {
            binding?.stlTabLayout?.tabMode = TabLayout.MODE_FIXED
            binding?.stlTabLayout?.setTabPaddingStart(0f)
            binding?.stlTabLayout?.setTabPaddingEnd(0f)
            //最后一个tab满4个字符时设置右边距
            if (tabList[tabList.size - 1].length >= 4) {
                params.marginEnd = CommonUtil.dip2px(10f)
                binding?.stlTabLayout?.layoutParams = params
            }
        } else {
            binding?.stlTabLayout?.tabMode = TabLayout.MODE_SCROLLABLE
            binding?.stlTabLayout?.tabGravity = TabLayout.GRAVITY_FILL //滑动的tab
            binding?.stlTabLayout?.setTabPaddingStart(12f)
            binding?.stlTabLayout?.setTabPaddingEnd(12f)
            params.marginEnd = 0
            binding?.stlTabLayout?.layoutParams = params
        }

    }

    private fun toSearchPage() {
        // Extra taps inside the debounce window are ignored.
        if (!DoubleClickUtils.clickAble()) {
            return
        }
        // Must run before the route is built so that the tab the user is viewing becomes cat0Name
        // and cat0Id.
        getCurrentTab()
        val pathSearchModel = ARouter.getInstance().build("/life/main/search")
            .withDouble("lat", lat)
            .withDouble("lng", lng)
            .withInt("cat0Id", cat0Id)
            .withString("cat0Name", cat0Name)
            .withString("cityName", cityName)
            .withString("keyWords", keyWords)

        pathSearchModel.navigation()
        // This screen closes once the search route is launched.
        finish()

    }

    private fun getCurrentTab() {
        // no tabs loaded yet: keep the current category
        val cateName: String = tabList.getOrNull(currentItem) ?: return
        tabModelList?.let {
            for (model in it) {
                // The first category whose name equals the tab title supplies the values; with no
                // match, both fields stay as they were.
                if (TextUtils.equals(model.catName, cateName)) {
                    cat0Name = model.catName
                    cat0Id = model.catId
                    return
                }
            }
        }
    }

}
