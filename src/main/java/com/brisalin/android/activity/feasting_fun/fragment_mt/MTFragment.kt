/*
 * Shows a paged, searchable shop list that is filtered by a top category picked from a popup and
 * by a row of subcategories. A LifeChildEvent from EventBus brings the category list, location and
 * flags. It then builds the subcategory row, wires the list, search box and scroll listeners, and
 * loads page 1. Every load goes through requestData, which sets pageIndex and isRequesting and
 * asks LifeChildViewModel for shops. Results come back through the observers set up in
 * initLiveData, which fill or extend MTListAdapter, or show a recommendation list when nothing
 * comes back. refresh lets an outer pull-to-refresh reset the filters and reload page 1.
 */
package com.brisalin.android.activity.feasting_fun.fragment_mt

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.R
import com.brisalin.android.activity.feasting_fun.FeastingFunFragment
import com.brisalin.android.databinding.FragmentLifeChildBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.extension.onHideKeyboard
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.life.databinding.LayoutLifeFilterBinding
import com.vellevan.life.databinding.LayoutRecomentEmptyHeadBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.fragment.LifeChildEvent
import com.vellevan.life.fragment.LifeMTBranchAdapter
import com.vellevan.life.fragment.holder.LifeLocalHolder
import com.vellevan.life.loading.CustomLoadMoreView
import com.vellevan.life.model.CHWLCategoryModel
import com.vellevan.life.model.DYCategoryData
import com.vellevan.life.model.LifeTabModel
import com.vellevan.life.model.MtCityRegionVOModel
import com.vellevan.life.viewmodel.LifeChildViewModel
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers with EventBus in onAttach and unregisters in onDestroy, so it only receives
 * LifeChildEvent between those two calls.
 */
class MTFragment : BaseFragment<FragmentLifeChildBinding>() {
    /**
     * 美团
     */

    //ViewModel
    private var lifeChildModel: LifeChildViewModel? = null

    val gson by lazy { Gson() }

    /**
     * Read from the arguments in onAttach. When it is positive, initData uses it as the list's
     * bottom padding, with clipToPadding off, so the last items can scroll clear of the bottom
     * tab.
     */
    private var bottomTabHeight: Int = 0
    /**
     * Scroll offset past which the back-to-top button is shown. It falls back to 1920 if the
     * screen height comes back negative.
     */
    private var screenHeight: Int = 0

    private var tabModelList: List<DYCategoryData>? = null
    private var locationInfoModel: LocationInfoModel? = null
    private var businessModel: MtCityRegionVOModel? = null
    private var distanceModel: LifeTabModel.DistanceModel? = null
    private var tabBranchModel: CHWLCategoryModel? = null
    /**
     * Position in the current subcategory list. Each initBranchRecyclerView call resets it to 0.
     */
    private var selectBranchTabIndex: Int = 0
    /**
     * Stays -1 until an event arrives. It is only passed on to toRequestRecommend.
     */
    private var moduleType = -1

    //当前EditText是否获得焦点
    private var hasFocus = false

    internal var tabModel: DYCategoryData? = null
    /**
     * One-based page number. Load-more increments it, every other request mode resets it to 1, and
     * a failed load-more decrements it again.
     */
    private var pageIndex = 1
    /**
     * Live text of the search box. Blank input is stored as "". It only becomes the query when a
     * search action copies it into searchWord.
     */
    private var inputWord: String? = ""
    private var searchWord: String? = ""

    //防重复点击
    private var isRequesting = false

    /**
     * Highlighted position handed to the category popup. refresh resets it to 0.
     */
    internal var selectIndex: Int = 0
    internal var mtPopupWindowHelper: MtPopupWindowHelper? = null
    private var layoutLifeFilterBinding: LayoutLifeFilterBinding? = null
    private var mListAdapter: MTListAdapter? = null

    /**
     * Passed to the load-more view. When set, an empty first page does not request
     * recommendations.
     */
    private var isSearch: Boolean = false
    private var source: String? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLifeChildBinding {
        return FragmentLifeChildBinding.inflate(inflater, container, false)
    }

    override fun init() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ARouter.getInstance().inject(this)
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        EventBus.getDefault().register(this)

        screenHeight = CommonUtil.getScreenHeight()
        if (screenHeight < 0) {
            screenHeight = 1920
        }

        // The ViewModel is scoped to this fragment, so it lives as long as the fragment does, not
        // the activity.
        lifeChildModel = ViewModelProviders.of(this).get(LifeChildViewModel::class.java)
        lifeChildModel?.setCtx(requireActivity(), context)
    }

    /**
     * 公共参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LifeChildEvent) {
        // Order matters here. transmitData must come first because the category row and the
        // requests read tabModelList. initData creates the adapter that requestData(1) later
        // fills. Every event reruns all four steps and replaces the adapter and listeners.
        transmitData(event)
        initCategoriesRecyclerView()
        initData()
        requestData(1)
    }


    /**
     * Hides the keyboard when this page is swiped out of view in a pager.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        if (!isVisibleToUser) {
            hideKeyboard()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    private fun transmitData(event: LifeChildEvent) {
        // tabModel only changes when the new list is non-empty. Otherwise it keeps the previous
        // category.
        tabModelList = event.tabModes
        if (!tabModelList.isNullOrEmpty()) {
            tabModel = tabModelList!![0]
        }

        locationInfoModel = event.locationInfoModel
        distanceModel = event.distanceModel
        businessModel = event.businessModel
        moduleType = event.moduleType
        isSearch = event.isSearch
        source = event.source
    }

    private fun initCategoriesRecyclerView() {
        if (!tabModelList.isNullOrEmpty()) {
            tabModel = tabModelList!![0]
            this@MTFragment.binding?.tvSelectCategory?.text = tabModel?.catName ?: ""

            initBranchRecyclerView(tabModel?.subList)
        }
    }

    /**
     * Rebuilds the subcategory row with a new adapter and selects the first entry. An empty or
     * null list hides the row and leaves tabBranchModel null, so requests go out without a
     * subcategory.
     */
    internal fun initBranchRecyclerView(listData: List<CHWLCategoryModel>?) {
        selectBranchTabIndex = 0
        tabBranchModel = null
        if (listData.isNullOrEmpty()) {
            this@MTFragment.binding?.rvBranch?.setVisible(false)
            return
        }
        this@MTFragment.binding?.rvBranch?.setVisible(true)

        val adapt = LifeMTBranchAdapter()
        val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        this@MTFragment.binding?.rvBranch?.run {
            layoutManager = manager
            adapter = adapt
        }
        adapt.setSelectPosition(selectBranchTabIndex)
        adapt.setNewData(listData)
        tabBranchModel = listData[selectBranchTabIndex]
        adapt.setOnItemClickListener { _, _, position ->
            if (selectBranchTabIndex != position) {
                hideKeyboard()
                adapt.setSelectPosition(position)
                // Both the new and the old positions are redrawn before selectBranchTabIndex
                // changes, because the old index is still held at this point. For example, going
                // from 0 to 3 redraws items 3 and 0.
                adapt.notifyItemChanged(position)
                adapt.notifyItemChanged(selectBranchTabIndex)
                LiveEventBus.get<Boolean>("live_appbar_expend").post(false)

                selectBranchTabIndex = position
                tabBranchModel = adapt.data[selectBranchTabIndex]

                // Waits 300 ms, then shows the progress bar, jumps to the top and requests page 1
                // in mode 6.
                this@MTFragment.binding?.proBar?.postDelayed({
                    this@MTFragment.binding?.proBar?.visibility = View.VISIBLE
                    backTop()
                    requestData(6)
                }, 300)
            }
        }
    }

    private fun initData() {
        val onClickListener: OnMTListBtnClickListener = object : OnMTListBtnClickListener {
            override fun onShare() {
                //收起键盘
                hideKeyboard()
                // Resets the box to the last submitted query and drops any typing that was never
                // searched.
                this@MTFragment.binding?.inputSearch?.setText(searchWord ?: "")
            }

            override fun onBuy() {
                hideKeyboard()
                this@MTFragment.binding?.inputSearch?.setText(searchWord ?: "")
            }
        }
        mListAdapter = MTListAdapter(requireActivity(), onClickListener)

        // 监听返回的数据
        initLiveData()

        //RecyclerView的底部的内边距
        if (bottomTabHeight > 0) {
            this@MTFragment.binding?.recLife?.clipToPadding = false
            this@MTFragment.binding?.recLife?.setPadding(
                this@MTFragment.binding?.recLife?.paddingLeft ?: 0,
                this@MTFragment.binding?.recLife?.paddingTop ?: 0,
                this@MTFragment.binding?.recLife?.paddingRight ?: 0,
                bottomTabHeight
            )
        }
        this@MTFragment.binding?.recLife?.layoutManager = LinearLayoutManager(context)
        mListAdapter?.setEnableLoadMore(true)
        mListAdapter?.setLoadMoreView(CustomLoadMoreView(isSearch))
        this@MTFragment.binding?.recLife?.adapter = mListAdapter
        //底部上拉加载更多数据监听
        mListAdapter?.setOnLoadMoreListener({
            requestData(2)
        }, this@MTFragment.binding?.recLife)
        this@MTFragment.binding?.ivToTop?.setOnClickListener {
            backTop()
            (parentFragment as? FeastingFunFragment)?.appBarOpen()
        }
        //监听焦点
        this@MTFragment.binding?.inputSearch?.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus1 ->
                hasFocus = hasFocus1
                // hasFocus is kept in step here so that hideKeyboard only acts while the box is
                // being edited.
                if (hasFocus1) {
                    (parentFragment as? FeastingFunFragment)?.appBarFold()
                }
            }
        //软键盘回车键监听
        this@MTFragment.binding?.inputSearch?.run {
            setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                    DotLog()
                        .setEventName("click_peripheraldiscount_newpage_waterfall_dygoods_search")
                        .add("type", "美团")
                        .add("title", inputWord ?: "")
                        .add(
                            "tab_title",
                            this@MTFragment.binding?.tvSelectCategory?.text?.toString() ?: ""
                        )
                        .commit()
                    // The analytics event above is logged even when the search is refused because
                    // a request is still running.
                    if (isRequesting) {
                        FeastingFunFragment.frequentRequestsToast()
                    } else {
                        //开始搜索 收起键盘
                        hideKeyboard()
                        searchWord = inputWord
                        requestData(3)
                    }
                }
                // Returns true for every action, so the editor's default handling never runs.
                true
            }
            //文字监听
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Text made only of whitespace counts as empty, so searching with it sends an
                    // empty word.
                    if (s.isNullOrBlank()) {
                        inputWord = ""
                        return
                    }
                    inputWord = s.toString()
                }

                override fun afterTextChanged(s: Editable) {}
            })
        }
        this@MTFragment.binding?.layoutSearchBtn?.onClick {
            DotLog()
                .setEventName("click_peripheraldiscount_newpage_waterfall_dygoods_search")
                .add("type", "美团")
                .add("title", inputWord ?: "")
                .add("tab_title", this@MTFragment.binding?.tvSelectCategory?.text?.toString() ?: "")
                .commit()

            hideKeyboard()
            if (isRequesting) {
                FeastingFunFragment.frequentRequestsToast()
            } else {
                // Unlike the Enter path, a null inputWord is turned into "" here before it becomes
                // the query.
                searchWord = inputWord ?: ""
                requestData(4)
            }
        }
        //顶部分类下拉弹出popuWindow
        this@MTFragment.binding?.layoutSelectCategory?.setOnClickListener {
            hideKeyboard()
            // Unlike the subcategory row, the category popup will not open while a request is
            // running.
            if (isRequesting) {
                FeastingFunFragment.frequentRequestsToast()
                return@setOnClickListener
            }

            if (!tabModelList.isNullOrEmpty()) {
                (parentFragment as? FeastingFunFragment)?.appBarFold {
                    // Builds a new popup helper on each open and passes it the current list and
                    // selectIndex.
                    mtPopupWindowHelper = MtPopupWindowHelper(this)
                    mtPopupWindowHelper?.setData(tabModelList, selectIndex,{ categoryData, position ->
                        if (categoryData != null) {
                            selectIndex = position
                            this@MTFragment.binding?.tvSelectCategory?.setTextColor(Color.parseColor("#FF0E38"))
                            this@MTFragment.binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_down_red)
                            tabModel = categoryData
                            this@MTFragment.binding?.tvSelectCategory?.text = tabModel?.catName ?: ""
                            // Switching the top category also resets the subcategory to the first
                            // entry of the new subList, then reloads in mode 5.
                            initBranchRecyclerView(tabModel?.subList)
                            requestData(5)
                        }
                    }) {
                        // This trailing lambda puts the header background and down arrow back.
                        this@MTFragment.binding?.layoutCategories?.setBackgroundResource(R.drawable.shape_ffffff_f5f5f5_tl_tr_12)
                        this@MTFragment.binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_down_red)
                    }
                    // While the popup is open, the header turns white and the arrow points up.
                    this@MTFragment.binding?.layoutCategories?.setBackgroundResource(R.color.white)
                    this@MTFragment.binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_up_red)
                    mtPopupWindowHelper?.showAsDropDown(this@MTFragment.binding?.layoutSelectCategory)
                }
            }
        }
        //回到顶部
        this@MTFragment.binding?.recLife?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //收起键盘
                if (abs(dy) > 0) {
                    hideKeyboard()
                }
                // 滑动超过一屏时显示回到顶部按钮
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                // The visibility checks avoid repeated setVisible calls on every scroll frame. For
                // example, with screenHeight 1920, an offset of 2000 shows the button and 1500
                // hides it.
                if (scrollOffset > screenHeight) {
                    this@MTFragment.binding?.ivToTop?.let {
                        if (it.visibility == View.GONE) {
                            it.setVisible(true)
                        }
                    }
                } else {
                    this@MTFragment.binding?.ivToTop?.let {
                        if (it.visibility == View.VISIBLE) {
                            it.setVisible(false)
                        }
                    }
                }
            }
        })
    }

    fun backTop() {
        // Jumps straight to the first item with no animation.
        this@MTFragment.binding?.recLife?.scrollToPosition(0)
    }

    //用于外部使用了下拉刷新之后掉用
    fun refresh(locationInfoModel: LocationInfoModel?, swipeRefreshLayout: SwipeRefreshLayout?) {
        // A null location keeps the previous one.
        if (null != locationInfoModel) {
            this.locationInfoModel = locationInfoModel
        }
        // The location is stored before this check, so a fragment that has not lazily loaded yet
        // still uses it on its first load.
        if (!isLazyLoaded) {
            return
        }
        if (!tabModelList.isNullOrEmpty()) {
            tabModel = tabModelList!![0]
            this@MTFragment.binding?.tvSelectCategory?.text = tabModel?.catName ?: ""
            initBranchRecyclerView(tabModel?.subList)
        }

        selectIndex = 0

        inputWord = ""
        searchWord = ""
        this@MTFragment.binding?.inputSearch?.setText("")
        hideKeyboard()

        // Kept so that the list observers can stop this spinner when the reload finishes or fails.
        this.swipeRefreshLayout = swipeRefreshLayout
        requestData(7)
    }

    private var swipeRefreshLayout: SwipeRefreshLayout? = null

    private var emptyHeadBinding: LayoutRecomentEmptyHeadBinding? = null
    /**
     * Set once the LiveData observers are registered, so initData running again for each event
     * does not add duplicate observers.
     */
    private var isLiveDataObserved = false

    //LiveData数据监听
    private fun initLiveData() {
        // Clears headers and footers before re-adding the holder, so repeated initData calls do
        // not stack them.
        if ((this@MTFragment.binding?.recRecoment?.adapt?.headerLayoutCount ?: 0) > 0) {
            this@MTFragment.binding?.recRecoment?.adapt?.removeAllHeaderView()
        }
        if ((this@MTFragment.binding?.recRecoment?.adapt?.footerLayoutCount ?: 0) > 0) {
            this@MTFragment.binding?.recRecoment?.adapt?.removeAllFooterView()
        }
        this@MTFragment.binding?.recRecoment?.addHolder<com.vellevan.life.model.LifeEntertainmentModle.ListBean>(LifeLocalHolder(requireActivity()))
        // The recommendation list must already have a header view at this point, or the !! throws.
        val binding = LayoutRecomentEmptyHeadBinding.bind(this@MTFragment.binding?.recRecoment?.headView!!)
        binding.tvEmptyHint.text = "您所在地区暂无商品，先看看其他分类吧~"
        binding.tvSet.visibility = View.GONE

        // The cast is safe-called, so any other kind of layout params turns into null here.
        binding.ctEmpty.layoutParams = (binding.ctEmpty.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = CommonUtil.dip2px( 40f)
            topMargin = CommonUtil.dip2px( 30f)
        }

        emptyHeadBinding = binding
        if (isLiveDataObserved) {
            return
        }
        isLiveDataObserved = true

        //商品列表
        lifeChildModel?.lifeShopLiveData?.run {
            observeLivedata(this@MTFragment, successBlock = {
                when {
                    // Page 1 replaces the adapter data. An empty result shows the recommendation
                    // list and, outside search mode, requests recommendations for moduleType.
                    pageIndex == 1 -> {
                        swipeRefreshLayout?.isRefreshing = false

                        //搜索没结果，底下显示推荐产品
                        mListAdapter?.setNewData(it?.list)
                        if (mListAdapter?.data.isNullOrEmpty()) {
                            emptyHeadBinding?.tvEmptyHint?.text = "您所在地区暂无商品，先看看其他分类吧~"
                            this@MTFragment.binding?.recRecoment?.visibility = View.VISIBLE
                            if (!isSearch) {
                                lifeChildModel?.toRequestRecommend(moduleType)
                            }
                        } else {
                            this@MTFragment.binding?.recRecoment?.visibility = View.GONE
                        }

                        DotPost.dotLifeListFilterResult(
                            tabModel?.catName,
                            layoutLifeFilterBinding?.tvFilter1?.text.toString(),
                            searchWord?: "",
                            "有结果",
                            source,
                            isSearch
                        )
                    }
                    // Later pages are appended only when the response is non-null.
                    it != null -> {
                        it.list?.let { list -> mListAdapter?.addData(list) }
                    }
                }
                mListAdapter?.loadMoreComplete()

                val flag = it?.isEndPage ?: true
                if (!mListAdapter?.data.isNullOrEmpty() && flag) {
                    mListAdapter?.loadMoreEnd()
                }
            }, errorBlock = {
                if (mListAdapter?.data.isNullOrEmpty()) {
                    emptyHeadBinding?.tvEmptyHint?.text = "服务器繁忙，请稍后再试"
                    DotPost.dotLifeListFilterResult(
                        tabModel?.catName,
                        layoutLifeFilterBinding?.tvFilter1?.text.toString(),
                        searchWord ?: "",
                        "无结果",
                        source,
                        isSearch
                    )
                    this@MTFragment.binding?.recRecoment?.visibility = View.VISIBLE
                    lifeChildModel?.toRequestRecommend(moduleType)
                } else {
                    this@MTFragment.binding?.recRecoment?.visibility = View.GONE
                    if (pageIndex > 1) {
                        pageIndex--
                    }
                    mListAdapter?.loadMoreFail()
                }
                hideProgressDialog()
            }, finishBlock = {
                isRequesting = false
                swipeRefreshLayout?.isRefreshing = false
                this@MTFragment.binding?.proBar?.visibility = View.GONE
                hideProgressDialog()
            })
        }

        //推荐产品
        lifeChildModel?.lifeLocalLiveData?.observeLivedata(this@MTFragment, successBlock = { listModel ->
            if (!listModel?.list.isNullOrEmpty()) {
                if (null == this@MTFragment.binding?.recRecoment?.adapt) {
                    //适配器未创建时先添加Holder
                    this@MTFragment.binding?.recRecoment?.addHolder<com.vellevan.life.model.LifeEntertainmentModle.ListBean>(LifeLocalHolder(requireActivity()))
                        ?.addNewData(listModel?.list)
                } else {
                    this@MTFragment.binding?.recRecoment?.addNewData(listModel?.list)
                }
            }
        })
    }

    /**
     * 请求接口
     * 2为加载更多，5为切换分类，6为切换子分类
     */
    internal fun requestData(mSearchMode: Int) {
        if (mSearchMode == 2) {
            pageIndex++
        } else {
            pageIndex = 1
            this@MTFragment.binding?.proBar?.setVisible(true)
            this@MTFragment.binding?.ivToTop?.setVisible(false)
            if (mSearchMode == 5 || mSearchMode == 6) {
                // On a category or subcategory switch, the box is refilled with the active query
                // so that it matches what is being searched.
                if (!searchWord.isNullOrBlank()) {
                    this@MTFragment.binding?.inputSearch?.setText(searchWord)
                }
            }

            this@MTFragment.binding?.recLife?.scrollToPosition(0)
            mListAdapter?.setDotLogParams(tabModel, tabBranchModel, searchWord)
        }

        isRequesting = true
        lifeChildModel?.toRequestShop(
            tabModel,
            tabBranchModel,
            locationInfoModel,
            pageIndex,
            searchWord
        )
    }

    //如果输入框处于编辑状态，则取消焦点，收起键盘
    private fun hideKeyboard() {
        if (hasFocus) {
            // The true flag is passed on to onHideKeyboard as it stands.
            this@MTFragment.binding?.inputSearch?.let { onHideKeyboard(it, true) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onAttach.
        EventBus.getDefault().unregister(this)
    }
}
