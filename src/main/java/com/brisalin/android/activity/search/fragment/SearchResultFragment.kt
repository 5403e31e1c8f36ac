/*
 * Shows a list of goods search results. initLogic builds the request from the routed fields and
 * fetches the SearchHelp instance. initView configures and shows the filter bar only for shop
 * types the view model supports. initData asks the view model to load results with that request.
 * searchHelp and searchParam are lateinit, so initLogic must run before initView or initData, or
 * they throw UninitializedPropertyAccessException.
 */
package com.brisalin.android.activity.search.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.activity.search.SearchResultActivity
import com.brisalin.android.activity.search.SearchResultViewModel
import com.brisalin.android.activity.search.adapter.SearchResultAdapter
import com.brisalin.android.activity.search.help.SearchHelp
import com.brisalin.android.common.NplusConstant
import com.brisalin.android.databinding.FragmentSearchResultBinding
import com.brisalin.android.model.SearchModel
import com.brisalin.android.model.request.SerachRequest
import com.vellevan.base.base.BaseListFragment
import com.vellevan.base.model.GoodsModel
import com.vellevan.base.utils.setVisible

class SearchResultFragment : BaseListFragment<GoodsModel, FragmentSearchResultBinding>() {
    private lateinit var searchParam: SerachRequest
    @JvmField
    var searchText: String? = null
    @JvmField
    var itemId: String? = null
    @JvmField
    var shopType: Int = 0
    private lateinit var searchHelp: SearchHelp
    private var searchModel: SearchModel? = null
    var isShowLoadQw = false
    private var isBeSearchResult = false
    var isFirstLoadQw = false
    @JvmField
    var pageSource: Int = -1
    @JvmField
    var source: Int = 0
    private var pActivity : SearchResultActivity? = null
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchResultBinding {
        return FragmentSearchResultBinding.inflate(inflater,container,false)
    }

    override fun pageSwipeRefreshLayout(): SwipeRefreshLayout? {
        return binding?.srlRefresh
    }

    override fun pageRecyclerView(): RecyclerView? {
        return binding?.rvRecyclerView
    }

    /**
     * The view model is created on first access and scoped to this fragment. The !! on activity
     * and context throw if that first access happens while the fragment is detached.
     */
    private val viewModel: SearchResultViewModel by lazy {
        ViewModelProviders.of(this).get(SearchResultViewModel::class.java).apply {
            setCtx(activity!!, context!!)
        }
    }

    private var isFirstGetData = true

    override fun pageAdapter(): BaseQuickAdapter<GoodsModel, out BaseViewHolder> {
        return adapter
    }

    override fun initLogic() {
        initListener()
        initParam()

        // SearchHelp is fetched after the request is built and before initView reads it for the
        // filter list.
        searchHelp = SearchHelp.getInstens()
    }

    override fun initView() {
        super.initView()

        // The same isSupportFilter check decides both the setup and the visibility, so an
        // unsupported shop type leaves the bar hidden and unconfigured.
        if(viewModel.isSupportFilter(shopType)){
            binding?.searchFilter?.setFilterList(searchHelp.getInitFilterList(0),0)
            binding?.searchFilter?.isShowCouponsSwitch(true)
            binding?.searchFilter?.setShoptype(shopType)
            binding?.searchFilter?.setSalesType(11)
        }
        binding?.searchFilter?.setVisible(viewModel.isSupportFilter(shopType))
    }

    override fun initData() {
        viewModel.getSearchResultData(searchParam)
    }

    /**
     * The adapter is built lazily over the inherited list, and pageAdapter returns this same
     * instance.
     */
    private val adapter: SearchResultAdapter by lazy {
        SearchResultAdapter(list)
    }


    private fun initParam() {
        searchParam = SerachRequest().apply {
            rank = "recommend"
            keyWords = searchText
            type = this@SearchResultFragment.shopType
            // itemId is set only when non-empty, so a null or empty id leaves the request's own
            // value.
            if (!TextUtils.isEmpty(this@SearchResultFragment.itemId)) {
                setItemId(this@SearchResultFragment.itemId)
            }
            // pageSize comes from the base list fragment, so the request asks for one page of that
            // size.
            size = this@SearchResultFragment.pageSize
            setTklGood(NplusConstant.CACHE_SHOP_TKL)
        }
    }

    private fun initListener() {
    }

}
