/*
 * Shows the user's favorited goods that match a search term as a paged, refreshable list, with a
 * manage mode for selecting items and deleting them in bulk. initData asks FavoriteViewModel for a
 * page. The favoriteData observer passes each page to the base class's loadData, then sets whether
 * the manage button and the select-all bar are shown. In manage mode, deleteFavorite builds a
 * comma-joined id string and a list of row indices from the checked items. When deleteObserver
 * reports success, those rows are removed locally and the first page is reloaded if nothing is
 * left. The isNeedSelectAll flag keeps the select-all checkbox and the per-item checks from
 * overwriting each other.
 */
package com.brisalin.android.activity.me.favorite

import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.goods.GoodsDetailActivity
import com.brisalin.android.activity.me.adapter.FavoriteAdapter
import com.brisalin.android.activity.me.favorite.cashback.FavoriteViewModel
import com.brisalin.android.databinding.ActivityFavoriteResultBinding
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseListActivity
import com.vellevan.base.dot.DotLog
import com.vellevan.base.goods.holder.GoodsFeedViewHolder
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ToastUtil
import com.vellevan.base.view.EmptyView

class FavoriteResultActivity : BaseListActivity<GoodsModel, ActivityFavoriteResultBinding>(), CompoundButton.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * When true, a tap toggles an item's check instead of opening it. Only checkManagerState flips
     * this flag.
     */
    private var isManagerState = false
    private val adapter by lazy {
        FavoriteAdapter(list as MutableList<GoodsModel>?, 1)
    }
    /**
     * Positions in list of the items that were checked when the delete was sent, in ascending
     * order. They are kept until the delete succeeds.
     */
    private val delIndexList by lazy { ArrayList<Int>() }
    private val viewModel by lazy { ViewModelProviders.of(this).get(FavoriteViewModel::class.java).apply { setCtx(this@FavoriteResultActivity, this@FavoriteResultActivity) } }
    private val deleteIds by lazy { StringBuilder() }
    //是否需要+选择全部
    private var isNeedSelectAll = true

    /**
     * A public field that inject in the other file writes directly. It stays empty when the intent
     * has no term.
     */
    @JvmField
    var searchTerms: String = ""

    override fun getViewBinding(): ActivityFavoriteResultBinding {
        return ActivityFavoriteResultBinding.inflate(LayoutInflater.from(this))
    }

    override fun init() {
        setStatusBarColor(resources.getColor(R.color.color_assist_f5f5f5))
        // Fills searchTerms from the intent extras. This runs before initRecyclerViewEnd reads the
        // term and loads data.
        ARouter.getInstance().inject(this)
    }

    override fun pageRecyclerView(): RecyclerView? {
        return binding?.rvRecyclerView
    }

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, GoodsFeedViewHolder>? {
        return adapter
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.swipeRefreshLayout
    }

    override fun pageEmptyView(): EmptyView? {
        return binding?.emptyView?.setConfig("您搜索的商品还未被收藏", "收藏一个试试吧 ~")
    }

    override fun isLoadEmptyView(): Boolean {
        return false
    }

    override fun initRecyclerViewEnd() {
        super.initRecyclerViewEnd()
        adapter.onItemClickListener = this
        // A blank term leaves the search box text from the layout unchanged.
        if (searchTerms.isNotBlank()) {
            binding?.tvSearch?.text = searchTerms
        }
        binding?.rlParentCheck?.setVisible(isManagerState)
        initData()
    }

    override fun initListener() {
        super.initListener()
        binding?.btnManager?.onClick { checkManagerState() }
        binding?.btnCancel?.onClick { finish() }
        binding?.tvDelete?.onClick { deleteFavorite() }
        binding?.cbSelectAll?.setOnCheckedChangeListener(this)
        binding?.tvSearch?.onClick {
            FavoriteSearchHistoryActivity.launcher(searchTerms, 0)
            finish()
        }

        // The manage button and the select-all bar follow viewModel.isShowRightTitle(list). When
        // that is false, the error state is shown with an empty message. checkSelectAll runs
        // afterwards, so newly loaded unchecked rows clear a ticked select-all box.
        viewModel.favoriteData.observeLivedata(this, null, {
            loadData(it!!.list, it.isEndPage)
            binding?.btnManager?.setVisible(viewModel.isShowRightTitle(list))
            binding?.rlParentCheck?.setVisible(isManagerState && viewModel.isShowRightTitle(list))
            if (!viewModel.isShowRightTitle(list)){
                showLoadError("", true)
            }
            hideProgressDialog()
            checkSelectAll()
        },{
            hideProgressDialog()
            binding?.btnManager?.setVisible(viewModel.isShowRightTitle(list))
            binding?.rlParentCheck?.setVisible(isManagerState && viewModel.isShowRightTitle(list))
            showLoadError(CommonUtil.getErrorText(it as Response<ResponseData<com.brisalin.android.model.result.ListData<GoodsModel>>>))
        })
        viewModel.deleteObserver.observeLivedata(this, null, {
            deleteFavoriteSuccess()
        },{
            ToastUtil.showToast(this, CommonUtil.getErrorText(it as Response<ResponseData<com.brisalin.android.model.result.ListData<GoodsModel>>>))
        })
    }

    override fun initData() {
        viewModel.getFavoriteList(pageSize, page,searchTerms)
    }

    override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val model = list[position]
        // In manage mode, a tap only flips the item's check and then resyncs the select-all box.
        if (isManagerState){
            model.isIfChecked = !model.isIfChecked
            quickAdapter?.notifyItemChanged(position)
            checkSelectAll()
        }else if (model.isValid){
            DotLog().setEventName("click_mine_myfavorites_goods_searchcamera_searchresult_list")
                    .add("item_id", model.itemId)
                    .add("item_title", model.itemTitle ?: model.itemFullTitle)
                    .add("shop_type", model.shopType)
                    .add("location", position)
                    .commit()
            GoodsDetailActivity.startActivity(this, model.itemId, model.shopType, model.existed,null, model.pddSearchId,model.pvId, null, model.zsDuoId)
        }else{
            ToastUtil.showToast(this, "该商品已失效!")
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Skips the loop when checkSelectAll sets the box from code.
        if (!isNeedSelectAll){
            return
        }
        list.forEach {
            it.isIfChecked = isChecked
        }
        adapter.notifyDataSetChanged()
    }

    private fun checkSelectAll(){
        // Without this guard, setting isChecked would run onCheckedChanged and apply the box's
        // state to every item. For example, unchecking one of four checked items would untick the
        // box and then clear the other three.
        isNeedSelectAll = false
        val selectAll = viewModel.isSelectAll(list)
        binding?.cbSelectAll?.isChecked = selectAll
        isNeedSelectAll = true
    }

    private fun checkManagerState(){
        // Manage mode cannot be entered while the list is empty.
        if (CommonUtil.isEmptyList(list)){
            return
        }
        isManagerState = !isManagerState
        binding?.btnManager?.text = if (isManagerState) getString(R.string.label_complete) else getString(R.string.favourate_manage)
        binding?.rlParentCheck?.setVisible(isManagerState)
        adapter.setManagerState(isManagerState)
        // Leaving manage mode clears all checks. Unticking a ticked box fires the listener, and
        // otherwise the handler is called directly.
        if (!isManagerState){
            val cbSelectAll = binding?.cbSelectAll
            if (cbSelectAll?.isChecked == true) cbSelectAll.isChecked = false else onCheckedChanged(null, false)
        }
    }

    private fun deleteFavorite(){
        // Clears leftovers from an earlier attempt that never succeeded.
        deleteIds.delete(0, deleteIds.length)
        delIndexList.clear()
        list.forEachIndexed { index, it ->
            if (it.isIfChecked){
                deleteIds.append(it.itemIdStr).append(",")
                delIndexList.add(index)
            }
        }
        if (deleteIds.isEmpty()){
            ToastUtil.showToast(this, "请选择要删除的商品")
            return
        }

        // Drops the trailing comma, so "5,9," becomes "5,9".
        deleteIds.deleteCharAt(deleteIds.length - 1)
        viewModel.deleteFavorite(this, deleteIds.toString())
    }

    private fun deleteFavoriteSuccess(){
        ToastUtil.showToast(this, "删除成功")
        // Rows are removed from highest index to lowest so that earlier removals do not shift
        // later ones. For [1,3], removing 1 first would move the target at 3 down to 2.
        for (i in delIndexList.reversed()) {
            list.removeAt(i)
        }
        adapter.notifyDataSetChanged()
        deleteIds.delete(0, deleteIds.length)
        delIndexList.clear()
        checkList()
    }

    private fun checkList(){
        // When every shown row was deleted, the list is reloaded from initialPage with a progress
        // dialog.
        if (CommonUtil.isEmptyList(list)){
            getRefreshData()
        }else{
            emptyView?.showContent()
        }
    }

    private fun getRefreshData(){
        page = initialPage
        showProgressDialog(this)
        initData()
    }
}
