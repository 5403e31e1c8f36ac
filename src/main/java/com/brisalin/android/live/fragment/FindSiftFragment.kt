package com.brisalin.android.live.fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.adpater.FindHomeAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.dot.DotLog
import com.brisalin.android.live.model.SiftTopModelV2
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.FindUnReadCountModel
import com.brisalin.android.model.event.FindExtpandEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setVisible
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import org.greenrobot.eventbus.EventBus
import kotlin.math.abs

class FindSiftFragment : BaseRecyclerViewFragment<FindFindItemModel>() {

    val mAdapter = FindHomeAdapter(pageList(), 0)

    val topView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_find_home_top, null)
    }

    override fun getContentView(): Int = R.layout.fragment_find_sift

    override fun pageRecyclerView(): RecyclerView? =
        findViewById(com.vellevan.promotion.R.id.recyclerView) as RecyclerView?

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? =
        findViewById(R.id.refreshLayout) as SwipeRefreshLayout?

    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder> = mAdapter

    /**
     * Resetting the page before initHead matters because the header success path calls initData,
     * which reads the page value to build its request.
     */
    override fun onRefresh() {
        page = initialPage
        isRefresh = true
        initHead()
    }

    /**
     * The header request starts before the header view is attached. Because the response arrives
     * asynchronously, bindTopDate can still remove or re-add the header afterwards.
     */
    override fun initLogic() {
        // The next page starts loading once the list is within 4 items of its end.
        mAdapter.setPreLoadNumber(4)
        initHead()
        mAdapter.addHeaderView(topView)
        pageRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // resultY sums every scroll delta, giving an offset measured from the top. The
                // to-top button shows only past 1000 dp, in either direction.
                resultY += dy
                view!!.findViewById<ImageView>(R.id.ivToTop)?.run {
                    setVisible(this, abs(resultY) > getDp(1000))
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        view!!.findViewById<ImageView>(R.id.ivToTop)?.setOnClickListener {
            onToTop()
        }

    }

    fun onToTop() {
        // scrollToPosition jumps without producing a matching set of deltas, so the offset is
        // reset by hand. Otherwise the to-top button would stay visible.
        resultY = 0
        pageRecyclerView()?.scrollToPosition(0)
        EventBus.getDefault().post(FindExtpandEvent())
    }

    private var resultY = 0

    /**
     * Page request for the feed. "size" is fixed at 20, and "userId" is sent only when a logged-in
     * user's info is available.
     */
    override fun initData() {
        activity?.let { it ->
            HashMap<String, String>().apply {
                this["page"] = page.toString()
                this["size"] = "20"
                this["type"] = "7"
                AccountUtil.getInstance()?.getUserInfo()?.userInfo?.let {
                    this["userId"] = it.id.toString()
                }
                HttpHelp.getInstance().requestPost(
                    it,
                    Urls.FIND_FEED_CONTENT,
                    this,
                    object : JsonCallback<ResponseData<ListData<FindFindItemModel>>>() {
                        override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                            if (response?.body() != null) {
                                if (response.body().isSuccess && response.body().data != null && response.body().data.list != null) {
                                    // The second argument is true only for the first page.
                                    // distinct() then drops repeated items before they reach the
                                    // list.
                                    val filterList = mAdapter.dataFilter(response.body().data.list, page == initialPage)
                                    loadData(filterList.distinct(), response.body().data.isEndPage)
                                    // Each successful page overwrites the cached feed.
                                    // loadListError replays this cache when a later request fails.
                                    ConfigUtil.getInstance().saveFindSiftFirstData(response.body().data!!)
                                } else {
                                    loadListError()
                                    showLoadError()
                                }
                            } else {
                                loadListError()
                                showLoadError()
                            }
                        }

                        override fun onError(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                            super.onError(response)
                            loadListError()
                            showLoadError()
                        }
                    })
            }
        }
    }

    /**
     * The list is requested only after the header call succeeds. On header failure, loadHeadError
     * falls back to the cached header and cached list, so the feed never loads ahead of its
     * header. The unread count is fetched in parallel and does not wait for either.
     */
    fun initHead() {
        HttpHelp.getInstance().requestGet(
            context,
            Urls.POST_FIND_INDEX,
            object : JsonCallback<ResponseData<SiftTopModelV2>>() {
                override fun onSuccess(response: Response<ResponseData<SiftTopModelV2>>?) {
                    if (response?.body() != null) {
                        if (response.body().isSuccess) {
                            bindTopDate(response.body()?.data)
                            initData()
                        } else {
                            loadHeadError()
                        }
                    } else {
                        loadHeadError()
                    }
                }

                override fun onError(response: Response<ResponseData<SiftTopModelV2>>?) {
                    super.onError(response)
                    loadHeadError()
                    activity?.let { ToastUtil.showToast(it, CommonUtil.getErrorText(response)) }
                }
            })
        getFindUnReadMessage()
    }

    /**
     * With a cached feed, its items are shown as if they had just been loaded. With no cache, the
     * error state is shown instead.
     */
    private fun loadListError() {
        var responeData = ConfigUtil.getInstance().getFindSiftFirstData()
        responeData?.let {
            loadData(
                mAdapter.dataFilter(
                    responeData?.list.orEmpty(),
                    page == initialPage
                ), responeData.isEndPage
            )
        } ?: showLoadError()
    }

    /**
     * A cached header is bound before the cached list is loaded. This keeps the header and list in
     * the same order they would load online.
     */
    private fun loadHeadError() {
        var responeData = ConfigUtil.getInstance().getFindSiftTop()
        responeData?.let {
            bindTopDate(responeData)
            loadListError()
        } ?: showLoadError()
    }

    /**
     * Fewer than two icons, a missing model, or a finished activity removes the header entirely.
     * Only the first two icons are shown, and only a header with at least two icons is cached.
     */
    fun bindTopDate(siftTopModel: SiftTopModelV2?) {
        val listSize = siftTopModel?.iconList?.size
        if (activity == null || activity?.isDestroyed!! || listSize == null || listSize < 2) {
            mAdapter.removeAllHeaderView()
            return
        }
        ConfigUtil.getInstance().saveFindSiftTop(siftTopModel)
        val goodsModel = siftTopModel?.iconList?.get(0)
        val goodsModel1 = siftTopModel?.iconList?.get(1)
        val ivTopLeft = topView.findViewById<ImageView>(R.id.ivTopLeft)
        val ivTopRight = topView.findViewById<ImageView>(R.id.ivTopRight)
        ImageLoaderManager.getInstance().show(
            activity!!,
            ImageLoaderOptions.createImageOptions(ivTopLeft, "${goodsModel?.picUrl}")
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                .build()
        )
        ivTopLeft.setOnClickListener {

            // Navigation is throttled against repeated taps. The click is still logged on every
            // tap.
            if (DoubleClickUtils.clickAble()) {
                SchemeUtil.taobaoAuthorschemePage(activity!!, goodsModel)
            }
            DotLog().setEventName("click_app_findwonderful_homepage_icon")
                    .add("operation", goodsModel?.title.toString())
                    .commit()
        }

        ImageLoaderManager.getInstance().show(
            activity!!,
            ImageLoaderOptions.createImageOptions(ivTopRight, "${goodsModel1?.picUrl}")
                .placeholder(R.mipmap.image_placeholder)
                .error(R.mipmap.image_placeholder)
                .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                .build()
        )

        // The header may have been removed by an earlier bind with too few icons, so it is added
        // back only when absent. This avoids adding a duplicate header.
        if (mAdapter.headerLayoutCount == 0) {
            mAdapter.addHeaderView(topView)
        }

        ivTopRight.setOnClickListener {
            if (DoubleClickUtils.clickAble()) {
                SchemeUtil.taobaoAuthorschemePage(activity!!, goodsModel1)
            }
            DotLog().setEventName("click_app_findwonderful_homepage_icon")
                    .add("operation", goodsModel1?.title.toString())
                    .commit()
        }

        // Scrolls back to the top after a rebind so the header is visible.
        pageRecyclerView()?.scrollToPosition(0)
    }

    //未读消息数
    private fun getFindUnReadMessage() {
        // When logged out, a count of 0 is posted so subscribers clear any badge without making a
        // request.
        if (!AccountUtil.getInstance().isLogin) {
            EventBus.getDefault().post(FindUnReadCountModel(0))
            return
        }
        activity?.let {
            HttpHelp.getInstance().requestGet(
                it,
                Urls.FIND_MESSAGE_UNREAD,
                object : JsonCallback<ResponseData<FindUnReadCountModel>>() {
                    override fun onSuccess(response: Response<ResponseData<FindUnReadCountModel>>?) {
                        // A missing body or data posts nothing, which leaves the previous count in
                        // place.
                        if (response?.body()?.data == null) return
                        EventBus.getDefault().post(response.body().data)
                    }
                })
        }
    }

    /**
     * Returns the tag drawable for state 1, 2 or 3 and sets the matching label. A null or unknown
     * state returns 0 and leaves the text unchanged.
     */
    fun getState(state: Int?, tvState: TextView?): Int {
        if (state == null) return 0
        return when (state) {
            1 -> {
                tvState?.text = "预告中"
                R.mipmap.img_content_live_tag1
            }
            2 -> {
                tvState?.text = "直播中"
                R.mipmap.img_content_live_tag
            }
            3 -> {
                tvState?.text = "回放中"
                R.mipmap.img_tag5
            }
            else -> 0
        }
    }

    fun dotLog(operation: String?) {
        DotLog().setEventName("click_findwonderful_findchannel_homepage4_module_reset")
                .add("operation", operation.toString())
                .commit()
    }

}
