/*
 * Binds a chat transcript held in a mutable ChatMessage list to a RecyclerView, choosing one
 * layout per message type and handing the filling of each row to a per-type Item object. Every
 * bind runs the same sequence: restore interactivity flags saved by share mode, reset
 * entrance-animation state, let the Item fill the row, then apply round-group spacing and
 * background, share-mode disabling and offset, and finally an entrance animation. Round grouping
 * and share selection both find rounds on the fly by scanning the list for USER messages, so they
 * follow the current data without a separate index. Stateful Items live in SparseArrays keyed by
 * layoutPosition until onViewRecycled releases them, while per-view state such as the original
 * padding and saved click flags lives in a WeakHashMap and in view tags.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatAi
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatAiThinking
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatComparePrices
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatDivide
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatGoodsCard
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatGoodsRecommendationList
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatImage
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatLogin
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatPriceCompareDetail
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatPriceCurve
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatPriceMonitoring
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatRecommendation
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatRedPocket
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatScenarioFollowup
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatSetting
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatShoppingCart
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatSseEndFooter
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatTable
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatTipText
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatUser
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatWelcome
import com.brisalin.android.activity.ai_chat_2.utils.adapter.ChatAdapterListener
import com.brisalin.android.activity.ai_chat_2.utils.animation.AiChat2ItemEntranceAnimator
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatUserMessageActionPopupHelper
import com.brisalin.android.databinding.ItemChatAiTextBinding
import com.brisalin.android.databinding.ItemChatAiThinkingPlaceholderBinding
import com.brisalin.android.databinding.ItemChatComparePriceCardBinding
import com.brisalin.android.databinding.ItemChatDataTableBinding
import com.brisalin.android.databinding.ItemChatEmptyTextPlaceholderBinding
import com.brisalin.android.databinding.ItemChatGoodsCardBinding
import com.brisalin.android.databinding.ItemChatGoodsRecommendationListBinding
import com.brisalin.android.databinding.ItemChatImageBinding
import com.brisalin.android.databinding.ItemChatLoginBinding
import com.brisalin.android.databinding.ItemChatPriceCompareDetailBinding
import com.brisalin.android.databinding.ItemChatPriceCurveChartBinding
import com.brisalin.android.databinding.ItemChatPriceMonitoringCardBinding
import com.brisalin.android.databinding.ItemChatRecommendationCardBinding
import com.brisalin.android.databinding.ItemChatScenarioFollowupBinding
import com.brisalin.android.databinding.ItemChatSettingEntryBinding
import com.brisalin.android.databinding.ItemChatShoppingCartBinding
import com.brisalin.android.databinding.ItemChatStreamEndFooterBinding
import com.brisalin.android.databinding.ItemChatTakeoutRedPocketBinding
import com.brisalin.android.databinding.ItemChatTipTextBinding
import com.brisalin.android.databinding.ItemChatUserMessageBinding
import com.brisalin.android.databinding.ItemChatWelcomeHeaderBinding
import java.util.WeakHashMap

/**
 * AI 聊天消息列表适配器（多类型列表），按 [ChatMessageType] 注册布局并绑定对应 Item。
 *
 * ## Item 复用
 *
 * 带内部状态的 Item 按 layoutPosition 缓存，避免 [convert] 每次都新建：
 * - [ItemChatAi]：[itemChatAiCache]
 * - [ItemChatGoodsCard]：[itemChatTextGoodsCardCache]
 * - [ItemChatAiThinking]：[itemChatAiThinkingCache]
 * - [ItemChatWelcome]：[itemChatWelcomeCache]
 * - [ItemChatRecommendation]：[itemChatRecommendationCache]
 * - [ItemChatRedPocket]：[itemChatRedPocketCache]
 * - [ItemChatPriceCurve]：[itemChatPriceCurveCache]
 * - [ItemChatPriceMonitoring]：[itemChatPriceMonitoringCache]
 * - [ItemChatGoodsRecommendationList]：[itemChatGoodsRecommendationListCache]
 * - [ItemChatPriceCompareDetail]：[itemChatPriceCompareDetailCache]
 * 回收时在 [onViewRecycled] 中释放并移出缓存。
 *
 * 其余 Item（如 [ItemChatUser]、[ItemChatDivide]、[ItemChatTable]、[ItemChatComparePrices]、
 * [ItemChatShoppingCart]、[ItemChatSetting]、[ItemChatLogin]、[ItemChatSseEndFooter]、
 * [ItemChatTipText]、[ItemChatImage]、[ItemChatScenarioFollowup]）每次 convert 新建。
 *
 * ## 轮次分组与分享
 *
 * 一轮指某条用户消息到下一条用户消息之间的回复，按 SINGLE / TOP / MIDDLE / BOTTOM 设置顶间距、背景与底部留白；
 * 分享模式下整轮联动选中，并为参与分享的消息右移预留选择区。
 */
class ChatAdapter(
    internal val activity: FragmentActivity,
    data: MutableList<ChatMessage>,
) : BaseMultiItemQuickAdapter<ChatMessage, BaseViewHolder>(data) {

    /**
     * Registers one layout per ChatMessageType value. The same type values drive the branches in
     * convert and the USER check in onViewRecycled, and in convert each layout's generated binding
     * class is bound to the inflated row.
     */
    init {
        addItemType(ChatMessageType.USER.type, R.layout.item_chat_user_message)
        addItemType(ChatMessageType.AI.type, R.layout.item_chat_ai_text)
        addItemType(ChatMessageType.WELCOME.type, R.layout.item_chat_welcome_header)
        addItemType(ChatMessageType.COMPARE_PRICE.type, R.layout.item_chat_compare_price_card)
        addItemType(ChatMessageType.GOODS_CARD.type, R.layout.item_chat_goods_card)
        addItemType(ChatMessageType.PRICE_CURVE.type, R.layout.item_chat_price_curve_chart)
        addItemType(ChatMessageType.AI_THINKING.type, R.layout.item_chat_ai_thinking_placeholder)
        addItemType(ChatMessageType.TABLE.type, R.layout.item_chat_data_table)
        addItemType(ChatMessageType.RECOMMENDATION.type, R.layout.item_chat_recommendation_card)
        addItemType(ChatMessageType.RED_POCKET.type, R.layout.item_chat_takeout_red_pocket)
        addItemType(ChatMessageType.PRICE_MONITORING.type, R.layout.item_chat_price_monitoring_card)
        addItemType(ChatMessageType.PAGE_SCROLLING_GOODS_LIST.type, R.layout.item_chat_goods_recommendation_list)
        addItemType(ChatMessageType.SHOPPING_CART.type, R.layout.item_chat_shopping_cart)
        addItemType(ChatMessageType.NEW_TEXT_CARD.type, R.layout.item_chat_empty_text_placeholder)
        addItemType(ChatMessageType.SSE_END_FOOTER.type, R.layout.item_chat_stream_end_footer)
        addItemType(ChatMessageType.TIP_TEXT.type, R.layout.item_chat_tip_text)
        addItemType(ChatMessageType.SETTING.type, R.layout.item_chat_setting_entry)
        addItemType(ChatMessageType.IMAGE.type, R.layout.item_chat_image)
        addItemType(ChatMessageType.PRICE_COMPARE_DETAIL.type, R.layout.item_chat_price_compare_detail)
        addItemType(ChatMessageType.LOGIN.type, R.layout.item_chat_login)
        addItemType(ChatMessageType.SCENARIO_FOLLOWUP.type, R.layout.item_chat_scenario_followup)
    }

    /** 创建 ViewHolder；内嵌 RecyclerView 的 holder 已在此挂好 adapter/LayoutManager，与 [convert] 分离。 */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The base adapter inflates the layout registered for viewType. Only the two card types
        // that hold an inner shop list get extra setup: a LinearLayoutManager and an adapter. This
        // runs once per holder rather than on every bind, so rebinding a recycled holder keeps the
        // same inner adapter instead of replacing it.
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (viewType == ChatMessageType.COMPARE_PRICE.type) {
            val b = ItemChatComparePriceCardBinding.bind(holder.itemView)
            b.rvAllShopCompare.layoutManager = LinearLayoutManager(activity)
            b.rvAllShopCompare.adapter = AiChatCartComparePriceAdapter(1)
        }
        if (viewType == ChatMessageType.PRICE_COMPARE_DETAIL.type) {
            val b = ItemChatPriceCompareDetailBinding.bind(holder.itemView)
            b.rvShop.layoutManager = LinearLayoutManager(activity)
            b.rvShop.adapter = PriceCompareShopAdapter()
        }
        return holder
    }

    /**
     * 绑定数据：先恢复分享模式的交互快照并重置进场动画状态，再按消息类型绑定对应 Item，
     * 最后应用轮次外观、分享模式交互与进场动画。
     */
    override fun convert(holder: BaseViewHolder, item: ChatMessage?) {
        // A null item leaves the row untouched and also skips the appearance, share-mode and
        // animation steps below.
        if (item == null) return
        val iv = holder.itemView
        // Runs before the Item binds so a reused row does not stay disabled from an earlier
        // share-mode bind.
        restoreShareModeInteractivitySnapshot(iv)
        // Puts a reused view back into the animator's resting state before new content is bound
        // into it.
        AiChat2ItemEntranceAnimator.resetViewState(iv)
        // These three callbacks capture the holder, not a position. They read listener when they
        // fire, so with no listener set they do nothing.
        val onCharTyped: () -> Unit = { listener?.onTypewriterTyping(holder) }
        val onTypewriterFinished: () -> Unit = { listener?.onTypewriterFinished(holder) }
        val onCardDetailToggled: () -> Unit = { listener?.onCardDetailToggled(holder) }
        when (item.messageType) {
            ChatMessageType.USER -> {
                // The clipboard toggle finds the updated message with indexOf at callback time
                // instead of using the bound position, so the redraw targets the row where the
                // message now sits. A result of -1 (message no longer in data) skips the redraw.
                ItemChatUser().setData(
                    binding = ItemChatUserMessageBinding.bind(holder.itemView),
                    item = item,
                    position = holder.layoutPosition,
                    actionPopupHelper = userMessageActionPopupHelper,
                    onActionClick = { action, msg, pos ->
                        listener?.onUserMessageActionClick(action, msg, pos)
                    },
                    onClipboardExpandToggle = { updated ->
                        val index = data.indexOf(updated)
                        if (index >= 0) notifyItemChanged(index)
                    },
                )
            }

            ChatMessageType.AI -> {
                // Reuses the Item cached under this layoutPosition so its internal state survives
                // rebinds of the same row; the first bind at a position creates and caches one.
                // The retry callback reads holder.layoutPosition when clicked, not when bound.
                val itemChatAi = itemChatAiCache[holder.layoutPosition]
                    ?: ItemChatAi().also { itemChatAiCache.put(holder.layoutPosition, it) }
                itemChatAi.setData(
                    binding = ItemChatAiTextBinding.bind(holder.itemView),
                    item = item,
                    onCharTyped = onCharTyped,
                    onTypewriterFinished = onTypewriterFinished,
                    onRetryClick = { listener?.onAiErrorRetryClick(item, holder.layoutPosition) },
                )
            }

            ChatMessageType.WELCOME -> {
                val itemChatWelcome = itemChatWelcomeCache[holder.layoutPosition]
                    ?: ItemChatWelcome().also { itemChatWelcomeCache.put(holder.layoutPosition, it) }
                // Reassigned on every bind, so a new value of onWelcomeAllAnimationsFinished
                // reaches the welcome Item at its next bind.
                itemChatWelcome.onAllAnimationsFinished = onWelcomeAllAnimationsFinished
                itemChatWelcome.setData(
                    activity,
                    binding = ItemChatWelcomeHeaderBinding.bind(holder.itemView),
                    item = item,
                    onBlockClick = { listener?.onWelcomeBlockClick(it) },
                    onGoodsSend = { a, p, c -> listener?.onWelcomeGoodsClick(a, p, c) },
                    onCharTyped = onCharTyped,
                )
            }

            ChatMessageType.GOODS_CARD -> {
                // Same reuse rule as the AI branch: one cached goods-card Item per layoutPosition,
                // released on recycle.
                val itemChatGoodsCard = itemChatTextGoodsCardCache[holder.layoutPosition]
                    ?: ItemChatGoodsCard().also { itemChatTextGoodsCardCache.put(holder.layoutPosition, it) }
                itemChatGoodsCard.setData(
                    activity = activity,
                    binding = ItemChatGoodsCardBinding.bind(holder.itemView),
                    item = item,
                    onCharTyped = onCharTyped,
                )
            }

            ChatMessageType.PRICE_CURVE -> {
                // Besides typing progress, this Item reports detail expand/collapse through
                // onCardDetailToggled, which hands the holder to the listener.
                val itemChatPriceCurve = itemChatPriceCurveCache[holder.layoutPosition]
                    ?: ItemChatPriceCurve().also { itemChatPriceCurveCache.put(holder.layoutPosition, it) }
                itemChatPriceCurve.setData(
                    activity = activity,
                    binding = ItemChatPriceCurveChartBinding.bind(holder.itemView),
                    item = item,
                    onCharTyped = onCharTyped,
                    onCardDetailToggled = onCardDetailToggled,
                )
            }

            ChatMessageType.COMPARE_PRICE -> {
                // A new Item is made on each bind; the inner shop list it binds into already has
                // its adapter and LayoutManager from onCreateDefViewHolder.
                ItemChatComparePrices().setData(
                    activity = activity,
                    binding = ItemChatComparePriceCardBinding.bind(holder.itemView),
                    item = item,
                    onCharTyped = onCharTyped,
                )
            }

            ChatMessageType.AI_THINKING -> {
                // Toggling the thinking section requests a rebind of this row at its current
                // layoutPosition, and that rebind finds the same cached Item under the same key.
                val itemChatAiThinking = itemChatAiThinkingCache[holder.layoutPosition]
                    ?: ItemChatAiThinking().also { itemChatAiThinkingCache.put(holder.layoutPosition, it) }
                itemChatAiThinking.setData(
                    context = mContext,
                    binding = ItemChatAiThinkingPlaceholderBinding.bind(holder.itemView),
                    item = item,
                    onThinkingToggle = { notifyItemChanged(holder.layoutPosition) },
                )
            }

            ChatMessageType.TABLE -> {
                ItemChatTable().setData(
                    context = mContext,
                    binding = ItemChatDataTableBinding.bind(holder.itemView),
                    item = item
                )
            }

            ChatMessageType.RECOMMENDATION -> {
                val itemChatRecommendation = itemChatRecommendationCache[holder.layoutPosition]
                    ?: ItemChatRecommendation().also { itemChatRecommendationCache.put(holder.layoutPosition, it) }
                var showSideEdgeBorder = false
                // The flag is true only when the row directly above is also a RECOMMENDATION; row
                // 0 has no row above and keeps false. Example: rows 4 and 5 both RECOMMENDATION
                // with row 3 an AI reply gives row 4 false and row 5 true.
                if (holder.layoutPosition > 0) {
                    showSideEdgeBorder =
                        data.getOrNull(holder.layoutPosition - 1)?.messageType ==
                            ChatMessageType.RECOMMENDATION
                }
                // The lambda reads listener when a question is clicked, so replacing the listener
                // later still reaches the new one.
                itemChatRecommendation.onQuestionClick = { listener?.onRecommendationQuestionClick(it) }
                itemChatRecommendation.setData(
                    context = mContext,
                    binding = ItemChatRecommendationCardBinding.bind(holder.itemView),
                    item = item,
                    isPreviousRecommendation = showSideEdgeBorder,
                )
            }

            ChatMessageType.RED_POCKET -> {
                val itemChatRedPocket = itemChatRedPocketCache[holder.layoutPosition]
                    ?: ItemChatRedPocket().also { itemChatRedPocketCache.put(holder.layoutPosition, it) }
                // Unlike the other branches, the listener object is passed at bind time.
                // isInRoundGroupedSection runs the full round scan for this row and is true for
                // any of SINGLE, TOP, MIDDLE or BOTTOM.
                itemChatRedPocket.setData(
                    context = mContext,
                    binding = ItemChatTakeoutRedPocketBinding.bind(holder.itemView),
                    item = item,
                    listener = listener,
                    isInRoundGroupedSection = resolveRoundGroupPosition(holder.layoutPosition) != null,
                )
            }

            ChatMessageType.PRICE_MONITORING -> {
                // Card changes are reported with the holder rather than a position.
                val itemChatPriceMonitoring = itemChatPriceMonitoringCache[holder.layoutPosition]
                    ?: ItemChatPriceMonitoring().also { itemChatPriceMonitoringCache.put(holder.layoutPosition, it) }
                itemChatPriceMonitoring.setData(
                    activity = activity,
                    binding = ItemChatPriceMonitoringCardBinding.bind(holder.itemView),
                    item = item,
                    onCardChanged = { listener?.onPriceMonitoringCardChanged(holder) },
                )
            }

            ChatMessageType.PAGE_SCROLLING_GOODS_LIST -> {
                val itemChatGoodsRecommendationList = itemChatGoodsRecommendationListCache[holder.layoutPosition]
                    ?: ItemChatGoodsRecommendationList().also {
                        itemChatGoodsRecommendationListCache.put(holder.layoutPosition, it)
                    }
                // Same pattern as price monitoring: cached per position, changes reported with the
                // holder.
                itemChatGoodsRecommendationList.setData(
                    activity = activity,
                    binding = ItemChatGoodsRecommendationListBinding.bind(holder.itemView),
                    item = item,
                    onChatCardChanged = { listener?.onGoodsRecommendationCardChanged(holder) },
                )
            }

            ChatMessageType.SHOPPING_CART -> {
                // Created fresh per bind; only typing progress is forwarded.
                ItemChatShoppingCart().setData(
                    activity = activity,
                    binding = ItemChatShoppingCartBinding.bind(holder.itemView),
                    item = item,
                    onCharTyped = onCharTyped,
                )
            }

            ChatMessageType.NEW_TEXT_CARD -> {
                // No message data is passed; the row's content comes from the layout and the
                // context alone.
                ItemChatDivide().setData(
                    context = activity,
                    binding = ItemChatEmptyTextPlaceholderBinding.bind(holder.itemView),
                )
            }

            ChatMessageType.SSE_END_FOOTER -> {
                // Refresh and share callbacks pass the message and read holder.layoutPosition at
                // click time.
                ItemChatSseEndFooter().setData(
                    binding = ItemChatStreamEndFooterBinding.bind(holder.itemView),
                    item = item,
                    onRefreshClick = { listener?.onSseEndFooterRefreshClick(item, holder.layoutPosition) },
                    onShareClick = { listener?.onSseEndFooterShareClick(item, holder.layoutPosition) },
                )
            }

            ChatMessageType.TIP_TEXT -> {
                ItemChatTipText().setData(
                    binding = ItemChatTipTextBinding.bind(holder.itemView),
                    item = item,
                )
            }

            ChatMessageType.SETTING -> {
                ItemChatSetting().setData(
                    context = mContext,
                    binding = ItemChatSettingEntryBinding.bind(holder.itemView),
                    item = item,
                    onClick = { listener?.onSettingEntryClick(item, holder.layoutPosition) },
                )
            }

            ChatMessageType.IMAGE -> {
                ItemChatImage().setData(
                    context = mContext,
                    binding = ItemChatImageBinding.bind(holder.itemView),
                    item = item,
                )
            }

            ChatMessageType.PRICE_COMPARE_DETAIL -> {
                // Cached per position; the SKU-select callback passes the message and the position
                // read at click time.
                val itemChatPriceCompareDetail = itemChatPriceCompareDetailCache[holder.layoutPosition]
                    ?: ItemChatPriceCompareDetail().also {
                        itemChatPriceCompareDetailCache.put(holder.layoutPosition, it)
                    }
                itemChatPriceCompareDetail.setData(
                    activity = activity,
                    binding = ItemChatPriceCompareDetailBinding.bind(holder.itemView),
                    item = item,
                    onCardDetailToggled = onCardDetailToggled,
                    onSkuSelectClick = {
                        listener?.onPriceCompareDetailSkuSelectClick(item, holder.layoutPosition)
                    },
                )
            }

            ChatMessageType.LOGIN -> {
                ItemChatLogin().setData(
                    context = mContext,
                    binding = ItemChatLoginBinding.bind(holder.itemView),
                    item = item,
                    onClick = { listener?.onLoginGuideClick(item, holder.layoutPosition) },
                )
            }

            ChatMessageType.SCENARIO_FOLLOWUP -> {
                // Option, navigation and confirm callbacks pass the message itself; only the
                // card-changed callback passes the holder.
                ItemChatScenarioFollowup().setData(
                    context = mContext,
                    binding = ItemChatScenarioFollowupBinding.bind(holder.itemView),
                    item = item,
                    onOptionSelected = { isCheck, option -> listener?.onScenarioOptionSelected(item, isCheck, option) },
                    onNextQuestion = { listener?.onScenarioNextQuestion(item) },
                    onPrevQuestion = { listener?.onScenarioPrevQuestion(item) },
                    onConfirm = { listener?.onScenarioConfirm(item) },
                    onCardChanged = { listener?.onScenarioCardChanged(holder) },
                )
            }

            else -> {}
        }

        // Appearance depends on the neighbouring rows, not only on this message, so it is
        // recomputed on every bind.
        applyRoundGroupAppearance(holder, item)
        // Must come after the Item's setData: setting a click listener marks a view clickable
        // again, which would undo the disabling if the order were reversed.
        applyShareModeInteractivity(iv)
        // Runs last so the animation starts from the final margin, padding and offset of the row.
        applyEntranceAnimationIfNeeded(holder, item)
    }

    /** 除 AI、思考中、用户、欢迎与空文本占位外，其余类型按需播放进场动画。 */
    private fun applyEntranceAnimationIfNeeded(holder: BaseViewHolder, message: ChatMessage) {
        // Five types never reach the animator: AI, AI_THINKING, USER, WELCOME and NEW_TEXT_CARD.
        // Every other type is passed to playIfNeeded, which makes its own decision about playing.
        if (message.messageType == ChatMessageType.AI ||
            message.messageType == ChatMessageType.AI_THINKING
        ) return
        if (message.messageType == ChatMessageType.USER ||
            message.messageType == ChatMessageType.WELCOME ||
            message.messageType == ChatMessageType.NEW_TEXT_CARD
        ) return
        AiChat2ItemEntranceAnimator.playIfNeeded(holder.itemView, message)
    }

    // ==================== 外观管理 ====================

    /** 根据消息所处轮次位置设置顶间距、底间距、背景 drawable。 */
    private fun applyRoundGroupAppearance(holder: BaseViewHolder, item: ChatMessage) {
        // bindingAdapterPosition is preferred; it can be NO_POSITION, for example while an adapter
        // update is pending, and then layoutPosition is used instead.
        val position = holder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }
            ?: holder.layoutPosition
        applyRoundGroupAppearance(holder.itemView, item, position)
    }

    /** Re-applies the round look of the row at [position] when it is on screen. */
    fun refreshRoundGroupAppearanceIfVisible(position: Int) {
        // Returns without effect when position is outside data, when no list is attached, or when
        // no holder for that position is on screen. It does not rebind the Item; it only
        // recomputes margin, background, padding and share offset.
        val item = data.getOrNull(position) ?: return
        val itemView = attachedRecyclerView?.findViewHolderForAdapterPosition(position)?.itemView ?: return
        applyRoundGroupAppearance(itemView, item, position)
    }

    private fun applyRoundGroupAppearance(itemView: View, item: ChatMessage, position: Int) {
        // A position past the list end, such as one left over from before a removal, leaves the
        // view untouched.
        if (position !in data.indices) return
        val roundGroupPosition = resolveRoundGroupPosition(position)
        applyTopMargin(itemView, resolveTopMargin(item, roundGroupPosition, position))
        applyBackground(itemView, resolveBackgroundRes(item, roundGroupPosition))
        applyBottomPadding(itemView, resolveExtraBottomPadding(item, roundGroupPosition))
        // Share offset is applied here too, so a visible-row refresh also updates it.
        applyShareModeTranslation(itemView, position)
    }

    /** 计算消息在本轮回复分组中的位置；不参与分组时返回 null。 */
    private fun resolveRoundGroupPosition(position: Int): RoundGroupPosition? {
        val message = data.getOrNull(position) ?: return null
        // USER, WELCOME and NEW_TEXT_CARD rows never belong to a group.
        if (!message.messageType.supportsRoundGrouping()) return null
        // The round starts just after the nearest USER at or before position. Rows before the
        // first USER message, such as a welcome header, have no round and get null.
        val startIndex = findPreviousUserIndex(position).takeIf { it >= 0 }?.plus(1) ?: return null
        // The round ends before the next USER, or at the end of the list for the latest round.
        val endExclusive = findNextUserIndex(startIndex).takeIf { it >= 0 } ?: data.size
        if (position !in startIndex until endExclusive) return null

        // Leading AI_THINKING and NEW_TEXT_CARD rows are skipped, so the grey block starts at the
        // first real content. A round made only of such rows has no group.
        val contentStartIndex = findFirstNonThinkingIndex(startIndex, endExclusive)
            .takeIf { it >= 0 } ?: return null
        // 本轮尾部连续的推荐/设置卡片不计入分组
        val roundEndExclusive = resolveRoundGroupEndExclusive(contentStartIndex, endExclusive)
        // Leading thinking rows and trailing recommendation or setting cards fall outside this
        // range and return null.
        if (position !in contentStartIndex until roundEndExclusive) return null

        val lastIndex = roundEndExclusive - 1
        // Example: [0 USER, 1 AI_THINKING, 2 AI, 3 GOODS_CARD, 4 RECOMMENDATION, 5 USER] gives
        // start 1, end 5, content start 2, trimmed end 4 and last index 3. Row 2 is TOP, row 3 is
        // BOTTOM, and rows 1 and 4 get null. With only row 2 left after trimming it would be
        // SINGLE.
        return when {
            contentStartIndex == lastIndex -> RoundGroupPosition.SINGLE
            position == contentStartIndex -> RoundGroupPosition.TOP
            position == lastIndex -> RoundGroupPosition.BOTTOM
            else -> RoundGroupPosition.MIDDLE
        }
    }

    /** 该轮次分组的结束位置（开区间）：从尾部回退，排除末尾连续的推荐/设置卡片。 */
    private fun resolveRoundGroupEndExclusive(contentStartIndex: Int, endExclusive: Int): Int {
        // The loop never drops contentStartIndex itself, so at least one row stays. A round whose
        // only content is a RECOMMENDATION keeps it as SINGLE.
        var end = endExclusive
        while (end - 1 > contentStartIndex) {
            val trailType = data.getOrNull(end - 1)?.messageType
            if (trailType == ChatMessageType.RECOMMENDATION || trailType == ChatMessageType.SETTING) end--
            else break
        }
        return end
    }

    /**
     * Inclusive of fromPosition: a USER at fromPosition is returned as is. Returns -1 when no USER
     * exists at or before it.
     */
    private fun findPreviousUserIndex(fromPosition: Int): Int {
        for (index in fromPosition downTo 0) {
            if (data.getOrNull(index)?.messageType == ChatMessageType.USER) return index
        }
        return -1
    }

    /**
     * Also inclusive of fromPosition, which is why callers starting from a USER row pass its index
     * plus one.
     */
    private fun findNextUserIndex(fromPosition: Int): Int {
        for (index in fromPosition until data.size) {
            if (data.getOrNull(index)?.messageType == ChatMessageType.USER) return index
        }
        return -1
    }

    /**
     * Null entries are skipped. Returns -1 when every row in the range is AI_THINKING or
     * NEW_TEXT_CARD, or when the range is empty.
     */
    private fun findFirstNonThinkingIndex(startIndex: Int, endExclusive: Int): Int {
        for (index in startIndex until endExclusive) {
            val type = data.getOrNull(index)?.messageType ?: continue
            if (type != ChatMessageType.AI_THINKING && type != ChatMessageType.NEW_TEXT_CARD) return index
        }
        return -1
    }

    /**
     * AI_THINKING is not excluded here; it leaves the group only when it leads a round, so a
     * thinking row after content stays in the block.
     */
    private fun ChatMessageType.supportsRoundGrouping(): Boolean {
        return this != ChatMessageType.USER &&
            this != ChatMessageType.WELCOME &&
            this != ChatMessageType.NEW_TEXT_CARD
    }

    private fun resolveTopMargin(
        item: ChatMessage,
        roundGroupPosition: RoundGroupPosition?,
        position: Int,
    ): Int {
        // 不在分组内的推荐卡片：前一条也是推荐时用 defaultCardTopMargin，否则为 0；
        // 不在分组内的设置入口：0
        if (roundGroupPosition == null && item.messageType == ChatMessageType.RECOMMENDATION) {
            // An ungrouped recommendation gets a gap only when it follows another recommendation,
            // so a run of cards after a round is spaced while the first card sits right below the
            // block.
            val previous = data.getOrNull(position - 1)?.messageType
            return if (previous == ChatMessageType.RECOMMENDATION) defaultCardTopMargin else 0
        }
        if (roundGroupPosition == null && item.messageType == ChatMessageType.SETTING) {
            return 0
        }
        // USER and every type without its own entry share defaultThinkingTopMargin; WELCOME sits
        // flush.
        val individualTopMargin = when (item.messageType) {
            ChatMessageType.USER -> defaultThinkingTopMargin
            ChatMessageType.WELCOME -> 0
            ChatMessageType.PRICE_CURVE -> defaultPriceCurveTopMargin
            ChatMessageType.AI_THINKING -> defaultThinkingTopMargin //14
            ChatMessageType.SSE_END_FOOTER -> defaultFooterTopMargin  // 8dp
            else -> defaultThinkingTopMargin
        }
        // Rows below the first in a group get 0 so the backgrounds join into one block. Example: a
        // grouped AI row as TOP gets defaultThinkingTopMargin and as MIDDLE gets 0; an
        // SSE_END_FOOTER as BOTTOM gets 0 even though its own value is defaultFooterTopMargin.
        return when (roundGroupPosition) {
            null, RoundGroupPosition.SINGLE, RoundGroupPosition.TOP -> individualTopMargin
            RoundGroupPosition.MIDDLE, RoundGroupPosition.BOTTOM -> 0
        }
    }

    private fun resolveBackgroundRes(
        item: ChatMessage,
        roundGroupPosition: RoundGroupPosition?,
    ): Int? {
        // Grouped rows pick a drawable by slot regardless of type, so TOP, MIDDLE and BOTTOM stack
        // into one shape. The SINGLE drawable is also the fallback for ungrouped content rows.
        if (roundGroupPosition != null) {
            return when (roundGroupPosition) {
                RoundGroupPosition.SINGLE -> R.drawable.shape_rect_solid_f9f9f9_rtl4_rtr12_rbr12_rbl12
                RoundGroupPosition.TOP -> R.drawable.shape_rect_solid_f9f9f9_rtl4_rtr12
                RoundGroupPosition.MIDDLE -> R.drawable.shape_rect_solid_f9f9f9
                RoundGroupPosition.BOTTOM -> R.drawable.shape_rect_solid_f9f9f9_rbot12
            }
        }
        // Ungrouped USER, WELCOME, RECOMMENDATION, NEW_TEXT_CARD and SETTING rows get null, which
        // clears any drawable a reused view carried. Ungrouped AI_THINKING gets its own drawable.
        return when (item.messageType) {
            ChatMessageType.USER -> null
            ChatMessageType.WELCOME -> null
            ChatMessageType.RECOMMENDATION -> null
            // NEW_TEXT_CARD: 不画灰底
            ChatMessageType.NEW_TEXT_CARD -> null
            ChatMessageType.SETTING -> null
            ChatMessageType.AI_THINKING -> R.drawable.shape_rect_solid_f9f9f9_r12
            else -> R.drawable.shape_rect_solid_f9f9f9_rtl4_rtr12_rbr12_rbl12
        }
    }

    private fun resolveExtraBottomPadding(
        item: ChatMessage,
        roundGroupPosition: RoundGroupPosition?,
    ): Int {
        // item is not consulted. Only the last row of a group, SINGLE or BOTTOM, gets
        // groupedBottomSpacing added below it; all others, including ungrouped rows, get 0.
        return when (roundGroupPosition) {
            RoundGroupPosition.SINGLE,
            RoundGroupPosition.BOTTOM,
            -> groupedBottomSpacing

            else -> 0
        }
    }

    private fun applyTopMargin(itemView: View, marginTop: Int) {
        // Views whose layout params are not MarginLayoutParams keep their margin unchanged.
        val lp = itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Assigning layoutParams requests a new layout, so it is skipped when the margin already
        // matches.
        if (lp.topMargin == marginTop) return
        lp.topMargin = marginTop
        itemView.layoutParams = lp
    }

    private fun applyBackground(itemView: View, backgroundRes: Int?) {
        // Null clears the background so a reused view does not show the drawable from its previous
        // row.
        if (backgroundRes == null) {
            itemView.background = null
        } else {
            itemView.setBackgroundResource(backgroundRes)
        }
    }

    /** 在原始 padding 基础上追加组内留白，并缓存原值以便 RecyclerView 复用时重算。 */
    private fun applyBottomPadding(itemView: View, extraBottomPadding: Int) {
        // The first padding seen for a view is kept and reused, so repeated binds add the extra to
        // the original instead of stacking it. Example: original bottom 10 and extra 40 give 50; a
        // later bind as MIDDLE with extra 0 restores 10.
        val originalPadding = originalItemPaddings.getOrPut(itemView) {
            intArrayOf(
                itemView.paddingLeft,
                itemView.paddingTop,
                itemView.paddingRight,
                itemView.paddingBottom,
            )
        }
        // Records the extra that was just applied on the view under its tag id, so it can be read
        // from the view itself.
        itemView.setTag(R.id.ai_chat_round_group_extra_bottom_padding, extraBottomPadding)
        val bottomPadding = originalPadding[3] + extraBottomPadding
        // setPadding is skipped when all four sides already match, avoiding a needless layout
        // request.
        if (itemView.paddingLeft == originalPadding[0] &&
            itemView.paddingTop == originalPadding[1] &&
            itemView.paddingRight == originalPadding[2] &&
            itemView.paddingBottom == bottomPadding
        ) return
        itemView.setPadding(
            originalPadding[0],
            originalPadding[1],
            originalPadding[2],
            bottomPadding,
        )
    }

    /**
     * Decides which rows of a round follow the round's selection. SCENARIO_FOLLOWUP joins only
     * with a non-zero scenarioStatus; SSE_END_FOOTER, NEW_TEXT_CARD, SETTING and LOGIN never join;
     * every other type joins, USER included.
     */
    private fun shouldParticipateInRoundShare(item: ChatMessage): Boolean {
        if (item.messageType == ChatMessageType.SCENARIO_FOLLOWUP) return item.scenarioStatus != 0
        return item.messageType != ChatMessageType.SSE_END_FOOTER &&
            item.messageType != ChatMessageType.NEW_TEXT_CARD &&
            item.messageType != ChatMessageType.SETTING &&
            item.messageType != ChatMessageType.LOGIN
    }

    // ==================== 分享模式 ====================

    /** 分享模式开关；切换时整表刷新，参与分享的消息右移 [shareSelectorReservedWidth]。 */
    var isShareModeEnabled: Boolean = false
        set(value) {
            // Setting the same value does nothing. A change rebinds every row, so convert disables
            // the rows or restores their saved flags and resets the share offset.
            if (field == value) return
            field = value
            notifyDataSetChanged()
        }

    private fun applyShareModeTranslation(itemView: View, position: Int) {
        // Rows that reserve selector space shift right by shareSelectorReservedWidth. Other rows,
        // and every row while share mode is off, go back to 0.
        val translationX = if (
            shouldReserveShareSelectorSpace(position)
        ) {
            shareSelectorReservedWidth.toFloat()
        } else {
            0f
        }
        if (itemView.translationX != translationX) itemView.translationX = translationX
    }

    /**
     * Walks the whole view tree and puts back each saved flag, removing its tag. Views without a
     * saved tag are left as they are.
     */
    private fun restoreShareModeInteractivitySnapshot(itemView: View) {
        (itemView.getTag(R.id.ai_chat_share_origin_clickable) as? Boolean)?.let {
            itemView.isClickable = it
            itemView.setTag(R.id.ai_chat_share_origin_clickable, null)
        }
        (itemView.getTag(R.id.ai_chat_share_origin_long_clickable) as? Boolean)?.let {
            itemView.isLongClickable = it
            itemView.setTag(R.id.ai_chat_share_origin_long_clickable, null)
        }
        (itemView.getTag(R.id.ai_chat_share_origin_enabled) as? Boolean)?.let {
            itemView.isEnabled = it
            itemView.setTag(R.id.ai_chat_share_origin_enabled, null)
        }
        if (itemView is ViewGroup) {
            for (i in 0 until itemView.childCount) {
                restoreShareModeInteractivitySnapshot(itemView.getChildAt(i))
            }
        }
    }

    private fun applyShareModeInteractivity(itemView: View) {
        // Share mode on means the row is made non-interactive; off restores whatever was saved.
        setViewInteractivity(itemView, !isShareModeEnabled)
    }

    private fun setViewInteractivity(view: View, interactive: Boolean) {
        // The restore branch does the same work as restoreShareModeInteractivitySnapshot for this
        // view.
        if (interactive) {
            (view.getTag(R.id.ai_chat_share_origin_clickable) as? Boolean)?.let {
                view.isClickable = it
                view.setTag(R.id.ai_chat_share_origin_clickable, null)
            }
            (view.getTag(R.id.ai_chat_share_origin_long_clickable) as? Boolean)?.let {
                view.isLongClickable = it
                view.setTag(R.id.ai_chat_share_origin_long_clickable, null)
            }
            (view.getTag(R.id.ai_chat_share_origin_enabled) as? Boolean)?.let {
                view.isEnabled = it
                view.setTag(R.id.ai_chat_share_origin_enabled, null)
            }
        } else {
            // Each flag is saved only when no snapshot exists yet, so disabling an already
            // disabled tree keeps the original values instead of recording false.
            if (view.getTag(R.id.ai_chat_share_origin_clickable) == null) {
                view.setTag(R.id.ai_chat_share_origin_clickable, view.isClickable)
            }
            if (view.getTag(R.id.ai_chat_share_origin_long_clickable) == null) {
                view.setTag(R.id.ai_chat_share_origin_long_clickable, view.isLongClickable)
            }
            if (view.getTag(R.id.ai_chat_share_origin_enabled) == null) {
                view.setTag(R.id.ai_chat_share_origin_enabled, view.isEnabled)
            }
            view.isClickable = false
            view.isLongClickable = false
            view.isEnabled = false
        }
        // Applied recursively, so every descendant is disabled or restored, not just the root.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                setViewInteractivity(view.getChildAt(i), interactive)
            }
        }
    }

    /** 仅当当前位置参与分享布局预留时，绘制分享选中圆点（放在同轮 TOP / SINGLE / 用户自身）。 */
    fun shouldDrawShareSelector(position: Int): Boolean {
        // The dot goes only on rows that reserve space and are either USER or the first row of a
        // group. Trailing recommendation or setting cards reserve space but get no dot.
        if (!shouldReserveShareSelectorSpace(position)) return false
        val item = data.getOrNull(position) ?: return false
        if (item.messageType == ChatMessageType.USER) return true
        return when (resolveRoundGroupPosition(position)) {
            RoundGroupPosition.SINGLE,
            RoundGroupPosition.TOP,
            -> true

            else -> false
        }
    }

    /** 当前位置是否参与分享布局预留与同轮联动逻辑。 */
    fun shouldReserveShareSelectorSpace(position: Int): Boolean {
        // Always false while share mode is off or when position is out of range.
        if (!isShareModeEnabled || position !in data.indices) return false
        val item = data.getOrNull(position) ?: return false
        if (item.messageType == ChatMessageType.USER) return true
        // Any row that belongs to a group reserves space.
        if (resolveRoundGroupPosition(position) != null) return true
        // Of the ungrouped non-USER rows, only RECOMMENDATION and SETTING can still reserve space.
        if (item.messageType != ChatMessageType.RECOMMENDATION &&
            item.messageType != ChatMessageType.SETTING
        ) {
            return false
        }

        // These rows reserve space only when a USER precedes them. Since position is not a USER,
        // the next USER after that one always lies past position, so the final check holds
        // whenever a preceding USER exists.
        val startIndex = findPreviousUserIndex(position).takeIf { it >= 0 } ?: return false
        val nextUserIndex = findNextUserIndex(startIndex + 1)
        val endExclusive = if (nextUserIndex >= 0) nextUserIndex else data.size
        return position < endExclusive
    }

    /** 分享布局预留宽度：仅对可见参与分享的消息右移。 */
    fun getShareSelectorSpaceWidth(): Int = shareSelectorReservedWidth

    /** 当前位置是否已选中分享。 */
    fun isShareSelected(position: Int): Boolean {
        // Reads the flag stored on the message itself; an out-of-range position gives false.
        return data.getOrNull(position)?.isShareSelected == true
    }

    fun findRoundUserIndex(anchorPosition: Int): Int {
        // Returns the USER row that opens the round containing anchorPosition: the anchor itself
        // if it is a USER, else the nearest USER above. Returns -1 when out of range or when no
        // USER precedes it.
        if (anchorPosition !in data.indices) return -1
        return if (data.getOrNull(anchorPosition)?.messageType == ChatMessageType.USER) {
            anchorPosition
        } else {
            findPreviousUserIndex(anchorPosition)
        }
    }

    /** 点击用户消息或 TOP / SINGLE 选择位时，整轮统一切换分享选中态。 */
    fun toggleRoundShareSelection(anchorPosition: Int) {
        if (anchorPosition !in data.indices) return
        // An anchor above the first USER belongs to no round, so nothing changes.
        val startIndex = findRoundUserIndex(anchorPosition).takeIf { it >= 0 } ?: return
        val endExclusive = findNextUserIndex(startIndex + 1).takeIf { it >= 0 } ?: data.size
        // The new state is the opposite of the round's USER row, so the whole round flips together
        // even when its rows disagreed before.
        val shouldSelect = !(data.getOrNull(startIndex)?.isShareSelected == true)
        for (index in startIndex until endExclusive) {
            val message = data.getOrNull(index) ?: continue
            // Rows that do not take part are forced to false, so a footer or setting card never
            // stays selected.
            if (!shouldParticipateInRoundShare(message)) {
                message.isShareSelected = false
                continue
            }
            message.isShareSelected = shouldSelect
        }
        // Only the round's rows are rebound. Example: USER at 3 and the next USER at 8 rebinds 5
        // rows, 3 through 7.
        notifyItemRangeChanged(startIndex, endExclusive - startIndex)
    }

    /** 全选所有可参与分享的轮次。 */
    fun selectAllRoundShareSelection() {
        // Rows before the first USER are cleared. From each USER the round runs to the next USER,
        // and each of its rows gets the value of shouldParticipateInRoundShare.
        var changed = false
        var index = 0
        while (index < data.size) {
            val item = data.getOrNull(index) ?: break
            if (item.messageType != ChatMessageType.USER) {
                if (item.isShareSelected) {
                    item.isShareSelected = false
                    changed = true
                }
                index++
                continue
            }

            val endExclusive = findNextUserIndex(index + 1).takeIf { it >= 0 } ?: data.size
            for (targetIndex in index until endExclusive) {
                val target = data.getOrNull(targetIndex) ?: continue
                val shouldSelect = shouldParticipateInRoundShare(target)
                if (target.isShareSelected != shouldSelect) {
                    target.isShareSelected = shouldSelect
                    changed = true
                }
            }
            // Jumping to endExclusive lands on the next USER or the list end, so each row is
            // visited once.
            index = endExclusive
        }
        // A full rebind happens only when at least one flag actually changed.
        if (changed) notifyDataSetChanged()
    }

    /** 是否存在已选中的分享轮次。 */
    fun hasAnyShareSelected(): Boolean = data.any { it.isShareSelected }

    /** 清空所有轮次的分享选中态。 */
    fun clearAllShareSelection() {
        // Every message is cleared, and changed records whether any of them was selected before.
        var changed = false
        data.forEach { message ->
            if (message.isShareSelected) changed = true
            message.isShareSelected = false
        }
        // No rebind when nothing was selected.
        if (changed) notifyDataSetChanged()
    }

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // Cache entries are looked up under the holder's layoutPosition at recycle time.
        val adpPosition = holder.layoutPosition
        val iv = holder.itemView
        AiChat2ItemEntranceAnimator.resetViewState(iv)
        // Clears the share offset; the next bind sets it again when needed.
        holder.itemView.translationX = 0f
        // 用户消息回收时关闭操作弹窗
        if (holder.itemViewType == ChatMessageType.USER.type) {
            userMessageActionPopupHelper.dismiss()
        }
        // Each cached Item is released and dropped, so the next bind at this position creates a
        // fresh one.
        itemChatAiCache[adpPosition]?.onViewRecycled()
        itemChatAiCache.remove(adpPosition)
        itemChatTextGoodsCardCache[adpPosition]?.onViewRecycled()
        itemChatTextGoodsCardCache.remove(adpPosition)
        itemChatAiThinkingCache[adpPosition]?.onViewRecycled()
        itemChatAiThinkingCache.remove(adpPosition)
        itemChatWelcomeCache[adpPosition]?.onViewRecycled()
        itemChatWelcomeCache.remove(adpPosition)
        itemChatRecommendationCache[adpPosition]?.onViewRecycled()
        itemChatRecommendationCache.remove(adpPosition)
        itemChatRedPocketCache[adpPosition]?.onViewRecycled()
        itemChatRedPocketCache.remove(adpPosition)
        itemChatPriceCurveCache.remove(adpPosition)
        itemChatPriceMonitoringCache[adpPosition]?.onViewRecycled()
        itemChatPriceMonitoringCache.remove(adpPosition)
        itemChatGoodsRecommendationListCache[adpPosition]?.onViewRecycled()
        itemChatGoodsRecommendationListCache.remove(adpPosition)
        itemChatPriceCompareDetailCache[adpPosition]?.onViewRecycled()
        itemChatPriceCompareDetailCache.remove(adpPosition)
    }

    /**
     * Lets visible-row refresh and the popup helper reach the list; null while no list is
     * attached.
     */
    private var attachedRecyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared only when the list being detached is the stored one, so detaching from a
        // different list keeps the reference. Any open user-message popup is dismissed either way.
        if (attachedRecyclerView === recyclerView) attachedRecyclerView = null
        userMessageActionPopupHelper.dismiss()
    }

    private val userMessageActionPopupHelper by lazy {
        // Created on first use and given a function that returns the current attachedRecyclerView,
        // which may be null, instead of a fixed view.
        AiChatUserMessageActionPopupHelper {
            attachedRecyclerView
        }
    }

    /**
     * Dimensions are read from the activity's resources on first use, then kept for the adapter's
     * lifetime.
     */
    private val defaultCardTopMargin: Int by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_10) }
    private val defaultThinkingTopMargin: Int by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_14) }
    private val defaultPriceCurveTopMargin: Int by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_14) }
    private val defaultFooterTopMargin: Int by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_8) }
    private val groupedBottomSpacing: Int by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_16) }
    private val shareSelectorReservedWidth: Int by lazy { activity.resources.getDimensionPixelSize(R.dimen.dp_49) }
    /**
     * Weak keys let an entry disappear once its view is no longer referenced elsewhere.
     */
    private val originalItemPaddings = WeakHashMap<View, IntArray>()

    /**
     * Each cache is keyed by layoutPosition; an entry exists from a bind of its type at that
     * position until the holder there is recycled.
     */
    private val itemChatAiCache = SparseArray<ItemChatAi>()
    private val itemChatTextGoodsCardCache = SparseArray<ItemChatGoodsCard>()
    private val itemChatAiThinkingCache = SparseArray<ItemChatAiThinking>()
    private val itemChatWelcomeCache = SparseArray<ItemChatWelcome>()
    private val itemChatRecommendationCache = SparseArray<ItemChatRecommendation>()
    private val itemChatRedPocketCache = SparseArray<ItemChatRedPocket>()
    private val itemChatPriceCurveCache = SparseArray<ItemChatPriceCurve>()
    private val itemChatPriceMonitoringCache = SparseArray<ItemChatPriceMonitoring>()
    private val itemChatGoodsRecommendationListCache = SparseArray<ItemChatGoodsRecommendationList>()
    private val itemChatPriceCompareDetailCache = SparseArray<ItemChatPriceCompareDetail>()

    /**
     * 列表中第一条欢迎消息对应的缓存 [ItemChatWelcome]，没有则为 null。
     */
    fun currentWelcomeItem(): ItemChatWelcome? {
        // Returns null when there is no WELCOME message or when its row has no cached Item, for
        // example before its first bind or after recycling.
        val pos = data.indexOfFirst { it.messageType == ChatMessageType.WELCOME }
        if (pos < 0) return null
        return itemChatWelcomeCache[pos]
    }

    /** 按位置取缓存中的 [ItemChatAi]。 */
    fun getItemChatAiAt(position: Int): ItemChatAi? = itemChatAiCache[position]

    /**
     * Most callbacks built in convert read this property when they fire, so a replacement takes
     * effect without a rebind; the RED_POCKET Item instead receives the value current at bind
     * time.
     */
    var listener: ChatAdapterListener? = null

    /** 欢迎区所有动画播完后回调。 */
    var onWelcomeAllAnimationsFinished: (() -> Unit)? = null

    /**
     * Slot of a row within its round's grey block: SINGLE when the block has one row, TOP and
     * BOTTOM for its first and last rows, MIDDLE for any between. It selects the top margin,
     * drawable, extra bottom padding and share dot.
     */
    private enum class RoundGroupPosition {
        SINGLE,
        TOP,
        MIDDLE,
        BOTTOM,
    }
}
