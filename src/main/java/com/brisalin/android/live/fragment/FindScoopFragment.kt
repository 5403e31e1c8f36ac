/*
 * Shows a paged feed of items posted from Urls.FIND_FEED_CONTENT, with an optional horizontal
 * strip of category tags built from a cached config. initLogic builds the strip, starts the first
 * request and tracks scrolling for a back-to-top button. A tag click stores the new
 * currentCategoryIndex and calls onRefresh, and initData reads that index when it builds the next
 * request. lastRequestTime is shared between the click handler and the request callbacks: it is
 * set when a request goes out, cleared on success or error, and blocks tag switches for 20 seconds
 * while it is set.
 */
package com.brisalin.android.live.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.adpater.FindHomeAdapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.CategoryModel
import com.brisalin.android.model.FindConfigModel
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.event.FindExtpandEvent
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.getDp
import com.brisalin.android.utils.setVisible
import com.vellevan.base.view.MyEmptyView
import java.lang.reflect.Type
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus

/**
 * @ClassName FindScoopFragment
 */
class FindScoopFragment : BaseRecyclerViewFragment<FindFindItemModel>() {
    /**
     * Running sum of every dy since the last jump to the top; it can drift from the true offset
     * because only onToTop and onRefresh reset it.
     */
    private var resultY = 0
    /**
     * Position in categoryList of the selected tag; 0 is the prepended default entry, which sends
     * no categoryName, and the tag adapter also reads it to mark the selected item.
     */
    var currentCategoryIndex = 0
    /**
     * Backed by the base class's list; the second argument is 1 here and 2 in
     * FindSearchResultFragment.
     */
    val mAdapter = FindHomeAdapter(list, 1)
    /**
     * Data of categoryAdapter, filled by loadCategory with the default entry first, so a tag's
     * adapter position equals its index here.
     */
    val categoryList = ArrayList<CategoryModel>()
    //当前分类请求时间，请求未结束时20秒内不切换分类
    var lastRequestTime: Long = 0

    //默认分类名称
    var defaultCategoryName = "全部"

    override fun getContentView(): Int {
        return R.layout.fragment_find_scoop
    }

    override fun pageRecyclerView(): RecyclerView? {
        return findViewById(com.vellevan.promotion.R.id.recyclerView) as RecyclerView?
    }

    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder>? {
        return mAdapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.id.home_refresh_layout) as SwipeRefreshLayout?
    }

    fun typeRecyclerView(): RecyclerView? {
        return findViewById(R.id.recyclerViewType) as RecyclerView?
    }

    override fun initLogic() {
        mAdapter.setPreLoadNumber(4)
        loadCategory()
        initData()
        pageRecyclerView()?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                resultY += dy
                // The button shows only once the summed offset passes getDp(1000); for example
                // 3000 down then 500 up leaves resultY at 2500, and abs lets a negative sum count
                // too.
                view?.findViewById<ImageView>(R.id.ivToTop)?.setVisible(abs(resultY) > getDp(1000))
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        view?.findViewById<ImageView>(R.id.ivToTop)?.setOnClickListener { onToTop() }
    }

    override fun initRecyclerViewEnd() {
        super.initRecyclerViewEnd()
        // The empty view starts in its empty state with this fragment's own icon, and initData
        // switches it to loading only while the list is empty.
        emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
        emptyView?.updateEmptyIcon(R.mipmap.icon_null)
    }

    /**
     * 加载分类
     */
    private fun loadCategory() {
        // TypeToken keeps the generic type so the cached config can be read back as
        // FindConfigModel.
        val type = object : TypeToken<FindConfigModel>() {}.type
        val findConfigModel =
            ConfigUtil.getInstance().getCache("CACHE_FIND_CONFIG", type) as FindConfigModel?
        val categoryList = findConfigModel?.informationCategory
        // With no categories the strip is hidden and no click listener is set, so
        // currentCategoryIndex stays 0 and requests carry no categoryName.
        if (categoryList == null || categoryList.size == 0) {
            typeRecyclerView()?.setVisible(false)
            return
        }
        typeRecyclerView()?.setVisible(true)
        // The empty check on this.categoryList stops a second call from adding the default entry
        // and the categories again; a config with 3 categories gives 4 entries, with the default
        // at index 0.
        if (categoryList.size != 0 && this.categoryList.size == 0) {
            val categoryModel = CategoryModel()
            categoryModel.name = defaultCategoryName
            this.categoryList.add(categoryModel)
            this.categoryList.addAll(categoryList)
        }
        //初始化分类列表
        typeRecyclerView()?.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        typeRecyclerView()?.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { adapter, view, position ->
            if (currentCategoryIndex == position) {
                return@setOnItemClickListener
            }
            if (!DoubleClickUtils.clickAble()) {
                return@setOnItemClickListener
            }
            // A non-zero value means a request is still pending; a tap 5 s after it started is
            // ignored, while one after 25 s goes through even if no response has come.
            if (lastRequestTime != 0L) {
                if (abs(System.currentTimeMillis() - lastRequestTime) < 20000) return@setOnItemClickListener
            }
            currentCategoryIndex = position
            // Rebinds every tag so convert moves the selected state to the new index.
            categoryAdapter.notifyDataSetChanged()
            activity?.apply {
                // The dialog is hidden again in both onSuccess and onError.
                showProgressDialog(this)
            }
            onRefresh()
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        // The list returns to the top, so the running offset and the button are reset along with
        // it.
        resultY = 0
        view?.findViewById<ImageView>(R.id.ivToTop)?.setVisible(false)
        pageRecyclerView()?.scrollToPosition(0)
    }

    override fun isNeedCache(): Boolean {
        return true
    }

    override fun parserType(): Type {
        return object : TypeToken<ListData<FindFindItemModel>>() {}.type
    }

    /**
     * 一键返回顶部
     */
    fun onToTop() {
        resultY = 0
        pageRecyclerView()?.scrollToPosition(0)
        // Besides scrolling, a FindExtpandEvent goes to EventBus subscribers.
        EventBus.getDefault().post(FindExtpandEvent())
    }

    override fun initData() {
        activity?.apply {
            val params = HashMap<String, String?>()
            params["page"] = "$page"
            params["size"] = "20"
            params["type"] = "8"
            // The size check keeps the index in range; the default "全部" entry sends no
            // categoryName, so the request has no category filter.
            if (categoryList.size > currentCategoryIndex && defaultCategoryName != categoryList[currentCategoryIndex].name) {
                params["categoryName"] = categoryList[currentCategoryIndex].name
            }
            // userId is sent only when logged-in user info is present.
            AccountUtil.getInstance()?.userInfo?.userInfo?.apply {
                params["userId"] = id.toString()
            }

            // The loading state is shown only when nothing is listed yet, so loading a further
            // page leaves the current items visible.
            if (list.size == 0) {
                emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
            }
            // Starts the 20-second window in which tag clicks are refused.
            lastRequestTime = System.currentTimeMillis()
            HttpHelp.getInstance()
                .requestPost(
                    this,
                    Urls.FIND_FEED_CONTENT,
                    params,
                    object : JsonCallback<ResponseData<ListData<FindFindItemModel?>>>() {
                        override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel?>>>?) {
                            hideProgressDialog()
                            // Clearing the time lets the next tag click through at once.
                            lastRequestTime = 0
                            val result = response?.body()
                            if (result != null) {
                                if (result.isSuccess) {
                                    val findContentModel = result.data
                                    // Missing data or a missing list counts as a load error, not
                                    // as an empty page.
                                    if (findContentModel == null || findContentModel.list == null) {
                                        showLoadError()
                                        return
                                    }
                                    // Nulls are dropped before the adapter's dataFilter, which is
                                    // told whether this is the first page; distinct then removes
                                    // items that are equal to each other.
                                    val findFindItemModelList = findContentModel.list.filterNotNull()
                                    val filterList = mAdapter.dataFilter(
                                        findFindItemModelList,
                                        page == initialPage
                                    )
                                        .distinct()
                                    loadData(filterList, findContentModel.isEndPage)
                                    return
                                }
                                showLoadError()
                            } else {
                                showLoadError()
                            }
                        }

                        // On failure the error text is shown, the dialog is hidden, and the tag
                        // lock is cleared before showLoadError.
                        override fun onError(response: Response<ResponseData<ListData<FindFindItemModel?>>>?) {
                            super.onError(response)
                            activity?.let {
                                ToastUtil.showToast(it, CommonUtil.getErrorText(response))
                            }
                            hideProgressDialog()
                            lastRequestTime = 0
                            showLoadError()
                        }
                    })
        }
    }


    /**
     * Binds each tag: the text comes from the name, selection compares adapterPosition with
     * currentCategoryIndex, viewLeft shows only on the first tag and viewRight only on the last,
     * so with 4 entries they show at positions 0 and 3.
     */
    private val categoryAdapter: BaseQuickAdapter<CategoryModel, BaseViewHolder> =
        object : BaseQuickAdapter<CategoryModel, BaseViewHolder>(
            R.layout.item_find_scoop_type,
            categoryList
        ) {
            override fun convert(helper: BaseViewHolder, item: CategoryModel) {
                helper.run {
                    val itemName = getView<TextView>(R.id.tvTag)
                    val itemLeft = getView<View>(R.id.viewLeft)
                    val itemRight = getView<View>(R.id.viewRight)
                    itemName.text = item.name.toString()
                    itemName.isSelected = currentCategoryIndex == adapterPosition
                    itemLeft.setVisible(adapterPosition == 0)
                    itemRight.setVisible(adapterPosition == categoryList.size - 1)
                }
            }


        }

}
