/*
 * Shows a horizontal strip of categories above a paged list of shops, and loads the list for the
 * selected category at the current location. onAttach registers on EventBus and gets the view
 * model. Each ELMEvent stores the categories and location, builds both lists, attaches the
 * observers and requests page one. requestData builds ElmRequestModel from cursor, tabModel and
 * locationInfoModel. The view model's LiveData passes results to mPullRefreshUtil, and its
 * finishBlock clears isRequesting, which blocks category clicks while a load is running.
 */
package com.brisalin.android.activity.feasting_fun.fragment_elm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisalin.android.R
import com.brisalin.android.activity.feasting_fun.FeastingFunFragment
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshListener
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshUtil
import com.brisalin.android.databinding.FragmentLifeElmBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ElmRequestModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.utils.setVisible
import com.vellevan.life.fragment.ELMEvent
import com.vellevan.life.model.DYCategoryData
import com.vellevan.life.model.ELMModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ELMFragment : BaseFragment<FragmentLifeElmBinding>() {

    /**
     * Set up in initRecyclerView with page size 20; the observers in initListenerData send it each
     * success or error.
     */
    private val mPullRefreshUtil = FeastingFunPullRefreshUtil<ELMModel>()
    val mCategoriesAdapter: ELMCategoriesAdapter = ELMCategoriesAdapter()
    private var mAdapter: ELMListAdapter? = null
    private var tvTips: TextView? = null
    private var lifeELMViewModel: LifeELMViewModel? = null
    /**
     * Read from arguments in onAttach and applied as the list's bottom padding only when positive.
     */
    private var bottomTabHeight = 0
    /**
     * Set to true by requestData and cleared only by the list observer's finishBlock; while true,
     * category clicks only show a toast.
     */
    private var isRequesting = false
    /**
     * Increased only for load-more requests (type 3); every other request type resets it to 1.
     */
    private var pageIndex = 1
    /**
     * Cleared on every request except load-more, and replaced only by non-blank cursors from
     * responses.
     */
    private var cursor: String = ""

    /**
     * Index into tabModelList and the category adapter's data; tabModel is the item whose catId is
     * sent with each request.
     */
    var selectTabIndex = 0
    var tabModel: DYCategoryData? = null
    private var tabModelList: List<DYCategoryData>? = null
    private var locationInfoModel: LocationInfoModel? = null
    /**
     * Scroll offset beyond which the back-to-top button shows; falls back to 1920 when the screen
     * height comes back negative.
     */
    private var screenHeight = 0
    /**
     * Keeps the LiveData observers from being attached more than once when several ELMEvents
     * arrive.
     */
    private var isListenerDataInited = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLifeElmBinding {
        return FragmentLifeElmBinding.inflate(inflater, container, false)
    }

    override fun init() {

    }

    override fun onLazyLoad() {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        // Paired with the unregister call in onDestroy, so events can arrive from attach until
        // destroy.
        EventBus.getDefault().register(this)
        screenHeight = CommonUtil.getScreenHeight()
        if (screenHeight < 0) {
            screenHeight = 1920
        }

        // Scoped to this fragment, so every event and refresh uses the same view model instance.
        lifeELMViewModel = ViewModelProviders.of(this).get(LifeELMViewModel::class.java).apply {
            setCtx(requireActivity(), context)
        }
    }

    /**
     * Delivered on the main thread because every step touches views. transmitData runs first
     * because the init methods read tabModelList and selectTabIndex. requestData(1) runs last,
     * once the adapter and observers exist.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ELMEvent) {
        transmitData(event)
        initCategoriesRecyclerView()
        initRecyclerView()
        initListenerData()
        initListener()
        requestData(1)
    }

    private fun transmitData(event: ELMEvent) {
        tabModelList = event.tabModes
        // Only a non-empty list resets the selection to the first category; a null or empty list
        // leaves the old tabModel in place.
        tabModelList?.takeIf { it.isNotEmpty() }?.let {
            selectTabIndex = 0
            tabModel = tabModelList?.get(selectTabIndex)
        }
        locationInfoModel = event.locationInfoModel
    }


    private fun initCategoriesRecyclerView() {
        // With no categories, the strip gets no layout manager, adapter or click handling.
        if (tabModelList?.isNotEmpty() == true) {
            val linearLayoutManager = LinearLayoutManager(requireContext())
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            binding?.rvCategories?.layoutManager = linearLayoutManager
            binding?.rvCategories?.adapter = mCategoriesAdapter

            mCategoriesAdapter.setSelectPosition(selectTabIndex)
            mCategoriesAdapter.setNewData(tabModelList)
            mCategoriesAdapter.onItemClickListener =
                    BaseQuickAdapter.OnItemClickListener { _, _, position ->
                        if (isRequesting) {
                            FeastingFunFragment.frequentRequestsToast()
                            return@OnItemClickListener
                        }

                        //当前tab与点击tab不同
                        if (selectTabIndex != position) {
                            mCategoriesAdapter.setSelectPosition(position)
                            mCategoriesAdapter.notifyItemChanged(position)
                            mCategoriesAdapter.notifyItemChanged(selectTabIndex)

                            (parentFragment as? FeastingFunFragment)?.appBarFold {
                                selectTabIndex = position
                                tabModel = mCategoriesAdapter.data[selectTabIndex]
                                binding?.rvElmList?.scrollToPosition(0)
                                requestData(2)
                            }
                        }
                    }
        }
    }


    /**
     * 设置recycleview信息
     */
    private fun initRecyclerView() {
        if (bottomTabHeight > 0) {
            binding?.rvElmList?.recyclerView?.let {
                it.clipToPadding = false
                it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    bottomTabHeight
                )
            }
        }

        //商品列表
        mAdapter = ELMListAdapter(requireActivity()).apply {
            onItemClickListener =
                BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
                    val data = adapter.data
                    // The safe cast yields null for a non-ELMModel item, so the log falls back to
                    // empty shop fields and toBuy gets a null shopId.
                    val elmModel = data[position] as? ELMModel

                    DotLog().setEventName("show_peripheraldiscount_newpage_waterfall_goods")
                        .add("tab_title", "饿了么外卖")
                        .add("sec_tab_title", tabModel?.catName ?: "")
                        .add("third_tab_title", "")
                        .add("location", position)
                        .add("shop_id", elmModel?.shopId ?: "")
                        .add("shop_name", elmModel?.shopName ?: "")
                        .add("item_id", "")
                        .add("item_title", "")
                        .commit()

                    lifeELMViewModel?.toBuy(requireContext(), elmModel?.shopId)
                }
        }

        // The empty view is inflated without a parent; tvTips is kept so setEmptyTips can change
        // its message later.
        val view =
            LayoutInflater.from(requireContext()).inflate(R.layout.layout_feasting_fun_tab_empty, null)
        tvTips = view.findViewById<TextView>(R.id.tvTips)
        mPullRefreshUtil.setPageIndex(1)
                .setPageSize(20)
                .setRecyclerView(binding?.rvElmList)
                .setAdapter(mAdapter)
                .setEmptyView(view)
                .setPullRefreshListener(object : FeastingFunPullRefreshListener<ELMModel>() {
                    // Load-more goes through requestData(3), which moves to the next page and
                    // keeps the current cursor.
                    override fun requestMoreData() {
                        super.requestMoreData()
                        requestData(3)
                    }

                    override fun addDataListener(data: ListData<ELMModel>) {
                        // A response with cursor "abc" stores "abc"; a later response with a blank
                        // cursor keeps "abc" for the next page.
                        if (!data.cursor.isNullOrBlank()) {
                            cursor = data.cursor ?: ""
                        }
                    }

                    override fun setEmptyTips(msg: String) {
                        tvTips?.text = msg
                    }
                })
                .build(requireActivity())
    }

    private fun initListenerData() {
        if (isListenerDataInited) {
            return
        }
        isListenerDataInited = true
        // finishBlock runs for both outcomes here, hiding the progress bar and allowing new
        // category clicks.
        lifeELMViewModel?.eLMListDataObserve?.observeLivedata(this, successBlock = {
            mPullRefreshUtil.successData(it, "您所在地区暂无商品，先看看其他分类吧~")
        }, errorBlock = {
            mPullRefreshUtil.errorData("服务器繁忙，请稍后再试")
        }, finishBlock = {
            binding?.proBar?.visibility = View.GONE
            isRequesting = false
        })

        lifeELMViewModel?.eLMConvertObserve?.observeLivedata(this, successBlock = {
            if (it?.clickUrl != null && !it.clickUrl.isNullOrBlank()) {
                SchemeUtil.schemePage(requireContext(), it.clickUrl)
            }
        })
    }

    private fun initListener() {
        binding?.rvElmList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With screenHeight 1920, an offset of 2000 shows the button and 1500 hides it;
                // the visibility checks skip calls when nothing changes.
                if (recyclerView.computeVerticalScrollOffset() > screenHeight) {
                    if (binding?.ivToTop?.visibility == View.GONE) {
                        binding?.ivToTop?.setVisible(true)
                    }
                } else {
                    if (binding?.ivToTop?.visibility == View.VISIBLE) {
                        binding?.ivToTop?.setVisible(false)
                    }
                }
            }
        })

        // Scrolls the list to the top and asks the parent to expand its app bar.
        binding?.ivToTop?.onClick {
            backTop()
            (parentFragment as? FeastingFunFragment)?.appBarOpen()
        }
    }

    /**
     * 回到顶部
     */
    fun backTop() {
        binding?.rvElmList?.scrollToPosition(0)
    }

    /**
     * 刷新数据
     */
    fun refreshRequest(locationInfoModel: LocationInfoModel?) {
        // A null argument keeps the earlier location.
        locationInfoModel?.let {
            this@ELMFragment.locationInfoModel = it
        }

        // Before lazy loading, only the location is stored and no request is made.
        if (!isLazyLoaded) {
            return
        }

        // Highlights position 0 and redraws the old selection before selectTabIndex is reset to 0.
        mCategoriesAdapter.setSelectPosition(0)
        mCategoriesAdapter.notifyItemChanged(0)
        mCategoriesAdapter.notifyItemChanged(selectTabIndex)

        selectTabIndex = 0
        // getOrNull gives a null tabModel, and so an empty categoryId, when there are no
        // categories.
        tabModel = tabModelList?.getOrNull(selectTabIndex)
        binding?.rvCategories?.scrollToPosition(0)
        requestData(4)
    }

    /**
     * The request types are 1 for an event, 2 for a category click, 3 for load-more and 4 for a
     * refresh; only 3 continues paging.
     */
    fun requestData(requestType: Int) {
        // Example: the first load uses page 1, two load-mores request pages 2 and 3, and any other
        // type goes back to page 1 with an empty cursor.
        if (requestType == 3) {
            pageIndex++
        } else {
            pageIndex = 1
            cursor = ""
            mPullRefreshUtil.setPageIndex(1)
            binding?.ivToTop?.setVisible(false)
            binding?.proBar?.setVisible(true)
            binding?.rvElmList?.scrollToPosition(0)

            mAdapter?.setDotLogParams(tabModel?.catName)
        }

        val elmRequestModel = ElmRequestModel()
        elmRequestModel.cursor = cursor
        // A missing category or location is sent as empty strings instead of being left out.
        elmRequestModel.categoryId = tabModel?.catId ?: ""
        elmRequestModel.latitude = locationInfoModel?.latitude?.toString() ?: ""
        elmRequestModel.longitude = locationInfoModel?.longitude?.toString() ?: ""

        // Set before the call; the list observer's finishBlock clears it.
        isRequesting = true
        lifeELMViewModel?.getListData(requireContext(), elmRequestModel, pageIndex)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in onAttach.
        EventBus.getDefault().unregister(this)
    }
}
