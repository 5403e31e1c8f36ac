/*
 * Shows one shop's shopping cart inside a Fragment: it posts the shop type to the cart-list
 * endpoint and renders the returned goods in a RecyclerView, with a header line and a single
 * action button. The result of the last request (sync time, items, error text, jump URL and button
 * mode) is kept in fields, so a recreated view can be refilled through restoreLastState without
 * another request. The host must call ensureDataLoaded once the view exists to trigger the first
 * load, and refreshCartList forces a new request. Every UI write goes through the nullable
 * binding, so callbacks that arrive after onDestroyView only update the cached fields.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartDialogGoodsModel
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartListModel
import com.brisalin.android.activity.ai_chat_2.data.model.ShoppingCartTabModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatShoppingCartGoodsAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.page.CartDebugWebViewRouter
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.FragmentAiChatShoppingCartTabBinding
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateUtil
import kotlin.LazyThreadSafetyMode

/**
 * 购物车列表页：加载某 [ShoppingCartTabModel.shopType] 的购物车列表并绑定 RecyclerView。
 */
class CartListFragment : Fragment() {

    private var _binding: FragmentAiChatShoppingCartTabBinding? = null
    /**
     * Set on the first ensureDataLoaded and never cleared, so onViewCreated can tell a recreated
     * view apart from a fresh one.
     */
    private var hasRequested = false
    /**
     * When true the main button reads "刷新" and re-requests; set only by onError, and cleared on
     * success.
     */
    private var isRefreshAction = false
    /**
     * The thirdCartUrl from the last successful response, which both sync buttons pass to the
     * router; it stays unchanged after an error.
     */
    private var skipUrl = ""
    /**
     * Server sync time in seconds (it is multiplied by 1000 before formatting); 0 means unknown
     * and hides the time text.
     */
    private var latestSyncTime = 0L
    private var latestItems: List<ShoppingCartDialogGoodsModel> = mutableListOf()
    private var latestErrorPrompt = ""
    private val binding: FragmentAiChatShoppingCartTabBinding? get() = _binding

    /** 从 [arguments] 恢复的店铺 Tab 模型。 */
    internal val tabModel by lazy(LazyThreadSafetyMode.NONE) {
        // Each field falls back to an empty string when the argument is missing, such as when the
        // Fragment was not built through newInstance.
        ShoppingCartTabModel(
            shopType = arguments?.getString(ARG_SHOP_TYPE).orEmpty(),
            shopName = arguments?.getString(ARG_SHOP_NAME).orEmpty(),
            sessionId = arguments?.getString(ARG_SESSION_ID).orEmpty(),
            messageId = arguments?.getString(ARG_MESSAGE_ID).orEmpty()
        )
    }
    /**
     * requireActivity throws if the Fragment is detached; the first access is in onViewCreated,
     * where an activity is always attached.
     */
    private val goodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AiChatShoppingCartGoodsAdapter(requireActivity(), mutableListOf())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAiChatShoppingCartTabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the session id straight from arguments rather than through tabModel;
        // both read the same key.
        goodsAdapter.setSessionId(arguments?.getString(ARG_SESSION_ID, "").orEmpty())
        binding?.rvCartList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.rvCartList?.adapter = goodsAdapter
        binding?.tvSyncCart?.onClick {
            CartDebugWebViewRouter.open(requireContext(), skipUrl, tabModel.shopType, tabModel.shopName)
        }
        // The view was recreated after data had already loaded, so the cached result is drawn
        // instead of requesting again.
        if (hasRequested) restoreLastState()
    }

    /**
     * 首次调用时拉取购物车列表并更新 UI；重复调用时用缓存恢复展示结果。
     */
    fun ensureDataLoaded() {
        // Without a view there is nothing to draw into, and hasRequested stays false, so a later
        // call still triggers the first request.
        if (binding == null) return
        if (!hasRequested) {
            hasRequested = true
            requestLatestCartListAfterResync()
        } else {
            restoreLastState()
        }
    }

    /** 请求购物车列表并更新头部同步时间、错误提示与主按钮文案/行为。 */
    private fun requestLatestCartListAfterResync() {
        // Only shopType is sent; the session and message ids in tabModel are not part of the
        // request.
        val params = mutableMapOf<String, String>().apply {
            put("shopType", tabModel.shopType.orEmpty())
        }
        // The header, list and empty view stay hidden until showResyncResult decides which of them
        // to show.
        showPageLoading(true)
        HttpHelp.getInstance().requestPost(
            requireContext(),
            Urls.URL_CART_LIST,
            params,
            object : JsonCallback<ResponseData<ShoppingCartListModel>>() {
                override fun onSuccess(response: Response<ResponseData<ShoppingCartListModel>>) {
                    showPageLoading(false)
                    skipUrl = response.body()?.data?.thirdCartUrl.orEmpty()
                    latestSyncTime = response.body()?.data?.lastSyncTime ?: 0L
                    // A successful but empty list still gets a prompt, which is shown inside the
                    // empty layout.
                    latestErrorPrompt = if (response.body()?.data?.list.orEmpty().isNotEmpty()) {
                        ""
                    } else {
                        "当前购物车暂无可展示商品"
                    }
                    isRefreshAction = false
                    // Scrolls before setNewData, so a refresh starts again at the top of the new
                    // list.
                    binding?.rvCartList?.scrollToPosition(0)
                    showResyncResult(latestSyncTime, response.body()?.data?.list?.toMutableList())
                }

                override fun onError(response: Response<ResponseData<ShoppingCartListModel>>?) {
                    showPageLoading(false)
                    // An error clears the sync time and passes an empty list, so the empty view
                    // appears with the server or network error text.
                    latestSyncTime = 0
                    latestErrorPrompt = CommonUtil.getErrorText(response)
                    isRefreshAction = true
                    showResyncResult(0, mutableListOf())
                }
            }
        )
    }

    /**
     * Does not check hasRequested, so it can also be called before ensureDataLoaded; the result
     * then becomes the cached state.
     */
    fun refreshCartList() {
        requestLatestCartListAfterResync()
    }

    private fun showPageLoading(show: Boolean) {
        binding?.loadingView?.setVisible(show)
        // Hiding takes place only while loading; on completion showResyncResult sets the
        // visibility of each section.
        if (show) {
            binding?.layoutHeader?.setVisible(false)
            binding?.rvCartList?.setVisible(false)
            binding?.layoutEmpty?.setVisible(false)
        }
    }

    /**
     * 根据购物车列表更新 UI：提示文案（同步时间有效时带「更新时间」）、列表/空视图显隐、主按钮为「刷新」或「去同步」。
     */
    private fun showResyncResult(lastSyncTime: Long?, items: List<ShoppingCartDialogGoodsModel>?) {
        // A null list is treated as empty, and the list is cached so that restoreLastState can
        // replay it.
        latestItems = items ?: mutableListOf()
        goodsAdapter.setNewData(latestItems)
        val hasItems = latestItems.isNotEmpty()
        binding?.layoutHeader?.setVisible(hasItems)
        binding?.rvCartList?.setVisible(hasItems)
        binding?.layoutEmpty?.setVisible(!hasItems)
        binding?.tvErrorPrompt?.text = latestErrorPrompt
        val reminderText = SpannableStringBuilder()
        // With 3 items the text is "已同步3件商品": countStart is 3 and end is 4, so only the digit gets
        // the red 14dp spans.
        if (latestItems.isNotEmpty()) {
            val firstStart = reminderText.length
            reminderText.append("已同步")
            val countStart = reminderText.length
            reminderText.append(latestItems.size.toString())
            val end = reminderText.length
            reminderText.append("件商品")
            reminderText.setSpan(ForegroundColorSpan(Color.parseColor("#ff2626")), countStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            reminderText.setSpan(AbsoluteSizeSpan(14, true), countStart, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // A time is added even when there are no items; with none, the text starts at the padded
        // "更新时间" part.
        if ((lastSyncTime ?: 0L) > 0) {
            val start = reminderText.length
            reminderText.append("    更新时间 ")
            // Converts seconds to milliseconds; for example, 1700000000 becomes 1700000000000
            // before formatting as MM/dd HH:mm.
            reminderText.append(DateUtil.timeStamp2DateForWord((lastSyncTime ?: 0L) * 1000, "MM/dd HH:mm"))
            val end = reminderText.length
            reminderText.setSpan(ForegroundColorSpan(Color.parseColor("#666666")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            reminderText.setSpan(AbsoluteSizeSpan(13, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding?.tvPrompt?.text = reminderText
        // onClick is set again on each render, so the latest assigned handler defines what the
        // button does.
        if (isRefreshAction) {
            binding?.tvSyncShoppingCart?.text = "刷新"
            binding?.tvSyncShoppingCart?.onClick { refreshCartList() }
        } else {
            binding?.tvSyncShoppingCart?.text = "去同步"
            binding?.tvSyncShoppingCart?.onClick { CartDebugWebViewRouter.open(requireContext(), skipUrl, tabModel.shopType, tabModel.shopName) }
        }
    }

    /**
     * Reuses the cached fields as they are, including isRefreshAction and skipUrl, so the button
     * behaves as it did after the last request.
     */
    private fun restoreLastState() {
        showResyncResult(latestSyncTime, latestItems.toMutableList())
    }

    override fun onDestroyView() {
        // Detaching the adapter and dropping the binding lets the old view be released, while the
        // cached fields and hasRequested outlive the view.
        binding?.rvCartList?.adapter = null
        _binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_SHOP_TYPE = "arg_shop_type"
        private const val ARG_SHOP_NAME = "arg_shop_name"
        private const val ARG_SESSION_ID = "arg_session_id"
        private const val ARG_MESSAGE_ID = "arg_message_id"

        /**
         * Stores the tab in arguments, so tabModel can rebuild it after the system recreates the
         * Fragment.
         */
        fun newInstance(tab: ShoppingCartTabModel): CartListFragment {
            return CartListFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SHOP_TYPE, tab.shopType)
                    putString(ARG_SHOP_NAME, tab.shopName)
                    putString(ARG_SESSION_ID, tab.sessionId)
                    putString(ARG_MESSAGE_ID, tab.messageId)
                }
            }
        }
    }
}
