/*
 * Shows a paged list of favorited cashback goods with pull-to-refresh and load-more, and lets the
 * user enter a management mode to check items and delete them. Pages come from FavoriteViewModel's
 * favoriteData LiveData and are handed to FeastingFunPullRefreshUtil, which fills
 * NewFavoriteAdapter; the fragment itself only tracks pageIndex and requests pages. Deleting
 * collects the checked positions and ids and sends the ids to the view model; when deleteObserver
 * reports success, those positions are removed from the adapter. init must run before onLazyLoad,
 * because refreshData relies on the view model, adapter and observers created there.
 * FavoriteActivity's title bar is toggled from here.
 */
package com.brisalin.android.activity.me.favorite.cashback

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshListener
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshUtil
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.me.favorite.FavoriteActivity
import com.brisalin.android.databinding.FragmentFavoriteCashbackBinding
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.dot.DotLog
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.utils.ToastUtil

/**
 * 返现商品-fragment
 */
class CashbackFragment : BaseFragment<FragmentFavoriteCashbackBinding>() {

    /**
     * Created in init and null until then, so every call made through it before init does nothing.
     */
    private var mViewModel: FavoriteViewModel? = null

    private var mAdapter: NewFavoriteAdapter? = null

    private var mPullRefreshUtil: FeastingFunPullRefreshUtil<GoodsModel> =
        FeastingFunPullRefreshUtil()

    // 是否处于管理状态
    private var isManagerState = false

    // 是否需要全选
    private var isNeedSelectAll = true

    /**
     * Adapter positions of the checked goods, filled in ascending order by deleteFavorite and
     * consumed by the delete success observer.
     */
    private val delIndexList by lazy { ArrayList<Int>() }

    /**
     * Comma-joined item ids of the checked goods, e.g. ids 11 and 12 become "11,12" once the
     * trailing comma is dropped.
     */
    private val deleteIds by lazy { StringBuilder() }

    private var tvTips: TextView? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFavoriteCashbackBinding.inflate(LayoutInflater.from(requireContext()))


    /**
     * Registers the observers that handle every later page load and delete result, so it has to
     * run before any request.
     */
    override fun init() {
        mViewModel =
            ViewModelProviders.of(this)[FavoriteViewModel::class.java].apply { setCtx(requireActivity(), requireContext()) }
        binding?.swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(requireContext(),
            R.color.color_assist_BEA474))
        initTab()
        initListener()
        initListenerData()
    }

    /**
     * Each lazy load goes back to page 0 with the loading dialog; the notice bar stays hidden
     * until a response carries a notice.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        binding?.rlParentCheck?.setVisible(isManagerState)
        binding?.nvNoticeView?.setVisible(false)
        refreshData(true)
    }

    private fun initTab() {
        mAdapter = NewFavoriteAdapter(0)
        val emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_favorite_empty, null)
        tvTips = emptyView.findViewById<TextView>(R.id.tvTips)
        // The util receives this fragment's paging values, but requestMoreData below advances
        // pageIndex itself.
        mPullRefreshUtil.setPageIndex(pageIndex)
            .setPageSize(pageSize)
            .setRecyclerView(binding?.rvList)
            .setAdapter(mAdapter)
            .setEmptyView(emptyView)
            .setPullRefreshListener(object : FeastingFunPullRefreshListener<GoodsModel>() {
                override fun requestMoreData() {
                    super.requestMoreData()
                    // Incremented before the request, so the observer sees pageIndex above 0 and
                    // skips the first-page handling.
                    pageIndex++
                    mViewModel?.getFavoriteList(pageSize, pageIndex)
                }

                override fun setEmptyTips(msg: String) {
                    tvTips?.text = msg
                }

                override fun addDataListener(data: ListData<GoodsModel>) {
                }
            })
            .build(requireActivity())
    }

    /**
     * Zero-based page counter, reset to 0 by refreshData and increased by requestMoreData.
     */
    private var pageIndex = 0
    private var pageSize = 10
    private fun initListener() {
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshData(false)
        }
        binding?.tvDelete?.setOnClickListener { deleteFavorite() }
        // isNeedSelectAll is false while checkSelectAll sets the box from code, so syncing the box
        // to the items' state does not in turn check or uncheck every item.
        binding?.cbSelectAll?.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isNeedSelectAll) return@setOnCheckedChangeListener
            mAdapter?.data?.forEach {
                it.isIfChecked = isChecked
            }
            mAdapter?.notifyDataSetChanged()
        }

        binding?.rvList?.addOnScrollListener(object: RecyclerView.OnScrollListener(){

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Swipe refresh is allowed only while the first attached child's top is not above
                // the list's top, e.g. a top of -40 after scrolling disables it; with no children
                // it counts as 0 and stays enabled.
                val topRowVerticalPosition = if(recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                binding?.swipeRefreshLayout?.isEnabled = topRowVerticalPosition >= 0
            }

        })

        mAdapter?.setOnItemClickListener { adapter, view, position ->
            val goodModel = adapter.data[position] as GoodsModel
            // In management mode a tap toggles the item's check and re-syncs the select-all box
            // instead of opening the goods.
            if (isManagerState) {
                goodModel.isIfChecked = !goodModel.isIfChecked
                adapter?.notifyItemChanged(position)
                checkSelectAll()
            } else {
                // Only valid goods log the click event and open the detail page; invalid ones show
                // a toast.
                if (goodModel.isValid) {
                    DotLog().setEventName("click_mine_myfavorites_goods_list")
                        .add("item_id", goodModel.getItemIdStr())
                        .add("item_title", goodModel.itemTitle ?: goodModel.itemFullTitle)
                        .add("shop_type", goodModel.shopType)
                        .add("location", position)
                        .commit()

                    GoodsDetailActivity.startActivity(
                        requireContext(),
                        goodModel.itemId,
                        goodModel.shopType,
                        goodModel.existed, null, goodModel.pddSearchId,
                        goodModel.pvId, null, goodModel.zsDuoId
                    )
                } else {
                    ToastUtil.showToast(requireContext(), "该商品已失效!")
                }


            }
        }
    }

    private fun initListenerData() {
        mViewModel?.favoriteData?.observeLivedata(this, successBlock = { data ->


            binding?.nvNoticeView?.setNoticeText(data?.notice ?: "")

            binding?.nvNoticeView?.setVisible(!data?.notice.isNullOrBlank())

            if (pageIndex == 0) {
                // Posted so the scroll runs after the util has applied the new first page.
                binding?.rvList?.post { binding?.rvList?.scrollToPosition(0) }

                // The title actions and the select-all bar show only when isShowRightTitle
                // approves the first page's list.
                val isShow = mViewModel?.isShowRightTitle(data?.list) ?: false
                (requireActivity() as? FavoriteActivity)?.titleBinding?.ivSearch?.setVisible(isShow)
                (requireActivity() as? FavoriteActivity)?.titleBinding?.titleRightText?.setVisible(
                    isShow
                )
                binding?.rlParentCheck?.setVisible(isShow && isManagerState)
            }


            mPullRefreshUtil.successData(data, "收藏一个试试吧~")

            checkSelectAll()

        }, errorBlock = {
            mPullRefreshUtil.errorData("服务器繁忙，请稍后再试")
            binding?.rlParentCheck?.setVisible(false)
        }, finishBlock = {
            LoadingUtil.getInstance().hideProgressDialog()
            binding?.swipeRefreshLayout?.isRefreshing = false
        })

        // Runs after the request sent by deleteFavorite succeeds, using the positions delIndexList
        // held at that time.
        mViewModel?.deleteObserver?.observeLivedata(this, successBlock = {
            ToastUtil.showToast(requireContext(), "删除成功")

            //删除数据
            delIndexList.reverse()
            delIndexList.forEach {
                // Positions were collected in ascending order and reversed above, so higher
                // positions go first and lower ones stay valid, e.g. [1, 3] removes 3 and then 1.
                mAdapter?.data?.removeAt(it)

            }

            mAdapter?.notifyDataSetChanged()

            //清除缓存数据
            deleteIds.clear()
            delIndexList.clear()


            if(mAdapter?.data?.isEmpty() == true){
                // When every loaded item was deleted, page 0 is reloaded so any items on further
                // pages can appear.
                refreshData(true)
            }
        })
    }

    /**
     * Both swipe refresh and lazy load come through here; only the lazy path shows the dialog,
     * which finishBlock hides.
     */
    private fun refreshData(isShowLoading: Boolean) {
        pageIndex = 0
        mPullRefreshUtil.setPageIndex(pageIndex)
        if (isShowLoading) {
            LoadingUtil.getInstance().showProgressDialog(requireActivity())
        }
        mViewModel?.getFavoriteList(pageSize, pageIndex)

    }

    /**
     * 检测是否应该全选
     */
    private fun checkSelectAll() {
        // Turns off the select-all listener while the box is set below; it is turned back on at
        // the end.
        isNeedSelectAll = false

        // The view model decides from the adapter's data; a null answer counts as not all
        // selected.
        val isSelectAll = mViewModel?.isSelectAll(mAdapter?.data as ArrayList<GoodsModel>?) ?: false

        binding?.cbSelectAll?.isChecked = isSelectAll
        isNeedSelectAll = true
    }


    /**
     * 切换管理状态
     */
    fun switchManagementStatus() {
        // With no items, neither the mode nor the title text changes.
        if (mAdapter?.data.isNullOrEmpty()) {
            return
        }
        isManagerState = !isManagerState

        (requireActivity() as? FavoriteActivity)?.titleBinding?.titleRightText?.text =
            if (!isManagerState) getString(R.string.favourate_manage) else getString(R.string.label_complete)

        binding?.rlParentCheck?.setVisible(isManagerState)

        mAdapter?.setManagerState(isManagerState)

        // Entering management mode keeps the current checks; the steps below run only when leaving
        // it.
        if (isManagerState) {
            return
        }


        // Unchecking a checked select-all box fires its listener, which clears every item, so
        // nothing more is needed.
        if (binding?.cbSelectAll?.isChecked == true) {
            binding?.cbSelectAll?.isChecked = false
            return
        }

        if (!isNeedSelectAll) {
            return
        }
        // The box was already unchecked, so each item's check is cleared by hand here.
        mAdapter?.data?.forEach {
            it.isIfChecked = false
        }
        mAdapter?.notifyDataSetChanged()
    }


    /**
     * Leaves management mode without changing the title text or the item checks, unlike
     * switchManagementStatus.
     */
    fun restoreState() {
        if (mAdapter?.data.isNullOrEmpty()) {
            return
        }

        if (!isManagerState) {
            return
        }

        isManagerState = false


        binding?.rlParentCheck?.setVisible(isManagerState)

        mAdapter?.setManagerState(isManagerState)
    }

    private fun deleteFavorite() {
        // Ids and positions are rebuilt from the current checks on each press, so nothing from an
        // earlier press remains.
        deleteIds.clear()

        delIndexList.clear()

        mAdapter?.data?.forEachIndexed { i, model ->
            if (model.isIfChecked) {
                deleteIds.append(model.getItemIdStr()).append(",")
                delIndexList.add(i)
            }
        }


        // No checked goods means no request; the user is prompted to pick some.
        if (deleteIds.isEmpty()) {
            ToastUtil.showToast(requireContext(), "请选择要删除的商品")
            return
        }

        //去掉,号
        deleteIds.deleteCharAt(deleteIds.length - 1)

        // The ids go as one comma-separated string, while the positions wait in delIndexList for
        // deleteObserver.
        mViewModel?.deleteFavorite(requireContext(), deleteIds.toString())
    }
}
