/*
 * Shows a paged, sortable and filterable list of BWCModel items that only starts working once a
 * BWCEvent arrives with a registration link and a location. The event handler wires the
 * RecyclerView through FeastingFunPullRefreshUtil, attaches the click and scroll listeners,
 * subscribes to BWCViewModel's list LiveData and requests the first page. Every request goes
 * through requestData, which either resets to page 1 with an empty cursor or advances to the next
 * page. It builds a BwcRequestModel from the shared sort index, filter fields, location and
 * cursor. isRequesting is set before each request and cleared in the LiveData finish block, and
 * the sort and filter popups refuse to open while it is true.
 */
package com.brisalin.android.activity.feasting_fun.fragment_bwc

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brisalin.android.R
import com.brisalin.android.activity.feasting_fun.FeastingFunFragment
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshListener
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshUtil
import com.brisalin.android.databinding.FragmentLifeBwcBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.BwcRequestModel
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.life.fragment.BWCEvent
import com.vellevan.life.model.BWCModel
import com.vellevan.life.model.CHWLCategoryModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BWCFragment : BaseFragment<FragmentLifeBwcBinding>() {
    // tab栏高度
    private var bottomTabHeight = 0

    // 我报名的地址链接
    var myRegistrationLink: String? = null
    /**
     * Stays null until a BWCEvent or a non-null refreshRequest argument supplies it; while null,
     * requests send empty longitude and latitude.
     */
    private var locationInfoModel: LocationInfoModel? = null

    // 列表自加载封装类
    private val mPullRefreshUtil = FeastingFunPullRefreshUtil<BWCModel?>()
    private var tvTips: TextView? = null
    /**
     * Scroll distance in pixels beyond which the back-to-top button appears.
     */
    private var screenHeight = 0
    /**
     * Page number sent to the ViewModel: 1 after any reset, incremented only by load-more
     * requests.
     */
    private var pageIndex = 1
    private var bwcViewModel: BWCViewModel? = null
    private var mAdapter: BWCListAdapter? = null
    /**
     * True from requestData until the observer's finish block runs, so an answer that never
     * reaches that block leaves sort and filter locked.
     */
    private var isRequesting = false
    var mBWCSortPopupWindowHelper: BWCSortPopupWindowHelper? = null
    var mBWCFilterPopupWindowHelper: BWCFilterPopupWindowHelper? = null
    /**
     * Index into sortData; its catId becomes the request's sortType, so index 0 sends "" and index
     * 1 sends "2".
     */
    var selectIndex = 0
        private set
    val sortData: MutableList<CHWLCategoryModel> = mutableListOf(
        CHWLCategoryModel("", "默认排序"),
        CHWLCategoryModel("2", "距离近")
    )

    // 是否有筛选条件
    var isFilter = false
    var activityRequireType = ""
    var onlyShowValidStock = "0"
    /**
     * Paging cursor taken from the last response that carried a non-blank one; cleared on every
     * reset so page 1 is never fetched with a stale cursor.
     */
    private var cursor = ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLifeBwcBinding {
        return FragmentLifeBwcBinding.inflate(inflater, container, false)
    }

    override fun init() {
    }

    override fun onLazyLoad() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A missing argument or bundle both give 0, which leaves the list padding untouched.
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        // Must be registered before the BWCEvent is posted, because that event is what builds the
        // list; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        screenHeight = CommonUtil.getScreenHeight()
        // A negative screen height falls back to 1920, so the back-to-top threshold stays
        // positive.
        if (screenHeight < 0) {
            screenHeight = 1920
        }
        bwcViewModel = ViewModelProviders.of(this).get<BWCViewModel>(BWCViewModel::class.java)
        bwcViewModel?.setCtx(requireActivity(), context)
    }

    /**
     * Delivered on the main thread because the handler touches views; it defaults
     * onlyShowValidStock to "1" and so marks the filter as active in red.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BWCEvent) {
        myRegistrationLink = event.myRegistrationLink
        locationInfoModel = event.locationInfoModel
        isFilter = true
        onlyShowValidStock = "1"
        binding?.tvFilter?.setTextColor(Color.parseColor("#FF2626"))
        binding?.tvSort?.text = sortData[selectIndex].catName ?: ""
        initRecyclerView()
        initListener()
        initListenerData()
        mAdapter?.setLocationInfo(locationInfoModel)
        // 首次加载
        requestData(1)
    }

    /**
     * Adds the tab height as bottom padding with clipToPadding off, so the last items can scroll
     * clear of the bottom tab bar instead of being clipped.
     */
    private fun initRecyclerView() {
        if (bottomTabHeight > 0) {
            binding?.rvBWCList?.recyclerView?.run {
                clipToPadding = false
                setPadding(paddingLeft, paddingTop, paddingRight, bottomTabHeight)
            }
        }
        mAdapter = BWCListAdapter(requireActivity())
        // 缺省页
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_feasting_fun_tab_empty, null)
        // Kept so the pull-refresh util can change the empty-page message through setEmptyTips.
        tvTips = emptyView.findViewById(R.id.tvTips)
        //实例化列表自加载工具，传入相关必要参数
        mPullRefreshUtil
            .setPageIndex(1)
            .setPageSize(20)
            .setRecyclerView(binding?.rvBWCList)
            .setAdapter(mAdapter as BaseQuickAdapter<BWCModel?, *>?)
            .setEmptyView(emptyView)
            .setPullRefreshListener(object : FeastingFunPullRefreshListener<BWCModel?>() {
                // Load-more always goes through requestData(2), which keeps the current cursor and
                // filters and only advances pageIndex.
                override fun requestMoreData() {
                    super.requestMoreData()
                    // 加载下一页
                    requestData(2)
                }

                // A blank cursor in a response is ignored, so the previous cursor is reused for
                // the next page.
                override fun addDataListener(data: ListData<BWCModel?>) {
                    val cursorStr = data.cursor
                    if (!cursorStr.isNullOrBlank()) {
                        cursor = cursorStr
                    }
                }

                override fun setEmptyTips(msg: String) {
                    tvTips?.text = msg
                }
            })
            .build(requireActivity())
    }

    private fun initListener() {
        // Scrolls the list to the top and asks a FeastingFunFragment parent, when there is one, to
        // expand its app bar.
        binding?.ivToTop?.onClick {
            backTop()
            // 展开AppBar
            (parentFragment as? FeastingFunFragment)?.appBarOpen()
        }
        binding?.rvBWCList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with the 1920 fallback the button shows once more than 1920 px have
                // been scrolled; the visibility checks only call setVisible when the state
                // actually changes.
                if (recyclerView.computeVerticalScrollOffset() > screenHeight) {
                    binding?.ivToTop?.let { if (it.visibility == View.GONE) it.setVisible(true) }
                } else {
                    binding?.ivToTop?.let { if (it.visibility == View.VISIBLE) it.setVisible(false) }
                }
            }

        })
        binding?.layoutMySignUp?.onClick {
            DotLog().setEventName("click_peripheraldiscount_newpage_mydinedash_entrance").commit()
            // The link opens only after the login check reports a logged-in user, and a null or
            // blank link does nothing.
            LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                override fun haveLogin() {
                    super.haveLogin()
                    if (myRegistrationLink.isNullOrBlank()) {
                        return
                    }
                    SchemeUtil.schemePage(requireContext(), myRegistrationLink)
                }
            })
        }
        binding?.layoutSort?.onClick {
            // Ignores taps while a page is loading and shows the parent's frequent-request toast
            // instead.
            if (this.isRequesting) {
                FeastingFunFragment.frequentRequestsToast()
                return@onClick
            }
            // 点击排序，App关闭ToolBar
            (parentFragment as? FeastingFunFragment)?.appBarFold {
                // A new helper is built on each open, after the parent has folded its app bar;
                // with no FeastingFunFragment parent the popup is not shown.
                mBWCSortPopupWindowHelper = BWCSortPopupWindowHelper(this@BWCFragment)
                mBWCSortPopupWindowHelper?.setData(sortData, selectIndex,
                    method = { catDTO, index ->
                        catDTO?.let {
                            binding?.tvSort?.setTextColor(Color.parseColor("#FF0E38"))
                            binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_down_red)
                            binding?.tvSort?.text = it.catName ?: ""
                            // selectIndex must be updated before requestData(5), because the
                            // request reads sortType from sortData[selectIndex].
                            selectIndex = index
                            // 切换排序
                            requestData(5)
                        }
                    },
                    methodDismiss = {
                        binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_down_red)
                        binding?.layoutSearch?.setBackgroundResource(R.drawable.shape_ffffff_f5f5f5_tl_tr_12)
                    })
                binding?.layoutSearch?.setBackgroundResource(R.color.white)
                binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_up_red)
                mBWCSortPopupWindowHelper?.showAsDropDown(binding?.layoutSort)
            }
        }
        binding?.tvFilter?.onClick {
            if (this.isRequesting) {
                FeastingFunFragment.frequentRequestsToast()
                return@onClick
            }
            // 点击筛选，App关闭ToolBar
            (parentFragment as? FeastingFunFragment)?.appBarFold {
                // Pre-fills the popup with the current filter values so reopening it shows what is
                // already applied.
                mBWCFilterPopupWindowHelper = BWCFilterPopupWindowHelper(this@BWCFragment)
                mBWCFilterPopupWindowHelper?.setData(activityRequireType, onlyShowValidStock,
                    method = { activityRequireTypeResult, onlyShowValidStockResult ->
                        if (activityRequireTypeResult.isBlank() &&
                            (onlyShowValidStockResult.isBlank() || onlyShowValidStockResult == "0")) {
                            // 默认值
                            isFilter = false
                            binding?.tvFilter?.setTextColor(Color.parseColor("#444444"))
                        } else {
                            // 已选
                            isFilter = true
                            binding?.tvFilter?.setTextColor(Color.parseColor("#FF2626"))
                        }
                        activityRequireType = activityRequireTypeResult
                        onlyShowValidStock = onlyShowValidStockResult
                        // 切换筛选
                        requestData(4)
                    },
                    methodDismiss = {
                        binding?.layoutSearch?.setBackgroundResource(R.drawable.shape_ffffff_f5f5f5_tl_tr_12)
                        if (isFilter) {
                            binding?.tvFilter?.setTextColor(Color.parseColor("#FF2626"))
                        } else {
                            binding?.tvFilter?.setTextColor(Color.parseColor("#444444"))
                        }
                    })
                binding?.layoutSearch?.setBackgroundResource(R.color.white)
                binding?.tvFilter?.setTextColor(Color.parseColor("#FF2626"))
                mBWCFilterPopupWindowHelper?.showAsDropDown(binding?.tvFilter)
            }
        }
    }

    private fun initListenerData() {
        // The finish block hides the progress bar and releases isRequesting after both success and
        // error.
        bwcViewModel?.bwcListDataObserve?.observeLivedata(this, successBlock = {
            // success
            mPullRefreshUtil.successData(
                it as ListData<BWCModel?>?,
                "您所在地区暂无商品，先看看其他分类吧~"
            )
        }, errorBlock = {
            // error
            mPullRefreshUtil.errorData("服务器繁忙，请稍后再试")
        }, finishBlock = {
            // complete
            binding?.proBar?.visibility = View.GONE
            isRequesting = false
        })
    }

    // requestSence为2时加载下一页，其余情况从第一页重新请求
    fun requestData(requestSence: Int) {
        // Only value 2 appends the next page; 1, 4, 5 and 7 all take the reset branch.
        if (requestSence == 2) {
            pageIndex++
        } else {
            binding?.proBar?.visibility = View.VISIBLE
            pageIndex = 1
            cursor = ""
            // Resetting the util's page index keeps its paging in step with pageIndex, so the
            // response is treated as a fresh first page.
            mPullRefreshUtil.setPageIndex(pageIndex)
            binding?.ivToTop?.setVisible(false)
            binding?.rvBWCList?.scrollToPosition(0)
            // The adapter receives the same filter and sort values that the request below sends.
            mAdapter?.setRequestCondition(activityRequireType, onlyShowValidStock, sortData[selectIndex].catId ?: "")
        }
        isRequesting = true
        // For example, after choosing distance sort with no location, the request has sortType
        // "2", empty longitude and latitude and, on a reset, an empty cursor.
        val bwcRequestModel = BwcRequestModel(
            longitude = locationInfoModel?.longitude?.toString() ?: "",
            latitude = locationInfoModel?.latitude?.toString() ?: "",
            sortType = sortData[selectIndex].catId ?: "",
            activityRequireType = activityRequireType,
            onlyShowValidStock = onlyShowValidStock,
            cursor = cursor
        )
        bwcViewModel?.getListData(requireContext(), bwcRequestModel, pageIndex)
    }

    /**
     * A non-null location is stored even when the method returns early, so a later request still
     * uses it.
     */
    fun refreshRequest(locationInfoModel: LocationInfoModel?) {
        if (locationInfoModel != null) {
            this.locationInfoModel = locationInfoModel
        }
        // Does nothing more when isLazyLoaded() returns false, so no request is sent then.
        if (!isLazyLoaded()) return
        // Restores the same defaults the BWCEvent handler applies: default sort, no activity type,
        // and stock-only filtering shown in red.
        selectIndex = 0
        binding?.tvSort?.text = sortData[selectIndex].catName ?: ""
        isFilter = true
        activityRequireType = ""
        onlyShowValidStock = "1"
        binding?.tvFilter?.setTextColor(Color.parseColor("#FF2626"))
        // 刷新
        requestData(7)
    }

    /**
     * Jumps without animation; it does not change ivToTop, which the scroll listener updates.
     */
    fun backTop() {
        binding?.rvBWCList?.scrollToPosition(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onAttach.
        EventBus.getDefault().unregister(this)
    }
}
