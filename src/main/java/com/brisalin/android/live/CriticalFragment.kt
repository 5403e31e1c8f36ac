/*
 * Fragment that shows one user's paged item list and requests it by POST with page, a size of 20
 * and the userId taken from its arguments. Each successful response goes to the loadData override,
 * which replaces the list on the first page and appends on later pages, then sets the load-more
 * state and the empty view. When userId equals the stored user id, the adapter switches to its
 * own-user mode and dotLog reports the own-homepage event. Tapping an item opens its route and
 * records it as read. Scrolling to the top tells the host activity that it may refresh.
 */
package com.brisalin.android.live

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.adapter.MyCriticalGoodsAdapter
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.view.MyEmptyView

class CriticalFragment : BaseRecyclerViewFragment<FindFindItemModel>() {


    private var isSelf: Boolean = false

    var recommandList: List<GoodsModel>? = null//推荐列表

    private var userId: Long? = null//用户id，和自己id相同时为本人


    /**
     * The adapter is built on the base fragment's list, and loadData clears that same list and
     * reads it by position.
     */
    val mAdapter = MyCriticalGoodsAdapter(list as MutableList<Any>)

    var isScrollTop = true


    override fun onRefresh() {
        super.onRefresh()

    }

    override fun pageRecyclerView(): RecyclerView = findViewById(R.id.goods_recycler_view) as RecyclerView

    @Suppress("UNCHECKED_CAST")
    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder>? =
        mAdapter as BaseQuickAdapter<FindFindItemModel, BaseViewHolder>

    override fun initData() {
        loadData()
    }

    fun loadData() {

        // Once set, isSelf is never reset to false, so dotLog keeps reporting own-homepage events
        // for the life of the fragment.
        if (userId == MMKVUtil.getUserId())
        {
            mAdapter.setIsMine()
            isSelf = true
        }

        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["size"] = "20"
        map["userId"] = userId.toString()
        HttpHelp.getInstance().requestPost(
            activity, Urls.USER_INFORMATION_LIST, map,
            object : JsonCallback<ResponseData<ListData<FindFindItemModel>>>() {

                override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                    // A null list in the body skips loadData entirely, so nothing on screen
                    // changes for that response.
                    response!!.body().data.list?.apply { loadData(this, response.body().data.isEndPage) }
                }


                override fun onError(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                    super.onError(response)
                    // On failure the empty state is shown together with the error text, whatever
                    // rows are already displayed.
                    emptyView?.setLoadState(
                        MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                    ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                }

            })
    }


    override fun loadData(data: List<FindFindItemModel>, isEndPage: Boolean?) {
        // Only the first page clears old rows, so a refresh replaces the list and later pages
        // extend it.
        if (page == initialPage) {
            list.clear()
        }
        pageAdapter()?.addData(data)


        //修改是否上拉加载更多
        //1.有返回值，要么由该字段决定是否可以上拉
        //2.没有返回字段的，那么要么根据数据有效个数决定
        (isCanLoadMore() && (isEndPage ?: (data.size == pageSize))).let {
            // Because isCanLoadMore is false, it is always false. isEndPage true or null therefore
            // calls loadMoreEnd, and only an explicit false calls loadMoreComplete.
            if (!(isEndPage?.not() ?: it)) {
                pageAdapter()?.loadMoreEnd()
            } else {
                pageAdapter()?.loadMoreComplete()
            }
        }

        //停止刷新
        pageSwipeRefreshLayout()?.isRefreshing = false

        // The size check runs after adding, so the empty state appears only when the list is still
        // empty after the merge.
        if (list.size == 0) {
            emptyView?.setLoadState(
                MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        }


        //没有推荐数据时设置上拉加载监听
        if ((recommandList.isNullOrEmpty() || recommandList?.size == 0)) {
            pageAdapter()?.setOnLoadMoreListener(this, pageRecyclerView())
            return
        }

    }

    override fun initRecyclerViewEnd() {
        activity?.let {
            val rootView = LayoutInflater.from(it).inflate(R.layout.layout_recommend_empty, null)
            val textNoDate = rootView.findViewById<TextView>(R.id.textNoDate)
            // A missing userId counts as someone else's page, so the other-user wording is shown.
            if (userId == null || userId != MMKVUtil.getUserId()) {
                textNoDate.text = "ta还没添加任何爆料"
            } else {
                textNoDate.text = "暂无爆料"
            }
            emptyView?.setEmptyView(rootView)
        }

    }

    override fun init() {
        super.init()
        // A Bundle returns 0 for a missing key. userId stays null only when there are no arguments
        // at all.
        userId = arguments?.getLong("BUNDLE_IS_RECOMMEND_USERID")
    }

    override fun initLogic() {
        initData()
        // The request starts before the header, footer and empty settings are applied to the
        // adapter.
        mAdapter.setHeaderFooterEmpty(false, true)
    }


    override fun initListener() {
        super.initListener()

        view!!.findViewById<RecyclerView>(R.id.goodsRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // canScrollVertically(-1) is false only at the top. Only that case calls
                // canRefresh(true), and the cast requires the host to be a MyRecommendActivity.
                isScrollTop =
                    !recyclerView.canScrollVertically(-1)
                if (isScrollTop) {
                    (activity as MyRecommendActivity?)?.canRefresh(true)
                }
            }
        })


        mAdapter?.setOnItemClickListener { _, view, position ->

            if (DoubleClickUtils.clickAble()) {
                // Clicks that DoubleClickUtils rejects are ignored. Otherwise the route opens
                // first and the item is then marked read.
                SchemeUtil.schemePage(activity, list[position].routeUrl)
                list[position].saveConfig(view)
            }

        }

    }

    /**
     * Adds the item id to the shared read list in ConfigUtil. It then sets the title view's
     * selected state from the item's isRead value, if that view exists in the row.
     */
    private fun FindFindItemModel.saveConfig(view: View) {//记录已读并更新标题状态

        ConfigUtil.findScoopReadList.add(id.toString())

        view.findViewById<TextView>(R.id.tvProductName)?.isSelected = isRead

    }


    /**
     * Own pages send only the operation, while other users' pages also send user_id.
     */
    fun dotLog(operation: String?) {
        if (isSelf) {

            DotLog().setEventName("click_app_findwonderful_homepage").add("operation", operation.toString())
                .commit()
        } else {
            DotLog().setEventName("click_app_findwonderful_others_homepage")
                .add("operation", operation.toString()).add("user_id", userId.toString()).commit()
        }
    }

    override fun getContentView(): Int = R.layout.fragment_my_critical_goods

    /**
     * Turning this off makes the load-more decision in loadData depend only on isEndPage.
     */
    override fun isCanLoadMore() = false

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? = null

}
