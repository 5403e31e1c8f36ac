/*
 * Shows a home content feed made of a horizontal row of first-level tabs, an optional row of
 * second-level categories and a paged vertical list. On init the view model fetches the tab
 * configuration, and its success path selects the first tab, fills the categories and loads the
 * first page. Tapping a tab fetches that tab's categories and then reloads the list. Tapping a
 * category toggles it as a filter and reloads. Paging state lives in mPullRefreshUtil (page index,
 * page size 10) and in lastId; refreshContentListData and restoreStartState reset both. A failure
 * or an empty first page swaps in layoutError and posts HomeWaterfallLoadedEvent, while scrolling
 * drives the parent HomeFragment's bubble and the back-to-top button.
 */
package com.brisalin.android.activity.home.fragment.content_list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.brisalin.android.R
import com.brisalin.android.activity.home.fragment.HomeFragment
import com.brisalin.android.databinding.FragmentHomeContentBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.event.HomeWaterfallLoadedEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.PullRefreshListener
import com.brisalin.android.utils.PullRefreshUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.model.ContentListModel
import com.vellevan.base.model.HomeContentSearchParams
import com.vellevan.base.model.HomeContentTabBean
import com.vellevan.base.model.HomeContentTabsModel
import com.vellevan.base.utils.LogUtil
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class HomeContentFragment : BaseFragment<FragmentHomeContentBinding>() {

    /**
     * Created in init; every use goes through ?., so calls made before init do nothing.
     */
    private var mViewModel: HomeContentViewModel? = null
    private var mPullRefreshUtil: PullRefreshUtil<ContentListModel> = PullRefreshUtil()
    /**
     * Currently selected first-level tab; after restoreStartState it stays null until the config
     * reloads, and getContentListData then falls back to firstLevelDirectoryList.
     */
    private var platformTypeModel: HomeContentTabBean? = null
    /**
     * Selected category; null means no category filter and is sent as an empty id.
     */
    private var categoryTypeModel: HomeContentTabBean? = null
    /**
     * Cursor sent with every request: the id of the last item of the most recently added page,
     * with "" meaning start from the beginning.
     */
    private var lastId: String? = ""
    /**
     * Tab list from the last successful config response, kept as the fallback source of the tab
     * id.
     */
    private var firstLevelDirectoryList: List<HomeContentTabBean>? = null
    private var bottomTabHeight = 0

    private val mContentListPlatformAdapter: ContentListPlatformAdapter by lazy {
        ContentListPlatformAdapter(CommonUtil.dip2px(20f).toFloat())
    }

    private val mContentListCategoryAdapter: ContentListCategoryAdapter by lazy {
        ContentListCategoryAdapter(26f)
    }

    private val mContentListAdapter: ContentListAdapter by lazy {
        ContentListAdapter(requireActivity(),1,null,null)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeContentBinding {
        return FragmentHomeContentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // NewInstanceFactory builds the view model through its no-arg constructor, scoped to this
        // fragment.
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())[HomeContentViewModel::class.java]
        // The config request runs last, so its callbacks find the pull-refresh util and the
        // listeners already set up.
        initContentList()
        initListener()
        requestConfigData(false)
    }

    private fun initListener() {
        // Tabs are single-select: a linear scan of isSelect finds the current tab, and tapping it
        // again returns early with no reload. For example, with tab 0 selected, tapping tab 2
        // clears item 0, selects item 2, drops the category and fetches tab 2's categories.
        mContentListPlatformAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            var clickIndex = -1
            for (i in mContentListPlatformAdapter.data.indices) {
                if (mContentListPlatformAdapter.data[i].isSelect) {
                    clickIndex = i
                    break
                }
            }
            if (clickIndex >= 0 && position == clickIndex) {
                return@setOnItemClickListener
            }
            if (clickIndex >= 0) {
                mContentListPlatformAdapter.data[clickIndex].isSelect = false
                mContentListPlatformAdapter.notifyItemChanged(clickIndex)
            }
            platformTypeModel = mContentListPlatformAdapter.data[position]
            DotLog().setEventName("click_conthomepage_choice_tab")
                .add("title", platformTypeModel?.tabName ?: "")
                .add("id", platformTypeModel?.id ?: "")
                .commit()
            mContentListPlatformAdapter.data[position].isSelect = true
            mContentListPlatformAdapter.notifyItemChanged(position)
            // Categories belong to the previous tab, so the filter is cleared before the new
            // category list arrives.
            categoryTypeModel = null

            // The list reloads only after the categories come back, so the request carries the new
            // tab with no category. The reload is posted on the root view, so nothing is posted if
            // the binding is gone.
            mViewModel?.getDataSecondLevelBasedOnFirstLevel(requireActivity(),platformTypeModel?.id?:""){ list ->
                initCategory(list)
                binding?.root?.postDelayed({ refreshContentListData(false) }, 50)
            }
        }
        // The logged id is the platform tab's id, not the tapped category's.
        mContentListCategoryAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, _: View?, position: Int ->
            DotLog().setEventName("click_conthomepage_choice_classify")
                .add("title", (adapter?.data?.get(position) as? HomeContentTabBean)?.tabName ?: "")
                .add("id", platformTypeModel?.id ?: "")
                .commit()
            // Categories toggle: tapping the selected one clears the filter, and tapping another
            // moves the selection. For example, with category 1 selected, tapping 1 leaves none
            // selected and reloads unfiltered; tapping 3 clears 1, selects 3 and reloads filtered
            // by 3.
            var clickIndex = -1
            for (i in mContentListCategoryAdapter.data.indices) {
                if (mContentListCategoryAdapter.data[i].isSelect) {
                    clickIndex = i
                    break
                }
            }
            if (clickIndex >= 0 && position == clickIndex) {
                if (mContentListCategoryAdapter.data[clickIndex].isSelect) {
                    categoryTypeModel = null
                    mContentListCategoryAdapter.data[clickIndex].isSelect = false
                    mContentListCategoryAdapter.notifyItemChanged(clickIndex)
                    binding?.root?.postDelayed({ refreshContentListData(true) }, 100)
                }
                return@setOnItemClickListener
            }
            if (clickIndex >= 0) {
                mContentListCategoryAdapter.data[clickIndex].isSelect = false
                mContentListCategoryAdapter.notifyItemChanged(clickIndex)
            }
            categoryTypeModel = mContentListCategoryAdapter.data[position]
            mContentListCategoryAdapter.data[position].isSelect = true
            mContentListCategoryAdapter.notifyItemChanged(position)
            binding?.root?.postDelayed({ refreshContentListData(true) }, 100)
        }
        // The reload button is made visible only after a first-page content failure; config
        // failures keep it hidden.
        binding?.tvReload?.onClick {
            refreshContentListData(true)
        }
        binding?.rvContent?.let {
            it.addOnScrollListener( object  : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val parent = parentFragment as? HomeFragment
                    when (newState) {
                            // Idle shows the parent's bubble and dragging hides it; the settling
                            // state leaves it as it is.
                            RecyclerView.SCROLL_STATE_IDLE -> parent?.setBubble(true)
                            RecyclerView.SCROLL_STATE_DRAGGING -> parent?.setBubble(false)
                    }
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The button shows only while the error layout is hidden and the scroll offset
                    // is at least the pixel value dip2px gives for 200dp.
                    val scrollYDistance = recyclerView.computeVerticalScrollOffset()
                    val errorVisible = binding?.layoutError?.visibility == View.VISIBLE
                    setScrollTopBtn(!(errorVisible || abs(scrollYDistance) < CommonUtil.dip2px(200f)))
                }
            })
        }
        binding?.ivToTop?.onClick {
            DotLog().setEventName("click_app_backtotop").add("page", "首页").commit()
            // The jump to the top is not animated; the parent is flagged with isReturnTop and its
            // app bar is expanded with animation.
            binding?.rvContent?.scrollToPosition(0)
            (parentFragment as? HomeFragment)?.isReturnTop = true
            (parentFragment as? HomeFragment)?.binding?.appBar?.setExpanded(true,true)
        }
    }

    /**
     * An empty list returns before the adapter is attached, so platformTypeModel is left
     * unchanged. The first bean is marked selected in the passed list itself before the adapter
     * receives it, and any exception is only logged.
     */
    private fun initPlatform(shopTypes: List<HomeContentTabBean>) {
        try {
            if (shopTypes.isEmpty()) return
            val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            binding?.rvPlatform?.layoutManager = linearLayoutManager
            binding?.rvPlatform?.adapter = mContentListPlatformAdapter
            shopTypes[0].isSelect = true
            platformTypeModel = shopTypes[0]
            mContentListPlatformAdapter.setNewData(shopTypes)
        } catch (e: Exception) {
            LogUtil.debugLog(e.message)
        }
    }

    /**
     * A null or empty list hides the category row. Otherwise the layout manager and adapter are
     * reassigned on every call and the data is replaced, without marking any item as selected.
     */
    fun initCategory(categories: List<HomeContentTabBean>?) {
        if (categories.isNullOrEmpty()) {
            binding?.rvCategory?.setVisible(false)
            return
        }
        binding?.rvCategory?.setVisible(true)
        val linearLayoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding?.rvCategory?.layoutManager = linearLayoutManager
        binding?.rvCategory?.adapter = mContentListCategoryAdapter
        mContentListCategoryAdapter.setNewData(categories)
    }

    private fun initContentList() {
        // When the bottom tab height is supplied, the bottom padding becomes that height plus
        // 62dp. clipToPadding=false lets items draw into that padding while the last item can
        // still scroll clear of the tab bar.
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        if (bottomTabHeight > 0) {
            binding?.rvContent?.recyclerView?.let{recyclerView->
                recyclerView.clipToPadding = false
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    bottomTabHeight + CommonUtil.dip2px(62f)
                )
            }
        }
        mPullRefreshUtil
            .setPageIndex(0)
            .setPageSize(10)
            .setRefreshing(false)
            .setRecyclerView(binding?.rvContent)
            .setAdapter(mContentListAdapter as BaseQuickAdapter<ContentListModel, *>)
            .setPullRefreshListener(object : PullRefreshListener<ContentListModel>() {
                override fun requestData(refreshOrMore: Boolean) {
                    super.requestData(refreshOrMore)
                    // Only a false value triggers a fetch here, and that fetch reads the util's
                    // current page index and lastId; a true value goes to super only.
                    if (refreshOrMore.not()) {
                        getContentListData(false)
                    }
                }

                override fun addDataListener(data: ListData<ContentListModel>) {
                    if (data.list.isNullOrEmpty().not()) {
                        // Stores the last item's id as the cursor for the next request.
                        lastId = data.list[data.list.size - 1].id
                    }
                }

                override fun setEmptyTips(msg: String) {
                }
            }).build(requireActivity())
    }

    private fun setScrollTopBtn(isShow: Boolean) {
        val visibility = binding?.ivToTop?.visibility ?: View.GONE
        // The button only changes on a state switch, so the show event is logged once each time
        // the button appears rather than on every scroll frame.
        if (isShow && visibility == View.GONE){
            binding?.ivToTop?.setVisible(true)
            DotLog().setEventName("show_app_page_backtotop").add("page","首页").commit()
        }else if (isShow.not() && visibility == View.VISIBLE){
            binding?.ivToTop?.setVisible(false)
        }
    }

    private fun requestConfigData(isShowLoading: Boolean) {
        try {
            // A non-empty list stores the tabs, hides the error, selects the first tab, shows that
            // tab's children as categories and loads a page with the current paging state. An
            // empty list stops the parent's refresh spinner, hides the loading dialog and shows
            // the empty state with reload hidden.
            mViewModel?.getPlatformAndCategoryData(requireActivity(), isShowLoading, { it: HomeContentTabsModel ->
                if (it.list.isNullOrEmpty().not()) {
                    firstLevelDirectoryList = it.list
                    binding?.layoutError?.setVisible(false)
                    initPlatform(it.list?: ArrayList())
                    initCategory(it.firstTabChildren)
                    getContentListData(false)
                } else {
                    (parentFragment as? HomeFragment)?.binding?.swipeRefreshLayout?.isRefreshing = false
                    LoadingUtil.getInstance().hideProgressDialog()
                    binding?.layoutError?.setVisible(true)
                    binding?.tvTips?.text = "暂无内容"
                    binding?.ivIcon?.setImageResource(R.mipmap.null_img_noresult)
                    binding?.tvReload?.setVisible(false)
                }
            }) {
                // The trailing lambda receives a message string, which is shown both as a toast
                // and as the error tip.
                ToastUtil.showNoRepetitionToast(requireActivity(), it)
                (parentFragment as? HomeFragment)?.binding?.swipeRefreshLayout?.isRefreshing = false
                binding?.layoutError?.setVisible(true)
                binding?.ivIcon?.setImageResource(R.mipmap.ic_search_result_null_img_emptylist)
                binding?.tvTips?.text = it
                binding?.tvReload?.setVisible(false)
            }
        } catch (e: Exception) {
            LogUtil.debugLog(e.message)
        }
    }

    private fun getContentListData(isShowLoading: Boolean) {
        try {
            var tabId = platformTypeModel?.id ?: ""
            // fall back to the first top-level tab when no platform is selected yet
            if (tabId.isBlank() && firstLevelDirectoryList.isNullOrEmpty().not()) {
                tabId = firstLevelDirectoryList?.get(0)?.id ?: ""
            }
            // A blank tab id is still requested; it only adds an analytics event carrying the tab
            // list as JSON.
            if (tabId.isBlank()) {
                DotLog().setEventName("android_app_request_content_first_tab_id_empty")
                        .add("firstLevelDirectoryList",if (firstLevelDirectoryList.isNullOrEmpty()) ""
                            else Gson().toJson(firstLevelDirectoryList))
                        .add("firstTabId", tabId)
                        .commit()
            }
            // Gives the adapter the titles of the current tab and category, which are null when
            // none is selected.
            mContentListAdapter.setTabTitle(platformTypeModel?.tabName).setClassifyTitle(categoryTypeModel?.tabName)
            // The request is built from the util's page size and index, the lastId cursor, the
            // resolved tab id and the category id, which is "" when there is no filter.
            mViewModel?.getData(
                    requireActivity(),
                    isShowLoading,
                    HomeContentSearchParams(
                            mPullRefreshUtil.getPageSize(),
                            mPullRefreshUtil.getPageIndex(),
                            lastId ?: "",
                            tabId,
                            categoryTypeModel?.id?: "",
                    ), {
                (parentFragment as? HomeFragment)?.binding?.swipeRefreshLayout?.isRefreshing = false
                if (it?.list.isNullOrEmpty().not()) {
                    // On the first page the list jumps to the top and the loaded event is posted.
                    if (mPullRefreshUtil.getPageIndex() == 0) {
                        binding?.rvContent?.scrollToPosition(0)
                        EventBus.getDefault().post(HomeWaterfallLoadedEvent())
                    }
                    binding?.layoutError?.setVisible(false)
                    mPullRefreshUtil.successData(it, "暂无内容")
                } else {
                    // An empty first page shows the empty state without reload. An empty later
                    // page still goes to successData, so the util handles the end of the list.
                    if (mPullRefreshUtil.getPageIndex() == 0) {
                        binding?.layoutError?.setVisible(true)
                        binding?.tvTips?.text = "暂无内容"
                        binding?.ivIcon?.setImageResource(R.mipmap.null_img_noresult)
                        binding?.tvReload?.setVisible(false)
                        EventBus.getDefault().post(HomeWaterfallLoadedEvent())
                    } else {
                        binding?.layoutError?.setVisible(false)
                        mPullRefreshUtil.successData(it, "暂无内容")
                    }
                }
            }) {
                // A first-page failure shows the error layout with the reload button. A later-page
                // failure is passed to errorData with a fixed message, and the error layout stays
                // hidden.
                if (mPullRefreshUtil.getPageIndex() == 0) {
                    (parentFragment as? HomeFragment)?.binding?.swipeRefreshLayout?.isRefreshing = false
                    binding?.layoutError?.setVisible(true)
                    binding?.ivIcon?.setImageResource(R.mipmap.ic_search_result_null_img_emptylist)
                    binding?.tvTips?.text = it
                    binding?.tvReload?.setVisible(true)
                    EventBus.getDefault().post(HomeWaterfallLoadedEvent())
                } else {
                    binding?.layoutError?.setVisible(false)
                    mPullRefreshUtil.errorData("服务器繁忙，请稍后再试")
                }
            }
        } catch (e: Exception) {
            LogUtil.debugLog(e.message)
        }
    }

    fun refreshContentListData(isShowLoading: Boolean) {
        // Resets the cursor and the page and then fetches, keeping the current tab and category.
        lastId = ""
        mPullRefreshUtil.setPageIndex(0)
        getContentListData(isShowLoading)
    }

    fun restoreStartState() {
        // Also clears both selections and refetches the config, whose success path selects the
        // first tab again and loads the first page.
        lastId = ""
        mPullRefreshUtil.setPageIndex(0)
        platformTypeModel = null
        categoryTypeModel = null
        requestConfigData(false)
    }
}
