/*
 * Shows the savings-strategy search results for a keyword, with sort buttons, category chips,
 * secondary tag chips and a brand filter. getViewBinding injects the route parameters, and init
 * then registers for events, sets up the list and listeners, and calls requestConfigData, which
 * loads the categories and then the first page. Each filter change goes through
 * refreshContentListData, which resets the lastId cursor and page index before getContentListData
 * builds MoneySavingStrategyParams from searchType, the selected category codes, selectBrand and
 * selectSecondaryTag. showFragmentType is shared by onHiddenChanged and selectedBrand, so a brand
 * change that arrives while hidden is loaded only when the fragment is shown again.
 */
package com.brisalin.android.activity.search.fragment.savings_strategies

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.R
import com.brisalin.android.activity.search.SearchResultActivity
import com.brisalin.android.activity.search.SearchSecondaryTagEvent
import com.brisalin.android.activity.search.fragment.discounts_rebates.DiscountsRebatesSecondaryTagAdapter
import com.brisalin.android.activity.search.fragment.discounts_rebates.DiscountsRebatesSecondaryTagModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisalin.android.activity.home.fragment.content_list.ContentListAdapter
import com.brisalin.android.databinding.FragmentSavingsStrategiesBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ListData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KotlinExecutorsUtil
import com.brisalin.android.utils.PullRefreshListener
import com.brisalin.android.utils.PullRefreshUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.model.ContentListModel
import com.vellevan.base.model.ContentTypeModel
import com.vellevan.base.model.MoneySavingStrategyParams
import com.vellevan.base.model.event.SearchBrandEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Stays an EventBus subscriber from init until onDestroy; both sticky handlers run on the main
 * thread.
 */
class SavingsStrategiesFragment : BaseFragment<FragmentSavingsStrategiesBinding>() {

    /**
     * Created in init; before that it is null, so every ?. call on it is skipped.
     */
    private var mViewModel: SavingsStrategiesFragmentViewModel? = null


    @JvmField
    @Autowired
    var shopType: Int = 0

    @JvmField
    @Autowired
    var source: Int = -1

    @JvmField
    @Autowired
    var searchText: String? = null

    @JvmField
    @Autowired
    var convertErrToastMsg: String? = null

    @JvmField
    @Autowired
    var itemId: String? = null

    @JvmField
    @Autowired
    var pageSource: Int = -1

    @JvmField
    @Autowired
    var isJumpSearchPage: Boolean = false

    @JvmField
    @Autowired
    var isJumpTitleCuttingBoard: Boolean = false


    /**
     * Scroll offset beyond which the back-to-top button appears; set in init.
     */
    private var screenHeight: Int = 0

    /**
     * 显示状态：0 初始，1 隐藏，2 显示，3 隐藏期间品牌变更待刷新
     */
    private var showFragmentType = 0

    /**
     * Belongs to the empty view built in initRecyclerView, not to the error layout; setEmptyTips
     * writes the pager's empty-state message here.
     */
    private var tvTips: TextView? = null


    /**
     * 最后一条数据的id，请求下一页数据时用
     */
    private var lastId: String? = ""

    /**
     * Pager for the content list; getContentListData reads its page index and size for each
     * request.
     */
    private var mPullRefreshUtil = PullRefreshUtil<ContentListModel>()

    /**
     * 排序方式：1-推荐（默认），2-最新 4-最热
     */
    private var searchType = 1

    /**
     * 二级标签
     */
    private var selectSecondaryTag = ""

    /**
     * 品牌标签
     */
    private var selectBrand = ""

    /**
     * 一级分类
     */
    private val mCategoryAdapter: TabContentListCategoryAdapter by lazy { TabContentListCategoryAdapter() }

    /**
     * 内容适配器
     */
    private val mContentListAdapter: ContentListAdapter by lazy { ContentListAdapter(requireActivity(), 2, source, searchText) }

    /**
     * Injection runs before inflation, so source and searchText are set before the lazy
     * mContentListAdapter reads them on first access in initRecyclerView.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSavingsStrategiesBinding {
        /* 注入参数 */
        ARouter.getInstance().inject(this)
        return FragmentSavingsStrategiesBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Scoped to this fragment, so it lives as long as the fragment does.
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(SavingsStrategiesFragmentViewModel::class.java)


        // Registering replays any sticky SearchSecondaryTagEvent or SearchBrandEvent at once, on
        // the main thread. At this point showFragmentType is still 0, so a replayed brand only
        // sets it to 2 and stores selectBrand for the first load, without starting a second
        // request.
        EventBus.getDefault().register(this)

        screenHeight = CommonUtil.getScreenHeight()
        // Falls back to a fixed height when the utility reports a negative value.
        if (screenHeight < 0) {
            screenHeight = 1920
        }

        showFragmentType = 2

        // The pager must be built before requestConfigData triggers the first getContentListData
        // call.
        initRecyclerView()
        initListener()
        requestConfigData()

    }

    /**
     * Shown again after a brand change while hidden (state 3): the list is reloaded before the
     * state returns to 2. Hiding always sets 1.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if(showFragmentType == 3){
                refreshContentListData()
            }
            showFragmentType = 2
        } else {
            showFragmentType = 1
        }
    }

    /**
     * The sticky events are removed so that a later instance of this screen does not replay this
     * search's tag list or brand.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().removeStickyEvent(SearchSecondaryTagEvent::class.java)
        EventBus.getDefault().removeStickyEvent(SearchBrandEvent::class.java)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Rebuilds the secondary tag row from a sticky event. The row holds at most one selected tag,
     * and that title is sent as the request's tag.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun addSecondaryTag(event: SearchSecondaryTagEvent) {
        val list = event.list
        // With no tags, the select bar keeps the gradient background itself and the tag row is
        // hidden.
        if (list.isNullOrEmpty()) {
            binding?.layoutSelect?.setVisible(true)
            binding?.layoutSelect?.setBackgroundResource(R.drawable.shape_rect_grad_ffffff_f5f5f5_a270)
            binding?.layoutSecondaryTag?.setVisible(false)
            return
        }

        binding?.layoutSelect?.setVisible(true)
        binding?.layoutSelect?.setBackgroundResource(R.color.white)
        binding?.layoutSecondaryTag?.setVisible(true)
        binding?.layoutSecondaryTag?.setBackgroundResource(R.drawable.shape_rect_grad_ffffff_f5f5f5_a270)
        // Tags with blank titles are dropped. The kept models are the same objects, so resetting
        // isSelect also clears any highlight left from an earlier event.
        list.filter { !it.title.isNullOrBlank() }.also { list ->
            list.forEach {
                it.isSelect = false
            }
        }.toMutableList().also { list ->
            DiscountsRebatesSecondaryTagAdapter().also { adapter ->
                binding?.rvSecondaryTag?.let {
                    KotlinExecutorsUtil.initHorizontalAndAddData(it, list, 0, adapter, false)
                }
                // Single-select toggle. Tapping an unselected tag clears the old one and selects
                // the new one, for example B selected and A tapped gives A selected and
                // selectSecondaryTag = A's title. Tapping the selected tag clears it and sends an
                // empty tag.
                adapter.setOnItemClickListener { baseAdapter, _, position ->
                    val any = baseAdapter.data[position] as DiscountsRebatesSecondaryTagModel
                    if (!any.isSelect) {
                        // Only the previously highlighted row is redrawn, not the whole list.
                        list.withIndex().firstOrNull { it.value.isSelect  }?.let { itemValue ->
                            itemValue.value.isSelect = false
                            adapter.notifyItemChanged(itemValue.index)
                        }
                        any.isSelect = true
                        adapter.notifyItemChanged(position)
                        selectSecondaryTag = any.title ?: ""
                    } else {
                        any.isSelect = false
                        adapter.notifyItemChanged(position)
                        selectSecondaryTag = ""
                    }
                    // 点击标签数据上报
                    DotLog()
                        .setEventName("click_searchpage_searchresult_tag")
                        .add("tab_title","")
                        .add("page", pageSource)
                        .add("source", source)
                        .add("tag",selectSecondaryTag)
                        .add("tab","好价爆料")
                        .add("title",searchText?:"")
                        .commit()

                    // A tag change always reloads from the first page with the loading indicator.
                    refreshContentListData()
                }
            }
        }
    }

    /**
     * A brand change reloads now only while visible (2). Before the first display (0) the pending
     * init load picks the brand up. While hidden (1 or 3) the state becomes 3, so onHiddenChanged
     * reloads later.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun selectedBrand(searchBrandEvent: SearchBrandEvent) {
        selectBrand = searchBrandEvent.brandTitle
        when(showFragmentType){
            0 ->{
                showFragmentType = 2
            }
            2 -> {
                refreshContentListData()
            }
            else -> {
                showFragmentType = 3
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // Inflated with no parent; the pager owns it as the list's empty view.
        val viewEmpty = LayoutInflater.from(requireContext()).inflate(R.layout.layout_search_results_tab_content_empty, null)
        tvTips = viewEmpty.findViewById(R.id.tvTips)
        
        mPullRefreshUtil.apply {
            // Pages start at index 0 with 10 items each; getContentListData treats index 0 as a
            // fresh list.
            setPageIndex(0)
                .setPageSize(10)
                .setRecyclerView(binding?.recyclerView)
                .setAdapter(mContentListAdapter as BaseQuickAdapter<ContentListModel, *>)
                .setEmptyView(viewEmpty)
                .setPullRefreshListener(object : PullRefreshListener<ContentListModel>() {
                    override fun requestData(isRefresh: Boolean) {
                        super.requestData(isRefresh)
                        // Load-more and pull-to-refresh both fetch without the loading dialog. A
                        // pull refresh clears lastId so it starts from the first page.
                        if (isRefresh) {
                            lastId = ""
                        }
                        getContentListData(false)
                    }

                    // Keeps the id of the last received item as the cursor for the next page. An
                    // empty page leaves the cursor unchanged.
                    override fun addDataListener(data: ListData<ContentListModel>) {
                        if (!data.list.isNullOrEmpty()) {
                            lastId = data.list.last().id
                        }
                    }

                    override fun setEmptyTips(msg: String) {
                        tvTips?.text = msg
                    }
                })
                .build(requireActivity())
        }
    }

    /**
     * 初始化监听器
     */
    private fun initListener() {
        // Each sort button sets searchType, highlights itself with the red bold style, resets the
        // other two, then refreshes.
        binding?.tvRecommend?.onClick {
            DotLog()
                .setEventName("click_searchpage_content_screen_query")
                .add("title",searchText?:"")
                .add("operation","推荐")
                .commit()
            // 1 selects the recommended sort, which is also the default.
            searchType = 1
            binding?.tvRecommend?.setTextColor(Color.parseColor("#ff2626"))
            binding?.tvUpToDate?.setTextColor(Color.parseColor("#444444"))
            binding?.tvHot?.setTextColor(Color.parseColor("#444444"))
            binding?.tvRecommend?.typeface = Typeface.DEFAULT_BOLD
            binding?.tvUpToDate?.typeface = Typeface.DEFAULT
            binding?.tvHot?.typeface = Typeface.DEFAULT
            // The refresh is posted on the root view with a 100 ms delay instead of running inside
            // the click handler.
            binding?.let {
                it.root.postDelayed({
                    refreshContentListData()
                }, 100)
            }
        }

        binding?.tvUpToDate?.onClick {
            DotLog()
                .setEventName("click_searchpage_content_screen_query")
                .add("title",searchText?:"")
                .add("operation","最新")
                .commit()
            // 2 selects the newest sort.
            searchType = 2
            binding?.tvRecommend?.setTextColor(Color.parseColor("#444444"))
            binding?.tvUpToDate?.setTextColor(Color.parseColor("#ff2626"))
            binding?.tvHot?.setTextColor(Color.parseColor("#444444"))
            binding?.tvRecommend?.typeface = Typeface.DEFAULT
            binding?.tvUpToDate?.typeface = Typeface.DEFAULT_BOLD
            binding?.tvHot?.typeface = Typeface.DEFAULT
            binding?.let {
                it.root.postDelayed({
                    refreshContentListData()
                }, 100)
            }
        }

        binding?.tvHot?.onClick {
            DotLog()
                .setEventName("click_searchpage_content_screen_query")
                .add("title",searchText?:"")
                .add("operation","最热")
                .commit()
            // 4 selects the hottest sort; getContentListData maps any value other than 1 or 2 to
            // the same tab title.
            searchType = 4
            binding?.tvRecommend?.setTextColor(Color.parseColor("#444444"))
            binding?.tvUpToDate?.setTextColor(Color.parseColor("#444444"))
            binding?.tvHot?.setTextColor(Color.parseColor("#ff2626"))
            binding?.tvRecommend?.typeface = Typeface.DEFAULT
            binding?.tvUpToDate?.typeface = Typeface.DEFAULT
            binding?.tvHot?.typeface = Typeface.DEFAULT_BOLD
            binding?.let {
                it.root.postDelayed({
                    refreshContentListData()
                }, 100)
            }
        }

        /* 一级分类点击 */
        mCategoryAdapter.setOnItemClickListener { adapter, _, position ->
            val categoryModel = adapter.data[position] as? ContentTypeModel
            // A non-ContentTypeModel item is left untouched, but its row is still redrawn and the
            // list reloaded.
            if (categoryModel != null) {
                // Toggles without clearing other chips, so several categories can be active;
                // getSelectCode joins all of them.
                categoryModel.isSelect = !categoryModel.isSelect
            }
            mCategoryAdapter.notifyItemChanged(position)

            // 平台类型点击上报
            DotLog()
                .setEventName("click_searchpage_content_screen_query")
                .add("title",searchText?:"")
                .add("operation",categoryModel?.text?:"")
                .commit()

            binding?.root?.postDelayed({
                refreshContentListData()
            },100)
        }

        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Shows the back-to-top button only after the list scrolls more than one screen
            // height. With a height of 1920, an offset of 1921 shows it and 1920 hides it.
            // Visibility changes only when the state differs, which avoids redundant view updates
            // on every scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                /* 滑动超过一屏显示返回顶部按钮 */
                when (recyclerView.computeVerticalScrollOffset()) {
                    in (screenHeight + 1)..Int.MAX_VALUE -> {
                        binding?.ivToTop?.let {
                            if (View.GONE == it.visibility) {
                                it.setVisible(true)
                            }
                        }
                    }
                    else -> {
                        binding?.ivToTop?.let {
                            if (it.visibility == View.VISIBLE) {
                                it.setVisible(false)
                            }
                        }
                    }
                }
            }
        })

        /* 返回顶部 */
        binding?.ivToTop?.onClick {
            // Jumping to position 6 first keeps the following smooth scroll to 0 short, however
            // deep the list was.
            binding?.recyclerView?.recyclerView?.scrollToPosition(6)
            binding?.recyclerView?.recyclerView?.smoothScrollToPosition(0)
            val searchResultActivity = requireActivity() as? SearchResultActivity
            // Also expands the host activity's app bar, but only when the host is a
            // SearchResultActivity.
            searchResultActivity?.binding?.appBar?.setExpanded(true, true)
        }

        // Retries from the config step, since content loading depends on the categories.
        binding?.tvReload?.onClick {
            requestConfigData()
        }
    }

    /**
     * 初始化顶部分类数据
     */
    private fun initCategory(list: List<ContentTypeModel>?) {
        // An empty or null category list hides the chip row; getSelectCode then returns an empty
        // string.
        if (list.isNullOrEmpty()) {
            binding?.rvCategory?.setVisible(false)
            return
        }
        binding?.rvCategory?.setVisible(true)
        // A new layout manager is set on every call, so a reload after an error replaces the
        // previous one.
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.rvCategory?.layoutManager = linearLayoutManager
        binding?.rvCategory?.adapter = mCategoryAdapter
        mCategoryAdapter.setNewData(list)
    }

    /**
     * 获取配置数据（分类）
     */
    private fun requestConfigData() {
        // On success, the error layout is hidden, categories are shown and the first page loads
        // without the loading indicator. On failure, the message goes to the error layout's
        // tvTips, not to the empty-view tvTips field.
        mViewModel?.getPlatformAndCategoryData(requireContext(), { data ->
            binding?.layoutError?.setVisible(false)
            initCategory(data.shopTypes)
            getContentListData(false)
        }, {
            binding?.layoutError?.setVisible(true)
            binding?.tvTips?.text = it
        })
    }

    /**
     * 获取内容数据
     */
    private fun getContentListData(showLoading: Boolean) {
        
        // A first-page request scrolls to the top and hides the back-to-top button before the new
        // data arrives.
        if (0 == mPullRefreshUtil.getPageIndex()) {
            binding?.recyclerView?.scrollToPosition(0)
            binding?.ivToTop?.setVisible(false)
        }

        // The tab and category titles are passed to the adapter before the request, so the new
        // rows carry the current filters.
        mContentListAdapter.setTabTitle(
            when (searchType) {
                1 -> "推荐"
                2 -> "最新"
                else -> "最热"
            }
        )
        mContentListAdapter.setClassifyTitle(getSelectTitle())
        // Null lastId or searchText is sent as an empty string; an empty lastId together with page
        // 0 requests the first page.
        mViewModel?.getData(requireContext(), showLoading, MoneySavingStrategyParams(size = mPullRefreshUtil.getPageSize(), page = mPullRefreshUtil.getPageIndex(), lastId = lastId ?: "",keyword = searchText ?: "",searchType = searchType,shopTypeString = getSelectCode(),brand = selectBrand,tag = selectSecondaryTag), { data ->
            mPullRefreshUtil.successData(data,"暂无内容")
        }, {
            // Every failure shows the same fixed message instead of the server's error text.
            mPullRefreshUtil.errorData("服务器繁忙，请稍后再试")
        })
    }

    /**
     * Single entry point for filter changes: the cursor and page index are reset, then the load
     * shows the loading indicator.
     */
    private fun refreshContentListData() {
        lastId = ""
        mPullRefreshUtil.setPageIndex(0)
        getContentListData(true)
    }

    /**
     * 获取选择标题
     */
    private fun getSelectTitle(): String {
        // Joins the text of every selected category with commas. For selected "A" and "B" the
        // builder holds "A,B," (length 4), and substring(0, 3) returns "A,B".
        val stringBuilder = StringBuilder()
        mCategoryAdapter.data.forEach {
            if (it.isSelect && !it.text.isNullOrBlank()) {
                stringBuilder.append(it.text).append(",")
            }
        }
        // With nothing selected the builder is empty, so an empty title is returned instead of
        // cutting a character.
        return if (stringBuilder.isBlank()) {
            ""
        } else {
            stringBuilder.toString().substring(0, stringBuilder.length - 1)
        }
    }

    /**
     * 获取选择code
     * 用于请求参数
     */
    private fun getSelectCode(): String {
        // Same joining as getSelectTitle but on codes, for example selected codes 1 and 3 give
        // "1,3" as shopTypeString. Categories with blank codes are skipped.
        val stringBuilder = StringBuilder()
        mCategoryAdapter.data.forEach {
            if (it.isSelect && !it.code.isNullOrBlank()) {
                stringBuilder.append(it.code).append(",")
            }
        }
        return if (stringBuilder.isBlank()) {
            ""
        } else {
            // Removes the trailing comma that follows the last appended code.
            stringBuilder.toString().substring(0, stringBuilder.length - 1)
        }
    }
}
