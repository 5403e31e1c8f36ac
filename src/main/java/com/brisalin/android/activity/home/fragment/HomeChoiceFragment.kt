/*
 * Shows the home "choice" goods as a paged two-column staggered grid fed by POST requests. Each
 * successful page is cached through AccountUtil, and the response's selectionPoolId and version
 * are kept so later pages stay in the same pool. On error with an empty list, the cached data is
 * shown instead. Scrolling to the top waits until the fragment is visible: toTopTag records the
 * pending request and onStart replays it. A sticky LoginStatusEvent from EventBus also triggers
 * that scroll.
 */
package com.brisalin.android.activity.home.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.home.adapter.HomeGoodsAdapter
import com.brisalin.android.callback.CanRefreshFragment
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.ChoiceGoodsListModel
import com.brisalin.android.model.ChoiceListModel
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.TimeLimitUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.view.recyclerview.decoration.HomeSelectItemDecoration
import com.vellevan.base.enums.GoodsTypeEnums
import com.vellevan.base.model.event.LoginStatusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 首页商品分页数据
 */
class HomeChoiceFragment : BaseRecyclerViewFragment<ChoiceGoodsListModel>(), CanRefreshFragment {

    /**
     * Last model passed to convert, whether it came from the network or the cache.
     */
    var choiceListModel: ChoiceListModel? = null

    //判断fragment是否可见
    private var isActive = false

    /**
     * Taken from each response (0 when absent), sent back on every non-initial page and broadcast
     * on the "version" LiveEventBus channel.
     */
    var version = 0

    //池ID
    var selectionPoolId: Long? = null

    private val adapter: HomeGoodsAdapter by lazy {
        HomeGoodsAdapter(requireActivity(), requireContext(), list)
    }

    /**
     * Null if the layout lacks this id or the view is not a RecyclerView, in which case the
     * decoration and scroll listener are skipped.
     */
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.homeChoiceRecyclerView) as? RecyclerView }

    override fun pageRecyclerView() = recyclerView

    override fun pageAdapter() = adapter

    /**
     * Created on first call and then reused, so every caller gets the same two-column vertical
     * manager.
     */
    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        if (null == layoutManager) {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        return layoutManager!!
    }

    private var layoutManager: StaggeredGridLayoutManager? = null

    /**
     * Only attached inside initLogic, so it must be assigned before initLogic runs to take effect.
     */
    var scrollerListener: RecyclerView.OnScrollListener? = null

    override fun initLogic() {
        //线与线之间的间距
        recyclerView?.addItemDecoration(HomeSelectItemDecoration(8, 8, 12))
        // 设置item预加载的个数数量阈值
        adapter?.setPreLoadNumber(2)
        // 请求数据
        initData()
        if (null != scrollerListener) pageRecyclerView()?.addOnScrollListener(scrollerListener!!)
    }

    //是否需要回到顶部
    private var toTopTag = false

    override fun onStart() {
        super.onStart()
        // The isRegistered check prevents a double registration each time the fragment restarts.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        isActive = true
        // Performs a scroll-to-top that was requested while the fragment was not visible.
        if (toTopTag) onToTop()
    }

    /**
     * Because the subscription is sticky, a login status event posted before registration is still
     * delivered when onStart registers. The scroll only happens when TimeLimitUtil allows this
     * key; otherwise the event is dropped.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(isLogin: LoginStatusEvent) {
        if (TimeLimitUtil.getInstance().isEnable("KEY_HOME_SELECT_REFRESH_LOGIN_STATUS", 100L)) {
            onToTop()
        } else {
            return
        }
    }

    /**
     * 逻辑处理数据
     */
    override fun initData() {
        val map = HashMap<String, String>()
        map["requestTime"] = System.currentTimeMillis().toString()
        map["page"] = page.toString()
        map["size"] = "$pageSize"
        // The first page sends only requestTime, page and size. Later pages add the pool id and
        // version from the previous response.
        if (page != initialPage && selectionPoolId != null) {
            map["selectionPoolId"] = selectionPoolId.toString()
            map["version"] = version.toString()
        }
        HttpHelp.getInstance(false).requestPost(activity,
            Urls.URL_HOME_CHOICE_PAGE_V6,
            map,
            object : JsonCallback<ResponseData<ChoiceListModel>>() {
                override fun onSuccess(response: Response<ResponseData<ChoiceListModel>>) {
                    // A missing body or data ends the request silently, with no list update and no
                    // error state.
                    if (response.body() == null || response.body().data == null) {
                        return
                    }
                    // The cache is written before the list changes, so a later error can fall back
                    // to this page.
                    AccountUtil.getInstance().saveHomeChoiceGoods(response.body().data)
                    selectionPoolId = response.body().data.selectionPoolId
                    version = response.body().data.version ?: 0
                    LiveEventBus.get<Any>("version").post(version)
                    convert(response.body().data)
                    // Posted after convert, so listeners see the refresh flag after the new items
                    // are loaded.
                    LiveEventBus.get<Any>("isRefresh").post(isRefresh)
                }

                override fun onError(response: Response<ResponseData<ChoiceListModel>>) {
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                    val homeGoodsInfo: ChoiceListModel? = AccountUtil.getInstance().homeChoiceGoodsInfo
                    if (null != homeGoodsInfo) {
                        // The cached data is used only when the list is empty. A null list fails
                        // this check and shows the load error. After using the cache, loadMoreEnd
                        // stops further paging from the cached page.
                        if (list?.size == 0) {
                            //列表为空时展示本地缓存数据
                            convert(homeGoodsInfo)
                            adapter?.loadMoreEnd()
                        } else {
                            showLoadError()
                        }
                    } else {
                        showLoadError()
                    }
                }
            })
    }

    /**
     * Replaces choiceListModel even when goodsList is null, in which case nothing is loaded. Items
     * whose type fails GoodsTypeEnums.isValidData are removed, and a missing endPage counts as the
     * last page.
     */
    private fun convert(data: ChoiceListModel?) {
        choiceListModel = data
        data?.goodsList?.let{
            loadData(it.filter { GoodsTypeEnums.isValidData(it.getItemType_2()) }.toList(), choiceListModel?.endPage ?: true)
        }
    }

    override fun setToTopTag(isToTop: Boolean) {
        toTopTag = isToTop
    }

    /**
     * Both a layout manager and an active fragment are required. Otherwise toTopTag keeps whatever
     * value was set, so onStart can retry the scroll.
     */
    override fun onToTop() {
        //可见时滚动回顶部
        if (pageRecyclerView()?.layoutManager != null && isActive) {
            pageRecyclerView()?.scrollToPosition(0)
            setToTopTag(false)
        }
    }

    /**
     * Marks the fragment inactive so onToTop stops scrolling until onStart sets isActive again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isActive = false
        EventBus.getDefault().unregister(this)
    }

    override fun getContentView() = R.layout.fragment_home_detail_select

    /**
     * Returning null means this fragment provides no swipe-to-refresh layout.
     */
    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? = null
}
