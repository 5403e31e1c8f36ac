/*
 * Lists the user's collected find items in a two-column staggered grid, and leaves paging, refresh
 * and empty-state handling to BaseRecyclerViewActivity. initLogic sets the preload distance and
 * triggers the first initData. Each initData call posts the base class's current page with a fixed
 * size of 20 to FIND_COLLECT_LIST. On success it hands the list and the end-page flag to loadData;
 * otherwise it calls showLoadError. The adapter is built over the base class's list, so the
 * adapter and the base page logic share one backing list.
 */
package com.brisalin.android.live

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewActivity
import com.brisalin.android.activity.super_in.adpater.FindFind2Adapter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.FindFindItemModel
import com.brisalin.android.model.result.ListData
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.model.type_enum.FindFind2AdapterEnum

class MyFindCollectActivity: BaseRecyclerViewActivity<FindFindItemModel>() {
    /**
     * The adapter is created at field initialization with the inherited list and the
     * FindPersonalCollection mode, and it is returned unchanged by pageAdapter.
     */
    val mAdapter: FindFind2Adapter = FindFind2Adapter(list, null, null, FindFind2AdapterEnum.FindPersonalCollection)

    override fun getContentView(): Int {
        return R.layout.activity_find_colloect
    }

    override fun pageRecyclerView(): RecyclerView {
        return findViewById(R.id.recyclerView)
    }

    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        // Two columns, scrolling vertically.
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return findViewById(R.id.swipeRefreshLayout)
    }

    override fun initData() {
        val params: MutableMap<String, String> = HashMap()
        // page is owned by the base class, so the same method serves both the first load and later
        // pages.
        params["page"] = page.toString()
        params["size"] = "20"
        HttpHelp.getInstance().requestPost(
            this,
            Urls.FIND_COLLECT_LIST,
            params,
            object : JsonCallback<ResponseData<ListData<FindFindItemModel>>>() {
                override fun onSuccess(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                    // A null response or body is handled the same way as a server-side failure.
                    if (response?.body() != null) {
                        val responseValue = response.body()
                        if (responseValue.isSuccess) {
                            // isEndPage tells loadData whether more pages can follow.
                            loadData(
                                responseValue.data.list,
                                responseValue.data.isEndPage
                            )
                        } else {
                            showLoadError()
                        }
                    } else {
                        showLoadError()
                    }
                }

                override fun onError(response: Response<ResponseData<ListData<FindFindItemModel>>>?) {
                    // The parent handler runs first; the error state is then shown.
                    super.onError(response)
                    showLoadError()
                }
            })
    }

    override fun initRecyclerViewEnd() {
        // The safe calls skip the update when the base class has no empty view.
        emptyView?.textEmpty = "暂无收藏"
        emptyView?.updateEmptyIcon(R.mipmap.icon_null)
    }

    override fun initLogic() {
        // The adapter requests more data when the list is scrolled to within 4 items of its end.
        mAdapter.setPreLoadNumber(4)
        initData()
    }

    override fun init() {
        setBack(R.mipmap.btn_back_black)
        setTitleText("我的收藏")
    }
}
