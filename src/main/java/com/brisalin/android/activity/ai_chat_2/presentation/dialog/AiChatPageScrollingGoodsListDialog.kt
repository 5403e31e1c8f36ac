/*
 * Shows a bottom-anchored grid dialog of recommended goods and can page in more goods from the
 * server as the user scrolls. showDialog rejects a missing activity or model, then setData stores
 * the model and tracking ids before show, so the lifecycle callbacks can read them. initData
 * builds a two-column RecyclerView and an adapter fed from cloneList applied to the model's list.
 * When pagination is on, the adapter's load-more callback runs loadMoreGoods. That method posts
 * searchId, sessionId and lastId, appends each returned page to both the model and the adapter,
 * and advances lastId. isLoadingMore and hasReachedEnd keep requests from overlapping or repeating
 * after the end.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.dialog

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.model.Response
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.PageScrollingGoodsListModel
import com.brisalin.android.activity.ai_chat_2.data.model.RecommendedGoodsCardModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.PageScrollingGoodsMoreDialogAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.view.AiChatGoodsDialogLoadMoreView
import com.brisalin.android.activity.ai_chat_2.utils.goods.AiChatGoodsModelCloneHelper
import com.brisalin.android.activity.ai_chat_2.utils.goods.AiChatGoodsPurchaseHelper
import com.brisalin.android.activity.base.BaseNewDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.DialogAiChatPageScrollingGoodsListBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.onClick
import com.vellevan.base.base.viewmodel.BaseViewModel
import com.vellevan.base.enums.ShopTypeEnums
import com.vellevan.base.model.GoodsModel

/**
 * AI Chat "更多商品" dialog.
 *
 * Receives a [PageScrollingGoodsListModel] and renders its goods list,
 * optionally loading further pages on scroll.
 */
class AiChatPageScrollingGoodsListDialog : BaseNewDialog<DialogAiChatPageScrollingGoodsListBinding, BaseViewModel>(
    DialogAiChatPageScrollingGoodsListBinding::inflate,
    BaseViewModel::class.java
) {

    /**
     * Set by setData before showing. loadMoreGoods later mutates its list and lastId, so it
     * accumulates every page fetched while the dialog is open.
     */
    private var dialogModel: PageScrollingGoodsListModel? = null
    private var goodsAdapter: PageScrollingGoodsMoreDialogAdapter? = null
    /**
     * Once true it is never reset here, so every later load-more trigger returns at the first
     * guard.
     */
    private var hasReachedEnd = false
    /**
     * Set just before a request and cleared only in the request's onFinish, so scroll events
     * during a request are ignored.
     */
    private var isLoadingMore = false
    private var sessionId: String = ""
    private var messageId: String = ""
    /**
     * Read only when the adapter is first created. Changing it afterwards has no effect on an
     * existing adapter.
     */
    private var enablePagination: Boolean = true
    private var resultType: String = ""

    /**
     * Private and returns this so showDialog can chain it into show().
     */
    private fun setData(
        sessionId: String,
        messageId: String,
        model: PageScrollingGoodsListModel,
        enablePagination: Boolean,
        resultType: String,
    ): AiChatPageScrollingGoodsListDialog {
        this.sessionId = sessionId
        this.messageId = messageId
        this.dialogModel = model
        this.enablePagination = enablePagination
        this.resultType = resultType
        return this
    }

    override fun getWidthAndHeightPercent(): List<Float> {
        // Full width. The window height is separately forced to MATCH_PARENT in onShowDialog.
        return mutableListOf(1f, 0f)
    }

    override fun initData() {
        // A null list becomes empty, so the adapter is still created and pagination can still fill
        // it.
        val goodsList = dialogModel?.list ?: arrayListOf()
        setupRecyclerView()
        setupAdapter(goodsList)
    }

    override fun initListener() {
        // The root fills the window, so a tap outside the content panel lands here and closes the
        // dialog.
        binding?.root?.onClick { dismissAllowingStateLoss() }
        // 拦截内容区域点击，避免触发外层关闭
        binding?.layoutRoot?.onClick { }
        binding?.ivClose?.onClick { dismissAllowingStateLoss() }
    }

    override fun onShowDialog() {
        super.onShowDialog()
        // 标题赋值
        binding?.tvDialogTitle?.text = if (dialogModel?.title.isNullOrBlank()) "更多商品" else dialogModel?.title ?: ""
        
        // 设置 layoutRoot 的最大高度为屏幕高度的 80%
        binding?.layoutRoot?.let { layoutRoot ->
            val layoutParams = layoutRoot.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.apply {
                // 使用 MATCH_CONSTRAINT_WRAP + matchConstraintMaxHeight 实现最大高度限制
                height = 0
                matchConstraintDefaultHeight = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP
                // The panel wraps its content but cannot exceed 80% of the screen; e.g. a 2400 px
                // screen gives a 1920 px cap, and longer lists scroll inside the RecyclerView.
                matchConstraintMaxHeight = (CommonUtil.getScreenHeight() * 0.8f).toInt()
            }
            layoutRoot.requestLayout()
        }
        
        // 确保 RecyclerView 能正确测量
        binding?.rvGoodsList?.requestLayout()
        
        // 确保 dialog 的 decorView 能正确布局
        dialog?.window?.decorView?.requestLayout()
        
        // 设置 dialog 在底部，并确保能正确显示
        dialog?.window?.let { window ->
            window.setGravity(android.view.Gravity.BOTTOM)
            val params = window.attributes
            params.width = android.view.WindowManager.LayoutParams.MATCH_PARENT
            // Full-screen window height lets the transparent root catch outside taps, while bottom
            // gravity and the capped panel keep the visible content at the bottom.
            params.height = android.view.WindowManager.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
    }

    private fun setupRecyclerView() {
        binding?.rvGoodsList?.apply {
            // Guards keep a repeated setup from replacing the layout manager or stacking
            // decorations.
            if (layoutManager == null) {
                layoutManager = GridLayoutManager(requireContext(), GRID_SPAN_COUNT)
            }
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            itemAnimator = null
            setHasFixedSize(false)
            if (itemDecorationCount == 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            }
        }
    }

    private fun setupAdapter(goodsList: List<GoodsModel>) {
        binding?.rvGoodsList?.apply {
            // The adapter receives the result of cloneList, not model.list itself, so
            // loadMoreGoods has to append each new page to both separately.
            val cloned = AiChatGoodsModelCloneHelper.cloneList(goodsList)
            if (goodsAdapter == null) {
                goodsAdapter = PageScrollingGoodsMoreDialogAdapter(
                    activity = requireActivity(),
                    resultType = resultType,
                    sessionId = sessionId,
                    messageId = messageId,
                    cloned,
                    onGoodsClick = { goods, position ->
                        DotLog().setEventName("click_aibutler_goods_recommend_card")
                            .add("item_id", goods.itemIdStr.orEmpty())
                            .add("item_title", goods.titleStr)
                            .add("shop_type", goods.shopType.orEmpty())
                            .add("shop_name", goods.shopName.orEmpty())
                            .add("price", goods.itemPrice)
                            .add("final_price", goods.finalPrice)
                            .add(
                                "rebate_amount",
                                if (ShopTypeEnums.isDY(goods.shopType)) goods.baseCommission else (goods.totalComm ?: 0).toLong()
                            )
                            .add("location", position)
                            .add("session_id", sessionId)
                            .add("message_id", messageId)
                            .add("type", goods.scene.orEmpty())
                            .commit()
                        AiChatGoodsPurchaseHelper.handleBuyClick(requireActivity(), goods, GOODS_DETAIL_SOURCE, sessionId)
                    },
                    onSendSearchContentBefore = { dismissAllowingStateLoss() }
                ).also {
                    goodsAdapter = it
                    if (enablePagination) {
                        it.setEnableLoadMore(true)
                        it.setLoadMoreView(AiChatGoodsDialogLoadMoreView())
                        // The RecyclerView is passed along with the listener, and every load-more
                        // trigger routes to loadMoreGoods.
                        it.setOnLoadMoreListener({ loadMoreGoods() }, this)
                    } else {
                        it.setEnableLoadMore(false)
                    }
                    adapter = goodsAdapter
                }
            } else {
                // The reuse path refreshes the tracking session and replaces the data. The
                // pagination settings chosen at creation stay as they were.
                goodsAdapter?.updateTrackContext(sessionId = sessionId)
                goodsAdapter?.setNewData(cloned)
                if (adapter != goodsAdapter) {
                    adapter = goodsAdapter
                }
            }
        }
    }

    private fun loadMoreGoods() {
        // Rejects overlapping requests and any call after the end of data has been marked.
        if (isLoadingMore || hasReachedEnd) {
            return
        }

        val model = dialogModel
        // A missing model ends the load-more footer, but the flag is not set, so a later trigger
        // checks again.
        if (model == null) {
            goodsAdapter?.loadMoreEnd()
            return
        }

        val requestSearchId = model.searchId
        // Without a search id or session id no page can be requested, so the list is treated as
        // permanently finished.
        if (requestSearchId.isNullOrBlank() || sessionId.isBlank()) {
            hasReachedEnd = true
            goodsAdapter?.loadMoreEnd()
            return
        }

        isLoadingMore = true
        val context = requireContext()
        // Outcomes are handled as follows. A failure calls loadMoreFail and leaves hasReachedEnd
        // false, so the user can retry. onFinish clears isLoadingMore after either success or
        // failure.
        requestSwitchBatch(
            context = context,
            searchId = model.searchId,
            sessionId = sessionId,
            lastId = model.lastId,
            onSuccess = { cardData, hasError ->
                if (hasError) {
                    // Fed by hasError and handled the same way as an empty page, ending pagination
                    // permanently.
                    hasReachedEnd = true
                    goodsAdapter?.loadMoreEnd()
                    return@requestSwitchBatch
                }

                val loadedGoods = cardData?.items ?: cardData?.list ?: emptyList()
                if (loadedGoods.isEmpty()) {
                    // An empty or null page (items preferred, then list) is taken as the last
                    // page. The loadMoreEnd footer stays, and later triggers stop at the first
                    // guard.
                    hasReachedEnd = true
                    goodsAdapter?.loadMoreEnd()
                    return@requestSwitchBatch
                }

                val currentList = model.list ?: mutableListOf<GoodsModel>().also { model.list = it }
                currentList.addAll(loadedGoods)
                model.lastId = cardData?.lastId ?: model.lastId
                goodsAdapter?.addData(loadedGoods)
                goodsAdapter?.loadMoreComplete()
            },
            onError = {
                goodsAdapter?.loadMoreFail()
            },
            onFinish = {
                isLoadingMore = false
            }
        )
    }

    private fun requestSwitchBatch(
        context: Context,
        searchId: String?,
        sessionId: String,
        lastId: String?,
        onSuccess: ((RecommendedGoodsCardModel?, Boolean) -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ) {
        // Asks for 20 items after lastId. Null ids are sent as empty strings, and a null lastId is
        // allowed on the first page.
        HttpHelp.getInstance().requestPost(
            context,
            Urls.URL_AI_CHAT_ITEM_SEARCH_LIST,
            mapOf(
                "searchId" to (searchId ?: ""),
                "sessionId" to sessionId,
                "lastId" to (lastId ?: ""),
                "size" to 20
            ),
            object : JsonCallback<ResponseData<RecommendedGoodsCardModel>>() {
                // A null body or data reaches loadMoreGoods as null, which becomes an empty page
                // and ends pagination.
                override fun onSuccess(response: Response<ResponseData<RecommendedGoodsCardModel>>) {
                    onSuccess?.invoke(response.body()?.data, false)
                }

                override fun onError(response: Response<ResponseData<RecommendedGoodsCardModel>>) {
                    super.onError(response)
                    onError?.invoke()
                }

                // The flag reset is placed in onFinish rather than in the success or error
                // branches, so one place covers both paths.
                override fun onFinish() {
                    super.onFinish()
                    onFinish?.invoke()
                }
            }
        )
    }

    override fun getCanceled(): Boolean = false
    override fun getCanceledOnTouchOutside(): Boolean = true
    override fun getWindowAnimations(): Int = R.style.bottomAnimStyle

    override fun onDestroyView() {
        // 释放 RecyclerView 资源
        binding?.rvGoodsList?.adapter = null
        // Clearing the field means a later setupAdapter builds a new adapter bound to the new
        // activity and view.
        goodsAdapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Two columns in the goods grid.
         */
        private const val GRID_SPAN_COUNT = 2
        /**
         * Tag passed to handleBuyClick to mark purchases started from this dialog.
         */
        private const val GOODS_DETAIL_SOURCE = "ai_assistant_page_scrolling_goods_list"

        fun showDialog(
            activity: FragmentActivity?,
            sessionId: String,
            messageId: String,
            model: PageScrollingGoodsListModel?,
            enablePagination: Boolean = true,
            resultType: String,
        ) {
            // A destroyed or finishing activity cannot host the fragment, and a null model has
            // nothing to show, so the call is silently ignored.
            if (activity == null || activity.isDestroyed || activity.isFinishing || model == null) {
                return
            }
            // A new instance is built on each call. Nothing here stops two dialogs with the same
            // tag from being shown at once.
            AiChatPageScrollingGoodsListDialog()
                .setData(sessionId, messageId, model, enablePagination, resultType)
                .show(activity, "AiChatPageScrollingGoodsListDialog")
        }
    }
}
