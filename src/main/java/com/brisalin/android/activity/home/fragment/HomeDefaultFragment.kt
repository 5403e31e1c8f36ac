/*
 * Loads one category tab of the home page as a two-column staggered grid of goods, fetched page by
 * page from the search endpoint and handed to the inherited paging logic through loadData or
 * showLoadError. initData(index, categoryModel) must be called first, because the tab index and
 * category id feed the request, the analytics events and the per-tab event throttle key. initLogic
 * wires the header, the first request, scroll reporting and item clicks. onStart, onToTop and
 * onDestroyView share isActive and toTopTag, so a scroll-to-top request made while the view is
 * unavailable is kept and replayed on the next onStart.
 */
package com.brisalin.android.activity.home.fragment

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.callback.CanRefreshFragment
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.CategoryModel
import com.brisalin.android.model.request.SerachRequest
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ExecutorsUtil
import com.brisalin.android.utils.TimeLimitUtil
import com.brisalin.android.view.recyclerview.decoration.HomeSelectItemDecoration
import com.vellevan.base.goods.adapter.GoodsGridAdapter
import com.vellevan.base.goods.holder.GoodsGridViewHolder
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.view.MyEmptyView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Supplies the list, adapter, layout manager and empty view to BaseRecyclerViewFragment and
 * answers CanRefreshFragment's scroll-to-top calls.
 */
class HomeDefaultFragment : BaseRecyclerViewFragment<GoodsModel>(), CanRefreshFragment {

    private val TAG = "HomeDefaultFragment"

    /**
     * Pending scroll-to-top request; it stays true until onToTop actually scrolls.
     */
    private var toTopTag = false

    /**
     * True between onStart and onDestroyView; onToTop does nothing while it is false.
     */
    private var isActive = false




    /**
     *   由 initData(index, categoryModel) 设置：分类数据 和 Tab位置
     */
    private var category: CategoryModel? = null
    /**
     * Tab position, used for analytics and for the per-tab login-event throttle key.
     */
    var index = 0

    /**
     * A single request object reused for every page; initData overwrites its fields before each
     * call.
     */
    var serachRequest = SerachRequest()
    private val adapter: GoodsGridAdapter by lazy { GoodsGridAdapter(list) }
    /**
     * Resolved lazily, so it must first be read only after the content view has been inflated.
     */
    private val recyclerView: RecyclerView by lazy { findViewById(com.vellevan.promotion.R.id.recyclerView) as RecyclerView }

    /**
     * Returns this so it can be chained when the fragment is created.
     */
    fun initData(index: Int, categoryModel: CategoryModel): HomeDefaultFragment {
        this.category = categoryModel
        this.index = index
        return this
    }

    /**
     * Returns null, so the base class receives no SwipeRefreshLayout for this page.
     */
    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? = null


    override fun pageRecyclerView(): RecyclerView = recyclerView

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, GoodsGridViewHolder> = adapter

    private var layoutManager: StaggeredGridLayoutManager? = null

    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        // Created once and reused, so every call returns the same two-span vertical manager.
        if (layoutManager == null) {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        return layoutManager!!
    }

    override fun pageEmptyView(): MyEmptyView {
        return MyEmptyView(context!!).apply {
            textEmpty = "没有找到相关的宝贝优惠~"
            imageEmpty = R.mipmap.img_sc_nullz
            textError = resources.getString(R.string.label_load_error)
        }
    }

    override fun getContentView(): Int = R.layout.fragment_home_default

    override fun initLogic() {
        pageRecyclerView()?.addItemDecoration(HomeSelectItemDecoration(8, 8, 12))
        initHeadView()

        /**
         * 获取网络数据
         */
        initData()
        // On each scroll state change, records the furthest fully visible item reached in
        // lastVisiblePos.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutAdapterTemp: RecyclerView.Adapter<*>? = recyclerView.adapter
                val layoutManagerTemp = recyclerView.layoutManager as StaggeredGridLayoutManager

                when (layoutAdapterTemp) {
                    is GoodsGridAdapter -> {
                        // Reduces the per-span array of last completely visible positions to one
                        // value with CommonUtil.findMax.
                        val max = CommonUtil.findMax(layoutManagerTemp.findLastCompletelyVisibleItemPositions(null))
                        if (max > lastVisiblePos) {
                            lastVisiblePos = max
                        }
                        // After the update above, this holds only when scrolling has stopped at a
                        // position equal to the furthest reached so far.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && max >= lastVisiblePos) {
                            ExecutorsUtil.toExecute(
                                recyclerView,
                                layoutAdapterTemp,
                                max,
                                layoutManagerTemp,
                                category,
                                index
                            )
                        }

                    }
                    else -> {

                    }

                }
            }
        })
        // i is the adapter data position, so list[i] is the clicked goods and the logged location
        // is one-based (i = 0 logs 1).
        adapter.setOnItemClickListener { adapter1, view, i ->
            val goodsModel = list.get(i)
            //各TAB 商品点击事件
            DotLog().setEventName("click_homepage_classification_tab_goods")
                    .add("tab_location", index)
                    .add("tab_title", if (category != null) category?.name else "")
                    .add("location", i+1)
                    .add("item_id", goodsModel.itemIdStr)
                    .add("item_title", goodsModel.getItemTitle())
                    .add("shop_type", goodsModel.shopType)
                    .commit()
            // Opens the detail page after logging, using the same item id and shop type that were
            // logged.
            GoodsDetailActivity.startActivity(activity, goodsModel.itemIdStr, goodsModel.shopType, goodsModel.existed)
        }
    }

    //初始化数据
    override fun initData() {
        // Every page uses the same rank and type; only page, size and the category id come from
        // current state.
        serachRequest.rank = "sale2Desc"
        serachRequest.page = page
        serachRequest.size = pageSize
        serachRequest.setCid(category?.id)
        serachRequest.type = 2

        HttpHelp.getInstance().requestPost(activity, Urls.URL_SEARCH_POST, serachRequest,
            object : JsonCallback<ResponseData<ListData<GoodsModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>) {
                    val listRsp = response.body()?.data?.list
                    // A missing body, data or list is treated like a failed request.
                    if (listRsp != null) {
                        val list = response.body().data.list
                        for (goods in list) {
                            // Every item from this endpoint is tagged with pageType 1 before it
                            // reaches the adapter.
                            goods.pageType = 1
                        }
                        // endPage tells the base paging logic whether more pages exist.
                        loadData(list, response.body().data.endPage)
                    } else {
                        showLoadError()
                    }
                }

                override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>) {
                    super.onError(response)
                    // Network or parse errors show the same error state as an empty response.
                    showLoadError()
                }
            })
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        isActive = true
        // Replays a scroll-to-top that was requested while the fragment was inactive.
        if (toTopTag) {
            onToTop()
        }
    }

    /**
     * 登录的消息通知，调用刷新(number)代表哪个Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(isLogin: LoginStatusEvent) {
        // Events are throttled per tab through the index in the key; when TimeLimitUtil disallows
        // the key, the event is dropped without refreshing.
        if (!TimeLimitUtil.getInstance().isEnable("KEY_HOME_DEFAULT_LOGIN_STATUS${index}", 100)) {
            return
        }
        // Because the subscription is sticky, a login event posted before registration is also
        // delivered when onStart registers.
        super.onRefresh()
    }

    /**
     * Furthest fully visible position seen so far; it only ever grows.
     */
    private var lastVisiblePos = 0


    private fun initHeadView() {
        val headerView = LayoutInflater.from(context).inflate(R.layout.layout_two_hour_sale_top, null, false)
        // The header is added before the first data arrives, so it sits above the goods.
        adapter.addHeaderView(headerView)
    }

    override fun setToTopTag(toTop: Boolean) {
        this.toTopTag = toTop
    }

    override fun onToTop() {
        // On early return toTopTag is left set, so the request is retried on the next onStart.
        if (!isPrepared || !isActive) {
            return
        }
        if (pageRecyclerView()?.layoutManager == null) {
            return
        }
        pageRecyclerView()?.scrollToPosition(0)
        // Clears the pending flag only after a real scroll.
        setToTopTag(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isActive = false
        // Pairs with the registration in onStart, so no events reach a fragment without a view.
        EventBus.getDefault().unregister(this)
    }
}
