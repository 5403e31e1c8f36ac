/*
 * Shows a two-column staggered feed of posts for one topic, loaded page by page from the feed
 * endpoint. init reads the topic id, title and sort order from the arguments, and initLogic sets
 * up the adapter before the first load runs through initData and loadData. After each successful
 * response, the last item's createTime and the returned index are kept and sent with the next
 * request; onRefresh clears both. When the list reaches its top, the hosting LiveTopicActivity is
 * told it may refresh, because the fragment has no SwipeRefreshLayout of its own.
 */
package com.brisalin.android.live.fragment

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.adpater.FindFind2Adapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.live.LiveTopicActivity
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.FindFind2AdapterEnum
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.view.MyEmptyView

class LiveTopicHotFragment : BaseRecyclerViewFragment<FindFindItemModel>(){

    /**
     * createTime of the last item from the previous successful page; it is added to the request
     * only when non-null.
     */
    private var createTime: String?= null
    /**
     * Index returned by the server with the previous page; like createTime, it is sent only when
     * non-null.
     */
    private var mIndex: Long? = null
    var topicId:Long?= null
    private var title:String?=null
    /**
     * Value sent as "sort"; init overwrites it from BUNDLE_TYPE, and Bundle.getInt falls back to 1
     * when that key is absent.
     */
    private var sortType:Int?=1
    private var userId: Long? = null

    /**
     * Clears both paging values so the next request goes out without createTime or index.
     */
    override fun onRefresh() {
        super.onRefresh()
        createTime = null
        mIndex = null
    }

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id.topicRecyclerView) as RecyclerView
    }

    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder> = mAdapter

    override fun pageLayoutManager(): RecyclerView.LayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun initData() {
        loadData()
    }

    /**
     * With no refresh layout here, pull-to-refresh is left to the host activity, which the scroll
     * listener enables through canRefresh.
     */
    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? = null
    fun loadData() {
        // The page number comes from the base class; createTime and index are added only after an
        // earlier page has set them.
        val map = HashMap<String, String>().apply {
            createTime?.let { put("createTime", it) }
            put("page", page.toString())
            put("size", "20")
            // Type is fixed at 3 for this feed, while MyDynamicFragment sends 4 to the same
            // endpoint.
            put("type", "3")
            put("topicTitle", title.toString())
            put("topicId",topicId.toString())
            put("sort",sortType.toString())//排序方式
            mIndex?.let { put("index", it.toString()) }
        }

        HttpHelp.getInstance().requestPost(
                activity, Urls.FIND_FEED_CONTENT,
                map, object : JsonCallback<ResponseData<ListData<FindFindItemModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                if (response?.body() != null) {
                    val itemData = response.body()
                    // Both a false isSuccess and a missing body end in showLoadError, with no
                    // items added.
                    if (itemData.isSuccess) {
                        val data = itemData.data
                        // On an empty page createTime keeps its earlier value, so the next request
                        // stays anchored to the last item seen.
                        val list = data.list.also {
                            if (it.size != 0) {
                                createTime = it.last().createTime
                            }
                        }
                        response.body().data.let {
                            // The index is replaced on every successful response, even when the
                            // server returns null.
                            mIndex = it.index
                        }

                        //加载数据
                        loadData(list, itemData.data.isEndPage)
                    } else {
                        showLoadError()
                    }
                } else {
                    showLoadError()
                }
            }

            // Network or parse failures show the server's error text as a toast and then switch to
            // the error state.
            override fun onError(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                super.onError(response)
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                showLoadError()
            }
        })
    }

    /**
     * True while the list cannot scroll further up; the scroll listener updates it on every scroll
     * event.
     */
    var isScrollTop = true
    override fun pageEmptyView(): MyEmptyView? {
        // Built once and cached in the base class's emptyView field, so later calls return the
        // same view.
        if (emptyView == null) {
            emptyView = MyEmptyView(activity!!)
            val topicView = LayoutInflater.from(activity!!)
                    .inflate(R.layout.layout_recommend_empty, null)
            val textView = topicView.findViewById<TextView>(R.id.textNoDate)
            textView.text = "暂无动态"
            emptyView?.setEmptyView(topicView)
        }
        return emptyView
    }

    override fun init() {
        super.init()
        // Bundle.getLong returns 0 when the key is missing; when arguments is null, each value
        // here becomes null and sortType loses its default.
        topicId = arguments?.getLong("BUNDLE_ID")
        title = arguments?.getString("BUNDLE_ITEM_TITLE")
        sortType = arguments?.getInt("BUNDLE_TYPE",1)
    }

    /**
     * The adapter is set up, with a preload threshold of 4 items, before initData sends the first
     * request.
     */
    override fun initLogic() {
        mAdapter.bindUserId(userId)
        mAdapter.setPreLoadNumber(4)
        mAdapter.loadEmptyView(pageEmptyView())
        initData()
    }


    override fun initListener() {
        super.initListener()
        view!!.findViewById<RecyclerView>(R.id.topicRecyclerView).addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false only when the first row is fully shown, which
                // is when the host may allow a refresh.
                isScrollTop = !recyclerView.canScrollVertically(-1)
                if (isScrollTop){
                    (activity as LiveTopicActivity?)?.canRefresh(true)
                }
            }
        })
    }

    /**
     * Built at construction over the base class's list, so the adapter shows whatever items the
     * base class adds to that list.
     */
    val mAdapter: FindFind2Adapter = FindFind2Adapter(
            list, null,
            "into_findwonderful_topic_page", FindFind2AdapterEnum.LiveTopic)



    override fun getContentView(): Int = R.layout.fragment_topic_hotornew
}
