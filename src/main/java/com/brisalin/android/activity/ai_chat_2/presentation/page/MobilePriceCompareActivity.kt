/*
 * Shows a brand-filtered, searchable, paged list of price-comparison goods for one category type,
 * read from the launching intent. initView sets up the brand row and PullRefreshUtil, then calls
 * loadBrands. loadBrands fills the brand adapter and starts the first loadList. Brand taps, search
 * submissions and the clear button all go through resetAndReload, which puts the page back to 1.
 * Each goods request is built from three pieces of shared state: the selected brand in
 * brandAdapter, currentKeyword, and the page held by pullRefreshUtil. Tapping a goods item
 * requests its detail and opens a dialog with the result.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.activity.ai_chat_2.data.model.MobilePriceCompareBrandModel
import com.brisalin.android.activity.ai_chat_2.data.model.MobilePriceCompareModel
import com.brisalin.android.activity.ai_chat_2.data.model.PriceCompareDetailModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.MobilePriceCompareBrandAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.MobilePriceCompareGoodsAdapter
import com.brisalin.android.utils.HorizontalSpaceItemDecoration
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.PriceCompareDetailDialog
import com.brisalin.android.activity.ai_chat_2.presentation.vm.MobilePriceCompareViewModel
import com.brisalin.android.activity.base.BaseLightStyleActivity
import com.brisalin.android.databinding.ActivityMobilePriceCompareBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ListData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.PullRefreshListener
import com.brisalin.android.utils.PullRefreshUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.SoftKeyboardUtil

class MobilePriceCompareActivity : BaseLightStyleActivity() {

    companion object {

        const val BUNDLE_TYPE = "bundle_type"

        const val BUNDLE_BRAND_CODE = "bundle_brand_code"

        const val BUNDLE_FROM_ROUTER = "bundle_from_router"


        /**
         * A null or blank categoryCode falls back to "phone_compare_price". For example,
         * start(ctx, "b1", "") opens the default type with brand "b1". The router flag is always
         * set to true here.
         */
        fun start(context: Context, brandCode: String?, categoryCode: String?) {
            val intent = Intent(context, MobilePriceCompareActivity::class.java)
            val type: String = if (categoryCode.isNullOrBlank()) {
                "phone_compare_price"
            } else {
                categoryCode
            }
            intent.putExtra(BUNDLE_TYPE, type)
            intent.putExtra(BUNDLE_BRAND_CODE, brandCode)
            intent.putExtra(BUNDLE_FROM_ROUTER, true)
            context.startActivity(intent)
        }
    }

    private var binding: ActivityMobilePriceCompareBinding? = null
    private var type: String = ""
    private var brandCode: String? = null
    private var isFromRouter: Boolean = false
    /**
     * The view model is built directly on first access, so there is one instance per activity
     * object.
     */
    private val vm: MobilePriceCompareViewModel by lazy { MobilePriceCompareViewModel() }

    private val brandAdapter = MobilePriceCompareBrandAdapter()
    private val goodsAdapter = MobilePriceCompareGoodsAdapter()
    private val pullRefreshUtil = PullRefreshUtil<MobilePriceCompareModel>()
    /**
     * Holds the last submitted search keyword and is sent with every goods request. New
     * submissions are compared against it to skip repeated searches.
     */
    private var currentKeyword: String = ""

    /**
     * Returns 0; the screen's view comes from the binding inflated in getBindRootView.
     */
    override fun getContentView(): Int = 0

    override fun getBindRootView(): View? {
        binding = ActivityMobilePriceCompareBinding.inflate(LayoutInflater.from(this))
        return binding?.root
    }

    override fun init() {
        // Uses the same default type as start when the extra is missing.
        type = intent.getStringExtra(BUNDLE_TYPE) ?: "phone_compare_price"
        brandCode = intent.getStringExtra(BUNDLE_BRAND_CODE)
        isFromRouter = intent.getBooleanExtra(BUNDLE_FROM_ROUTER, false)
    }

    override fun initView() {
        DotLog().setEventName("into_aibutler_phone_market_page").commit()
        binding?.rvBrand?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding?.rvBrand?.addItemDecoration(HorizontalSpaceItemDecoration(CommonUtil.dip2px(8f)))
        binding?.rvBrand?.adapter = brandAdapter

        // Starts at page 1 with 10 items per page. requestData ignores its isRefreshing flag, and
        // loadList reads whatever page index pullRefreshUtil holds at that moment.
        pullRefreshUtil.setPageIndex(1)
            .setPageSize(10)
            .setRefreshing(true)
            .setRecyclerView(binding?.rvContent)
            .setAdapter(goodsAdapter)
            .setPullRefreshListener(object : PullRefreshListener<MobilePriceCompareModel>() {
                override fun requestData(isRefreshing: Boolean) {
                    SoftKeyboardUtil.hideSoftKeyboard(this@MobilePriceCompareActivity)
                    loadList()
                }
            })
            .build(this)

        // Goods cannot load before this step, because loadList reads the brand id from
        // brandAdapter, and the adapter is filled only in this call's callback.
        loadBrands()
    }

    override fun initListener() {
        binding?.ivClose?.onClick { finish() }
        // Logging, unfocusing and reloading happen only when selectAt reports true for the tapped
        // position.
        brandAdapter.setOnItemClickListener { adapter, _, position ->
            if (brandAdapter.selectAt(position)) {
                DotLog().setEventName("click_aibutler_phone_market_brandtab")
                    .add("title", brandAdapter.currentBrandName()).commit()
                SoftKeyboardUtil.hideSoftKeyboard(this@MobilePriceCompareActivity)
                binding?.etSearch?.clearFocus()
                resetAndReload()
            }
        }
        goodsAdapter.setOnItemClickListener { adapter, view, position ->
            SoftKeyboardUtil.hideSoftKeyboard(this@MobilePriceCompareActivity)
            binding?.etSearch?.clearFocus()
            // Guards against a position that no longer exists in the data. In that case nothing is
            // logged or requested.
            val item = goodsAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            DotLog().setEventName("click_aibutler_phone_market_goods")
                .add("title", brandAdapter.currentBrandName())
                .add("item_id", item.defaultItemId ?: "")
                .add("item_title", item.displayName ?: "")
                .add("sku_id", item.defaultSkuId ?: "")
                .commit()
            // Missing ids are sent as empty strings. The dialog opens only if the view model
            // invokes the callback with a detail.
            vm.requestDetail(
                context = this,
                spuStandardId = item.spuStandardId ?: "",
                skuStandardId = item.skuStandardId ?: "",
                itemId = item.defaultItemId ?: "",
                skuId = item.defaultSkuId ?: "",
                categoryCode = type
            ) { detail: PriceCompareDetailModel ->
                PriceCompareDetailDialog.show(this@MobilePriceCompareActivity, detail, brandAdapter.currentBrandName(), type)
            }

        }

        binding?.etSearch?.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val keyword = v.text?.toString()?.trim() ?: ""
                // Submitting the same trimmed keyword again does nothing. The action is still
                // reported as handled by returning true.
                if (keyword != currentKeyword) {
                    DotLog().setEventName("click_aibutler_phone_market_search").add("title", keyword).commit()
                    currentKeyword = keyword
                    SoftKeyboardUtil.hideSoftKeyboard(this@MobilePriceCompareActivity)
                    binding?.etSearch?.clearFocus()
                    resetAndReload()
                }
                true
            } else {
                false
            }
        }

        binding?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Shows the clear icon only while the field has text.
                binding?.ivClear?.setVisible(!s.isNullOrEmpty())
            }
        })
        binding?.ivClear?.onClick {
            binding?.etSearch?.setText("")
            // Reloads only if a keyword had actually been submitted. For example, typing "abc"
            // without pressing search and then clearing leaves currentKeyword as "", so no request
            // is made.
            if (currentKeyword.isNotEmpty()) {
                binding?.etSearch?.let { com.vellevan.base.utils.CommonUtil.showSoftInputFromWindow(it) }
                currentKeyword = ""
                resetAndReload()
            }
        }
    }

    private fun resetAndReload() {
        // Shows a progress dialog and resets to page 1, so loadList treats the response as a fresh
        // first page.
        LoadingUtil.getInstance().showProgressDialog(this)
        pullRefreshUtil.setPageIndex(1)
        loadList()
    }

    private fun loadBrands() {
        vm.requestBrands(this, type) { data: MobilePriceCompareBrandModel ->
            binding?.tvTitle?.text = data.title ?: ""
            binding?.tvSubtitle?.text = data.subTitle ?: ""
            binding?.etSearch?.hint = data.placeholderWord ?: ""
            val brands = data.brands?.toMutableList() ?: mutableListOf()
            // Select the requested brand; otherwise keep an existing selection or fall back to the first brand
            val matched = if (brandCode.isNullOrBlank()) null else brands.find { it.brandCode == brandCode }
            if (matched != null) {
                brands.forEach { it.selected = it === matched }
            } else if (!brands.any { it.selected == true }) {
                brands.firstOrNull()?.selected = true
            }
            brandAdapter.setNewData(brands)
            loadList()
        }
    }

    /**
     * Requests one page for the current type, selected brand, keyword and page index. Results and
     * errors are passed to pullRefreshUtil.
     */
    private fun loadList() {
        val brandId = brandAdapter.currentBrandId()
        vm.requestGoodsList(
            context = this,
            type = type,
            brandId = brandId,
            keyword = currentKeyword,
            page = pullRefreshUtil.getPageIndex(),
            pageSize = pullRefreshUtil.getPageSize()
        ) { data: ListData<MobilePriceCompareModel>?, error: String? ->
            if (error != null) {
                // On an error, the empty layout replaces the list only when the first page failed;
                // a failed later page leaves the shown items visible.
                pullRefreshUtil.errorData(error)
                if (pullRefreshUtil.getPageIndex() == 1) {
                    showEmpty(true)
                }
                return@requestGoodsList
            }
            // A response with neither data nor an error is treated as an empty final page.
            val listData = data ?: ListData<MobilePriceCompareModel>().also {
                it.isEndPage = true
            }
            // Read before successData is called, so the value reflects the page that was
            // requested.
            val isRefresh = pullRefreshUtil.getPageIndex() == 1

            // The string is the message handed to pullRefreshUtil together with the page data.
            pullRefreshUtil.successData(listData, "比价行情收录中，尽请期待～")
            if (isRefresh) {
                // Only first-page responses scroll to the top and switch the empty layout. Later
                // pages never change it.
                binding?.rvContent?.scrollToPosition(0)
                showEmpty(listData.list.isNullOrEmpty())
            }
        }
    }

    /**
     * The empty layout and the list are always toggled in opposite directions, so exactly one of
     * them is visible.
     */
    private fun showEmpty(show: Boolean) {
        binding?.layoutEmpty?.setVisible(show)
        binding?.rvContent?.setVisible(!show)
    }
}
