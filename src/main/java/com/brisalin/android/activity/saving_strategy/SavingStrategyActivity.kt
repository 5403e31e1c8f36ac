/*
 * Drives a searchable, paged list of saving strategies that can be filtered by platform and by
 * category. initData fetches the platform and category options, picks the first of each, and then
 * triggers the first page load. Every search, filter change and pull-refresh ends in addData,
 * which reads the current keyword, platform, category, lastId and topId and sends them to the view
 * model. PullRefreshUtil owns the page index and size, and the pull listener records the last item
 * id after each page. The platform and category popups and the horizontal category strip share the
 * fields platformData and categoryData, so whichever control changes them affects the next
 * request.
 */
package com.brisalin.android.activity.saving_strategy

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.brisalin.android.R
import com.brisalin.android.activity.search.fragment.savings_strategies.SavingStrategiesFragmentAdapter
import com.brisalin.android.databinding.ActivationSavingStrategyBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ListData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.PullRefreshListener
import com.brisalin.android.utils.PullRefreshUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setInVisible
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseActivity
import com.vellevan.base.extension.onHideKeyboard
import com.vellevan.base.model.MoneySavingStrategyParams
import com.vellevan.base.model.TabMoneySavingStrategyModel
import com.vellevan.base.model.TypeModel

/**
 * Private shorthand for the base class binding; the view accesses below treat it as nullable and
 * reach views through safe calls.
 */
private fun SavingStrategyActivity.getBinding() = binding

class SavingStrategyActivity:BaseActivity<ActivationSavingStrategyBinding>(){
    /**
     * Exposed as a plain field so the generated ARouter syringe can assign it from the "top_id"
     * extra. It is sent with requests until one succeeds and then cleared.
     */
    @JvmField
    var topId: String? = null
    /**
     * Cursor for paging: the id of the last item received, reset to "" whenever page 0 is
     * requested.
     */
    private var lastId: String? = ""
    /**
     * Keyword captured when page 0 is requested, so later pages reuse it even if the user has
     * edited the box since.
     */
    private var searchWord = ""
    private var platformPopWindow: PopupWindow? = null
    private var categoryPopWindow: PopupWindow? = null
    /**
     * Mirrors the search box focus so the scroll listener only hides the keyboard while the box is
     * focused.
     */
    private var hasFocus = false
    /**
     * Scroll offset in pixels beyond which the back-to-top button is shown.
     */
    private var screenHeight = 0
    private var mViewModel: SavingsStrategyViewModel? = null
    private var mAdapter: SavingStrategiesFragmentAdapter? = null
    private var mNewCategoriesAdapter: SavingStrategiesCategoriesAdapter? = null
    private var mNewPlatformAdapter: PlatformAdapter? = null
    private var mCategoriesPopWindowAdapter: PlatformAdapter? = null
    /**
     * Option lists from initData; the popups are refilled from these each time they open.
     */
    private var shopTypes:List<TypeModel>? = null
    private var categoriesTypes:List<TypeModel>? = null
    /**
     * Current selections; code goes into request params, text into labels and log events.
     */
    private var platformData:TypeModel? = null
    private var categoryData:TypeModel? = null
    private var tvTips: TextView? = null

    private val mPullRefreshUtil =
        PullRefreshUtil<TabMoneySavingStrategyModel>()

    override fun getViewBinding(): ActivationSavingStrategyBinding =ActivationSavingStrategyBinding.inflate(
        LayoutInflater.from(this)
    )

    override fun isNeedPaddingTop(): Boolean =false

    /**
     * Injection runs first so topId is filled from the intent before any request can read it.
     */
    override fun init() {
        ARouter.getInstance().inject(this)
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init()
        mViewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(
            SavingsStrategyViewModel::class.java)
        screenHeight = CommonUtil.getScreenHeight()
        // A negative result would make the back-to-top button show at any offset, so a fixed 1920
        // is used instead.
        if (screenHeight<0){
            screenHeight = 1920
        }
        DotLog().setEventName("into_cps_shopsmart_articlepage").commit()
    }

    override fun initRecyclerView() {
        mAdapter = SavingStrategiesFragmentAdapter(this,2)

        val emptyView = LayoutInflater.from(this)
            .inflate(R.layout.layout_search_results_tab_empty, null)
        emptyView.setBackgroundColor(Color.parseColor("#f5f5f5"))
        tvTips = emptyView.findViewById(R.id.tvTips)

        // Page index starts at 0, which addData treats as a new first page; page size is 10.
        mPullRefreshUtil.setPageIndex(0).setPageSize(10)
            .setRecyclerView(getBinding()?.recyclerView)
            .setAdapter(mAdapter)
            .setEmptyView(emptyView)
            .setPullRefreshListener(object : PullRefreshListener<TabMoneySavingStrategyModel>() {
                // Pull-refresh and load-more both call addData without a loading dialog; addData
                // decides from the page index whether to reset the keyword and cursor.
                override fun requestData(refreshOrMore: Boolean) {
                    super.requestData(refreshOrMore)
                    addData(false)
                }

                // For example, a page whose last item has id "x9" sets lastId to "x9" for the next
                // request; an empty or null page leaves lastId unchanged.
                override fun addDataListener(data: ListData<TabMoneySavingStrategyModel>) {
                    val list = data.list
                    if (!list.isNullOrEmpty()) {
                        lastId = list.last().id
                    }
                }

                // Writes into the tips view of the empty view inflated above, not into the error
                // layout's tvTips.
                override fun setEmptyTips(msg: String) {
                    tvTips?.text = msg
                }
            }).build(this)

        // initData is called last so the strip adapter and the popup adapters already exist when
        // its callback fills them.
        initPlatformList()
        initPlatformPopWindow()
        initCategoriesPopWindow()
        initData()
    }

    /**
     * Sets up the horizontal strip of category items; its click handler is attached later in
     * initListener.
     */
    private fun initPlatformList() {
        val mPlatformLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false)
        getBinding()?.rvCategories?.layoutManager = mPlatformLayoutManager

        mNewCategoriesAdapter = SavingStrategiesCategoriesAdapter()
        getBinding()?.rvCategories?.adapter = mNewCategoriesAdapter
    }

    private fun initPlatformPopWindow() {
        val popWindowView = LayoutInflater.from(this).inflate(R.layout.view_saving_strategy_platform_pup, null)
        val bgView = popWindowView.findViewById<View>(R.id.bgView)
        bgView.onClick {
            platformPopWindow?.dismiss()
        }

        val popRv: RecyclerView = popWindowView.findViewById(com.vellevan.promotion.R.id.recyclerView)
        popRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        mNewPlatformAdapter = PlatformAdapter()
        popRv.adapter = mNewPlatformAdapter
        // Finds the row of the current selection, ignores a tap on that same row, then notifies
        // both the old and the new row so the highlight moves. For example, with row 1 selected, a
        // tap on row 3 gives index 1 and refreshes rows 1 and 3.
        mNewPlatformAdapter?.setOnItemClickListener { adapter, view, position ->
            val index=mNewPlatformAdapter?.data?.indexOfFirst {
                platformData?.code == it?.code
            }
            if (index != null && position == index){
                return@setOnItemClickListener
            }
            platformData = mNewPlatformAdapter?.data?.get(position)
            mNewPlatformAdapter?.setPlatformCode(platformData?.code?:"")
            mNewPlatformAdapter?.notifyItemChanged(index?:0)
            mNewPlatformAdapter?.notifyItemChanged(position)
            getBinding()?.tvShowCategory?.text = platformData?.text?:""
            DotLog().setEventName("click_shopsmart_articlepage_tab")
                .add("title", getBinding()?.inputSearch?.text?.toString() ?: "")
                .add("tab_title", platformData?.text ?: "")
                .add("category", categoryData?.text ?: "")
                .commit()
            platformPopWindow?.dismiss()
            // The reload is delayed by 100 ms until after the popup dismissal, and starts again
            // from page 0 with a loading dialog.
            getBinding()?.root?.postDelayed({
                mPullRefreshUtil.setPageIndex(0)
                addData(true)
            },100)
        }

        // The final argument makes the popup focusable, so touches outside it dismiss it.
        platformPopWindow = PopupWindow(
            popWindowView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Returning false lets every touch reach the popup's normal handling.
        platformPopWindow?.setTouchInterceptor(View.OnTouchListener { v, event ->
            return@OnTouchListener false
        })
        // Undoes the divider and top-rounded background that the layoutPlatform click sets before
        // showing this popup.
        platformPopWindow?.setOnDismissListener {
            getBinding()?.viewLines?.setInVisible(false)
            getBinding()?.layoutPlatform?.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_pill)
        }
    }

    private fun initCategoriesPopWindow() {
        val popWindowView = LayoutInflater.from(this).inflate(R.layout.view_saving_strategy_category_pup, null)
        val bgView = popWindowView.findViewById<View>(R.id.bgView)
        bgView.onClick {
            categoryPopWindow?.dismiss()
        }

        val popRv: RecyclerView = popWindowView.findViewById(com.vellevan.promotion.R.id.recyclerView)
        popRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        mCategoriesPopWindowAdapter = PlatformAdapter()
        popRv.adapter = mCategoriesPopWindowAdapter
        // Same selection flow as the platform popup, but it also updates the category strip.
        mCategoriesPopWindowAdapter?.setOnItemClickListener { adapter, view, position ->
            val index = mCategoriesPopWindowAdapter?.data?.indexOfFirst {
                categoryData?.code == it?.code
            }
            if (index != null && position == index) {
                return@setOnItemClickListener
            }
            categoryData = mCategoriesPopWindowAdapter?.data?.get(position)
            mCategoriesPopWindowAdapter?.setPlatformCode(categoryData?.code ?: "")
            mCategoriesPopWindowAdapter?.notifyItemChanged(index ?: 0)
            mCategoriesPopWindowAdapter?.notifyItemChanged(position)
            DotLog().setEventName("click_shopsmart_articlepage_category")
                .add("title", getBinding()?.inputSearch?.text?.toString() ?: "")
                .add("tab_title", platformData?.text ?: "")
                .add("category", categoryData?.text ?: "")
                .commit()
            // Reusing index and position on the strip assumes both adapters list the same
            // categories in the same order; initData and the popup opener both fill them from the
            // categories list.
            mNewCategoriesAdapter?.setCategoriesCodeCode(categoryData?.code ?: "")
            mNewCategoriesAdapter?.notifyItemChanged(index ?: 0)
            mNewCategoriesAdapter?.notifyItemChanged(position)
            // Posting waits for the strip to process the change notifications before it scrolls to
            // the chosen item.
            getBinding()?.rvCategories?.post {
                getBinding()?.rvCategories?.scrollToPosition(position)
            }
            categoryPopWindow?.dismiss()
            getBinding()?.root?.postDelayed({
                mPullRefreshUtil.setPageIndex(0)
                addData(true)
            },100)
        }

        categoryPopWindow = PopupWindow(
            popWindowView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )

        categoryPopWindow?.setTouchInterceptor(View.OnTouchListener { v, event ->
            return@OnTouchListener false
        })
    }

    override fun initListener() {
        super.initListener()

        // Closes both popups and the keyboard before finishing so that no window is left attached
        // to the closing activity.
        getBinding()?.btnBack?.onClick {
            categoryPopWindow?.dismiss()
            platformPopWindow?.dismiss()
            getBinding()?.inputSearch?.let { onHideKeyboard(it, true) }
            finish()
        }

        // This is attached only if initRecyclerView has already created the strip adapter. The
        // strip does not update the popup adapter; the popup highlight is synced again from
        // categoryData each time it opens.
        mNewCategoriesAdapter?.setOnItemClickListener { adapter, view, position ->
            getBinding()?.inputSearch?.let { onHideKeyboard(it, true) }
            val index=mNewCategoriesAdapter?.data?.indexOfFirst {
                categoryData?.code == it?.code
            }
            if (index != null && position == index){
                return@setOnItemClickListener
            }
            categoryData = mNewCategoriesAdapter?.data?.get(position)
            DotLog().setEventName("click_shopsmart_articlepage_category")
                .add("title", getBinding()?.inputSearch?.text?.toString() ?: "")
                .add("tab_title", platformData?.text ?: "")
                .add("category", categoryData?.text ?: "")
                .commit()
            mNewCategoriesAdapter?.setCategoriesCodeCode(categoryData?.code?:"")
            mNewCategoriesAdapter?.notifyItemChanged(index?:0)
            mNewCategoriesAdapter?.notifyItemChanged(position)
            getBinding()?.root?.postDelayed({
                mPullRefreshUtil.setPageIndex(0)
                addData(true)
            },100)
        }

        // Closes any open popup first, then shows the divider and top-rounded background that the
        // dismiss listener later reverts. The grid is refilled with the current platform code on
        // every open so it marks the current selection.
        getBinding()?.layoutPlatform?.onClick {
            platformPopWindow?.dismiss()
            categoryPopWindow?.dismiss()
            getBinding()?.inputSearch?.let { onHideKeyboard(it, true) }
            getBinding()?.viewLines?.setInVisible(true)
            getBinding()?.layoutPlatform?.setBackgroundResource(R.drawable.shape_rect_solid_ffffff_rtop16)
            platformPopWindow?.showAsDropDown(getBinding()?.viewLines)
            if (!shopTypes.isNullOrEmpty()){
                mNewPlatformAdapter?.setPlatformCode(platformData?.code?:"")?.setNewData(shopTypes!!)
            }
        }

        // Does nothing when the box is already blank; otherwise it hides the clear button and
        // empties the box, without starting a search.
        getBinding()?.inputSearchDel?.onClick {
            if ((getBinding()?.inputSearch?.text ?: "").toString().isBlank()) {
                return@onClick
            }
            getBinding()?.inputSearchDel?.setVisible(false)
            getBinding()?.inputSearch?.setText("")
        }

        // Returning true consumes every editor action, including ones that do not trigger a
        // search.
        getBinding()?.inputSearch?.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH
                || i == EditorInfo.IME_ACTION_SEND
                || (keyEvent != null && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                searchBtnClick()
            }
            true
        }

        getBinding()?.tvSearch?.onClick {
            searchBtnClick()
        }

        // The clear button is shown only while the box is focused and holds non-blank text.
        getBinding()?.inputSearch?.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                this.hasFocus = hasFocus
                if (!hasFocus) {
                    getBinding()?.inputSearchDel?.setVisible(false)
                } else {
                    val key = getBinding()?.inputSearch?.text?.toString() ?: ""
                    getBinding()?.inputSearchDel?.setVisible(!key.isBlank())
                }
            }

        // Shows the clear button whenever the text is non-blank, even if the focus listener hid it
        // earlier.
        getBinding()?.inputSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isBlank()) {
                    getBinding()?.inputSearchDel?.setVisible(false)
                } else {
                    getBinding()?.inputSearchDel?.setVisible(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        getBinding()?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The keyboard is hidden once, when the user starts dragging the list, and only if
                // the search box has focus.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && hasFocus) {
                    getBinding()?.inputSearch?.let { this@SavingStrategyActivity.onHideKeyboard(it, true) }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For example, with screenHeight 1920 an offset of 2000 shows the button and an
                // offset of 1500 hides it. The visibility checks skip redundant calls on every
                // scroll tick.
                val offset = recyclerView.computeVerticalScrollOffset()
                if (offset > screenHeight) {
                    if (getBinding()?.ivToTop?.visibility == View.GONE) {
                        getBinding()?.ivToTop?.setVisible(true)
                    }
                } else {
                    if (getBinding()?.ivToTop?.visibility == View.VISIBLE){
                        getBinding()?.ivToTop?.setVisible(false)
                    }
                }
            }
        })

        getBinding()?.ivToTop?.onClick {
            // Jump near the top first so the smooth scroll only covers a few items
            getBinding()?.recyclerView?.recyclerView?.scrollToPosition(6)
            getBinding()?.recyclerView?.recyclerView?.smoothScrollToPosition(0)
        }

        // Closes both popups before opening the category popup, then refills it with the current
        // category code so the selected item is marked.
        getBinding()?.ivCategoriesOpen?.onClick {
            platformPopWindow?.dismiss()
            categoryPopWindow?.dismiss()
            getBinding()?.inputSearch?.let { onHideKeyboard(it, true) }
            categoryPopWindow?.showAsDropDown(getBinding()?.viewLines)
            if (!categoriesTypes.isNullOrEmpty()){
                mCategoriesPopWindowAdapter?.setPlatformCode(categoryData?.code?:"")?.setNewData(categoriesTypes!!)
            }
        }

        // Retries the option fetch; on success it resets both selections to the first entries and
        // reloads the list.
        getBinding()?.tvReload?.onClick {
            initData()
        }
    }

    /**
     * Only the category popup is closed here. The new keyword is read in addData because the page
     * index is reset to 0 first.
     */
    private fun searchBtnClick() {
        categoryPopWindow?.dismiss()
        DotLog().setEventName("click_shopsmart_articlepage_search")
            .add("title", getBinding()?.inputSearch?.text?.toString() ?: "")
            .add("tab_title", platformData?.text ?: "")
            .commit()
        getBinding()?.inputSearch?.let { onHideKeyboard(it, true) }
        mPullRefreshUtil.setPageIndex(0)
        addData(true)
    }

    private fun initData() {
        // On success the error layout is replaced by the selectors. If the response has no shop
        // types, platformData and the label keep their previous values. If it has no categories,
        // the strip is hidden and categoryData keeps its previous value.
        mViewModel?.getPlatformAndCategoryData(this,{

            getBinding()?.layoutSelect?.setVisible(true)
            getBinding()?.layoutError?.setVisible(false)

            if (!it.shopTypes.isNullOrEmpty()){
                platformData = it.shopTypes?.get(0)
                getBinding()?.tvShowCategory?.text = platformData?.text?:""
                shopTypes = it.shopTypes
            }

            if (!it.categories.isNullOrEmpty()){
                getBinding()?.rvCategories?.setVisible(true)
                categoryData = it.categories?.get(0)
                mNewCategoriesAdapter?.setCategoriesCodeCode(categoryData?.code ?: "")?.setNewData(it.categories!!)
                categoriesTypes = it.categories
            }else{
                getBinding()?.rvCategories?.setVisible(false)
            }
            // The first load runs without a loading dialog; later filter changes and searches pass
            // true.
            mPullRefreshUtil.setPageIndex(0)
            addData(false)
        },{
            getBinding()?.layoutSelect?.setVisible(false)
            getBinding()?.layoutError?.setVisible(true)
            getBinding()?.tvTips?.text = it
        })
    }

    /**
     * On page 0 this snapshots the keyword, scrolls to the top, hides the back-to-top button,
     * hands the logging context to the adapter and clears the cursor. On later pages it reuses the
     * stored keyword and lastId, so every page in a series matches the same query.
     */
    private fun addData(isShowLoading:Boolean){
        val key = if (mPullRefreshUtil.getPageIndex() == 0) {
            searchWord = getBinding()?.inputSearch?.text?.toString() ?: ""
            getBinding()?.recyclerView?.scrollToPosition(0)
            getBinding()?.ivToTop?.setVisible(false)
            mAdapter?.setDotLogData(searchWord ?: "", platformData?.text, categoryData?.text)
            lastId = ""
            searchWord
        } else {
            searchWord
        }
        // A missing platform is sent as an empty code, while the category code can be null. topId
        // stays on every request until a success replaces it with an empty string.
        mViewModel?.getData(this,isShowLoading,
            MoneySavingStrategyParams(
                mPullRefreshUtil.getPageSize(),
                mPullRefreshUtil.getPageIndex(),
                lastId ?: "",
                key,
                platformData?.code?:"",
                categoryData?.code,
                topId = topId,
                searchType = 2),{
                topId = ""
                // Results go to PullRefreshUtil together with the message for an empty result;
                // failures go to errorData with the busy-server message.
                mPullRefreshUtil.successData(it, "暂无攻略，换个关键词再搜一次吧")
            },{
                mPullRefreshUtil.errorData("服务器繁忙，请稍后再试")
            })
    }
}
