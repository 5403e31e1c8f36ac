package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.LocalLifeCardItem
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2MessageCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2ScrollCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2SessionCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChatScenarioFollowupHelper
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.ShareSelectorItemDecoration
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.sku_select.AiChatSkuSelectDialog
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.presentation.vm.AiChatViewModel
import com.brisalin.android.activity.ai_chat_2.utils.adapter.ChatAdapterListener
import com.brisalin.android.activity.ai_chat_2.utils.dot.AiChatPageDurationTracker
import com.brisalin.android.activity.ai_chat_2.utils.dot.AiChatSseResponseTimeTracker
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHistoryDrawerController
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHistorySessionActionPopupHelper
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHistorySessionCoordinator
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHomeDataController
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatUserMessageAction
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.ai_chat_2.utils.message.AiChat2ThinkingTransitionCoordinator
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareSelectorTouchHelper
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.SKUSelectDetailResult

class AiChat2Fragment : BaseFragment() {

    companion object

    private var binding: FragmentAiChatBinding? = null
    private var chatAdapter: ChatAdapter? = null
    private var isColdStartHomeDataFinished = false
    private var isColdStartWelcomeAnimationFinished = false
    /**
     * These three flags form the cold-start gate. While it is active, a pending preset send waits
     * until both the home data and the welcome animation have finished.
     */
    private var isColdStartWelcomePendingGateActive = false
    /**
     * Set when input text is put back after a login block. It is cleared by clearInputText and by
     * onInitialRestoreFinished.
     */
    private var isLoginBlockedInputPreserved = false
    private var lastLoginState = false
    private var viewModel: AiChatViewModel? = null
    private val pageState = AiChat2PageState()

    private val shareSelectorSizePx by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_18)
    }

    private val shareSelectorStartMarginPx by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_11)
    }

    private val shareSelectorTouchExtraPx by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_8)
    }

    private val shareModeUserItemTopOffsetPx by lazy {
        resources.getDimensionPixelSize(R.dimen.dp_16)
    }
    private val messageCoordinator by lazy {
        AiChat2MessageCoordinator(
            state = pageState,
            gson = gson,
            onStateChanged = { _, _ ->
                updateScrollToBottomArrowVisibility()
            },
            onFooterScrollRequested = { _, _ ->
                if (isAdded) {
                    scrollChatListCompletelyToBottom {
                        updateScrollToBottomArrowVisibility()
                    }
                }
            },
            onTypewriterAutoScrollRequested = {
                scrollChatListCompletelyToBottom {
                    updateScrollToBottomArrowVisibility()
                }
            }
        )
    }
    private val scrollCoordinator by lazy {
        AiChat2ScrollCoordinator(
            state = pageState,
            onStateChanged = { updateScrollToBottomArrowVisibility() },
            onPresetSendRequested = { consumePendingPresetSendIfNeeded() }
        )
    }
    private val sseController by lazy { AiChatSseController() }
    private var currentRoundMessageId: String = ""
    /**
     * Bound to the main looper, so posted runnables can touch views directly.
     */
    private val homeGuideHandler = Handler(Looper.getMainLooper())
    private var currentRoundUserInputContent: String = ""
    private val thinkingTransitionCoordinator by lazy {
        AiChat2ThinkingTransitionCoordinator(
            state = pageState,
            messageCoordinator = messageCoordinator,
            onStateChanged = { updateScrollToBottomArrowVisibility() },
            onScrollRequested = {
                if (isAdded) {
                    scrollChatListCompletelyToBottom { updateScrollToBottomArrowVisibility() }
                }
            }
        )
    }
    private val inputCoordinator by lazy { AiChat2InputCoordinator() }

    private val sessionCoordinator by lazy {
        val drawerController = AiChatHistoryDrawerController { _ ->
            binding?.drawerLayout?.closeDrawer(Gravity.START)
        }
        AiChat2SessionCoordinator(
            state = pageState,
            gson = gson,
            homeDataController = AiChatHomeDataController(),
            historySessionCoordinator = AiChatHistorySessionCoordinator(drawerController),
            historyPopupHelper = AiChatHistorySessionActionPopupHelper { binding?.layoutTopBar }
        )
    }
    private val gson by lazy { Gson() }
    /**
     * The session id is read through a lambda each time it is needed. Tracking therefore follows
     * session switches without building a new tracker.
     */
    private val pageDurationTracker = AiChatPageDurationTracker { sessionId }
    /**
     * The instance is kept in a field, so the same Runnable can be posted and removed from a
     * Handler.
     */
    private val firstOrderTipTimeoutRunnable = Runnable { hideFirstOrderTip() }
    private val sseResponseTimeTracker = AiChatSseResponseTimeTracker { sessionId }

    private val sessionUiBridge = object : AiChat2SessionCoordinator.UiBridge {
        override fun closeDrawer() {
            binding?.drawerLayout?.closeDrawer(Gravity.START)
        }

        override fun clearInputText() {
            // 新会话/重置会话：清空输入状态。
            isLoginBlockedInputPreserved = false
            clearQuotedMessagePreview(clearInput = true, animate = false)
        }

        override fun clearInputTextOnReload() {
            // 刷新首页数据时，只有不是“登录拦截后原文回填”才清空输入。
            clearQuotedMessagePreview(clearInput = !shouldPreserveLoginBlockedInput(), animate = false)
        }

        override fun setHistoryEmptyVisible(visible: Boolean) {
            binding?.tvHistoryEmpty?.setVisible(visible)
        }

        override fun setTagListVisible(visible: Boolean) {
            binding?.rvTagList?.setVisible(visible)
        }

        override fun setHomeLoadingVisible(visible: Boolean) {
            binding?.layoutHomeLoading?.setVisible(visible)
        }

        override fun setConversationListVisible(visible: Boolean) {
            // Visibility is toggled through alpha rather than View visibility. The RecyclerView
            // keeps its layout and scroll position while it is hidden.
            binding?.rvChatList?.alpha = if (visible) 1f else 0f
        }

        override fun resetConversationUi() {
            // 重置会话会清空消息列表，此时不能再保留旧欢迎页的揭露门控。
            isColdStartWelcomePendingGateActive = false
            chatAdapter?.setOnWelcomeAllAnimationsFinished(null)
            clearQuotedMessagePreview(clearInput = !shouldPreserveLoginBlockedInput(), animate = false)
            chatAdapter?.let { messageCoordinator.clearConversation(it) }
            // Restores full opacity in case setConversationListVisible(false) hid the list before
            // the reset.
            binding?.rvChatList?.alpha = 1f
            scrollCoordinator.onHistoryTargetJumped()
        }

        override fun replaceConversation(chatList: List<ChatMessage>) {
            // 本轮没有欢迎页时，清理上一轮残留的等待回调。
            if (chatList.none { it.messageType == ChatMessageType.WELCOME }) {
                isColdStartWelcomePendingGateActive = false
                chatAdapter?.setOnWelcomeAllAnimationsFinished(null)
            } else {
                chatAdapter?.let(::registerColdStartWelcomeFinishCallback)
            }
            // The input is cleared on every replacement, except when text was put back after a
            // login block. shouldPreserveLoginBlockedInput decides that.
            clearQuotedMessagePreview(clearInput = !shouldPreserveLoginBlockedInput(), animate = false)
            chatAdapter?.let { messageCoordinator.replaceMessagesFromHomeData(it, chatList) }
            scrollCoordinator.onHistoryTargetJumped()
        }

        override fun scrollConversationToBottom(onCompleted: () -> Unit) {
            scrollChatListCompletelyToBottom(onCompleted)
        }

        override fun updateScrollIndicator() {
            updateScrollToBottomArrowVisibility()
        }

        // Runs once the first restore of the conversation is done. The decision depends only on
        // the last message in the adapter, so home data must already be in the list when this is
        // called.
        override fun onInitialRestoreFinished() {
            val lastMessageType = chatAdapter?.data?.lastOrNull()?.messageType
            // 欢迎页必须在首页展示完成后再进入预设发送，
            // 若最后一条不是欢迎页，说明本轮不会触发揭露回调，需清理门控并消费预设发送。
            if (lastMessageType == ChatMessageType.WELCOME) {
                isColdStartHomeDataFinished = true
                tryConsumeColdStartPendingSend()
            } else {
                // No welcome page means no reveal callback will ever fire. The gate and the
                // callback are cleared here so the preset send is not stuck, and it is consumed
                // after 1000 ms instead.
                isColdStartWelcomePendingGateActive = false
                chatAdapter?.setOnWelcomeAllAnimationsFinished(null)
                consumePendingPresetSendIfNeeded(1000L)
            }
            // The login-blocked input is kept only until the first restore finishes. Later reloads
            // clear the input again.
            isLoginBlockedInputPreserved = false
            showNewUserGuide()
        }

        // Both completion flags start false, so a finish signal left over from an earlier round
        // cannot open the gate for this one.
        override fun beginColdStartWelcomeGate() {
            isColdStartHomeDataFinished = false
            isColdStartWelcomeAnimationFinished = false
            isColdStartWelcomePendingGateActive = true
        }

        override fun showFirstOrderTip(markdown: String, url: String?) {
            this@AiChat2Fragment.showFirstOrderTip(markdown, url)
        }
    }

    private val shareSelectorDecoration by lazy {
        // The decoration reads share mode and messages through lambdas. It always reflects the
        // current pageState and adapter data rather than a snapshot.
        ShareSelectorItemDecoration(
            selectorSizePx = shareSelectorSizePx,
            startMarginPx = shareSelectorStartMarginPx,
            isShareMode = { pageState.isShareMode },
            messagesProvider = { chatAdapter?.data.orEmpty() }
        )
    }
    private val shareSelectorTouchListener by lazy {
        ShareSelectorTouchHelper(
            touchExtraPx = shareSelectorTouchExtraPx,
            isShareMode = { pageState.isShareMode },
            recyclerViewProvider = { binding?.rvChatList },
            decoration = shareSelectorDecoration,
            onSelectorClicked = { position ->
                if (!pageState.isShareMode) return@ShareSelectorTouchHelper
                pageState.onSelectorClicked(position)
                chatAdapter?.updateShareSelection(pageState)
            }
        )
    }
    private val scenarioFollowupHelper by lazy {
        AiChatScenarioFollowupHelper(
            adapterProvider = { chatAdapter },
            scrollToBottom = {
                scrollChatListCompletelyToBottom { updateScrollToBottomArrowVisibility() }
            },
            gson = gson,
            addScenarioFallbackMessage = {
                chatAdapter?.let {
                    messageCoordinator.addPresetScenarioFollowupFallbackMessage(it)
                }
            }
        )
    }

    private val chatAdapterListener = object : ChatAdapterListener {
        override fun onTypewriterTyping(holder: BaseViewHolder) {
            followStreamingOutputForTypewriter(holder.itemView)
        }

        override fun onTypewriterFinished(holder: BaseViewHolder) {
            handleTypewriterFinished(holder.layoutPosition)
        }

        override fun onCardDetailToggled(holder: BaseViewHolder) {
            updateScrollToBottomArrowVisibility()
        }

        override fun onPriceMonitoringCardChanged(holder: BaseViewHolder) {
            scrollCardIntoViewAfterLayout(holder)
        }

        override fun onGoodsRecommendationCardChanged(holder: BaseViewHolder) {
            scheduleStreamingOutputSettledFollow(holder.itemView, true)
        }

        override fun onScenarioCardChanged(holder: BaseViewHolder) {
            scrollCardIntoViewAfterLayout(holder)
        }

        override fun onAiErrorRetryClick(item: ChatMessage, position: Int) {
            retryFailedSseRound(position, item)
        }

        override fun onRecommendationQuestionClick(question: String) {
            doSendMessage(
                content = question,
                source = AiChat2InputCoordinator.MessageInputSource.TEXT,
                sendType = SendMessageEnum.TYPE_RECOMMENDATION_QUESTION
            )
        }

        // 欢迎页快捷入口点击：只发送标题文案。
        override fun onWelcomeBlockClick(title: String) {
            sendPresetMessage(title, SendMessageEnum.TYPE_WELCOME_BLOCK)
        }

        // 欢迎页商品点击：携带商品 id 与店铺类型发送。
        override fun onWelcomeGoodsClick(sendContent: String, itemId: String?, shopType: String?) {
            sendPresetMessage(sendContent, SendMessageEnum.TYPE_WELCOME_GOODS, itemId, shopType)
        }

        override fun onUserMessageActionClick(action: AiChatUserMessageAction, content: String, position: Int) {
            when (action) {
                AiChatUserMessageAction.EDIT -> fillUserMessageIntoInput(content)
                // Copies the raw message content, and "已复制" is the feedback label.
                AiChatUserMessageAction.COPY -> CommonUtil.copy(requireContext(), content, "已复制")
                AiChatUserMessageAction.RESEND -> resendUserMessage(content)
                else -> Unit
            }
        }

        override fun onSseEndFooterRefreshClick(item: ChatMessage, position: Int) {
            val adapter = chatAdapter ?: return
            // 优先取当前位置往上最近的一条 USER 内容。
            val rawUserInput = (position downTo 0)
                .asSequence()
                .mapNotNull { idx -> adapter.data.getOrNull(idx) }
                .firstOrNull { it.messageType == ChatMessageType.USER }
                ?.content
                ?.trim()
                .orEmpty()
                .ifBlank {
                    // 兜底：位置扫描为空时，使用页脚状态里保存的原始提问。
                    item.sseEndFooterState.userInputContent.trim()
                }
            // Both sources can be blank: no USER row above the footer and an empty
            // userInputContent in the footer state. In that case nothing is sent and a toast
            // explains why.
            if (rawUserInput.isBlank()) {
                ToastUtil.showToast(requireContext(), "未找到原始提问，暂时无法重试")
                return
            }
            doSendMessage(
                content = rawUserInput,
                source = AiChat2InputCoordinator.MessageInputSource.TEXT,
                sendType = SendMessageEnum.TYPE_END_RESET_SEND
            )
        }

        override fun onSseEndFooterShareClick(item: ChatMessage, position: Int) {
            enterShareMode(position)
        }

        override fun onClickLocalRedPacket(localLifeCardItem: LocalLifeCardItem?) {
            // A card without a platform code, or a null card, does nothing. The view model must
            // also exist before the red-packet URL is requested.
            val platformCode = localLifeCardItem?.platformCode ?: return
            val vm = viewModel ?: return
            val context = requireContext()
            vm.requestRedPacketUrlResult(context, platformCode, sessionId) { result ->
                handleRedPacketUrlResult(platformCode, result)
            }
        }

        override fun onSettingEntryClick(item: ChatMessage, position: Int) {
            startActivity(Intent(requireContext(), AiAssistantSettingsActivity::class.java))
            // The settings screen is opened first, and then the entry card is removed. The item is
            // passed together with its position, which may no longer match the item.
            removeSettingEntryAtSafePosition(item, position)
        }

        // 比价卡片点击规格：以当前卡片自带的 sku 列表/属性列表为初始数据弹出规格选择弹窗，
        // 选择后刷新当前卡片。
        override fun onPriceCompareDetailSkuSelectClick(item: ChatMessage, position: Int) {
            val comparisonModel = item.priceCompareDetailModel ?: return
            val propertyList = comparisonModel.itemPropertyList
            // A null or empty property list means there is nothing to choose, so the dialog is not
            // shown.
            if (propertyList.isNullOrEmpty()) {
                ToastUtil.showToast(requireContext(), "暂无可选择的规格")
                return
            }
            AiChatSkuSelectDialog.getInstance(
                activity,
                comparisonModel.product?.skuId,
                SKUSelectDetailResult(
                    comparisonModel.itemSkuDetailResultList,
                    comparisonModel.itemPropertyList
                ),
                false
            ) { skuResult ->
                refreshPriceCompareDetail(comparisonModel, item, position, skuResult)
            }
        }

        // 登录引导卡片按钮。
        // 已登录：直接走登录状态重载；未登录：打点后跳登录页。
        override fun onLoginGuideClick(item: ChatMessage, position: Int) {
            // The user is already logged in, for example after logging in elsewhere.
            // lastLoginState is set to true before the reload, so the change is not treated as a
            // new login.
            if (MMKVUtil.isLogin()) {
                lastLoginState = true
                executeLoginStateReload()
            } else {
                DotLog().setEventName("click_app_unlogin_login_card")
                    .add("source", "ai_reply_card")
                    .commit()
                // When the user is not logged in, the tap is logged before navigating, so it is
                // recorded even if login is cancelled.
                ARouter.getInstance().build("/login/login").navigation()
            }
        }

        override fun onScenarioOptionSelected(item: ChatMessage, questionIndex: Int, option: String) {
            scenarioFollowupHelper.onOptionSelected(item, questionIndex, option)
        }

        override fun onScenarioNextQuestion(item: ChatMessage) {
            scenarioFollowupHelper.onNextQuestion(item)
        }

        override fun onScenarioPrevQuestion(item: ChatMessage) {
            scenarioFollowupHelper.onPrevQuestion(item)
        }

        override fun onScenarioConfirm(item: ChatMessage) {
            scenarioFollowupHelper.onConfirm(item)
        }
    }
}
