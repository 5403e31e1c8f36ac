/*
 * Looks up a single goods item by id and shows it in a list. updateKeyWords stores the id, turns
 * on the spinner and calls onRefresh. initData posts the id together with the shop type taken from
 * the "type" argument. A found item goes to loadData as a one-item final page; otherwise the
 * spinner stops and a toast appears. Tapping an item child either passes it to
 * SearchPublishActivity when pathType is 2, or posts a SearchGoodsEvent and finishes the activity.
 */
package com.brisalin.android.activity.search.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.search.SearchPublishActivity
import com.brisalin.android.activity.search.adapter.FindSearchPublishAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.event.SearchGoodsEvent
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.view.MyEmptyView
import org.greenrobot.eventbus.EventBus

/**
 * 描述 :搜索-微店商品
 */
class WeChatGoodsFragment : BaseRecyclerViewFragment<GoodsModel>() {

    /**
     * This is set only through updateKeyWords. Until then, initData shows the empty state without
     * sending a request.
     */
    private var itemId: String? = null
    private var shopType: String? = null
    /**
     * A value of 2 sends item clicks to SearchPublishActivity. Any other value, including null,
     * posts an event and closes the activity.
     */
    var pathType : Int? = 1
    /**
     * This flag is set back to true on each refresh and cleared once a lookup returns an item.
     */
    private var isFristLoadQw: Boolean = true

    val mAdapter: FindSearchPublishAdapter = FindSearchPublishAdapter(list,this)


    companion object {
        // The type key is written only when type is non-null, so init then reads a null shopType.
        // pathType is always stored.
        fun getInstants(type: String?,pathType : Int): WeChatGoodsFragment {
            val fragment = WeChatGoodsFragment()
            val bundle = Bundle()
            type?.let {
                bundle.putString("type", type)
            }
            bundle.putInt("pathType",pathType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        emptyView?.updateEmptyText("微店暂只支持通过商品id搜索")
        emptyView?.updateEmptyIcon(R.mipmap.icon_null)
    }

    override fun pageRecyclerView(): RecyclerView? {
        // The recycler view id comes from the promotion module's R class, while the refresh layout
        // id comes from this app's R.
        return findViewById(com.vellevan.promotion.R.id.recyclerView) as RecyclerView?
    }

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, BaseViewHolder>? {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.id.swipeRefreshLayout) as SwipeRefreshLayout?
    }

    fun updateKeyWords(itemId: String?) {
        this.itemId = itemId
        // The spinner is switched on before onRefresh, so it stays visible while the lookup runs.
        pageSwipeRefreshLayout()?.isRefreshing = true
        isFristLoadQw = true
        onRefresh()
    }

    override fun onRefresh() {
        isFristLoadQw = true
        super.onRefresh()
    }

    override fun initData() {
        activity?.run {
            // Both an id and a shop type are required. Without either one, the empty state is
            // shown and no request is sent.
            if (!itemId.isNullOrEmpty() && shopType != null) {
                val params: MutableMap<String, String?> =
                    HashMap()
                params["itemId"] = java.lang.String.valueOf(itemId)
                params["shopType"] = java.lang.String.valueOf(shopType)
                HttpHelp.getInstance()
                    .requestPost(
                        this,
                        Urls.POST_LIKE_GOODS_SEARCH,
                        params,
                        object : JsonCallback<ResponseData<GoodsModel>>() {
                            override fun onSuccess(response: Response<ResponseData<GoodsModel>>?) {
                                // A response counts as found only when its data has a non-null
                                // itemId. A null body or null data goes to the else branch.
                                if (response?.body()?.data?.itemId != null) {
                                    isFristLoadQw = false
                                    val goodsList: MutableList<GoodsModel> =
                                        ArrayList<GoodsModel>()

                                    val body = response.body()
                                    // A successful body still has to be flagged as success before
                                    // it is shown; otherwise the spinner is stopped and a toast
                                    // appears.
                                    if (body.isSuccess()) {
                                        val model = body.data
                                        goodsList.add(model)
                                        // Because one id yields at most one item, the one-item
                                        // list is marked as the last page.
                                        loadData(goodsList, isEndPage = true)
                                    } else {
                                        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                                            ?.isRefreshing = false
                                        ToastUtil.showLongToast(activity, "未查询到商品")
                                    }
                                } else {
                                    // The callback can fire after the view is gone; the view
                                    // access is then skipped.
                                    view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                                        ?.isRefreshing = false
                                    ToastUtil.showLongToast(activity, "未查询到商品")
                                }
                            }

                            override fun onError(response: Response<ResponseData<GoodsModel>>?) {
                                super.onError(response)
                                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
                                    ?.isRefreshing = false
                                ToastUtil.showLongToast(activity, "未查询到商品")
                            }
                        })
            } else {
                // This is the only path that shows the empty state directly.
                emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                pageSwipeRefreshLayout()?.isRefreshing = false
            }
        }
    }

    override fun pageEmptyView(): MyEmptyView? {
        // Each call builds a new empty view and stores it in emptyView, which onLazyLoad and
        // initData then update.
        return MyEmptyView(context!!).apply {  this@WeChatGoodsFragment.emptyView = this
            updateEmptyTextColor(this@WeChatGoodsFragment.resources.getColor(R.color.color_assist_ff2626))
        }
    }


    override fun getContentView(): Int {
        return R.layout.fragment_search_publish
    }

    override fun init() {
        super.init()
        // If arguments is null, both fields become null. If arguments exists but has no pathType,
        // pathType falls back to 1.
        shopType = arguments?.getString("type")
        pathType = arguments?.getInt("pathType",1)
    }

    override fun initLogic() {
        // position indexes list directly, so the clicked row must still match an entry in list.
        mAdapter.setOnItemChildClickListener{adapter: BaseQuickAdapter<Any, BaseViewHolder?>?, view1: View?, position: Int ->
            if(pathType != null && pathType == 2){
                (activity as SearchPublishActivity?)?.run {
                    this.toRecommendMyGoods(list[position].itemId,list[position].shopType)
                }
            }else{
                // The chosen goods item reaches other screens through EventBus before this
                // activity is finished.
                var event = SearchGoodsEvent()
                event.goodsModel  = list[position]
                EventBus.getDefault().post(event)
                activity?.finish()
            }
        }
    }

}
