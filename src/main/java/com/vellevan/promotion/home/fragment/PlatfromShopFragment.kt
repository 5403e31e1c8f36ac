/*
 * Shows one platform shop's promoted goods as a two-column staggered grid with paging, opening
 * goods details on tap and logging click and exposure events. getInstance stores the shop model as
 * JSON in the fragment arguments, and initLogic parses it back before the first load, so every
 * later request and log reads that restored model. initData sends page, size, an optional
 * selection pool id and a version, and hands the returned list and its end-page flag to loadData.
 * A scroll listener tracks the furthest fully visible position in lastVisiblePos and reports
 * exposure only when the list stops at or beyond it.
 */
package com.vellevan.promotion.home.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lzy.okgo.model.Response
import com.vellevan.base.base.BaseListFragment
import com.vellevan.base.dot.DotLog
import com.vellevan.base.goods.adapter.GoodsGridAdapter
import com.vellevan.base.goods.holder.GoodsGridViewHolder
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.network.HttpHelp
import com.vellevan.base.network.callback.JsonCallback
import com.vellevan.base.network.model.HttpResultSstrategy
import com.vellevan.base.network.model.result.ListData
import com.vellevan.base.network.model.result.ResponseData
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.ConvertUtil
import com.vellevan.base.utils.DoubleClickUtils
import com.vellevan.base.view.rec.decoration.MultiItemDecoration
import com.vellevan.promotion.databinding.FragmentPlarformShopBinding
import com.vellevan.promotion.dot.EventName
import com.vellevan.promotion.dot.utils.ExposureDotUtils
import com.vellevan.promotion.http.Urls
import com.vellevan.promotion.model.PromotionPlatfromShopModel

import java.util.HashMap

class PlatfromShopFragment : BaseListFragment<GoodsModel, FragmentPlarformShopBinding>() {
    val adapter by lazy {
        // Built on first access around the base class's list, so the grid and the base fragment
        // share one backing list.
        GoodsGridAdapter(list)
    }
    var promotionPlatfromShopModel: PromotionPlatfromShopModel ? = null

    companion object {
        /**
         * Argument key under which getInstance stores the model's JSON and initLogic reads it
         * back.
         */
        var bundleData = "bundleData"
        fun getInstance(promotionPlatfromShopModel: PromotionPlatfromShopModel):PlatfromShopFragment {
            val fragment = PlatfromShopFragment()
            val data = Bundle()
            data.putString(bundleData, ConvertUtil.toJson(promotionPlatfromShopModel))
            fragment.arguments = data
            return fragment
        }
    }
    override fun pageLayoutManager(): RecyclerView.LayoutManager {
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // With no gap handling, items are not moved between columns to fill gaps once they are
        // laid out.
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        return manager
    }

    /**
     * Returning null means no pull-to-refresh layout is handed to the base list fragment.
     */
    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
       return null
    }

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, GoodsGridViewHolder> {
        return adapter
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPlarformShopBinding {
        // Ignores the passed inflater and container: the activity's content view is used only for
        // layout params, and attach is false.
        return FragmentPlarformShopBinding.inflate(getLayoutInflater(), activity?.findViewById(android.R.id.content), false)
    }

    override fun pageRecyclerView(): RecyclerView? {
        return binding?.recyclerView
    }

    override fun initData() {
        val map = HashMap<String, String>()
        map["page"] = page.toString()
        map["size"] = pageSize.toString()
        if (!TextUtils.isEmpty(promotionPlatfromShopModel?.selectionPoolId)) {
            // The non-null assertion is reached only after the emptiness check has passed.
            map["selectionPoolId"] = promotionPlatfromShopModel?.selectionPoolId!!
        }
        // Requires the model and its version to be non-null here, so initLogic must have restored
        // the model before the first request.
        map["version"] = promotionPlatfromShopModel?.getVersion()!!
        HttpHelp.getInstance().requestGet(
            activity,
            Urls.URL_PROMOTION_GOODS_LIST,
            map,
            object :
                JsonCallback<ResponseData<ListData<GoodsModel>>>(HttpResultSstrategy(false, false, true, page)) {
                override fun onSuccess(response: Response<ResponseData<ListData<GoodsModel>>>?) {
                    // Throws if the body, data or list is null; otherwise the end-page flag from
                    // the response goes to loadData unchanged.
                    loadData(response?.body()?.data?.list!!, response.body()?.data?.isEndPage)
                }

                override fun onError(response: Response<ResponseData<ListData<GoodsModel>>>?, isCache: Boolean) {
                    if (isCache) {
                        // A cached response on error is still shown but is always treated as the
                        // last page, so no further page is requested.
                        loadData(response?.body()?.data?.list!!, true)
                    } else {
                        showLoadError(CommonUtil.getErrorText(response))
                    }
                }
            })
    }
    var lastVisiblePos = 0
    override fun initLogic() {
        // If there are no arguments or the string is empty, the model stays null.
        var data = arguments?.getString(bundleData)
        if(!TextUtils.isEmpty(data)){
            promotionPlatfromShopModel = ConvertUtil.fromJson(data, PromotionPlatfromShopModel::class.java)
        }
        // The decoration is added before the first load so the initial items are laid out with
        // their spacing.
        pageRecyclerView()?.addItemDecoration(MultiItemDecoration(8, 8, 12))
        onRefresh()
        initListener()
    }

    fun initListener() {
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!DoubleClickUtils.clickAble()) {
                return@setOnItemClickListener
            }
            val model = adapter?.getItem(position) as GoodsModel
            ARouter.getInstance().build("/goods/details")
                .withString("BUNDLE_ITEM_ID", model.itemIdStr)
                .withString("BUNDLE_SHOP_TYPE", model.shopType)
                .withString("BUNDLE_TYPE", model.existed.toString())
                .withString("BUNDLE_PDD_SEARCH_ID", model.pddSearchId)
                .withString("pddListId", model.pddListId)
                .navigation()

            DotLog()
                .setEventName(EventName.CLICK_ONLINERETAILERS_PAGE_WATERFALL_GOODS)
                .add("tab_location", (promotionPlatfromShopModel?.tabPosition!! + 1).toString() + "")
                .add("tab_title", promotionPlatfromShopModel?.shopName)
                .add("location", "" + (position + 1))
                .add("item_id", model.itemIdStr)
                .add("item_title", model.itemTitle)
                .add("shop_type", model.shopType)
                .add("choice_type", model.artificial)
                .commit()
        }

        //   曝光
        binding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val recyclerAdapter = recyclerView.adapter as GoodsGridAdapter
                val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
                // The per-column positions of the last fully visible items are reduced by findMax
                // to a single index.
                val find = ExposureDotUtils.findMax(layoutManager.findLastCompletelyVisibleItemPositions(null))
                if (find > lastVisiblePos) {
                    lastVisiblePos = find
                }
                // Since lastVisiblePos was just raised to at least find, this holds only when find
                // equals the furthest position reached; for example, with lastVisiblePos 10,
                // stopping at 6 logs nothing, while stopping at 12 raises it to 12 and logs.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && find >= lastVisiblePos) {
                    ExposureDotUtils.toExecute(binding?.recyclerView, recyclerAdapter, find, layoutManager, promotionPlatfromShopModel)
                }
            }
        })
    }

    fun backToTop() {
        // Jumps without animation.
        binding?.recyclerView?.scrollToPosition(0)

    }
}
