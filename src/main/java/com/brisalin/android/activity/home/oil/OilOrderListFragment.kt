/*
 * Shows a paged list of oil orders: initLogic calls initData, which asks the view model for the
 * current page, and the observer registered in init passes each result to the base class's
 * loadData. The base class drives paging and refresh through page and isRefresh and through the
 * recycler view, adapter and refresh layout returned here. The swipe indicator turns on when a
 * request starts and off when it finishes, whatever the outcome.
 */
package com.brisalin.android.activity.home.oil

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.home.adapter.OilOrderListAdapter
import com.brisalin.android.activity.home.viewmodel.OilOrderListViewModel
import com.brisalin.android.model.OilOrderModel
import com.vellevan.base.view.MyEmptyView

/**
 *  石油-订单列表Fragment
 */
class OilOrderListFragment : BaseRecyclerViewFragment<OilOrderModel>() {

    /**
     * Built on first use around the base class's list, so the fragment must be attached the first
     * time pageAdapter or the observer touches it.
     */
    private val oilOrderListAdapter:OilOrderListAdapter by lazy {
        OilOrderListAdapter(requireActivity(),list,childFragmentManager)
    }
    /**
     * Scoped to this fragment; setCtx runs once, on first access, and that access needs an
     * attached activity.
     */
    private val viewModel: OilOrderListViewModel by lazy {
        ViewModelProviders.of(this).get(OilOrderListViewModel::class.java).apply {
            this.setCtx(requireActivity(), requireContext())
        }
    }


    override fun getContentView(): Int = R.layout.fragment_oil_order_list

    override fun init() {
        liveDataReceiveData()
        liveEvenbus()
    }

    private fun liveEvenbus() {

    }

    private fun liveDataReceiveData() {
        viewModel.oilOrderListLiveData.observeLivedata(this,
            startBlock = {pageSwipeRefreshLayout()?.isRefreshing = true  },
            successBlock = { data ->
                data ?: return@observeLivedata
                val list = data.list ?: return@observeLivedata
                if (isRefresh) {
                    // A refresh replaces the rows, so old rows are dropped before loadData appends
                    // the first page; a null response or list leaves the adapter unchanged.
                    oilOrderListAdapter.data.clear()
                }
                loadData(list, data.isEndPage)
            },
            errorBlock = {
                if (oilOrderListAdapter.data.size == 0) {
                    pageEmptyView()?.textEmpty = "暂无订单"
                    pageEmptyView()?.imageEmpty = R.mipmap.null_img_noorder
                    pageEmptyView()?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_EMPTY)
                }
            },
            finishBlock = {
                pageSwipeRefreshLayout()?.isRefreshing = false
            }
        )
    }

    override fun pageRecyclerView(): RecyclerView? {
        val view: View? = findViewById(R.id.rec)
        return view as? RecyclerView
    }

    override fun pageAdapter(): BaseQuickAdapter<OilOrderModel, out BaseViewHolder> = oilOrderListAdapter

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        val view: View? = findViewById(R.id.swipeRefresh)
        return view as? SwipeRefreshLayout
    }

    override fun initData() {
        viewModel?.getOilOrderListLiveData(page)
    }

    override fun initLogic() {
        initData()
    }

}
