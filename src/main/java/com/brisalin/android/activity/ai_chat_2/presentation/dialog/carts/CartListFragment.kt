/*
 * Shows one shopping platform's cart as a paged, swipe-to-delete list inside a tab, and lets the
 * user filter to price-comparable items, sync the platform cart or log out of that platform. The
 * tab's shop type, name and session come from the arguments written by newInstance.
 * ensureDataLoaded starts the first request only once; later calls, and a recreated view, redraw
 * from latestItems. Every load goes through requestCartList: first-page replies are rendered by
 * showResyncResult, which owns the list, the empty state, the summary line and the sync button,
 * while later pages are appended to the adapter. Syncing through toSyncCart uses skipUrl, which is
 * only filled by a successful first-page reply, so a sync before that stops with a toast.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartDialogGoodsModel
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartListModel
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartTabModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatShoppingCartGoodsAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.jingdong.JdCartHeadlessLoader
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.taobao.TaobaoCartHeadlessLoader
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.weipinhui.VipCartHeadlessLoader
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatCartSwipeMenuLayout
import com.brisalin.android.activity.ai_chat_2.presentation.vm.AiChatViewModel
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.FragmentAiChatShoppingCartTabBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.brisalin.android.view.SpeechBubbleDrawable
import com.brisalin.android.view.TabSavingStrategiesLoadMoreView
import com.vellevan.base.utils.ConfigUtil

/**
 * Per-platform cart tab; its state lives in fields that survive view destruction, so a recreated
 * view can redraw without a new request.
 */
class CartListFragment : Fragment() {

    /** requestCartList 使用的加载方式 */
    enum class CartLoading { NONE, PAGE, DIALOG }

    /**
     * Non-null only between onCreateView and onDestroyView; callbacks reach views through the
     * nullable getter so late network replies do nothing to a destroyed view.
     */
    private var _binding: FragmentAiChatShoppingCartTabBinding? = null
    private val binding get() = _binding

    /**
     * Set on each view creation and sent once as firstTime, so only the first request after the
     * view is built reports true.
     */
    private var startPage = false
    /**
     * Missing arguments become empty strings, so the when-branches on shopType fall through to
     * their else cases.
     */
    internal val tabModel by lazy(LazyThreadSafetyMode.NONE) {
        ShoppingCartTabModel(
            shopType = arguments?.getString(ARG_SHOP_TYPE).orEmpty(),
            shopName = arguments?.getString(ARG_SHOP_NAME).orEmpty(),
            sessionId = arguments?.getString(ARG_SESSION_ID).orEmpty(),
            messageId = arguments?.getString(ARG_MESSAGE_ID).orEmpty()
        )
    }
    /**
     * Shared by every page: first pages replace its data, and later pages add to it.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) { AiChatShoppingCartGoodsAdapter(requireActivity(), mutableListOf()) }
    /**
     * Scoped to the activity, so the delete request is owned by the activity-level view model
     * rather than this fragment.
     */
    private val viewModel: AiChatViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(requireActivity())[AiChatViewModel::class.java] }

    /**
     * Last page confirmed by a successful reply; loadNextPage asks for pageNo + 1, so a failed
     * page is asked for again with the same number.
     */
    private var pageNo = 0
    /**
     * totalCount and comparePriceSize come from the first-page reply and feed the summary line; a
     * delete lowers them locally.
     */
    private var totalCount = 0
    private var comparePriceSize = 0
    private var isComparePriceMode = false
    /**
     * Guards ensureDataLoaded so the cart is requested only the first time the tab is shown.
     */
    private var hasRequested = false
    /**
     * Defaults to true when the reply has no result, which ends load-more.
     */
    private var isEndPage = false
    /** 刷新购物车后，首页请求成功时 toast 提示同步结果 */
    private var pendingSyncResultToast = false
    private var latestSyncTime = 0L

    /**
     * Compare mode asks for up to 500 items in one page, while the normal list pages by 10.
     */
    private val pageSize: Int
        get() = if (isComparePriceMode) 500 else 10

    /**
     * 各平台购物车同步用的无头加载器，按需创建并复用，onDestroyView 时销毁。
     */
    private var headlessLoader: TaobaoCartHeadlessLoader? = null
    /**
     * Each loader is created on its platform's first sync and reused until onDestroyView destroys
     * it and clears the field.
     */
    private var jdHeadlessLoader: JdCartHeadlessLoader? = null
    private var vipHeadlessLoader: VipCartHeadlessLoader? = null

    /** 列表开始拖动时收起已展开的侧滑菜单。 */
    private val cartListScrollListener = object : RecyclerView.OnScrollListener() {
        // Closing on DRAGGING, not on idle, hides the menu as soon as the user starts a scroll.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                AiChatCartSwipeMenuLayout.closeOpenedMenu(true)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Marks the next requestCartList as the first one for this view.
        startPage = true
        _binding = FragmentAiChatShoppingCartTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read again here because sessionId has a private setter and is not derived from tabModel.
        sessionId = arguments?.getString(ARG_SESSION_ID, "") ?: ""
        goodsAdapter.setSessionId(sessionId)
        // A null item from the adapter is ignored instead of sent to the delete request.
        goodsAdapter.setOnDeleteClickListener { item, position -> deleteCartItem(item ?: return@setOnDeleteClickListener, position) }
        binding?.rvCartList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvCartList?.adapter = goodsAdapter
        binding?.rvCartList?.addOnScrollListener(cartListScrollListener)
        goodsAdapter.setEnableLoadMore(true)
        goodsAdapter.setLoadMoreView(TabSavingStrategiesLoadMoreView())
        // The adapter calls loadNextPage when the list nears its end; load-more is only settled by
        // loadMoreEnd, loadMoreComplete or loadMoreFail in the reply.
        goodsAdapter.setOnLoadMoreListener({ loadNextPage() }, binding?.rvCartList)
        binding?.swipeRefresh?.setColorSchemeResources(R.color.color_assist_BEA474)
        // Pull-to-refresh reloads page 0 with no extra loading view, because the swipe spinner
        // already shows progress.
        binding?.swipeRefresh?.setOnRefreshListener { requestCartList(targetPage = 0, loading = CartLoading.NONE) }
        binding?.tvSyncCart?.onClick {
            // The guide dialog is shown while cartAuthGuideShown is false; its callback opens the
            // same sync web view.
            if (ConfigUtil.getInstance().cartAuthGuideShown) {
                openSyncWebView()
            } else {
                CartAuthGuideDialog.show(requireActivity(), sessionId, tabModel.shopName.orEmpty()) {
                    openSyncWebView()
                }
            }
        }

        binding?.tvOnceComparePrice?.onClick {
            DotLog().setEventName("click_aibutler_cart_compare")
                .add("session_id", sessionId)
                .add("comparable_count", comparePriceSize)
                .add("total_count", totalCount)
                .add("tab_title", tabModel.shopName)
                .commit()
            // Toggling changes pageSize and showCompareItem, so page 0 is fetched again under a
            // blocking dialog.
            isComparePriceMode = !isComparePriceMode
            updateComparePriceButtonStyle()
            requestCartList(targetPage = 0, loading = CartLoading.DIALOG)
        }
        binding?.tvExit?.onClick {
            DotLog().setEventName("click_aibutler_cart_cashback_account_logout")
                .add("session_id", sessionId)
                .add("tab_title", tabModel.shopName)
                .commit()
            // Cookies are cleared only after the user confirms in the dialog.
            CartExitConfirmDialog.show(requireActivity()) {
                clearCurrentPlatformLogin()
            }
        }

        // When the view is recreated after data was loaded, the list is redrawn from memory
        // instead of being requested again.
        if (hasRequested) {
            restoreLastState()
        }
    }

    /** 仅首次加载时请求购物车，之后复用当前内存中的列表状态。 */
    fun ensureDataLoaded() {
        // Without a view there is nothing to render into, and hasRequested stays false so a later
        // call still loads.
        if (_binding == null) return
        if (!hasRequested) {
            hasRequested = true
            requestLatestCartListAfterResync()
        } else {
            restoreLastState()
        }
    }

    private var skipUrl = ""
    private var latestItems: MutableList<ShoppingCartDialogGoodsModel> = mutableListOf()
    private var latestErrorPrompt = ""
    internal var sessionId = ""
        private set

    private fun requestLatestCartListAfterResync() {
        requestCartList(targetPage = 0, loading = CartLoading.PAGE)
    }

    private fun loadNextPage() {
        // Only list appends use this; the current page count is not advanced until the reply
        // succeeds.
        requestCartList(targetPage = pageNo + 1, loading = CartLoading.NONE)
    }

    /** 在 onSuccess / onError 回调入口立即关闭加载视图，再进行后续逻辑 */
    private fun dismissCartLoading(loading: CartLoading) {
        // Both NONE and DIALOG hide the progress dialog; only PAGE swaps the inline loading view
        // back off.
        when (loading) {
            CartLoading.PAGE -> showPageLoading(false)
            CartLoading.DIALOG -> LoadingUtil.getInstance().hideProgressDialog()
            CartLoading.NONE -> LoadingUtil.getInstance().hideProgressDialog()
        }
    }

    internal fun requestCartList(targetPage: Int, loading: CartLoading) {
        // Any page number of 0 or below is treated as a fresh first page that replaces the list.
        val isFirstPage = targetPage <= 0
        val params = hashMapOf<String, Any>(
            "shopType" to tabModel.shopType.orEmpty(),
            "page" to targetPage.toString(),
            "size" to pageSize.toString(),
            "showCompareItem" to isComparePriceMode
        )
        //是否第一次请求
        params["firstTime"] = startPage
        // Cleared right after being read, so a refresh, a next page or a compare toggle all send
        // firstTime false.
        if (startPage){
            startPage = false
        }
        when (loading) {
            CartLoading.PAGE -> showPageLoading(true)
            CartLoading.DIALOG -> LoadingUtil.getInstance().showProgressDialog(requireContext())
            CartLoading.NONE -> { }
        }
        HttpHelp.getInstance().requestPost(requireContext(), Urls.URL_CART_LIST, params,
            object : JsonCallback<ResponseData<ShoppingCartListModel>>() {
                // Loading is hidden before the isAdded check so that a detached fragment does not
                // leave the dialog or spinner up.
                override fun onSuccess(response: Response<ResponseData<ShoppingCartListModel>>?) {
                    dismissCartLoading(loading)
                    binding?.swipeRefresh?.isRefreshing = false
                    if (!isAdded) return
                    val result = response?.body()?.data
                    val list = result?.list
                    isEndPage = result?.endPage ?: true

                    // A later page only appends: summary, skipUrl and sync button stay as the
                    // first page set them.
                    if (!isFirstPage) {
                        pageNo = targetPage
                        val loadedItems = list ?: mutableListOf()
                        applyExpandStateTo(loadedItems)
                        goodsAdapter.addData(loadedItems)
                        if (isEndPage) goodsAdapter.loadMoreEnd() else goodsAdapter.loadMoreComplete()
                        return
                    }

                    // An empty compare result leaves the list and summary untouched, turns compare
                    // mode back off and only restyles the button.
                    if (isComparePriceMode && list.isNullOrEmpty()) {
                        resetComparePriceToDefault()
                        ToastUtil.showToast(requireContext(), "无比价商品")
                        return
                    }

                    pageNo = 0
                    // skipUrl is what every sync path loads, so it is refreshed with each first
                    // page.
                    skipUrl = result?.thirdCartUrl.orEmpty()
                    latestSyncTime = result?.lastSyncTime ?: 0L
                    totalCount = result?.totalCount ?: 0
                    comparePriceSize = result?.comparePriceItemCount ?: 0
                    latestErrorPrompt = ""

                    // The pending toast is consumed once, by the first successful first page after
                    // refreshCartList; its text depends on whether the list is empty.
                    if (pendingSyncResultToast) {
                        pendingSyncResultToast = false
                        ToastUtil.showToast(requireContext(), if (list.isNullOrEmpty()) "购物车为空，请加购后重试" else "同步成功")
                    }
                    // A successful first page turns the sync button back into a platform sync.
                    isRefreshAction = false

                    val items = list?.toMutableList() ?: mutableListOf()
                    applyExpandStateTo(items)
                    // A new first page always starts the list from the top.
                    binding?.rvCartList?.scrollToPosition(0)
                    showResyncResult(result?.syncedMessage.orEmpty(), items)
                    topInfo(result)
                    // When the server asks for it, a platform sync starts right after the list is
                    // shown.
                    if (result?.needAutoSync == true){
                        toSyncCart()
                    }

                }

                override fun onError(response: Response<ResponseData<ShoppingCartListModel>>?) {
                    dismissCartLoading(loading)
                    binding?.swipeRefresh?.isRefreshing = false
                    if (!isAdded) return
                    // A failed later page only marks load-more as failed, so the adapter can offer
                    // a retry with the same page number.
                    if (!isFirstPage) {
                        goodsAdapter.loadMoreFail()
                        return
                    }
                    // A compare-mode failure turns compare mode off and shows the error, keeping
                    // the current list.
                    if (isComparePriceMode) {
                        resetComparePriceToDefault()
                        ToastUtil.showToast(requireContext(), CommonUtil.getErrorText(response))
                        return
                    }
                    // A failed first page empties the list; the error text is kept so
                    // showResyncResult toasts it, and isRefreshAction turns the sync button into a
                    // plain reload.
                    latestSyncTime = 0L
                    totalCount = 0
                    latestErrorPrompt = CommonUtil.getErrorText(response)
                    pendingSyncResultToast = false
                    isRefreshAction = true
                    showResyncResult("", mutableListOf())
                }
            })
    }

    /** 刷新购物车，结果返回后 toast 提示同步结果 */
    fun refreshCartList() {
        // Refresh always leaves compare mode and reloads page 0 with the inline loading view; the
        // toast is shown when that reply arrives.
        pendingSyncResultToast = true
        isComparePriceMode = false
        updateComparePriceButtonStyle()
        requestLatestCartListAfterResync()
    }

    private fun showPageLoading(show: Boolean) {
        // Hiding the loader does not bring content back; showResyncResult decides which of list
        // and empty layout to show.
        binding?.loadingView?.setVisible(show)
        if (show) {
            binding?.layoutContent?.setVisible(false)
            binding?.swipeRefresh?.setVisible(false)
            binding?.layoutEmpty?.setVisible(false)
        }
    }

    /**
     * The icon falls back to a plain color resource for an unknown shop type, and a blank masked
     * nickname leaves the label empty.
     */
    private fun topInfo(result: ShoppingCartListModel?){
        if (result == null) return
        //平台图标
        binding?.ivPlatformIcon?.setImageResource(
            when (tabModel.shopType) {
                SHOP_TYPE_TAOBAO -> R.mipmap.tb_head_img
                SHOP_TYPE_JD -> R.mipmap.jd_head_img
                SHOP_TYPE_VPH -> R.mipmap.wph_head_img
                else -> R.color.color_assist_f5f5f5
            }
        )
        binding?.tvNickname?.text = if (result.accountInfo?.maskedNick.isNullOrBlank()) "" else "当前账号${result.accountInfo?.maskedNick ?: ""}"
    }

    private var isRefreshAction = false

    /**
     * Rebuilds the whole tab from items: the list, load-more state, the content or empty layout,
     * the summary line and the sync button.
     */
    private fun showResyncResult(peoplePrompt: String, items: MutableList<ShoppingCartDialogGoodsModel>?) {
        // An opened swipe menu is closed first, because its row may no longer exist in the new
        // data.
        AiChatCartSwipeMenuLayout.closeOpenedMenu(true)
        latestItems = items ?: mutableListOf()
        goodsAdapter.setNewData(latestItems)
        val hasData = latestItems.isNotEmpty()
        // Load-more is only settled when there are rows, so an empty list never shows the
        // load-more footer.
        if (hasData) {
            if (isEndPage) {
                goodsAdapter.loadMoreEnd()
            } else {
                goodsAdapter.loadMoreComplete()
            }
        }
        binding?.layoutContent?.setVisible(hasData)
        binding?.swipeRefresh?.setVisible(hasData)
        binding?.layoutEmpty?.setVisible(!hasData)

        binding?.tvPrompt?.setVisible(hasData)
        // In the empty state any stored error is toasted, the server message is shown in a speech
        // bubble, and compare mode is switched off.
        if (!hasData) {
            if (latestErrorPrompt.isNotBlank()) {
                ToastUtil.showToast(requireContext(), latestErrorPrompt)
            }
            if (peoplePrompt.isBlank()) binding?.tvPeoplePrompt?.setVisible(false)
            else{
                binding?.tvPeoplePrompt?.setVisible(true)
                // The bubble background is created once and kept across redraws.
                if (binding?.tvPeoplePrompt?.background !is SpeechBubbleDrawable) {
                    binding?.tvPeoplePrompt?.background = SpeechBubbleDrawable()
                }
                binding?.tvPeoplePrompt?.text = MarkdownStyleHelper.applyMarkdownStyle(binding!!.tvPeoplePrompt, peoplePrompt)
            }
            isComparePriceMode = false
            updateComparePriceButtonStyle()
        }

        // The summary colours and sizes only the number; for totalCount 12, s is 1 after the
        // leading character and e is 3, so the span covers just the two digits.
        val content = SpannableStringBuilder()
        if (totalCount > 0) {
            content.append("共")
            var s = content.length
            content.append(totalCount.toString())
            var e = content.length
            content.append("件商品")
            content.setSpan(ForegroundColorSpan(Color.parseColor("#ff2427")), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.setSpan(AbsoluteSizeSpan(14, true), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The compare button and count appear only when there are rows and at least one comparable
        // item; otherwise the button is hidden.
        if (hasData && comparePriceSize > 0) {
            binding?.tvOnceComparePrice?.setVisible(true)
            updateComparePriceButtonStyle()

            content.append(" | ")
            var s = content.length
            content.append(comparePriceSize.toString())
            var e = content.length
            content.append("件可比价")
            content.setSpan(ForegroundColorSpan(Color.parseColor("#ff2427")), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            content.setSpan(AbsoluteSizeSpan(13, true), s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            
        } else {
            binding?.tvOnceComparePrice?.setVisible(false)
        }
        binding?.tvPrompt?.text = content

        // The listener is replaced on each redraw, so the button follows the latest
        // isRefreshAction: after an error it reloads page 0, otherwise it starts a platform sync.
        if (isRefreshAction) {
            binding?.tvSyncShoppingCart?.text = "刷新"
            binding?.tvSyncShoppingCart?.onClick {
                DotLog().setEventName("click_aibutler_cart_cashback_authorize")
                    .add("session_id", sessionId)
                    .add("tab_title", tabModel.shopName)
                    .commit()
                requestLatestCartListAfterResync()
            }
        } else {
            binding?.tvSyncShoppingCart?.text = "一键同步"
            binding?.tvSyncShoppingCart?.onClick {
                DotLog().setEventName("click_aibutler_cart_cashback_authorize")
                    .add("session_id", sessionId)
                    .add("tab_title", tabModel.shopName)
                    .commit()
                toSyncCart()
            }
        }
    }

    /**
     * Only items that have compare shops are changed; their expanded state follows compare mode,
     * and other items keep their own value.
     */
    private fun applyExpandStateTo(items: List<ShoppingCartDialogGoodsModel>) {
        items.forEach { item ->
            if (!item.comparePriceResult?.shopList.isNullOrEmpty()) {
                item.isExpand = isComparePriceMode
            }
        }
    }

    /**
     * The label stays the same; only background and text colour show whether compare mode is on.
     */
    private fun updateComparePriceButtonStyle() {
        binding?.tvOnceComparePrice?.apply {
            if (isComparePriceMode) {
                setBackgroundResource(R.drawable.bg_semicircle_fff2eb_border_ffc2a3_05dp)
                setTextColor(Color.parseColor("#FF5500"))
            } else {
                setBackgroundResource(R.drawable.shape_rect_solid_ffffff_pill_stroke_dddddd_1dp)
                setTextColor(Color.parseColor("#444444"))
            }
            text = "只看比价"
        }
    }

    private fun resetComparePriceToDefault() {
        isComparePriceMode = false
        updateComparePriceButtonStyle()
    }

    /**
     * The row is removed locally only after the delete succeeds and the fragment is still
     * attached.
     */
    private fun deleteCartItem(item: ShoppingCartDialogGoodsModel, position: Int) {
        viewModel.requestDeleteCartItem(
            requireContext(),
            item.id.orEmpty(),
            onSuccess = {
                if (isAdded) {
                    ToastUtil.showLongToast(requireContext(), "已删除")
                    removeDeletedItem(item,position)
                }
            }
        )
    }

    /**
     * The adapter position is tried first, then a search by isSameCartItem, because the position
     * may be stale after a redraw; no match leaves everything unchanged.
     */
    private fun removeDeletedItem(item: ShoppingCartDialogGoodsModel, position: Int) {
        val removeIndex = when {
            position in latestItems.indices && isSameCartItem(latestItems[position], item) -> position
            else -> latestItems.indexOfFirst { isSameCartItem(it, item) }
        }
        if (removeIndex !in latestItems.indices) return

        val removed = latestItems.removeAt(removeIndex)
        // The count drops by one but never below the rows still held: totalCount 5 with 4 rows
        // left gives 4, while totalCount 0 with 3 rows left gives 3.
        totalCount = (totalCount - 1).coerceAtLeast(latestItems.size)
        // The comparable count only drops when the removed item had compare shops, and never goes
        // below 0.
        if (!removed.comparePriceResult?.shopList.isNullOrEmpty()) {
            comparePriceSize = (comparePriceSize - 1).coerceAtLeast(0)
        }
        // Emptying the list in compare mode leaves compare mode and reloads the normal list from
        // page 0.
        if (latestItems.isEmpty() && isComparePriceMode) {
            resetComparePriceToDefault()
            requestCartList(targetPage = 0, loading = CartLoading.PAGE)
            return
        }
        // An empty list after a delete gets a prompt, so showResyncResult toasts it.
        latestErrorPrompt = if (latestItems.isEmpty()) "当前购物车暂无可展示商品" else ""
        showResyncResult("", latestItems.toMutableList())
    }

    private fun isSameCartItem(left: ShoppingCartDialogGoodsModel, right: ShoppingCartDialogGoodsModel): Boolean {
        val leftId = left.id
        // Match on the cart id first. If either id is blank, match on itemId plus shopType. A
        // blank itemId never matches, so two items with no ids are never treated as the same.
        if (!leftId.isNullOrBlank() && !right.id.isNullOrBlank()) return leftId == right.id
        return !left.itemId.isNullOrBlank() &&
            left.itemId == right.itemId &&
            left.shopType == right.shopType
    }

    private fun toSyncCart() {
        // Platforms without a headless loader go straight to the sync web view.
        when (tabModel.shopType) {
            SHOP_TYPE_VPH -> probeVipCartAndCopyOrOpen()
            SHOP_TYPE_JD -> probeJdCartAndCopyOrOpen()
            SHOP_TYPE_TAOBAO -> probeTaobaoCartAndCopyOrOpen()
            else -> openSyncWebView()
        }
    }


    /** 进入页面触发 */
    private fun restoreLastState() { showResyncResult("", latestItems.toMutableList()) }

    /** 淘宝同步：无头加载同步地址，需要登录时走 WebView 兜底。 */
    private fun probeTaobaoCartAndCopyOrOpen() {
        // Sync needs the URL from the last first-page reply; a blank one stops with a toast.
        val url = skipUrl
        if (url.isBlank()) {
            ToastUtil.showToast(requireContext(), "同步地址为空，请稍后重试")
            return
        }
        // Without an activity the loader cannot be created, so the web view is used instead.
        val activity = activity
        if (activity == null) {
            openSyncWebView()
            return
        }
        val taobaoStartTime = System.currentTimeMillis()
        // One loader is kept per fragment view and reused for later Taobao syncs.
        val loader = headlessLoader ?: TaobaoCartHeadlessLoader(activity).also { headlessLoader = it }
        loader.load(url, tabModel.shopType.orEmpty(), object : TaobaoCartHeadlessLoader.Callback {
            override fun onSyncSuccess() {
                if (!isAdded) return
                // The elapsed time since load start is logged, and then this tab's shop type is
                // passed to AiChatShoppingCartDialog.notifyRefreshByShopType.
                val duration = System.currentTimeMillis() - taobaoStartTime
                DotLog().setEventName("click_aibutler_cart_cashback_authorize_start")
                    .add("session_id", sessionId)
                    .add("duration_sec", duration)
                    .add("tab_title", "淘宝")
                    .commit()
                AiChatShoppingCartDialog.notifyRefreshByShopType(tabModel.shopType)
            }

            // Login is done in the sync web view, which opens with the same skipUrl.
            override fun onLoginRequired() {
                if (!isAdded) return
                ToastUtil.showToast(requireContext(), "请先进行登录")
                openSyncWebView()
            }

            override fun onError(reason: String) {
                if (!isAdded) return
                ToastUtil.showToast(requireContext(), "同步失败，请重新尝试")
            }
        })
    }

    /** 京东同步：无头加载同步地址，需要登录时走 WebView 兜底。 */
    private fun probeJdCartAndCopyOrOpen() {
        // Same flow as the Taobao sync, using its own loader field and the JD tab title in the
        // event.
        val url = skipUrl
        if (url.isBlank()) {
            ToastUtil.showToast(requireContext(), "同步地址为空，请稍后重试")
            return
        }
        val activity = activity
        if (activity == null) {
            openSyncWebView()
            return
        }
        val jdStartTime = System.currentTimeMillis()
        val loader = jdHeadlessLoader ?: JdCartHeadlessLoader(activity).also { jdHeadlessLoader = it }
        loader.load(url, tabModel.shopType.orEmpty(), object : JdCartHeadlessLoader.Callback {
            override fun onSyncSuccess() {
                if (!isAdded) return
                val duration = System.currentTimeMillis() - jdStartTime
                DotLog().setEventName("click_aibutler_cart_cashback_authorize_start")
                    .add("session_id", sessionId)
                    .add("duration_sec", duration)
                    .add("tab_title", "京东")
                    .commit()
                AiChatShoppingCartDialog.notifyRefreshByShopType(tabModel.shopType)
            }

            override fun onLoginRequired() {
                if (!isAdded) return
                ToastUtil.showToast(requireContext(), "请先进行登录")
                openSyncWebView()
            }

            override fun onError(reason: String) {
                if (!isAdded) return
                ToastUtil.showToast(requireContext(), "同步失败，请重新尝试")
            }
        })
    }

    /** 唯品会同步：无头加载同步地址，需要登录时走 WebView 兜底。 */
    private fun probeVipCartAndCopyOrOpen() {
        // Same flow as the Taobao sync, using its own loader field and the Vipshop tab title in
        // the event.
        val url = skipUrl
        if (url.isBlank()) {
            ToastUtil.showToast(requireContext(), "同步地址为空，请稍后重试")
            return
        }
        val activity = activity
        if (activity == null) {
            openSyncWebView()
            return
        }
        val vipStartTime = System.currentTimeMillis()
        val loader = vipHeadlessLoader ?: VipCartHeadlessLoader(activity).also { vipHeadlessLoader = it }
        loader.load(url, tabModel.shopType.orEmpty(), object : VipCartHeadlessLoader.Callback {
            override fun onSyncSuccess() {
                if (!isAdded) return
                val duration = System.currentTimeMillis() - vipStartTime
                DotLog().setEventName("click_aibutler_cart_cashback_authorize_start")
                    .add("session_id", sessionId)
                    .add("duration_sec", duration)
                    .add("tab_title", "唯品会")
                    .commit()
                AiChatShoppingCartDialog.notifyRefreshByShopType(tabModel.shopType)
            }

            override fun onLoginRequired() {
                if (!isAdded) return
                ToastUtil.showToast(requireContext(), "请先进行登录")
                openSyncWebView()
            }

            override fun onError(reason: String) {
                if (!isAdded) return
                ToastUtil.showToast(requireContext(), "同步失败，请重新尝试")
            }
        })
    }

    /** 打开 WebView 同步页（登录兜底）。 */
    internal fun openSyncWebView() {
        // Opens with the current skipUrl, which is empty before the first successful first-page
        // reply.
        CartDebugWebViewRouter.open(
            requireContext(),
            skipUrl,
            tabModel.shopType,
            tabModel.shopName
        )
    }

    /**
     * 退出当前平台登录：将该平台相关域名下的 cookie 置为过期。
     */
    internal fun clearCurrentPlatformLogin() {
        // An unknown shop type has no domains, so nothing is cleared.
        val domains = when (tabModel.shopType) {
            SHOP_TYPE_TAOBAO -> listOf(".taobao.com", ".tmall.com", "login.taobao.com", "passport.taobao.com", "login.m.taobao.com")
            SHOP_TYPE_JD -> listOf(".jd.com", "passport.jd.com", "plogin.m.jd.com", "login.jd.com")
            SHOP_TYPE_VPH -> listOf(".vip.com", "passport.vip.com", "login.vip.com")
            else -> emptyList()
        }
        if (domains.isEmpty()) return
        val cm = CookieManager.getInstance()
        for (domain in domains) {
            val url = "https://${domain.trimStart('.')}"
            val cookies = cm.getCookie(url) ?: continue
            for (pair in cookies.split(";")) {
                val name = pair.substringBefore("=").trim()
                if (name.isEmpty()) continue
                // Each name is expired twice, once host-only and once with the Domain attribute,
                // so a cookie stored either way is overwritten.
                cm.setCookie(url, "$name=; Max-Age=0; Path=/")
                cm.setCookie(url, "$name=; Max-Age=0; Path=/; Domain=$domain")
            }
        }
        // Flushing writes the expired cookies to storage right away, not at some later time.
        cm.flush()
    }

    override fun onDestroyView() {
        // Loaders are destroyed with the view and created again on the next sync.
        headlessLoader?.destroy()
        headlessLoader = null
        jdHeadlessLoader?.destroy()
        jdHeadlessLoader = null
        vipHeadlessLoader?.destroy()
        vipHeadlessLoader = null
        binding?.rvCartList?.removeOnScrollListener(cartListScrollListener)
        binding?.rvCartList?.adapter = null
        // The binding is cleared before super, so callbacks that arrive later see null views.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SHOP_TYPE = "arg_shop_type"
        private const val ARG_SHOP_NAME = "arg_shop_name"
        private const val ARG_SESSION_ID = "arg_session_id"
        private const val ARG_MESSAGE_ID = "arg_message_id"

        private const val SHOP_TYPE_TAOBAO = "C"
        private const val SHOP_TYPE_JD = "J"
        private const val SHOP_TYPE_VPH = "V"

        /**
         * Stores every tab field in the arguments, which tabModel and sessionId read back after
         * the fragment is recreated.
         */
        fun newInstance(tab: ShoppingCartTabModel): CartListFragment = CartListFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SHOP_TYPE, tab.shopType)
                putString(ARG_SHOP_NAME, tab.shopName)
                putString(ARG_SESSION_ID, tab.sessionId)
                putString(ARG_MESSAGE_ID, tab.messageId)
            }
        }
    }
}
