/*
 * Shows a paged list of RefuelModel items with a filter bar, an empty page and a back-to-top
 * button, and loads each page through LifeOilViewModel. Setup is driven by events: an OilEvent
 * from EventBus supplies the oil codes, the location and the problem URL, builds a fresh adapter
 * and wires its listeners. onLazyLoad, refresh and filter changes each send a request. All
 * requests share pageIndex, which resets set to 0 and load-more advances. One LiveData observer
 * then replaces or appends the adapter's data based on that index.
 */
package com.vellevan.life.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.login_intercept.LoginExcessiveUtil
import com.vellevan.base.login_intercept.LoginResultCallBack
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.service.Scheme
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.setVisible
import com.vellevan.life.adapter.OilRecAdapter
import com.vellevan.life.customview.ComeOnFilterView
import com.vellevan.life.databinding.FragmentLifeOilBinding
import com.vellevan.life.databinding.LayoutComeonFilterBinding
import com.vellevan.life.dot.DotPost
import com.vellevan.life.fragment.holder.EmptyHolder
import com.vellevan.life.loading.CustomLoadMoreView
import com.vellevan.life.model.OilCodeResultModel
import com.vellevan.life.model.RefuelModel
import com.vellevan.life.viewmodel.LifeOilViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OilFragment : BaseFragment<FragmentLifeOilBinding>() {

    var lifeOilModel: LifeOilViewModel? = null
    var oilRecAdapter: OilRecAdapter? = null
    var oilCodeResult: OilCodeResultModel? = null
    var locationInfoModel: LocationInfoModel? = null
    /**
     * Bottom padding for the list, read from the arguments in onAttach; 0 leaves the list's
     * padding unchanged.
     */
    private var bottomTabHeight: Int = 0
    /**
     * Page requested last; 0 is the first page, and the success handler uses it to choose between
     * replacing and appending data.
     */
    var pageIndex: Int = 0
    /**
     * Set by refresh so the finish handler can stop its spinner; stays null until refresh passes a
     * layout.
     */
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var emptyHolder: EmptyHolder? = null
    private var commonProblemUrl: String? = ""
    private var layoutComeonFilterBinding: LayoutComeonFilterBinding? = null
    /**
     * Scroll offset past which the back-to-top button appears.
     */
    private var screenHeight = 0
    /**
     * Guards initLivedata so repeated OilEvents never stack observers on the same LiveData.
     */
    private var livedataObserved = false

    /**
     * Filled by ARouter.inject in init; stays -1 when the route carries no value for it.
     */
    @JvmField
    @Autowired
    var sourcePageType: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        bottomTabHeight = arguments?.getInt(KEY_BOTTOM_TAB_HEIGHT, 0) ?: 0
        EventBus.getDefault().register(this)
        screenHeight = CommonUtil.getScreenHeight()
        // A negative height falls back to 1920 so the back-to-top threshold stays positive.
        if (screenHeight < 0) {
            screenHeight = 1920
        }
        // The ViewModel is scoped to this fragment and receives the activity and the attach
        // context before any request is made.
        lifeOilModel = ViewModelProviders.of(this).get(LifeOilViewModel::class.java).also {
            it.setCtx(requireActivity(), context)
        }
    }

    override fun init() {
        // Injects the @Autowired fields, such as sourcePageType, from the route extras.
        ARouter.getInstance().inject(this)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLifeOilBinding =
        FragmentLifeOilBinding.inflate(inflater, container, false)


    /**
     * Success fills the adapter, and error shows either the empty page or a load-more failure.
     * Finish hides the progress bar and stops any refresh spinner. The blocks read oilRecAdapter
     * when they run, so they act on whichever adapter the latest OilEvent installed.
     */
    private fun initLivedata() {
        if (livedataObserved) return
        livedataObserved = true
        lifeOilModel?.lifeOilLivedata?.observeLivedata(
            lifecycleOwner = this,
            successBlock = {
                binding?.proBar?.visibility = View.GONE
                showEmpty(false)
                if (pageIndex == 0) {
                    // On the first page, a null or empty list shows the empty page with a fixed
                    // hint and leaves the adapter's data untouched.
                    if (it?.list.isNullOrEmpty()) {
                        emptyHolder?.setEmptyHint("您所在地区暂无商品，先看看其他分类吧~")
                        showEmpty(true)
                    } else {
                        oilRecAdapter?.setNewData(it?.list!!)
                    }
                } else {
                    // Later pages append only non-empty lists; loadMoreComplete runs either way,
                    // and loadMoreEnd follows when the page is marked as the end.
                    if (!it?.list.isNullOrEmpty()) {
                        oilRecAdapter?.addData(it?.list!!)
                    }
                }
                oilRecAdapter?.loadMoreComplete()
                if (it?.isEndPage == true) oilRecAdapter?.loadMoreEnd()
            },
            errorBlock = {
                if (oilRecAdapter?.data.isNullOrEmpty()) {
                    // With no data on screen the error becomes the empty page, and the error value
                    // is used as the hint only when it is a String.
                    emptyHolder?.setEmptyHint(
                        it as? String ?: "当前访问人数过多，请稍后再试"
                    )
                    showEmpty(true)
                } else {
                    // Example: a failed request for page 3 leaves pageIndex at 2, so the next
                    // increment asks for 3 again; at 0 it stays 0.
                    if (pageIndex > 0) pageIndex--
                    oilRecAdapter?.loadMoreFail()
                }
            },
            finishBlock = {
                binding?.proBar?.visibility = View.GONE
                swipeRefreshLayout?.isRefreshing = false
            }
        )
    }

    /**
     * A non-null location is stored even before lazy load, so the first onLazyLoad request uses
     * it. After lazy load, it rebuilds the filter view from oilCodeResult, returns to page 0 and
     * requests again.
     */
    fun refresh(locationInfoModel: LocationInfoModel?, swipeRefreshLayout: SwipeRefreshLayout?) {
        locationInfoModel?.let {
            this.locationInfoModel = it
        }
        if (!isLazyLoaded()) return
        binding?.filterView?.setOilList(oilCodeResult)
        binding?.filterView?.restoreState()
        this.swipeRefreshLayout = swipeRefreshLayout
        pageIndex = 0
        binding?.ivToTop?.setVisible(visible = false)
        // The adapter's dot-log params get the same oil codes and filter selection as the request
        // that follows.
        oilRecAdapter?.setDotLogParams(oilCodeResult, binding?.filterView?.getFilterComeOnSelectModel())
        lifeOilModel?.toRequestOilList(
            requireContext(),
            oilCodeResult,
            binding?.filterView?.getFilterComeOnSelectModel(),
            locationInfoModel,
            pageIndex
        )
    }

    /**
     * @param isshowEmpty 空白页是否显示
     */
    private fun showEmpty(isshowEmpty: Boolean) {
        // Keeps the empty view and the list mutually exclusive: exactly one of them is visible.
        binding.let {
            if (isshowEmpty) {
                it?.recEmpty?.visibility = View.VISIBLE
                it?.recLife?.visibility = View.GONE
            } else {
                it?.recEmpty?.visibility = View.GONE
                it?.recLife?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * On the first load, it shows the progress bar and binds the empty holder with one placeholder
     * item so the empty view has a row to render. It then requests the page in pageIndex.
     */
    override fun onLazyLoad() {
        binding?.proBar?.visibility = View.VISIBLE
        binding?.ivToTop?.setVisible(visible = false)
        val hashMap = arrayListOf("empty")
        emptyHolder = EmptyHolder()
        binding?.recEmpty?.addHolder<String>(emptyHolder!!)?.addNewData(hashMap)
        oilRecAdapter?.setDotLogParams(oilCodeResult, binding?.filterView?.getFilterComeOnSelectModel())
        lifeOilModel?.toRequestOilList(
            requireContext(),
            oilCodeResult,
            binding?.filterView?.getFilterComeOnSelectModel(),
            locationInfoModel,
            pageIndex
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: LoginStatusEvent) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OilEvent) {
        // The event's models replace the fragment's state, and a new adapter is built on every
        // event, so the listeners below attach to that new adapter.
        oilCodeResult = event.oilCodeResultModel
        locationInfoModel = event.locationInfoModel
        commonProblemUrl = event.commonProblemUrl
        oilRecAdapter = OilRecAdapter(requireActivity(), commonProblemUrl)
        // initLivedata is called on every OilEvent but adds its observer only once.
        initLivedata()
        logicFilterResult()
        showEmpty(false)
        // Padding the list by the tab height with clipToPadding off lets rows scroll under the
        // bottom tab while the last row can still scroll clear of it.
        if (bottomTabHeight > 0) {
            binding?.recLife?.clipToPadding = false
            binding?.recLife?.updatePadding(bottom = bottomTabHeight)
        }
        //加载列表
        binding?.recLife?.layoutManager = LinearLayoutManager(activity)
        oilRecAdapter?.apply {
            setEnableLoadMore(true)
            setLoadMoreView(CustomLoadMoreView(false))
        }
        binding?.recLife?.adapter = oilRecAdapter
        //加载更多
        oilRecAdapter?.setOnLoadMoreListener(
            BaseQuickAdapter.RequestLoadMoreListener {
                // Load-more advances the page before requesting, so page 0 is always the first
                // page and each scroll-triggered request asks for the next one; a failed request
                // rolls pageIndex back so a retry asks for the same page.
                pageIndex++
                lifeOilModel?.toRequestOilList(
                    requireContext(),
                    oilCodeResult,
                    binding?.filterView?.getFilterComeOnSelectModel(),
                    locationInfoModel,
                    pageIndex
                )
            }, binding?.recLife!!
        )
        //跳转加油详情页
        oilRecAdapter?.setOnItemClickListener { adapter, view, position ->
            LoginExcessiveUtil.toLoginPage(object : LoginResultCallBack() {
                override fun haveLogin() {
                    super.haveLogin()
                    // The clicked item is cast to RefuelModel; a null cast result is still passed
                    // on to the ViewModel and the log call.
                    val refuelModel = adapter?.data!![position] as? RefuelModel
                    lifeOilModel?.getRefuelWebUrl(
                        refuelModel,
                        oilCodeResult,
                        binding?.filterView?.getFilterComeOnSelectModel(),
                        locationInfoModel
                    )
                    // The log records the current text of the first filter label and the clicked
                    // position.
                    DotPost.dotLifeOilListClick(
                        refuelModel,
                        binding?.filterView?.layoutComeonFilterBinding?.tvFilter1?.text.toString(),
                        position
                    )
                }
            })
        }

        oilRecAdapter?.setLocationClickListener(object : OilRecAdapter.LocationClickListener {
            override fun onClick(pos: Int) {
                // Navigation runs from the stored location to the tapped item's coordinates.
                val data = oilRecAdapter?.data!!.get(pos)
                DotPost.dotLifeOilProblemNadNavClick("导航按钮")
                Scheme.mapNav(activity,
                    locationInfoModel?.latitude.toString(),
                    locationInfoModel?.longitude.toString(),
                    data.latitude,
                    data.longitude,
                    childFragmentManager
                )
            }
        })

        binding?.recLife?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Example: with screenHeight 1920, an offset of 2000 shows the button and
                // scrolling back to 1500 hides it; the visibility checks skip redundant calls.
                val computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                if (computeVerticalScrollOffset > screenHeight) {
                    binding?.ivToTop?.run {
                        if (visibility == View.GONE) {
                            setVisible(true)
                        }
                    }
                } else {
                    binding?.ivToTop?.run {
                        if (visibility == View.VISIBLE) {
                            setVisible(false)
                        }
                    }

                }
            }
        })
        // Jumping to the top posts true on live_appbar_expend, while opening either filter list
        // posts false on the same key.
        binding?.ivToTop?.setOnClickListener {
            backTop()
            LiveEventBus.get<Boolean>("live_appbar_expend").post(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * A changed filter selection reloads from page 0 through refreshRequest, and opening the oil
     * or distance list fills that list first.
     */
    private fun logicFilterResult() {
        //绑定ViewBinding
        layoutComeonFilterBinding = binding?.filterView?.layoutComeonFilterBinding
        //条件选择切换
        binding?.filterView?.setOnclickListener(object : ComeOnFilterView.FilterResultListener {

            override fun toRefresh() {
                //刷新，重新请求接口
                refreshRequest()
            }

            override fun oilFilterCallback() {
                LiveEventBus.get<Boolean>("live_appbar_expend").post(false)
                binding?.filterView?.setOilList(oilCodeResult)
            }

            override fun distanceFilterCallback() {
                LiveEventBus.get<Boolean>("live_appbar_expend").post(false)
                binding?.filterView?.setDistanceList()
            }
        })

        // When oil codes exist, the first filter label shows the first entry of gasolineList.
        if (!oilCodeResult?.gasolineList.isNullOrEmpty())
            layoutComeonFilterBinding
                ?.tvFilter1?.text =
                "${oilCodeResult?.gasolineList?.get(0)}"
    }

    /**
     * 筛选条件后请求新数据
     */
    private fun refreshRequest() {
        // Unlike refresh, it keeps the filter view's state and the stored swipeRefreshLayout, and
        // only resets the page and the back-to-top button.
        pageIndex = 0
        binding?.ivToTop?.setVisible(visible = false)
        oilRecAdapter?.setDotLogParams(oilCodeResult, binding?.filterView?.getFilterComeOnSelectModel())
        lifeOilModel?.toRequestOilList(
            requireContext(),
            oilCodeResult,
            binding?.filterView?.getFilterComeOnSelectModel(),
            locationInfoModel,
            pageIndex
        )
    }

    /**
     * Jumps to the first row without animation.
     */
    fun backTop() {
        binding?.recLife?.scrollToPosition(0)
    }

    companion object {
        /**
         * Argument key read in onAttach for bottomTabHeight.
         */
        private const val KEY_BOTTOM_TAB_HEIGHT = "BUNDLE_BOTTOM_TAB_HEIGHT"
    }
}
