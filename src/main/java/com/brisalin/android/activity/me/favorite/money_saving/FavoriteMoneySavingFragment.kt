/*
 * Shows the user's favorited money-saving content as a paged list with pull-to-refresh, plus a
 * management mode for selecting and deleting items in bulk. init gets the view model, sets up the
 * pull-refresh helper with a load-more listener, and registers click and LiveData observers;
 * onLazyLoad then fires the first refresh. Every page request goes through the view model with
 * MoneySavingStrategyParams built from pageSize, pageIndex, the lastId cursor and searchTerms.
 * favoriteData results feed mPullRefreshUtil and update the host activity's header controls.
 * deleteFavorite collects the checked rows, and deleteObserver removes them locally;
 * switchManagementStatus and restoreState are the public entry points for entering and leaving
 * management mode.
 */
package com.brisalin.android.activity.me.favorite.money_saving

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshListener
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshUtil
import com.brisalin.android.activity.me.favorite.FavoriteActivity
import com.brisalin.android.activity.me.favorite.FavoriteMoneySavingResultActivity
import com.brisalin.android.databinding.FragmentFavoriteMoneySavingBinding
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.model.ContentListModel
import com.vellevan.base.model.MoneySavingStrategyParams
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil

class FavoriteMoneySavingFragment : BaseFragment<FragmentFavoriteMoneySavingBinding>() {

    /**
     * Assigned in init; every use is a safe call, so anything that runs before init does nothing.
     */
    private var mViewModel: FavoriteMoneySavingViewModel? = null
    private val mAdapter by lazy { FavoriteMoneySavingAdapter() }
    /**
     * When true, item clicks toggle selection instead of opening content, and the bottom check bar
     * is shown.
     */
    private var isManagerState = false
    private val mPullRefreshUtil = FeastingFunPullRefreshUtil<ContentListModel>()
    private var tvTips: TextView? = null
    /**
     * Filled by deleteFavorite in ascending order and consumed, then cleared, by the delete
     * success observer.
     */
    private val delIndexList by lazy { arrayListOf<Int>() }
    private val deleteIds by lazy { StringBuilder() }
    /**
     * Set to false by checkSelectAll while it sets the checkbox from code, so the checkbox
     * listener doesn't rewrite every item's check state.
     */
    private var isNeedSelectAll = true

    private var pageIndex = 0
    private var pageSize = 10
    /**
     * Id of the last loaded item, sent as a cursor with the next page; refreshData resets it to
     * empty.
     */
    private var lastId = ""
    private var searchTerms = ""
    /**
     * Empty when the fragment has no "searchTerms" argument.
     */
    private fun getSearchKey() = arguments?.getString("searchTerms") ?: ""

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFavoriteMoneySavingBinding {
        // Captured here so the value is ready before init builds the first request.
        searchTerms = getSearchKey()
        return FragmentFavoriteMoneySavingBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun init() {
        mViewModel = ViewModelProviders.of(this).get(FavoriteMoneySavingViewModel::class.java).also {
            it.setCtx(requireActivity(), requireContext())
        }
        binding?.swipeRefreshLayout?.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.color_assist_BEA474))
        initTab()
        initListener()
        initListenerData()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Shows or hides the check bar to match the current mode each time lazy loading runs.
        binding?.rlParentCheck?.setVisible(isManagerState)
        refreshData(true)
    }

    private fun initTab() {
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_favorite_empty, null)
        tvTips = emptyView.findViewById<TextView>(R.id.tvTips)
        mPullRefreshUtil
                .setPageIndex(pageIndex)
                .setPageSize(pageSize)
                .setRecyclerView(binding?.rvList)
                .setAdapter(mAdapter)
                .setEmptyView(emptyView)
                .setPullRefreshListener(object : FeastingFunPullRefreshListener<ContentListModel>() {
                    override fun requestMoreData() {
                        super.requestMoreData()
                        // Advances to the next page; if that request fails, errorBlock steps back,
                        // e.g. 1 returns to 0, so a retry asks for the same page.
                        pageIndex += 1
                        // Same parameters as refreshData, but with the advanced page index and the
                        // current lastId cursor.
                        MoneySavingStrategyParams(pageSize, pageIndex, lastId, searchTerms, "", "", null, null, null, 1).let { mViewModel?.getData(requireContext(), it) }
                    }

                    override fun addDataListener(it: ListData<ContentListModel>) {
                        if (!it.list.isNullOrEmpty()) {
                            // An empty page keeps the previous cursor, and a null id becomes an
                            // empty string.
                            lastId = it.list.last().id ?: ""
                        }
                    }

                    override fun setEmptyTips(msg: String) {
                        tvTips?.text = msg
                    }
                }).build(requireActivity())

    }

    private fun initListener() {
        binding?.run {
            swipeRefreshLayout.setOnRefreshListener {
                refreshData(false)
            }
            tvDelete.setOnClickListener {
                deleteFavorite()
            }
            cbSelectAll.setOnCheckedChangeListener { _, isChecked ->
                if (!isNeedSelectAll)
                    return@setOnCheckedChangeListener
                mAdapter.data.forEach {
                    it.isIfChecked = isChecked
                }
                mAdapter.notifyDataSetChanged()
            }
            rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Refresh is allowed only while the first child's top is at or below the list
                    // top; after scrolling, a top of e.g. -40 disables it, and an empty list
                    // counts as 0.
                    val firstChildTop = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                    binding?.swipeRefreshLayout?.isEnabled = firstChildTop >= 0
                }
            })
        }

        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as ContentListModel
            if (isManagerState) {
                // 编辑状态
                item.isIfChecked = !item.isIfChecked
                adapter.notifyItemChanged(position)
                // Re-syncs the select-all checkbox after a single toggle.
                checkSelectAll()
            } else {
                // 非编辑状态
                if (item.status == 1) {
                    SchemeUtil.schemePage(requireContext(), item.url ?: "")
                } else {
                    ToastUtil.showToast(requireContext(), "该内容已下架!")
                }
            }
        }
    }

    private fun initListenerData() {
        mViewModel?.favoriteData?.observeLivedata(this,
                successBlock = {
                    if (pageIndex == 0) {
                        binding?.rvList?.post {
                            binding?.rvList?.scrollToPosition(0)
                        }
                        // Falls back to false when the view model is null.
                        val isShowRight = mViewModel?.isShowRightTitle(it?.list) ?: false
                        (requireActivity() as? FavoriteActivity)?.titleBinding?.run {
                            ivSearch.setVisible(isShowRight)
                        }

                        // Only these two host types get their header button toggled; any other
                        // host is left untouched.
                        if (requireActivity() is FavoriteActivity) {
                            (requireActivity() as? FavoriteActivity)?.titleBinding?.run {
                                titleRightText.setVisible(isShowRight)
                            }
                        } else if (requireActivity() is FavoriteMoneySavingResultActivity) {
                            (requireActivity() as? FavoriteMoneySavingResultActivity)?.binding?.run {
                                btnManager.setVisible(isShowRight)
                            }
                        }
                        // The check bar appears only in management mode and only when the view
                        // model says there is something to manage.
                        binding?.rlParentCheck?.setVisible(isManagerState && isShowRight)
                    }

                    mPullRefreshUtil.successData(it, "收藏一个试试吧~")
                    checkSelectAll()
                },
                errorBlock = {
                    val errorText = if (it is Response<*>)
                        CommonUtil.getErrorText(it as Response<ResponseData<*>>)
                    else "系统繁忙，请稍后再试~"
                    if (pageIndex > 0) pageIndex -= 1
                    mPullRefreshUtil.errorData(errorText)
                    ToastUtil.showToast(requireContext(), errorText)
                    binding?.rlParentCheck?.setVisible(false)
                },
                finishBlock = {
                    LoadingUtil.getInstance().hideProgressDialog()
                    binding?.swipeRefreshLayout?.isRefreshing = false
                })

        // 监听删除返回结果
        mViewModel?.deleteObserver?.observeLivedata(this, successBlock = {
            ToastUtil.showToast(requireContext(), "删除成功")
            delIndexList.reversed().forEach {
                mAdapter.data.removeAt(it)
            }
            mAdapter.notifyDataSetChanged()
            // 清除所有数据
            deleteIds.clear()
            delIndexList.clear()
            // 清空所有数据后, 重新刷新列表
            if (mAdapter.data.isNullOrEmpty()) refreshData(true)
        })
    }

    private fun refreshData(isShowLoading: Boolean) {
        // Resets paging to the first page and clears the cursor, keeping the helper's page index
        // in step with the fragment's.
        pageIndex = 0
        lastId = ""
        mPullRefreshUtil.setPageIndex(pageIndex)
        if (isShowLoading) {
            LoadingUtil.getInstance().showProgressDialog(requireActivity())
        }
        mViewModel?.getData(requireContext(), MoneySavingStrategyParams(pageSize, pageIndex, lastId, searchTerms, "", "", null, null, null, 1))
    }

    private fun checkSelectAll() {
        // Turns the guard off around the programmatic setChecked, then restores it.
        isNeedSelectAll = false
        val isSelectAll = mViewModel?.isSelectAll(mAdapter.data as ArrayList<ContentListModel>) ?: false
        binding?.cbSelectAll?.isChecked = isSelectAll
        isNeedSelectAll = true
    }

    fun switchManagementStatus() {
        // Does nothing while the list is empty, so management mode can't be entered with no items.
        if (mAdapter.data.isNullOrEmpty())
            return
        isManagerState = !isManagerState
        if (requireActivity() is FavoriteActivity) {
            (requireActivity() as? FavoriteActivity)?.titleBinding?.titleRightText?.run {
                // Label switches between the manage text and the complete text for the new state.
                text = if (!isManagerState) getString(R.string.favourate_manage) else getString(R.string.label_complete)
            }
        } else if (requireActivity() is FavoriteMoneySavingResultActivity) {
            (requireActivity() as? FavoriteMoneySavingResultActivity)?.binding?.run {
                btnManager.text = if (!isManagerState) getString(R.string.favourate_manage) else getString(R.string.label_complete)
            }
        }
        binding?.rlParentCheck?.setVisible(isManagerState)
        mAdapter.setManagerState(isManagerState)
        // Leaving management mode clears all selections: unchecking select-all lets its listener
        // clear every item; otherwise items are cleared one by one.
        if (!isManagerState) {
            // 当处于非编辑状态时
            if (binding?.cbSelectAll?.isChecked == true) {
                binding?.cbSelectAll?.isChecked = false
            } else if (isNeedSelectAll) {
                // 取消所有条目的选中状态
                mAdapter.data?.forEach {
                    it.isIfChecked = false
                }
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    fun restoreState() {
        if (mAdapter.data.isNullOrEmpty())
            return
        // Only acts when management mode is on; unlike switchManagementStatus, it leaves the
        // header label and item check states unchanged.
        if (isManagerState.not())
            return
        isManagerState = false
        binding?.rlParentCheck?.setVisible(isManagerState)
        mAdapter.setManagerState(isManagerState)
    }

    private fun deleteFavorite() {
        deleteIds.clear()
        delIndexList.clear()
        // Builds a comma-separated id string: checked ids 5 and 9 give "5,9,", later trimmed to
        // "5,9".
        mAdapter.data.forEachIndexed { index, item ->
            if (item.isIfChecked) {
                deleteIds.append(item.id)
                deleteIds.append(",")
                delIndexList.add(index)
            }
        }
        // An empty builder means no item is checked, so no request is sent.
        if (deleteIds.isEmpty()) {
            ToastUtil.showToast(requireContext(), "请选择要删除的商品")
            return
        }
        // Drops the trailing comma left by the loop above.
        deleteIds.deleteCharAt(deleteIds.length - 1)
        mViewModel?.deleteFavorite(requireContext(), deleteIds.toString())
    }

}
