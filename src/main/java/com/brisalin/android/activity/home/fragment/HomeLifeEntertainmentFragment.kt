/*
 * Shows a two-column grid of life and entertainment items for one category, fetched from the
 * server page by page. initData(index, categoryModel) stores the category and tab position.
 * initLogic then wires item clicks, issues the first request and attaches an optional scroll
 * listener. Each response is handed to the inherited loadData together with its end-page flag; a
 * failure or a missing list shows the load-error state.
 */
package com.brisalin.android.activity.home.fragment

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.home.adapter.LifeEntertainmentAdapter
import com.brisalin.android.analytics.EventBuilder
import com.brisalin.android.callback.CanRefreshFragment
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.CategoryModel
import com.brisalin.android.model.LifeEntertainmentModle
import com.brisalin.android.model.LifeEntertainmentModle.ListBean
import com.brisalin.android.model.request.SerachRequest
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.alibc.AlibcNavigator
import com.vellevan.base.view.MyEmptyView

class HomeLifeEntertainmentFragment : BaseRecyclerViewFragment<ListBean>(), CanRefreshFragment {
    private var category: CategoryModel? = null
    var index = 0
    var serachRequest = SerachRequest()
    /**
     * Built on the list inherited from the base fragment, and returned by pageAdapter so the base
     * class and this fragment share one adapter.
     */
    var adapter = LifeEntertainmentAdapter(list)

    /**
     * Read only once, in initLogic, so it must be assigned before that runs; a listener set later
     * is never attached.
     */
    var scrollerListener: RecyclerView.OnScrollListener? = null

    override fun getContentView(): Int = R.layout.fragment_home_life_entertainment

    /**
     * Returns this fragment so the call can be chained at creation time; it must run before the
     * request, because the request reads category.
     */
    fun initData(index: Int, categoryModel: CategoryModel): HomeLifeEntertainmentFragment {
        this@HomeLifeEntertainmentFragment.category = categoryModel
        this@HomeLifeEntertainmentFragment.index = index
        return this@HomeLifeEntertainmentFragment
    }

    override fun pageRecyclerView(): RecyclerView? {
        return findViewById(R.id.recyclerView) as RecyclerView?
    }

    override fun pageAdapter(): BaseQuickAdapter<ListBean, BaseViewHolder>? {
        return adapter
    }

    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(context, 2)
    }

    override fun pageEmptyView(): MyEmptyView? {
        // The non-null assertion throws if the fragment is not attached to a context when the base
        // class asks for the empty view.
        val view = MyEmptyView(context!!)
        view.textEmpty = "没有找到相关的宝贝优惠~"
        view.imageEmpty = R.mipmap.img_sc_nullz
        view.textError = resources.getString(R.string.label_load_error)
        return view
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        // Returning null means the base class gets no pull-to-refresh layout from this fragment.
        return null
    }

    override fun initData() {
        val maps = LinkedHashMap<String, String>()
        // If no category was set, the safe call yields null and toString turns it into the text
        // "null".
        maps["type"] = category?.moduleType.toString()
        maps["page"] = page.toString()
        maps["size"] = pageSize.toString()
        HttpHelp.getInstance().requestGet(activity, Urls.URL_LIFE_ENTERTAINMENT, maps, object : JsonCallback<ResponseData<LifeEntertainmentModle>>(){
            override fun onSuccess(response: Response<ResponseData<LifeEntertainmentModle>>) {
                // A null body, data or list all lead to the error state, while an empty list still
                // goes to loadData.
                if (response.body()?.data?.list != null) {
                    // Only the items of the page just loaded are handed over
                    val pageItems = response.body()!!.data!!.list.toList()
                    val items = ArrayList<ListBean>()
                    items.addAll(pageItems)
                    loadData(items, response.body()!!.data!!.isEndPage)
                } else {
                    showLoadError()
                }
            }

            override fun onError(response: Response<ResponseData<LifeEntertainmentModle>>) {
                super.onError(response)
                showLoadError()
            }
        })
    }

    override fun initLogic() {
        adapter!!.setOnItemClickListener { adapter, view, i ->
            val todayBuyBean = adapter.data[i] as ListBean
            AlibcNavigator.getInstance().open(activity, todayBuyBean.url, todayBuyBean.title, todayBuyBean.handleType)
            EventBuilder()
                    .eventName("click_homepage_classification_tab_goods")
                    .put("tab_location", index)
                    .put("tab_title", if (category != null) category?.name else "")
                    .put("location", i + 1)
                    .put("url", todayBuyBean.url)
                    .send()
        }
        // The first page is requested only after the click listener is in place.
        initData()
        val listener = scrollerListener
        if (listener != null) {
            pageRecyclerView()?.addOnScrollListener(listener)
        }
    }

    override fun onToTop() {
        // Jumps straight to the first item without a smooth scroll.
        pageRecyclerView()?.scrollToPosition(0)
    }


}
