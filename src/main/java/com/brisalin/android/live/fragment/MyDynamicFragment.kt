/*
 * Shows one user's own posts in a two-column staggered grid, loaded page by page from the same
 * feed endpoint as the topic feed but with type 4 and a userId. initLogic reads the user id from
 * the arguments, binds it to the adapter and starts the first load. After each successful page,
 * the last item's createTime and the returned index are kept and sent with the next request;
 * onRefresh clears them. Scrolling back to the top lets the hosting MyRecommendActivity refresh,
 * and the empty-state text is set once the RecyclerView setup has finished.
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
import com.brisalin.android.activity.super_in.MyRecommendActivity
import com.brisalin.android.activity.super_in.adpater.FindFind2Adapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.FindFind2AdapterEnum
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil

class MyDynamicFragment : BaseRecyclerViewFragment<FindFindItemModel>(){

    /**
     * createTime of the last item on the previous page; it is sent only when non-null.
     */
    private var createTime: String?= null
    /**
     * Server-returned index from the previous page; it is sent only when non-null.
     */
    private var mIndex: Long? = null
    private var userId: Long? = null

    /**
     * Clears both paging values so the next request starts without createTime or index.
     */
    override fun onRefresh() {
        super.onRefresh()
        createTime = null
        mIndex = null
    }

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id.dynamicRecyclerView) as RecyclerView
    }

    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder> = mAdapter

    override fun pageLayoutManager(): RecyclerView.LayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun initData() {
        loadData()
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? = null
    fun loadData() {
        val map = HashMap<String, String>().apply {
            createTime?.let { put("createTime", it) }
            put("page", page.toString())
            put("size", "20")
            // Type 4 together with userId selects this user's posts, while the topic feed sends
            // type 3 to the same URL.
            put("type", "4")
            put("userId",userId.toString())
            mIndex?.let { put("index", it.toString()) }
        }

        HttpHelp.getInstance().requestPost(
                activity, Urls.FIND_FEED_CONTENT,
                map, object : JsonCallback<ResponseData<ListData<FindFindItemModel>>>() {
            override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                if (response?.body() != null) {
                    val itemData = response.body()
                    // An unsuccessful result or a null body both end in showLoadError.
                    if (itemData.isSuccess) {
                        val data = itemData.data
                        // An empty page leaves createTime unchanged, so the next request reuses
                        // the last known anchor.
                        val list = data.list.also {
                            if (it.size != 0) {
                                createTime = it.last().createTime
                            }
                        }
                        response.body().data.let {
                            // Overwritten on every successful page, including with null.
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

            // Shows the error text as a toast before switching to the error state.
            override fun onError(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                super.onError(response)
                ToastUtil.showToast(activity, CommonUtil.getErrorText(response))
                showLoadError()
            }
        })
    }

    var isScrollTop = true
    override fun initLogic() {
        // userId must be read before bindUserId and the first request, since loadData sends it; a
        // missing key gives 0.
        userId = arguments?.getLong("BUNDLE_IS_RECOMMEND_USERID")
        mAdapter.bindUserId(userId)
        // Loading starts again when 4 items remain before the end.
        mAdapter.setPreLoadNumber(4)
        mAdapter.loadEmptyView(pageEmptyView())
        initData()
    }


    override fun initListener() {
        super.initListener()
        view!!.findViewById<RecyclerView>(R.id.dynamicRecyclerView).addOnScrollListener(object :RecyclerView.OnScrollListener(){
           override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
               // False from canScrollVertically(-1) means the list is at its top, and only then is
               // the host told it can refresh.
               isScrollTop = !recyclerView.canScrollVertically(-1)
               if (isScrollTop){
                   (activity as MyRecommendActivity?)?.canRefresh(true)
               }
           }
        })
    }

    /**
     * Fills the base class's emptyView with the shared empty layout; it does nothing if the
     * fragment has no activity or emptyView is still null.
     */
    override fun initRecyclerViewEnd() {
        activity?.let {
            val topicView = LayoutInflater.from(it)
                    .inflate(R.layout.layout_recommend_empty, null)
            val textView = topicView.findViewById<TextView>(R.id.textNoDate)
            textView.text = "暂无动态"
            emptyView?.setEmptyView(topicView)
        }
    }


    val mAdapter: FindFind2Adapter = FindFind2Adapter(
            list, null,
            "CLICK_FINDWONDERFUL_PERSONALPAGE_LIST", FindFind2AdapterEnum.FindPersonalCreate)

    /**
     * Passes the call straight to the adapter's setOnCanCanel.
     */
    fun setCanCanel(){
        mAdapter.setOnCanCanel()
    }

    override fun getContentView(): Int = R.layout.fragment_my_dynamic
}
