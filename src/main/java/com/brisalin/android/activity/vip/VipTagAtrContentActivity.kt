/*
 * Shows a paged list of articles for one tag, opened by route with the tag, channel, title, image
 * URL and position passed in as injected extras. init injects those extras, subscribes to the view
 * model's result, sets up the list with a header, attaches the adapter and asks for the first
 * page. onRefresh and onMoreShow set isRefresh and send the same request with the base class's
 * page index and size. The observer reads isRefresh to decide whether a page replaces or extends
 * the list, and stores totalCount for the header.
 */
package com.brisalin.android.activity.vip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.NewBaseListActivity
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.vip.adpater.VipAtrTagAdapter
import com.brisalin.android.activity.vip.viewmodel.VipAtrListViewModel
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ArticleModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ListLoadUtil

@Route(path = "/vip/VipTagAtrContentActivity")
class VipTagAtrContentActivity : NewBaseListActivity() {

    /**
     * Created on first use and scoped to this activity, so the observer and both request methods
     * share one view model.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(VipAtrListViewModel::class.java) }

    /**
     * 列表Adapter
     */
    private val mAdapter: VipAtrTagAdapter<ArticleModel> by lazy {
        val mAdapter = VipAtrTagAdapter<ArticleModel>(this@VipTagAtrContentActivity)
        //加载时item
        mAdapter.setMore(R.layout.layout_list_more, this)
        //没有更多
        mAdapter.setNoMore(R.layout.layout_list_nomore)
        mAdapter
    }
    /**
     * Set just before each request and read when its response arrives, so the observer knows
     * whether a page came from a refresh or a load-more.
     */
    var isRefresh = true
    @Autowired
    @JvmField
    var tagID: String? = null //标签ID
    @Autowired
    @JvmField
    var channleID: String? = null //渠道ID
    @Autowired
    @JvmField
    var tagTitle: String? = null //标签标题
    @Autowired
    @JvmField
    var tagAtrUrl: String? = null

    /**
     * Taken from the latest response; the header reads it when it binds, and 0 hides its count
     * line.
     */
    var totalCount: Int = 0

    @Autowired
    @JvmField
    var tagPosition: String? = null

    override fun initView() {
        val title_right_text = findViewById<TextView>(R.id.title_right_text)
        title_right_text.visibility = View.GONE

        val title_middle_text = findViewById<TextView>(R.id.title_middle_text)
        title_middle_text.text = tagTitle

        val title_iv_back = findViewById<ImageView>(R.id.title_iv_back)
        title_iv_back.setOnClickListener { finish() }

        mAdapter.setOnItemClickListener { position ->
            var item = mAdapter.getItem(position) as ArticleModel
            // The logged location is one-based, so the first row clicked is sent as 1.
            DotLog().setEventName("click_businessschool_module_content").add("module_title", tagTitle).add("title", item.title).add("module_location", tagPosition).add("location", position + 1).commit()
            FindHelp.getInstens().seeArticleDetails(this@VipTagAtrContentActivity, item)
        }
    }

    override fun init() {
        // Must run first, because the request reads channleID and tagID, and the header reads
        // tagTitle and tagAtrUrl.
        ARouter.getInstance().inject(this)
        // The observer is registered before onRefresh sends the first request.
        this.intLiveEvenbus()
        initRecyclerView(true, true)
        mAdapter.addHeader(HeadView(this))
        // The adapter is attached before onRefresh, because onRefresh only requests a page when
        // the list's adapter is a VipAtrTagAdapter.
        recyclerView.adapter = mAdapter
        onRefresh()
    }

    private fun intLiveEvenbus() {
        viewModel.tagAtrRequestLivedata.observeLivedata(this@VipTagAtrContentActivity, null, { data ->
            //成功
            var mList = data?.data?.list ?: ArrayList<ArticleModel>()
            // A missing body or count gives 0, which hides the header's count line.
            totalCount = data?.data?.totalCount ?: 0
            // An empty page still goes through the list loader, so the empty view or the no-more
            // footer is shown, and a refresh drops what was listed.
            if (mList.size == 0) {
                ListLoadUtil.getInstance().loadList(isRefresh, data, emptyView, mAdapter, 0)
            } else {
                if (null != recyclerView.adapter) {
                    if (recyclerView.adapter is VipAtrTagAdapter<*>) {
                        // Stored rows are cleared before a non-empty refresh page, so a refresh
                        // replaces the shown list while load-more pages append to it.
                        if (isRefresh) mAdapter.allData.clear()
                        ListLoadUtil.getInstance().loadList(isRefresh, data, emptyView, mAdapter, 0)
                    }
                } else {
                    // With no adapter attached, stored rows are dropped and the adapter is
                    // reattached before the page is loaded.
                    mAdapter.allData.clear()
                    recyclerView.adapter = mAdapter
                    ListLoadUtil.getInstance().loadList(isRefresh, data, emptyView, mAdapter, 0)
                }
            }
        }, { t ->
            //失败
            if (mAdapter.allData.size == 0) {
                // The failure value is expected to be an OkGo Response; any other type makes this
                // cast throw.
                emptyView.showError(CommonUtil.getErrorText((t as Response<*>).exception.message))
            }
        }, null)
    }

    override fun onRefresh() {
        super.onRefresh()
        if (null != recyclerView.adapter) {
            if (recyclerView.adapter is VipAtrTagAdapter<*>) {
                // Marks the coming response as a refresh, so the observer replaces the list
                // instead of appending to it.
                isRefresh = true
                viewModel.toAtrRequest(channleID, tagID, listPageIndex, listPageSize)
            }
        }
    }

    override fun onMoreShow() {
        super.onMoreShow()
        if (null != recyclerView.adapter) {
            if (recyclerView.adapter is VipAtrTagAdapter<*>) {
                // Marks the coming response as a load-more, so its rows are appended to what is
                // listed.
                isRefresh = false
                viewModel.toAtrRequest(channleID, tagID, listPageIndex, listPageSize)
            }
        }
    }

    override fun getContentView(): Int {
        return R.layout.activity_vip_atr_list
    }

    /**
     * Reads tagAtrUrl, tagTitle and totalCount from the activity each time it binds, so it shows
     * the values current at that moment.
     */
    inner class HeadView(ctx: Context) : RecyclerArrayAdapter.ItemView {
        val ctx : Context

        init {
            this.ctx =  ctx
        }
        override fun onBindView(headerView: View) {
            var bg_im = headerView.findViewById<ImageView>(R.id.vipAtrTopBgIM)
            var title = headerView.findViewById<TextView>(R.id.vipAtrTopTitle)
            var title_hint = headerView.findViewById<TextView>(R.id.vipAtrTopTitleHint)
            Glide.with(ctx).load(tagAtrUrl).into(bg_im)
            title.text = tagTitle?:""
            // For example, a totalCount of 12 shows "共12篇文章", while 0 hides the line.
            when(totalCount){
                0->{
                    title_hint.visibility= View.GONE
                }else->{
                title_hint.visibility= View.VISIBLE
                title_hint.text="共" + totalCount + "篇文章"
            }

            }
        }

        override fun onCreateView(parent: ViewGroup): View {
            // Inflated without a parent, so the layout's root layout parameters are not applied.
            return LayoutInflater.from(ctx).inflate(R.layout.activity_vip_atr_list_head, null)
        }
    }

}
