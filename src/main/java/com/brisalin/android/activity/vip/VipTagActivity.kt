/*
 * Shows either a channel's tags or a plain article list, and picks the list's adapter from what
 * the server returns. init injects the routed extras and registers both observers before it sends
 * any request. It then asks for tags when a channel ID is set and for articles otherwise. An empty
 * or failed tag response falls back to the article request, and article pages feed mTagAtrAdapter
 * through ListLoadUtil, with isRefresh deciding whether earlier items are dropped. Refresh and
 * load-more re-request only while the article adapter is attached, so the tag list stays a single
 * page with swipe refresh turned off.
 */
package com.brisalin.android.activity.vip

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.NewBaseListActivity
import com.brisalin.android.activity.find.help.FindHelp
import com.brisalin.android.activity.vip.adpater.VipAtrTagAdapter
import com.brisalin.android.activity.vip.adpater.VipTagAdapter
import com.brisalin.android.activity.vip.viewmodel.VipTagViewModel
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.ArticleModel
import com.brisalin.android.model.VipTagsModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ListLoadUtil

class VipTagActivity : NewBaseListActivity() {
    @JvmField
    @Autowired
    var channleID: String? = null

    @JvmField
    @Autowired
    var tagTitle: String? = null

    /**
     * Set to true by onRefresh and false by onMoreShow, then read by the article observer. It
     * starts as true so the first article page replaces, rather than extends, the list.
     */
    var isRefresh = true

    private val viewModel: VipTagViewModel by lazy {
        ViewModelProviders.of(this).get(VipTagViewModel::class.java)
    }

    private val mTagAtrAdapter: VipAtrTagAdapter<ArticleModel> by lazy {
        VipAtrTagAdapter<ArticleModel>(this).apply {
            setMore(R.layout.layout_list_more, this@VipTagActivity)
            setNoMore(R.layout.layout_list_nomore)
        }
    }

    private val mAdapter: VipTagAdapter<VipTagsModel> by lazy {
        VipTagAdapter<VipTagsModel>(this)
    }

    override fun getContentView(): Int {
        return R.layout.activity_vip_tag
    }

    override fun initView() {
        findViewById<TextView>(R.id.title_right_text).visibility = View.GONE
        findViewById<TextView>(R.id.title_middle_text).text = tagTitle
        findViewById<ImageView>(R.id.title_left_image).setOnClickListener { finish() }
        // A tag click opens that tag's article screen and passes a 1-based tagPosition, so the
        // first tag sends "1".
        mAdapter.setOnItemClickListener { position ->
            val model = mAdapter.getItem(position) as VipTagsModel
            ARouter.getInstance().build("/vip/main/VipTagAtrContentActivity")
                .withString("channleID", model.channelId.toString())
                .withString("tagID", model.id)
                .withString("tagTitle", model.name)
                .withString("tagPosition",(position+1).toString())
                .withString("tagAtrUrl", model.bgPicUrl)
                .navigation()
        }
        // The click is logged with module_location 0 and a 1-based location before the article
        // opens.
        mTagAtrAdapter.setOnItemClickListener { position ->
            val model = mTagAtrAdapter.getItem(position) as ArticleModel
            DotLog()
                .setEventName("click_businessschool_module_content")
                .add("module_title",tagTitle)
                .add("title",model.title)
                .add("module_location", 0)
                .add("location", position + 1)
                .commit()
            FindHelp.getInstens().seeArticleDetails(this, model)
        }
    }

    override fun init() {
        // Injection fills the @Autowired fields from the route extras, so the channleID check
        // below depends on it running first.
        ARouter.getInstance().inject(this)
        // The observers are registered before any request, so the first response is not missed.
        intLiveEvenbus()
        initRecyclerView(false, true)
        // without a channel the articles are listed directly, otherwise the channel's tags are loaded
        if (channleID.isNullOrEmpty()){
            recyclerView.adapter = mTagAtrAdapter
            recyclerView.swipeToRefresh.isEnabled = true
            viewModel.toAtrRequest(channleID, "", listPageIndex, listPageSize)
        }else{
            viewModel.toRequesTag(channleID)
        }
    }


    private fun intLiveEvenbus() {
        viewModel.tagRequestLivedata
            .observeLivedata(this, null, {
                // A null response or null data becomes an empty list, so it takes the fallback
                // branch.
                val list = it?.data?.list ?: arrayListOf()
                if (list.isNullOrEmpty()) {
                    // The fallback to articles runs only when no tags are already listed, and it
                    // restarts paging at page 0.
                    if (mAdapter.allData.size == 0) {
                        listPageIndex = 0
                        recyclerView.swipeToRefresh.isEnabled = true
                        viewModel.toAtrRequest(channleID, "", listPageIndex, listPageSize)
                    }
                } else {
                    emptyView.showContent()
                    recyclerView.swipeToRefresh.isEnabled = false
                    recyclerView.adapter = mAdapter
                    mAdapter.allData.clear()
                    mAdapter.addAll(it?.data?.list)
                }
            }, {
                // A failed tag request also falls back to articles, using the current page index.
                viewModel.toAtrRequest(channleID, "", listPageIndex, listPageSize)
            })
        viewModel.tagAtrRequestLivedata
            .observeLivedata(this, null, {
                val list = it?.data?.list ?: arrayListOf()
                if (list.isNullOrEmpty()) {
                    // An empty page still goes through loadList so the empty view or the no-more
                    // footer is shown, and a refresh drops what was listed.
                    ListLoadUtil.getInstance().loadList(isRefresh, it, emptyView, mTagAtrAdapter, 0)
                } else {
                    // A null adapter means the tag request came back empty or failed and these are
                    // the fallback articles, so the article adapter is attached here.
                    if (recyclerView.adapter == null) {
                        mTagAtrAdapter.allData.clear()
                        recyclerView.adapter = mTagAtrAdapter
                        ListLoadUtil.getInstance().loadList(isRefresh, it, emptyView, mTagAtrAdapter, 0)
                    }else if (recyclerView.adapter is VipAtrTagAdapter<*>){
                        // Old articles are cleared only on refresh, so a later page extends
                        // rather than replaces the list.
                        if (isRefresh) mTagAtrAdapter.allData.clear()
                        ListLoadUtil.getInstance().loadList(isRefresh, it, emptyView, mTagAtrAdapter, 0)
                    }
                }
            }, {
                // The error view replaces the list only when nothing is listed; otherwise the
                // items already loaded stay visible. The payload is cast to an OkGo Response to
                // read its exception message.
                if (mTagAtrAdapter.allData.size == 0) {
                    emptyView.showError(CommonUtil.getErrorText((it as Response<*>).exception.message))
                }
            })
    }

    override fun onRefresh() {
        super.onRefresh()
        // The guard makes a refresh a no-op while the tag list is shown.
        if (recyclerView.adapter != null && recyclerView.adapter is VipAtrTagAdapter<*>) {
            isRefresh = true
            viewModel.toAtrRequest(channleID,"",listPageIndex, listPageSize)
        }
    }

    override fun onMoreShow() {
        super.onMoreShow()
        // Load-more requests the next article page only while articles are listed, and isRefresh
        // is set to false so the observer appends instead of clearing.
        if (recyclerView.adapter!=null&&recyclerView.adapter is VipAtrTagAdapter<*>) {
            isRefresh = false
            viewModel.toAtrRequest(channleID,"",listPageIndex, listPageSize)
        }
    }
}
