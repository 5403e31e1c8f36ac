/*
 * Lists own-store goods matching a search keyword, requested page by page from the self-search
 * endpoint. The host pushes a keyword through updateKeyWords, which restarts loading. With no
 * keyword, the empty state is shown instead of sending a request. Tapping a child view of a row
 * does one of two things. Normally it hands the goods back in an EventBus event and closes the
 * activity; when pathType is 2, it passes the item id to SearchPublishActivity instead.
 */
package com.brisalin.android.activity.super_in.fragment

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.search.SearchPublishActivity
import com.brisalin.android.activity.super_in.adpater.FindSearchSelfAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.SelfGoodModel
import com.brisalin.android.model.event.SearchGoodsEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.view.MyEmptyView
import com.vellevan.promotion.R
import org.greenrobot.eventbus.EventBus

/**
 * Describe:超级搜索 - 搜自营商品（搜索结果列表）
 */
class FindSearchSelfFragment : BaseRecyclerViewFragment<SelfGoodModel>(){

    /**
     * Null until updateKeyWords is called, so the first load shows the empty state.
     */
    private var keywords: String? = null

    /**
     * Shares the inherited list, so the positions given to click callbacks index straight into
     * list.
     */
    val mAdapter = FindSearchSelfAdapter(list)

    /**
     * 1-推荐商品 2-解说商品
     * null 默认1
     */
    var pathType: Int? = 1

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id_2.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<SelfGoodModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.id.swipeRefreshLayout)
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // The search hint and icon are set on each lazy load, after the base implementation has
        // run.
        emptyView?.updateEmptyText("搜索商品或粘贴宝贝标题")
        emptyView?.updateEmptyIcon(com.brisalin.android.R.mipmap.icon_null)
    }

    fun updateKeyWords(keywords: String?){
        // Stores the term, shows the spinner and restarts loading through onRefresh with the new
        // term.
        this.keywords = keywords
        pageSwipeRefreshLayout()?.isRefreshing = true
        onRefresh()
    }

    override fun init() {
        super.init()
        // Falls back to 1 when the argument is missing. If arguments is null, the result is null,
        // which initLogic handles the same way as 1.
        pathType = arguments?.getInt("pathType", 1)
    }

    override fun initData() {
        activity?.let {
            // Covers both null and empty keywords. No request is sent, so the spinner is stopped
            // here because no callback will stop it.
            if (TextUtils.isEmpty(keywords)) {
                emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                pageSwipeRefreshLayout()?.isRefreshing = false
                return
            }
            val map: MutableMap<String, String> = HashMap()
            // keywords is non-empty at this point, so toString yields the term itself rather than
            // "null".
            map["keywords"] = keywords.toString()
            map["page"] = page.toString()
            // The page size comes from the base class.
            map["size"] = pageSize.toString()
            HttpHelp.getInstance().requestPost(
                it,
                Urls.FIND_SELF_SEARCH,
                map,
                object : JsonCallback<ResponseData<ListData<SelfGoodModel>>>() {
                    override fun onError(response: Response<ResponseData<ListData<SelfGoodModel>>>) {
                        super.onError(response)
                        showLoadError()
                    }

                    override fun onSuccess(response: Response<ResponseData<ListData<SelfGoodModel>>>?) {
                        val responseData = response?.body()
                        if (responseData != null) {
                            if (responseData.isSuccess) {
                                val listData: ListData<SelfGoodModel> = responseData.data
                                val resultList: MutableList<SelfGoodModel> = listData.list
                                // Results go to loadData as received, with no filtering against
                                // items already listed.
                                loadData(resultList, listData.isEndPage)
                            } else {
                                // A server-side failure is shown the same way as a missing body or
                                // a transport error.
                                showLoadError()
                            }
                        } else {
                            showLoadError()
                        }
                    }

                })
        }
    }

    override fun initLogic() {
        // Only child-view clicks are handled. Any pathType other than 2, null included, takes the
        // hand-back branch.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (pathType == null || pathType != 2) {
                // 默认推品库
                val searchGoodsEvent = SearchGoodsEvent()
                // Copies the selected SelfGoodModel into a GoodsModel: id as a string, title, main
                // picture, recommendation text, sales and commission, with salePrice converted by
                // toInt. Coupon status and jdSale are fixed at 0, and shopType is fixed at "Z".
                val good = GoodsModel()
                val listBasicsGoodsModel = list[position]
                good.itemId = listBasicsGoodsModel.itemId.toString()
                good.itemTitle = listBasicsGoodsModel.itemTitle
                good.itemPicUrl = listBasicsGoodsModel.mainPic
                good.itemDetail = listBasicsGoodsModel.recommendDetail
                good.itemSale = listBasicsGoodsModel.salesNum
                good.itemDiscountPrice = listBasicsGoodsModel.salePrice.toInt()
                good.totalComm = listBasicsGoodsModel.commission
                good.couponStatus = 0
                good.shopType = "Z"
                good.jdSale = 0
                searchGoodsEvent.goodsModel = good
                // Posted on the default bus before finish is called, so subscribers receive the
                // chosen goods as the activity closes.
                EventBus.getDefault().post(searchGoodsEvent)
                activity?.finish()
            } else {
                // action 解说
                val activity = activity as SearchPublishActivity?
                activity?.toRecommendMyGoods(
                    list[position].itemId.toString(),
                    "Z"
                )
            }
        }
    }

    override fun getContentView(): Int = com.brisalin.android.R.layout.fragment_search_self
}
