/*
 * Renders an AI-chat price-monitoring card and wires its buttons. The card's status picks one of
 * three layout sections, and the buttons open a target-price dialog, add a monitor or cancel one
 * through POST requests. setData handles a missing card with a fixed "not available" message;
 * otherwise it stores the session and message ids and calls showUI. Each action that returns a new
 * card model writes it into the ChatMessage, re-runs showUI so the new status picks the layout,
 * then calls notifyCardHeightMayChange. The instance remembers the last logged status so show
 * events fire once per change, and it keeps one summary adapter across binds.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.item

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.ai_chat_2.data.model.AddMonitorResponse
import com.brisalin.android.activity.ai_chat_2.data.model.AiChatPriceMonitoringModel
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ListMonitorDataModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.PriceMonitoringSummaryAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.AiChatPriceMonitoringCancelDialog
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.AiChatPriceMonitoringDialog
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.databinding.ItemChatPriceMonitoringCardBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.result.ResponseData
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.LoadingUtil
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible

/**
 * Holds state that outlives one bind: lastDotStatus and summaryAdapter are never reset by setData,
 * so binding another message with the same status on this instance logs no new show event.
 */
class ItemChatPriceMonitoring {

    /**
     * Created lazily by ensureSummaryAdapter the first time a status-2 card is shown; until then
     * bindSummaryMetrics does nothing.
     */
    private var summaryAdapter: PriceMonitoringSummaryAdapter? = null
    /**
     * Status of the last show event logged, null before any. Example: binding status 0 twice logs
     * once, while 0 then 2 then 0 logs three events.
     */
    private var lastDotStatus: Int? = null
    /**
     * Written only by setData when a card exists, and sent with every event and both requests; a
     * first bind without a card leaves it as its initial value.
     */
    var sessionId = ""
    var messageId = ""

    fun setData(activity: FragmentActivity, binding: ItemChatPriceMonitoringCardBinding, item: ChatMessage?, onCardChanged: (() -> Unit)? = null){
        // A null message and a null card both reach this view, which reuses the "added" section
        // with the tip list hidden; sessionId and messageId keep their earlier values here.
        if(null == item || null == item.priceMonitoringCardData){
            binding.root.setVisible(true)
            binding.layoutAddMonitoring.setVisible(false)
            binding.layoutAdding.setVisible(false)
            binding.layoutAdded.setVisible(true)
            binding.layoutTipList.setVisible(false)
            binding.tvTopTextAdded.text = MarkdownStyleHelper.applyMarkdownStyle(binding.tvTopTextAdded, "该商品暂不可添加价格监控！")

        } else {
            sessionId = item.sessionId
            messageId = item.messageId
            // onCardChanged is passed through so refreshes triggered later by clicks can notify
            // the caller.
            showUI(activity, binding, item, onCardChanged)
        }

    }

    fun showUI(activity: FragmentActivity, binding: ItemChatPriceMonitoringCardBinding, item: ChatMessage,onCardChanged: (() -> Unit)? = null){
        // Returns without touching any view when the card is null, which only happens if showUI is
        // called directly.
        val cardData = item.priceMonitoringCardData?:return
        // A status outside 0 to 3 matches no branch, so the views and listeners keep whatever an
        // earlier bind set.
        when(cardData.status){
            //未监控
            0 -> {
                binding.root.setVisible(true)
                binding.layoutAddMonitoring.setVisible(true)
                binding.layoutAdding.setVisible(false)
                binding.layoutAdded.setVisible(false)

                // Logs the untracked show event only when the status differs from the last one
                // logged, so re-binding the same card does not repeat it.
                if(lastDotStatus != cardData.status) {
                    lastDotStatus = cardData.status
                    DotLog().setEventName("show_aibutler_price_alert_untracked")
                        .add("session_id", sessionId)
                        .add("message_id", messageId)
                        .add("item_id",cardData.itemId?:"")
                        .add("shop_type",cardData.shopType?:"")
                        .add("target_price", cardData.suggestPrice?:0L)
                        .add("current_price",cardData.currentPrice?:0L)
                        .add("price_diff",cardData.priceDiff?:0L)
                        .commit()
                }

                // A null or blank title shows the fixed default text unstyled; any other title
                // goes through MarkdownStyleHelper.
                binding.tvTitle.text = if(cardData.title.isNullOrBlank()) "🔔好的，帮您盯着" else MarkdownStyleHelper.applyMarkdownStyle(binding.tvTitle, cardData.title?:"🔔好的，帮您盯着")

                binding.tvCenterTips.text = cardData.tips?:""
                // The tips line is hidden when tips are null or blank.
                binding.tvCenterTips.setVisible(!cardData.tips.isNullOrBlank())

                //监控价格
                if((cardData.suggestPrice?:0L) > 0L){
                    // The !! cannot meet null here because the check above maps null to 0. A
                    // suggestPrice of 0 or null shows the placeholder text instead.
                    val priceNumPrice = CommonUtil.getNumber(cardData.suggestPrice!!)
                    binding.tvSuggestPrice.text = "¥"+priceNumPrice
                } else {
                    binding.tvSuggestPrice.text = "暂无建议监控价"
                }

                // The current price is always shown, so a null value displays ¥ followed by
                // getNumber(0).
                val priceNumCurrent = CommonUtil.getNumber(cardData.currentPrice?:0L)
                binding.tvCurrentPrice.text = "¥"+priceNumCurrent

                // A price difference of zero, negative or null shows "--" instead of an amount.
                if((cardData.priceDiff?:0L) > 0L){
                    val priceNumDiff = CommonUtil.getNumber(cardData.priceDiff!!)
                    binding.tvPriceDiff.text = "¥"+priceNumDiff
                } else {
                    binding.tvPriceDiff.text = "--"
                }

                //修改目标价
                binding.tvModifyTargetPrice.onClick {
                    // The event fields come from cardData captured when this listener was set, not
                    // from any later card.
                    DotLog().setEventName("click_aibutler_price_alert_edit_target")
                        .add("session_id", sessionId)
                        .add("message_id", messageId)
                        .add("item_id",cardData.itemId?:"")
                        .add("shop_type",cardData.shopType?:"")
                        .add("target_price", cardData.suggestPrice?:0L)
                        .add("current_price",cardData.currentPrice?:0L)
                        .add("source","未监控")
                        .commit()
                    // Opens the target-price dialog seeded with the suggested price and the card's
                    // monitorId. Its result is written into item before showUI, because showUI
                    // reads item.priceMonitoringCardData to choose the new section.
                    AiChatPriceMonitoringDialog.getInstance(activity, sessionId, messageId, cardData.suggestPrice, cardData.itemId, cardData.monitorId, cardData.skuId, cardData.shopType){
                        item.priceMonitoringCardData = it
                        showUI(activity, binding, item, onCardChanged)
                        notifyCardHeightMayChange(binding, onCardChanged)
                    }
                }

                // Adding uses the suggested price directly; the user changes it only through the
                // modify button above.
                binding.tvAddMonitor.onClick {
                    DotLog().setEventName("click_aibutler_price_alert_watch")
                        .add("session_id", sessionId)
                        .add("message_id", messageId)
                        .add("item_id",cardData.itemId?:"")
                        .add("shop_type",cardData.shopType?:"")
                        .add("target_price", cardData.suggestPrice?:0L)
                        .add("current_price",cardData.currentPrice?:0L)
                        .commit()

                    // addPriceMonitor rejects a null or non-positive price with a toast and sends
                    // no request, so a card without a suggested price can only be added through
                    // the dialog.
                    addPriceMonitor(
                        context = activity,
                        addMonitorResponse = AddMonitorResponse(
                            shopType = cardData.shopType,
                            skuId = cardData.skuId,
                            itemId = cardData.itemId,
                            price = cardData.suggestPrice
                        )
                    ){ response ->
                        DotLog().setEventName("success_aibutler_price_alert_watch")
                            .add("session_id", sessionId)
                            .add("message_id", messageId)
                            .add("item_id",cardData.itemId?:"")
                            .add("shop_type",cardData.shopType?:"")
                            .add("target_price", cardData.suggestPrice?:0L)
                            .add("current_price",cardData.currentPrice?:0L)
                            .commit()
                        // The returned model usually carries a new status, so this re-render moves
                        // the card to another section.
                        item.priceMonitoringCardData = response
                        showUI(activity, binding, item, onCardChanged)
                        notifyCardHeightMayChange(binding, onCardChanged)
                    }
                }
                // Clears listeners that belong to the other sections, so the same binding
                // previously shown in another status does not keep click handlers holding an older
                // cardData.
                binding.tvSetPrice.setOnClickListener(null)
                binding.tvCancel.setOnClickListener(null)
                binding.tvSetMonitor3.setOnClickListener(null)

            }
            //监控中
            1 -> {
                // A status-1 card without adjustPriceMonitoring hides the whole card and returns
                // before the listener clearing below runs.
                cardData.adjustPriceMonitoring ?: run {
                    binding.root.setVisible(false)
                    return
                }

                binding.root.setVisible(true)
                binding.layoutAddMonitoring.setVisible(false)
                binding.layoutAdding.setVisible(true)
                binding.layoutAdded.setVisible(false)

                // Always non-null after the check above; the let only gives the nested model a
                // name.
                cardData.adjustPriceMonitoring?.let { cardData2 ->

                    if(lastDotStatus != cardData.status) {
                        lastDotStatus = cardData.status
                        // Uses the same event name as status 2, told apart by the source field.
                        DotLog().setEventName("show_aibutler_price_alert_tracking")
                            .add("session_id", sessionId)
                            .add("message_id", messageId)
                            .add("item_id",cardData.itemId?:"")
                            .add("shop_type",cardData.shopType?:"")
                            .add("target_price", cardData2.monitorPrice?:0L)
                            .add("current_price",cardData.currentPrice?:0L)
                            .add("source","监控中")
                            .commit()
                    }

                    binding.tvTopText.text = MarkdownStyleHelper.applyMarkdownStyle(binding.tvTopText, cardData2.topTitle?:"")
                    binding.tvBottomText.text = MarkdownStyleHelper.applyMarkdownStyle(binding.tvBottomText, cardData2.bottomTitle?:"")
                    // A null monitorPrice displays ¥ followed by getNumber(0).
                    binding.tvPrice.text = "¥" + CommonUtil.getNumber(cardData2.monitorPrice ?: 0L)
                    binding.tvSetPrice.onClick {
                        DotLog().setEventName("click_aibutler_price_alert_edit_target")
                            .add("session_id", sessionId)
                            .add("message_id", messageId)
                            .add("item_id",cardData.itemId?:"")
                            .add("shop_type",cardData.shopType?:"")
                            .add("target_price", cardData2.monitorPrice?:0L)
                            .add("current_price",cardData.currentPrice?:0L)
                            .add("source","监控中")
                            .commit()

                        // Passes the active monitor's monitorId from adjustPriceMonitoring, while
                        // the starting price is still the card's suggestPrice rather than
                        // monitorPrice.
                        AiChatPriceMonitoringDialog.getInstance(activity, sessionId, messageId, cardData.suggestPrice, cardData.itemId, cardData2.monitorId, cardData.skuId, cardData.shopType) {
                            item.priceMonitoringCardData = it
                            showUI(activity, binding, item, onCardChanged)
                            notifyCardHeightMayChange(binding, onCardChanged)
                        }
                    }
                }

                binding.tvModifyTargetPrice.setOnClickListener(null)
                binding.tvAddMonitor.setOnClickListener(null)
                binding.tvCancel.setOnClickListener(null)
                binding.tvSetMonitor3.setOnClickListener(null)
            }
            //已添加监控
            2 -> {
                // A status-2 card without priceMonitorAdded hides the whole card and returns
                // early.
                cardData.priceMonitorAdded ?: run {
                    binding.root.setVisible(false)
                    return
                }

                binding.root.setVisible(true)
                binding.layoutAddMonitoring.setVisible(false)
                binding.layoutAdding.setVisible(false)
                binding.layoutAdded.setVisible(true)
                // The tip list is shown only in this status; the other paths that use layoutAdded
                // hide it.
                binding.layoutTipList.setVisible(true)

                cardData.priceMonitorAdded?.let { cardData2 ->

                    if(lastDotStatus != cardData.status) {
                        lastDotStatus = cardData.status
                        DotLog().setEventName("show_aibutler_price_alert_tracking")
                            .add("session_id", sessionId)
                            .add("message_id", messageId)
                            .add("item_id",cardData.itemId?:"")
                            .add("shop_type",cardData.shopType?:"")
                            .add("target_price", cardData2.monitorPrice?:0L)
                            .add("current_price",cardData.currentPrice?:0L)
                            .commit()
                    }


                    binding.tvTopTextAdded.text = MarkdownStyleHelper.applyMarkdownStyle(binding.tvTopTextAdded, cardData2.title?:"")
                    // Must run before bindSummaryMetrics, since that call does nothing while
                    // summaryAdapter is still null.
                    ensureSummaryAdapter(activity, binding)
                    // A null summary list is bound as an empty list, which clears rows left from
                    // an earlier bind.
                    bindSummaryMetrics(cardData2.summaryTipList)

                    binding.tvCancel.onClick {
                        DotLog().setEventName("click_aibutler_price_alert_cancel_watch")
                            .add("session_id", sessionId)
                            .add("message_id", messageId)
                            .add("item_id",cardData.itemId?:"")
                            .add("shop_type",cardData.shopType?:"")
                            .add("target_price", cardData2.monitorPrice?:0L)
                            .add("current_price",cardData.currentPrice?:0L)
                            .add("title","取消监控")
                            .commit()

                        //取消监控
                        AiChatPriceMonitoringCancelDialog.showDialog(activity) {
                            // Runs only after the user confirms in the cancel dialog, and sends
                            // the monitorId of the added monitor.
                            cancelPriceMonitor(activity, cardData, cardData2.monitorId) {
                                item.priceMonitoringCardData = it
                                showUI(activity, binding, item, onCardChanged)
                                notifyCardHeightMayChange(binding, onCardChanged)
                            }
                        }
                    }

                    // Same dialog flow as status 1, with the added monitor's monitorId.
                    binding.tvSetMonitor3.onClick {
                        DotLog().setEventName("click_aibutler_price_alert_edit_target")
                            .add("session_id", sessionId)
                            .add("message_id", messageId)
                            .add("item_id",cardData.itemId?:"")
                            .add("shop_type",cardData.shopType?:"")
                            .add("target_price", cardData2.monitorPrice?:0L)
                            .add("current_price",cardData.currentPrice?:0L)
                            .add("source","监控中")
                            .commit()

                        // On a result, the card is written back, re-rendered and the height
                        // callback is queued, in that order.
                        AiChatPriceMonitoringDialog.getInstance(activity, sessionId, messageId, cardData.suggestPrice, cardData.itemId, cardData2.monitorId, cardData.skuId, cardData.shopType) {
                            item.priceMonitoringCardData = it
                            showUI(activity, binding, item, onCardChanged)
                            notifyCardHeightMayChange(binding, onCardChanged)
                        }
                    }
                }

                binding.tvModifyTargetPrice.setOnClickListener(null)
                binding.tvAddMonitor.setOnClickListener(null)
                binding.tvSetPrice.setOnClickListener(null)

            }
            //已取消监控
            3 -> {
                // A cancelled card without priceMonitorCancel hides the whole card and returns
                // early.
                cardData.priceMonitorCancel ?: run {
                    binding.root.setVisible(false)
                    return
                }

                binding.root.setVisible(true)
                binding.layoutAddMonitoring.setVisible(false)
                binding.layoutAdding.setVisible(false)
                binding.layoutAdded.setVisible(true)
                binding.layoutTipList.setVisible(false)

                cardData.priceMonitorCancel?.let { cardData2 ->
                    binding.tvTopTextAdded.text = MarkdownStyleHelper.applyMarkdownStyle(binding.tvTopTextAdded, cardData2.title?:"")
                }

                // All five action listeners are cleared, so a cancelled card shows only its title
                // and has no working buttons.
                binding.tvModifyTargetPrice.setOnClickListener(null)
                binding.tvAddMonitor.setOnClickListener(null)
                binding.tvSetPrice.setOnClickListener(null)
                binding.tvCancel.setOnClickListener(null)
                binding.tvSetMonitor3.setOnClickListener(null)
            }
        }
    }

    /**
     * Does nothing when no callback was given. Posting to the root view runs the callback after
     * the current UI-thread work, so it runs after showUI has applied its visibility and text
     * changes.
     */
    fun notifyCardHeightMayChange(binding: ItemChatPriceMonitoringCardBinding, onCardChanged: (() -> Unit)?) {
        val callback = onCardChanged ?: return
        binding.root.post { callback.invoke() }
    }

    /**
     * Each step runs only when needed, so repeated binds reuse the layout manager and do not
     * re-attach the same adapter, which is compared by identity.
     */
    private fun ensureSummaryAdapter(activity: FragmentActivity, binding: ItemChatPriceMonitoringCardBinding) {
        if (binding.rvSummaryMetrics.layoutManager == null) {
            binding.rvSummaryMetrics.layoutManager = LinearLayoutManager(activity)
        }
        if (summaryAdapter == null) {
            summaryAdapter = PriceMonitoringSummaryAdapter()
        }
        if (binding.rvSummaryMetrics.adapter !== summaryAdapter) {
            binding.rvSummaryMetrics.adapter = summaryAdapter
        }
    }

    private fun bindSummaryMetrics(listData: List<ListMonitorDataModel>?) {
        // Replaces the whole row list; it does nothing while the adapter has not been created.
        summaryAdapter?.setNewData(listData ?: arrayListOf())
    }

    /***
     * 添加商品监控
     */
    private fun addPriceMonitor(context: Context, addMonitorResponse: AddMonitorResponse?, onSuccess: ((AiChatPriceMonitoringModel) -> Unit)?) {
        // Shows a toast and sends nothing when no request data is given.
        if(null == addMonitorResponse){
            ToastUtil.showToast(context, "暂时无法添加价格监控")
            return
        }

        // A null price counts as 0, so a price of 0 or null shows the toast and the request is
        // skipped.
        if((addMonitorResponse.price?:0) <= 0L){
            ToastUtil.showToast(context, "无建议监控价，可点击\"修改目标价\"设置")
            return
        }

        // Both onSuccess and onError hide this progress dialog.
        LoadingUtil.getInstance().showProgressDialog(context)
        val requestParams = HashMap<String, Any>()
        requestParams["price"] = addMonitorResponse.price?:0L
        requestParams["itemId"] = addMonitorResponse.itemId?:""
        requestParams["skuId"] = addMonitorResponse.skuId?:""
        requestParams["shopType"] = addMonitorResponse.shopType?:""

        // Reads the instance fields, so setData must have stored the ids before a click reaches
        // here.
        requestParams["messageId"] = messageId
        requestParams["sessionId"] = sessionId
        // The quantity is always sent as 1.
        requestParams["buyNum"] = 1

        HttpHelp.getInstance(false)?.requestPost(context, Urls.URL_MONITOR_NO_AUTH_ADD_V2, requestParams, object : JsonCallback<ResponseData<AiChatPriceMonitoringModel?>?>() {
            override fun onSuccess(response: Response<ResponseData<AiChatPriceMonitoringModel?>?>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                // A reply without data counts as failure: it shows a toast and skips onSuccess, so
                // the card stays as it was.
                val result = response?.body()?.data
                if (null == result) {
                    ToastUtil.showToast(context, "服务器繁忙，请稍后再试！")
                    return
                }

                onSuccess?.invoke(result)
            }

            override fun onError(response: Response<ResponseData<AiChatPriceMonitoringModel?>?>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                // The toast text comes from CommonUtil.getErrorText applied to the failed
                // response.
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })

    }

    /***
     * 取消价格监控
     */
    fun cancelPriceMonitor(context: Context, priceMonitoringCardData: AiChatPriceMonitoringModel?, monitorId: Long? = 0, onSuccess: ((AiChatPriceMonitoringModel) -> Unit)) {
        // Unlike addPriceMonitor, this does no input checks; a null card sends empty strings for
        // the item, sku and shop fields.
        LoadingUtil.getInstance().showProgressDialog(context)
        val requestParams = HashMap<String, Any>()
        requestParams["itemId"] = priceMonitoringCardData?.itemId?:""
        requestParams["skuId"] = priceMonitoringCardData?.skuId?:""
        requestParams["shopType"] = priceMonitoringCardData?.shopType?:""
        requestParams["messageId"] = messageId
        requestParams["sessionId"] = sessionId
        // monitorId is sent as a string and only when positive. Example: 123 becomes "123", while
        // null, 0 or -1 become "".
        requestParams["monitorId"] = if((monitorId?:0) > 0) (monitorId ?: 0).toString() else ""
        HttpHelp.getInstance(false)?.requestPost(context, Urls.URL_MONITOR_CANCEL, requestParams, object : JsonCallback<ResponseData<AiChatPriceMonitoringModel?>?>() {
            override fun onSuccess(response: Response<ResponseData<AiChatPriceMonitoringModel?>?>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                val result = response?.body()?.data
                if (null == result) {
                    ToastUtil.showToast(context, "服务器繁忙，请稍后再试！")
                    return
                }

                // The returned model replaces the card in the caller, which then re-renders it in
                // its new status.
                onSuccess.invoke(result)
            }

            override fun onError(response: Response<ResponseData<AiChatPriceMonitoringModel?>?>?) {
                LoadingUtil.getInstance().hideProgressDialog()
                ToastUtil.showToast(context, CommonUtil.getErrorText(response))
            }
        })
    }

    fun onViewRecycled() {

    }

}
