/*
 * Shows a paged vertical list of items fetched through FactListViewModel, with the base
 * recycler-view fragment handling refresh, paging and the empty view. initData asks the view model
 * for a page, passing the current page and a cursor built from the last item's createTime and the
 * server-returned index. The LiveData observer registered in init stores the new cursor and hands
 * the items to loadData, or shows a load error. onRefresh clears the cursor so the next request is
 * sent without one.
 */
package com.brisalin.android.activity.super_in.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.base.BaseRecyclerViewFragment
import com.brisalin.android.activity.super_in.adpater.FindHomeAdapter
import com.brisalin.android.activity.super_in.viewmodel.FactListViewModel
import com.brisalin.android.model.FindFindItemModel
import com.vellevan.base.view.MyEmptyView

class FactListFragment : BaseRecyclerViewFragment<FindFindItemModel>() {


    private var mViewModel: FactListViewModel? = null
    /**
     * Cursor for the next page: the createTime of the last item received. It keeps its old value
     * when a page comes back empty.
     */
    private var createTime: String? = null
    private var index: Long? = null


    private val mAdapter = FindHomeAdapter(list, 3)

    override fun getContentView(): Int
        = R.layout.fragment_fact

    override fun pageRecyclerView(): RecyclerView = requireView().findViewById(R.id.recyclerView)

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout =
        requireView().findViewById(R.id.swipeRefreshLayout)

    override fun pageAdapter(): BaseQuickAdapter<FindFindItemModel, BaseViewHolder> {
        return mAdapter
    }

    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun initLogic() {
        // Asks the adapter to start loading more once four items remain before the end of the
        // list.
        mAdapter.setPreLoadNumber(4)
        initData()
    }

    override fun initRecyclerViewEnd() {
        emptyView?.updateEmptyIcon(R.mipmap.icon_null)
    }

    override fun init() {
        super.init()
        mViewModel = ViewModelProviders.of(this).get(FactListViewModel::class.java)

        mViewModel?.listDataObserve?.observe(this, Observer { wrapper ->

            when (wrapper?.state) {

                // State 1 carries a page. A null entry is ignored and leaves the cursor unchanged.
                1 -> {

                    val entry = wrapper.entry ?: return@Observer
                    if (entry.data.list.isNotEmpty()) {
                        createTime = entry.data.list.last().createTime
                    }
                    // Unlike createTime, index is overwritten by every page, including empty ones.
                    index = entry.data.index
                    loadData(entry.data.list, entry.data.isEndPage);

                }

                2 -> showLoadError()

            }

        })

    }

    override fun onRefresh() {
        // The cursor is cleared before the base refresh runs, so a request made during the refresh
        // does not continue from the old position.
        createTime = null
        index = null
        super.onRefresh()
    }

    override fun initData() {
        // Nothing is requested while no user id is available.
        val userId = AccountUtil.getInstance()?.userInfo?.userInfo?.id ?: return
        

        // The loading state is shown only while the list is empty, so loading later pages does not
        // cover items already on screen.
        if (list.size==0){
            emptyView?.setLoadState(MyEmptyView.LoadState.LOAD_STATE_LOADING)
        }
        mViewModel?.getFactListData(requireContext(),page,mAdapter,createTime,index)
    }



}
