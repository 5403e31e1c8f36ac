/*
 * Shows a paged, searchable and filterable list of DYModel items inside a parent
 * FeastingFunFragment. Setup starts when a DYEvent arrives over EventBus: the fragment stores the
 * categories and location, picks a default category, builds the list and its listeners, registers
 * view-model observers and loads the first page. Every fetch goes through requestData(scene),
 * which builds a DyRequestModel from shared fields (cursor, conditionType, sortingType, location,
 * categoryId, searchWord) and hands it to LifeDYViewModel. Results come back through LiveData
 * observers that feed FeastingFunPullRefreshUtil and clear isRequesting. Share and buy taps also
 * go through the view model and come back as a share dialog or a scheme jump.
 */
package com.brisalin.android.activity.feasting_fun.fragment_dy

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.activity.feasting_fun.FeastingFunFragment
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshListener
import com.brisalin.android.activity.feasting_fun.FeastingFunPullRefreshUtil
import com.brisalin.android.activity.share.dialog.ShareDialog
import com.brisalin.android.databinding.FragmentLifeDyBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.DyRequestModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.base.BaseFragment
import com.vellevan.base.extension.onHideKeyboard
import com.vellevan.base.model.LocationInfoModel
import com.vellevan.base.network.model.result.ListData
import com.vellevan.life.fragment.DYEvent
import com.vellevan.life.model.DYCategoryData
import com.vellevan.life.model.DYModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DyFragment : BaseFragment<FragmentLifeDyBinding>() {
    private var mAdapter: DYListAdapter? = null
    private var bottomTabHeight = 0
    private var screenHeight = 0
    private var locationInfoModel: LocationInfoModel? = null

    /**
     * Keeps its own page index; requestData pushes pageIndex back into it with setPageIndex
     * whenever it starts a fresh load.
     */
    private var mPullRefreshUtil = FeastingFunPullRefreshUtil<DYModel>()
    private var pageIndex = 1

    private var tvTips: TextView? = null
    private var lifeDYViewModel: LifeDYViewModel? = null
    /**
     * Set to true in requestData and cleared in the list observer's finishBlock; while it is true,
     * the category, keyboard-search and search-button handlers show a toast instead of requesting.
     */
    private var isRequesting = false
    var sortingType = 0
    var conditionType = 0
    private var hasFocus = false
    var dyCategoryData: List<DYCategoryData>? = null
    private var categoryModel: DYCategoryData? = null
    var categoryId = ""
    var selectTotalIndex = 0// 在总的列表中的index
    /**
     * -1 means the selected top-level category has no sub-list, as set by initCategoryId.
     */
    var selectBranchIndex =-1 // 在子列表中的index
    /**
     * Chooses between the highlighted and grey arrow icons; it becomes true after a popup pick and
     * goes back to false in refreshRequest.
     */
    var isSelectCruxWord = false
    var mDyPopupWindowHelper:DyPopupWindowHelper? =null
    private var inputWord = ""//输入的input搜索词
    private var searchWord = ""//点击搜索以后使用的搜索词
    /**
     * Paging cursor taken from the last response; requestData clears it for every scene except 2.
     */
    private var cursor = ""
    override fun init() {

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLifeDyBinding {
        return FragmentLifeDyBinding.inflate(inflater,container,false)
    }

    override fun onLazyLoad() {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Defaults to 0 when there are no arguments; a positive value becomes bottom padding in
        // initRecyclerView.
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT",0) ?:0
        // Registered here and unregistered in onDestroy, so events can reach the fragment before
        // its view exists.
        EventBus.getDefault().register(this)
        screenHeight = CommonUtil.getScreenHeight()
        // Falls back to 1920 when the measured height is negative; the value is the scroll offset
        // at which the back-to-top button appears.
        if (screenHeight < 0) {
            screenHeight = 1920
        }
        lifeDYViewModel = ViewModelProviders.of(this).get(LifeDYViewModel::class.java)
        lifeDYViewModel?.setCtx(requireActivity(),context)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DYEvent) {
        // filterNotNull drops null entries, so index 0 used by initCategoryId and the indices
        // given to the popup refer to real categories.
        dyCategoryData = event.dyCategoryData?.filterNotNull()
        locationInfoModel = event.locationInfoModel
        initCategoryId()
        initRecyclerView()
        initListener()
        initListenerData()
        requestData(1)
    }

    private fun initListener() {
        // The new filter values are stored and requested (scene 6) only inside the appBarFold
        // callback, so they apply after the parent folds its app bar.
        binding?.dyFilterView?.setOnFilterClick { conditionType, sortingType ->
            hideKeyboard()
            (parentFragment as? FeastingFunFragment)?.appBarFold {
                this@DyFragment.conditionType = conditionType
                this@DyFragment.sortingType = sortingType
                requestData(6)
            }
        }

        binding?.layoutSelectCategory?.setOnClickListener {
            hideKeyboard()
            // A category change is refused while a list request is still in flight.
            if (isRequesting) {
                FeastingFunFragment.frequentRequestsToast()
                return@setOnClickListener
            }
            if (!dyCategoryData.isNullOrEmpty()) {
                (parentFragment as? FeastingFunFragment)?.appBarFold {
                    mDyPopupWindowHelper = DyPopupWindowHelper(this).apply {
                        // The first lambda receives the top-level category and an optional
                        // sub-item. When the sub-item is null, the top-level name and id are used.
                        // The second lambda runs on dismiss and restores the search bar background
                        // and a down arrow.
                        setData(dyCategoryData, selectTotalIndex, selectBranchIndex, { listData, itemModel, totalPosition, branchPosition ->
                            listData?.let { _ ->
                                isSelectCruxWord = true
                                selectTotalIndex = totalPosition
                                selectBranchIndex = branchPosition
                                binding?.tvSelectCategory?.setTextColor(Color.parseColor("#FF0E38"))
                                binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_down_red)
                                if (itemModel != null) {
                                    binding?.tvSelectCategory?.text = itemModel.catName ?: ""
                                    categoryId = itemModel.catId ?: ""
                                } else {
                                    binding?.tvSelectCategory?.text = listData.catName ?: ""
                                    categoryId = listData.catId ?: ""
                                }
                                requestData(5)
                            }
                        }) {
                            binding?.layoutSearch?.setBackgroundResource(R.drawable.shape_ffffff_f5f5f5_tl_tr_12)
                            if (!isSelectCruxWord) {
                                binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_down_grey)
                            } else {
                                binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_down_red)
                            }
                        }
                    }
                    // While the popup is open, the arrow points up, highlighted if a category was
                    // picked before.
                    if (!isSelectCruxWord) {
                        binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_up_grey)
                    } else {
                        binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_up_red)
                    }
                    binding?.layoutSearch?.setBackgroundResource(R.color.white)
                    mDyPopupWindowHelper?.showAsDropDown(binding?.layoutSelectCategory)
                }
            }
        }
        binding?.inputSearch?.setOnFocusChangeListener { _, hasfocus ->
            hasFocus = hasfocus
            if (hasfocus) {
                (parentFragment as? FeastingFunFragment)?.appBarFold()
            }
        }
        // Reacts to the search or send IME action or to an Enter key event. It always returns
        // true, so the editor action is consumed even when no search runs.
        binding?.inputSearch?.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                //dot log
                DotLog().setEventName("click_peripheraldiscount_newpage_waterfall_dygoods_search").add("type", "抖音").add("title", inputWord).add("tab_title", binding?.tvSelectCategory?.text?.toString() ?: "").commit()
                if (isRequesting) {
                    FeastingFunFragment.frequentRequestsToast()
                } else {
                    hideKeyboard()
                    searchWord = inputWord
                    requestData(3)
                }
            }
            true
        }

        binding?.inputSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank text such as spaces is stored as an empty word.
                if (s.isNullOrBlank()) {
                    inputWord = ""
                    return
                }
                inputWord = s.toString()
            }
        })

        binding?.layoutSearchBtn?.onClick {
            //dot log
            DotLog().setEventName("click_peripheraldiscount_newpage_waterfall_dygoods_search").add("type", "抖音").add("title", inputWord).add("tab_title", binding?.tvSelectCategory?.text?.toString() ?: "").commit()
            hideKeyboard()
            if (isRequesting) {
                FeastingFunFragment.frequentRequestsToast()
            } else {
                // Only a submit copies inputWord into searchWord, so typed but unsubmitted text
                // never reaches a request.
                searchWord = inputWord
                requestData(4)
            }
        }
        binding?.rvDyList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any vertical movement hides the keyboard.
                if (Math.abs(dy) > 0) {
                    hideKeyboard()
                }
                val verticalScrollOffset = recyclerView.computeVerticalScrollOffset()
                // Example: with screenHeight 1920, an offset of 2000 shows the button and
                // scrolling back to 1500 hides it; the visibility checks skip redundant setVisible
                // calls.
                if (verticalScrollOffset > screenHeight) {
                    if (binding?.ivToTop?.visibility == View.GONE) {
                        binding?.ivToTop?.setVisible(true)
                    }
                } else if (binding?.ivToTop?.visibility == View.VISIBLE) {
                    binding?.ivToTop?.setVisible(false)
                }
            }
        })
        // Returns the list to the top and reopens the parent's app bar.
        binding?.ivToTop?.onClick {
            backTop()
            (parentFragment as? FeastingFunFragment)?.appBarOpen()
        }
    }
    fun backTop() {
        binding?.rvDyList?.scrollToPosition(0)
    }

    private fun initCategoryId() {
        // Default selection is the first category. If it has sub-items, the first sub-item gives
        // the label and id (branch index 0). Otherwise the category itself does (branch index -1).
        if (!dyCategoryData.isNullOrEmpty()) {
            selectTotalIndex = 0
            categoryModel = dyCategoryData!![0]
            if (categoryModel?.subList.isNullOrEmpty()) {
                selectBranchIndex =-1
                binding?.tvSelectCategory?.text = categoryModel?.catName ?: ""
                categoryId = categoryModel?.catId ?: ""
            } else {
                selectBranchIndex = 0
                // The non-null assertions rely on the isNullOrEmpty check above having found a
                // non-empty sub-list.
                val itemModel = categoryModel!!.subList!![0]
                binding?.tvSelectCategory?.text = itemModel?.catName ?: ""
                categoryId = itemModel?.catId ?: ""
            }

        } else {
            // With no categories, categoryId is cleared and the indices return to their "nothing
            // selected" values.
            categoryId = ""
            selectTotalIndex = 0
            selectBranchIndex =-1
        }
    }

    private fun initRecyclerView() {
        // clipToPadding false lets items scroll under the bottom padding, so the last item can
        // rise above the bottom tab.
        if (bottomTabHeight > 0) {
            binding?.rvDyList?.recyclerView?.run {
                clipToPadding = false
                setPadding(paddingLeft, paddingTop, paddingRight, bottomTabHeight)
            }
        }
        mAdapter = DYListAdapter(requireActivity(), object : OnDYListClickListener {
            override fun onShare(bean: DYModel?) {
                // Resets the input to the last submitted search word, discarding unsubmitted
                // typing, before sharing through the view model.
                binding?.inputSearch?.setText(searchWord)
                hideKeyboard()
                lifeDYViewModel?.toShare(requireContext(), bean?.itemId, locationInfoModel?.longitude?.toString() ?: "", locationInfoModel?.latitude?.toString() ?: "")
            }

            override fun onBuy(bean: DYModel?) {
                binding?.inputSearch?.setText(searchWord)
                hideKeyboard()
                lifeDYViewModel?.toBuy(requireContext(), bean?.itemId)
            }

        })
        val emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_feasting_fun_tab_empty, null)
        tvTips = emptyView.findViewById(R.id.tvTips)
        // Paging starts at page 1 with 20 items per page; the empty view's tvTips shows whichever
        // message setEmptyTips receives.
        mPullRefreshUtil.setPageIndex(1).setPageSize(20).setRecyclerView(binding?.rvDyList).setAdapter(mAdapter).setEmptyView(emptyView).setPullRefreshListener(object : FeastingFunPullRefreshListener<DYModel>() {
            override fun requestMoreData() {
                super.requestMoreData()
                // Scene 2 only advances pageIndex and keeps the cursor, so the next page continues
                // from the previous response.
                requestData(2)
            }

            override fun addDataListener(it: ListData<DYModel>) {
                // A blank cursor in a response leaves the stored cursor unchanged.
                if (!it.cursor.isNullOrBlank()) {
                    this@DyFragment.cursor = (it.cursor ?: "")
                }
            }

            override fun setEmptyTips(msg: String) {
                tvTips?.text = msg
            }
        }).build(requireActivity())
    }

    /**
     * The list observer passes data with an empty-region message or an error message to the
     * pull-refresh helper. Its finishBlock runs on both paths, hiding the progress bar, clearing
     * isRequesting and re-enabling the filter view. The share observer opens a dialog. The convert
     * observer opens couponClickUrl or toasts when it is blank.
     */
    private fun initListenerData() {
       //抖音商品列表监听
        lifeDYViewModel?.dyListDataObserve?.observeLivedata(this,successBlock = { listData ->
            mPullRefreshUtil.successData(listData, "您所在地区暂无商品，先看看其他分类吧~")
        }, errorBlock = {
            mPullRefreshUtil.errorData("服务器繁忙，请稍后再试")
        }, finishBlock = {
            binding?.proBar?.visibility = View.GONE
            isRequesting = false
            binding?.dyFilterView?.isClick = true
        })

        //抖音商品分享监听
        lifeDYViewModel?.dyShareObserve?.observeLivedata(this,successBlock = {shareModel->
            ShareDialog(requireActivity()).run {
                // Missing share fields become empty strings; image sharing, save and copy-link
                // options are all turned off.
                shareUrl(shareModel?.shareUrl ?: "")
                    .shareImages(shareModel?.picUrl ?: "")
                    .shareTitle(shareModel?.title ?:"")
                    .shareDesc(shareModel?.subTitle ?: "")
                    .isShareImage(false)
                    .isShowSave(false)
                    .isShowCopyLink(false)
                    .setIsCopy(false)
                    .show()
            }
        })
        //抖音转链监听
        lifeDYViewModel?.dyConvertObserve?.observeLivedata(this,successBlock = {convert->
            if (convert?.couponClickUrl.isNullOrBlank()) {
                ToastUtil.showToast(requireContext(), "链接为空，暂时无法下单")
            } else {
                // Only reached with a non-blank couponClickUrl.
                SchemeUtil.schemePage(requireContext(), convert?.couponClickUrl)
            }
        })
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Hides the keyboard when this tab stops being visible, before the base class handles the
        // change.
        if (!isVisibleToUser) {
            hideKeyboard()
        }
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * 数据请求
     *
     * @param scene 1-首次加载，2-上拉加载，3-软键盘搜索，4-点击搜索，5-区分分类，6-筛选，7-切换城市
     */
    fun requestData(scene: Int) {
        // Example: after loading page 3, scene 2 asks for page 4 with the stored cursor. A search
        // (scene 3) instead resets to page 1, an empty cursor and the top of the list.
        when (scene) {
            2 -> {//上拉加载更多
                pageIndex++
            }
            else -> {
                binding?.proBar?.visibility = View.VISIBLE
                pageIndex = 1
                mPullRefreshUtil.setPageIndex(pageIndex)
                binding?.ivToTop?.setVisible(false)
                // For category (5) and filter (6) reloads, the input shows the last submitted word
                // again, unless that word is blank.
                if (scene == 5||scene==6) {//区分分类和筛选的时候ui恢复到点击搜索时候的词
                    if (searchWord.isNotBlank()) {
                        binding?.inputSearch?.setText(searchWord)
                    }
                }
                cursor = ""
                binding?.rvDyList?.scrollToPosition(0)
                // Logging parameters on the adapter are refreshed on every fresh load, but not
                // when loading more.
                mAdapter?.setDotLogParams(categoryModel?.catName, searchWord, conditionType, sortingType)
            }
        }
        // Built after the reset above, so fresh loads send an empty cursor. A missing location is
        // sent as empty longitude and latitude strings.
        val request = DyRequestModel(cursor, conditionType, sortingType, locationInfoModel?.longitude?.toString() ?: "", locationInfoModel?.latitude?.toString() ?: "", categoryId, searchWord)
        isRequesting = true
        // The filter view stays disabled until finishBlock re-enables it.
        binding?.dyFilterView?.isClick = false
        lifeDYViewModel?.getListData(requireContext(), request, pageIndex)

    }

    /**
     * 城市切换刷新当前tab页
     */
    fun refreshRequest(locationInfoModel:LocationInfoModel?) {
        // A null argument keeps the previously stored location.
        locationInfoModel?.let { model->
            this.locationInfoModel = model
        }
        // Before the lazy load has run, only the location is stored and no request is made.
        if (!isLazyLoaded()) {
            return
        }
        // This default label remains only when there are no categories; otherwise initCategoryId
        // replaces it with the first category's name.
        binding?.tvSelectCategory?.setTextColor(Color.parseColor("#666666"))
        binding?.tvSelectCategory?.text = "全部分类"
        binding?.ivSelectArrow?.setImageResource(R.mipmap.jiantou_down_grey)
        isSelectCruxWord = false
        initCategoryId()
        // Filters, sort order and both search words go back to their defaults before the reload.
        binding?.dyFilterView?.release()
        conditionType = 0
        sortingType = 0
        inputWord = ""
        searchWord = ""
        binding?.inputSearch?.setText("")
        hideKeyboard()
        // Scene 7 is a fresh load from page 1 with the new location.
        requestData(7)
    }

    /**
     * 隐藏软键盘
     */
    fun hideKeyboard() {
        // Acts only while the focus listener last reported focus on the search input.
        if (hasFocus) {
            binding?.inputSearch?.let { onHideKeyboard(it, true) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onAttach.
        EventBus.getDefault().unregister(this)
    }

}
