package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.torrerex.njia_lib_video.video.utils.ScreenUtil
import com.brisalin.android.NPlusApplication
import com.brisalin.android.R
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.ai_chat_2.data.model.AiResultModel
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.FirstOrderTipDismissReason
import com.brisalin.android.activity.ai_chat_2.data.model.LocalLifeCardItem
import com.brisalin.android.activity.ai_chat_2.data.model.PageScrollingGoodsListModel
import com.brisalin.android.activity.ai_chat_2.data.model.ShareAiMessageModel
import com.brisalin.android.activity.ai_chat_2.data.model.ThinkingStage
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryItem
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatTagAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2MessageCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2ScrollCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2SessionCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChatScenarioFollowupHelper
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.ShareSelectorItemDecoration
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.AiHomeGuideDialog
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.AiChatShoppingCartDialog
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.sku_select.AiChatSkuSelectDialog
import com.brisalin.android.activity.ai_chat_2.presentation.guide.AiHomeGuidePref
import com.brisalin.android.activity.ai_chat_2.presentation.guide.NewUserGuideController
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatShoppingCart
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatWelcome
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.presentation.vm.AiChatViewModel
import com.brisalin.android.activity.ai_chat_2.presentation.voice.BaiduVoiceHelper
import com.brisalin.android.activity.ai_chat_2.utils.adapter.ChatAdapterListener
import com.brisalin.android.activity.ai_chat_2.utils.dot.AiChatPageDurationTracker
import com.brisalin.android.activity.ai_chat_2.utils.dot.AiChatSseResponseTimeTracker
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHistoryDrawerController
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHistorySessionActionPopupHelper
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHistorySessionCoordinator
import com.brisalin.android.activity.ai_chat_2.utils.history.AiChatHomeDataController
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatQuotedMessageHelper
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatUserMessageAction
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.ai_chat_2.utils.message.AiChat2ThinkingTransitionCoordinator
import com.brisalin.android.activity.ai_chat_2.utils.message.AiChatResultDispatcher
import com.brisalin.android.activity.ai_chat_2.utils.share.AiChat2ShareFlow
import com.brisalin.android.activity.ai_chat_2.utils.share.ShareSelectorTouchHelper
import com.brisalin.android.activity.ai_chat_2.utils.sse.AiChatSseDispatcher
import com.brisalin.android.activity.ai_chat_2.utils.sse.AiChatSseRequestParams
import com.brisalin.android.activity.ai_chat_2.utils.sse.SseFriendlyErrorResolver
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.databinding.ItemChatAiTextBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.event.AiChatHomeDynamicRefreshEvent
import com.brisalin.android.model.event.MobilePriceCompareQuestionEvent
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.HorizontalSpaceItemDecoration
import com.brisalin.android.utils.KeybordS
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.getMarginBottom
import com.brisalin.android.utils.getMarginLeft
import com.brisalin.android.utils.getMarginRight
import com.brisalin.android.utils.getMarginTop
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setMargins
import com.brisalin.android.utils.setVisible
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.extension.onHideKeyboard
import com.vellevan.base.extension.onShowKeyboard
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.SKUSelectDetailResult
import com.vellevan.base.model.event.LoginStatusEvent
import com.vellevan.base.utils.NetworkConnectionUtils
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.max
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AiChat2Fragment : BaseFragment() {
    /**
     * Created in getViewBinding and set back to null in onDestroyView, so every view access in
     * this class goes through a null-safe call and quietly does nothing once the view is gone.
     */
    internal var binding: FragmentAiChatBinding? = null
    /**
     * Single state holder shared with the message, scroll, thinking-transition and session
     * coordinators; several properties further down only forward to it, so this fragment and those
     * coordinators read and write the same values.
     */
    private val pageState = AiChat2PageState()
    /**
     * Obtained in onAttach and scoped to this fragment; handed to the session coordinator in
     * initView and used directly for the local red packet request.
     */
    private var viewModel: AiChatViewModel? = null

    /**
     * Built in initView over pageState.messages and nulled in onDestroyView; most list edits in
     * this class change adapter.data directly and then send the matching notify call themselves.
     */
    internal var chatAdapter: ChatAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var tagAdapter: AiChatTagAdapter? = null

    /**
     * Becomes true when doSendMessage is blocked by a login card and writes the text back into the
     * input. While true and the input is not empty, the reload callbacks in sessionUiBridge keep
     * that text instead of clearing it; clearInputText and onInitialRestoreFinished set it back to
     * false.
     */
    private var isLoginBlockedInputPreserved = false

    /**
     * Last login state seen; onLoginStatusChanged ignores events whose state equals it, so
     * repeated events for the same state lead to at most one reload.
     */
    private var lastLoginState = false
    /**
     * Set when the login state changes while the page is hidden or not resumed; onResume and
     * onHiddenChanged(false) then run the reload, and executeLoginStateReload clears the flag.
     */
    private var pendingLoginStateReload = false

    /**
     * Cold-start welcome gate. While active, a clipboard preset send is deferred until both the
     * home data restore and the welcome animations have reported; beginColdStartWelcomeGate arms
     * all three flags and tryConsumeColdStartPendingSend closes the gate once both signals are in.
     */
    private var isColdStartWelcomePendingGateActive = false
    private var isColdStartWelcomeAnimationFinished = false
    private var isColdStartHomeDataFinished = false

    /**
     * Speech recognizer wrapper created in init and released in onDestroy; its result and volume
     * listeners are installed right after creation.
     */
    private var voiceHelper: BaiduVoiceHelper? = null
    /**
     * Marks that the next recognition result must be dropped because the recording was cancelled
     * by the upward gesture or by ACTION_CANCEL; onResult resets it after reading it.
     */
    private var isVoiceRecordingCanceled = false
    /**
     * True between a press-to-talk ACTION_DOWN and the matching UP or CANCEL; MOVE and UP events
     * arriving outside a session are consumed but ignored.
     */
    private var isVoiceRecordingSessionActive = false
    /**
     * Raw screen Y of the press; an upward drag larger than voiceRecordingCancelThresholdPx from
     * this point switches the recording UI to its cancel state.
     */
    private var voiceRecordingDownY = 0f

    /**
     * Set when the keyboard opens while the list is within 20dp of the bottom, so the
     * scroll-to-bottom arrow stays hidden while the list resizes; cleared on a user drag, on
     * keyboard hide, and inside updateScrollToBottomArrowVisibility once the keyboard is gone or
     * the list is back near the bottom.
     */
    private var suppressScrollIndicatorForKeyboardAdjust = false

    /**
     * Text the user typed for the current round, copied into the end footer's state so the
     * footer's refresh action has a fallback; emptied when a round completes, is stopped, or is
     * retried.
     */
    private var currentRoundUserInputContent: String = ""

    /**
     * Time of the last pause or hide; 0 means no pending absence. onReturnToAiTab reads and resets
     * it, so one return triggers at most one refresh.
     */
    private var aiTabLeaveTime = 0L
    /**
     * Bottom navigation height from the arguments; added to the drawer's bottom margin in initView
     * and handed to the keyboard listener in initListener.
     */
    private var bottomTabHeight = 0
    /**
     * Target of the floating first-order tip; a blank value makes the tip's tap handler do
     * nothing.
     */
    private var firstOrderTipJumpUrl: String? = null
    /**
     * Set only in handleSseCompleted and reset when a request starts; completeCurrentSseRequest
     * replays pendingPresetSend only when this is set and otherwise discards the pending send, so
     * an error round drops it.
     */
    private var pendingConsumeAfterNormalComplete = false
    /**
     * Holds at most one deferred send; a newer deferral replaces an older one.
     * consumePendingPresetSendIfNeeded clears it before posting the actual send.
     */
    private var pendingPresetSend: PendingPresetSend? = null
    /**
     * Input source of a round whose stream has ended but whose typewriter text is still animating;
     * handleTypewriterFinished uses it to restore the matching action button.
     */
    private var pendingTailCompletionInputSource: AiChat2InputCoordinator.MessageInputSource? = null
    /**
     * True once the round inserts any message other than AI text, thinking or login;
     * handleSseCompleted then schedules the home guide dialog.
     */
    private var roundHasSubstantiveCard = false
    /**
     * Set when the round ends in a login card, an unanswered scenario follow-up, a business or
     * system error, or a thinking row with no reply; appendSseEndFooterIfNeeded then adds no
     * footer for this round.
     */
    private var shouldSkipSseEndFooterForCurrentRound = false

    /**
     * Created at most once per view by showNewUserGuide, released and nulled in onDestroyView, and
     * told about host resume and pause.
     */
    private var newUserGuide: NewUserGuideController? = null

    // 是否已安排首页新手引导
    private var homeGuideScheduled = false
    // 从对比页返回后待触发的首页引导
    private var pendingHomeGuideFromComparePage = false

    /**
     * Dimension lookups are lazy because resources are only reachable once the fragment is
     * attached; size and start margin go to the selector decoration, the touch extra goes to the
     * touch helper, and the top offset positions the anchor user message when share mode opens.
     */
    private val shareSelectorSizePx by lazy {
        resources.getDimensionPixelSize(R.dimen.ai_chat_share_selector_size)
    }

    private val shareSelectorStartMarginPx by lazy {
        resources.getDimensionPixelSize(R.dimen.ai_chat_share_selector_start_margin)
    }

    private val shareSelectorTouchExtraPx by lazy {
        resources.getDimensionPixelSize(R.dimen.ai_chat_share_selector_touch_extra)
    }

    private val shareModeUserItemTopOffsetPx by lazy {
        resources.getDimensionPixelSize(R.dimen.ai_chat_share_mode_user_item_top_offset)
    }
    /**
     * Changed only by enterShareMode and exitShareMode and reset in onDestroyView; mirrored onto
     * chatAdapter.isShareModeEnabled and used to block the history drawer button.
     */
    internal var isShareModeEnabled = false

    // 各协调器首次使用时才创建
    private val messageCoordinator by lazy {
        // Receives the shared page state and gson plus two small wrappers around this fragment;
        // because gson is also lazy it is created on this first use, so declaration order does not
        // matter.
        AiChat2MessageCoordinator(pageState, gson, ScrollToBottomListener(this), AiTypewriterFinisher(this))
    }

    /**
     * Every scroll decision in this class, from following streaming output and stopping on a user
     * drag to settling the list at round end, is delegated to this coordinator.
     */
    internal val scrollCoordinator by lazy {
        AiChat2ScrollCoordinator(pageState, ScrollMessagesProvider(this), ScrollArrowUpdateCallback(this))
    }

    /**
     * Built lazily by SseControllerProvider; this class starts, finishes, cancels and releases
     * requests through it and reads currentRequestAiMsgIndex to find where the current round's
     * output starts.
     */
    private val sseController by lazy(SseControllerProvider())
    /** 当前轮 messageId */
    var currentRoundMessageId: String = ""

    /**
     * Main-looper handler used for the delayed home guide; onDestroyView removes all its callbacks
     * so the dialog cannot be shown after the view is gone.
     */
    private val homeGuideHandler = Handler(Looper.getMainLooper())

    /**
     * Every insert or append of stream output is passed through renderWithTransitionIfNeeded;
     * requestAi, stopCurrentSseRequest and onDestroyView cancel it, and the completion and error
     * callbacks may be held back by its deferTerminalActionIfNeeded.
     */
    private val thinkingTransitionCoordinator by lazy {
        AiChat2ThinkingTransitionCoordinator(
            pageState,
            messageCoordinator,
            ThinkingTransitionAdapterProvider(this),
            ThinkingTransitionRecyclerProvider(this)
        )
    }

    /**
     * Created by InputCoordinatorFactory on first use; it owns the text, voice and stop-button
     * states of the input bar and the keyboard listener.
     */
    private val inputCoordinator by lazy(InputCoordinatorFactory)
    /**
     * The drawer controller is created here and handed to the history session coordinator; attach
     * in initView later supplies the view model, adapters and sessionUiBridge.
     */
    private val sessionCoordinator by lazy {
        val drawerController = AiChatHistoryDrawerController()
        AiChat2SessionCoordinator(
            state = pageState,
            gson = gson,
            homeDataController = AiChatHomeDataController(),
            historySessionCoordinator = AiChatHistorySessionCoordinator(drawerController),
            historyActionPopupHelper = AiChatHistorySessionActionPopupHelper()
        )
    }

    /**
     * Reads sessionId through a lambda, so each report uses the session current at that moment
     * rather than the one present at construction.
     */
    private val pageDurationTracker = AiChatPageDurationTracker { sessionId }

    /**
     * 历史面板 adapter。
     */
    private var historyAdapter: AiChatHistoryAdapter? = null

    private val gson by lazy { Gson() }

    // 首单引导超时自动消失
    private val firstOrderTipTimeoutRunnable = Runnable {
        // Kept in one field so showFirstOrderTip and dismissFirstOrderTip can remove this exact
        // instance before reposting or hiding.
        dismissFirstOrderTip(FirstOrderTipDismissReason.AUTO_TIMEOUT)
    }

    /**
     * Like pageDurationTracker it reads sessionId lazily; requestAi and handleSseEvent report
     * request start, first result, completion, errors and cancellation to it.
     */
    private val sseResponseTimeTracker = AiChatSseResponseTimeTracker { sessionId }

    /**
     * This and the following properties forward to pageState instead of keeping their own fields,
     * so changes made here are seen by every coordinator sharing pageState, and the other way
     * round.
     */
    private var isLoadingHistoryData: Boolean
        get() = pageState.isLoadingHomeData
        set(value) {
            pageState.isLoadingHomeData = value
        }

    private var stopButtonAnchor: AiChat2PageState.StopButtonAnchor
        get() = pageState.stopButtonAnchor
        set(value) {
            pageState.stopButtonAnchor = value
        }

    private var isUserDraggingList: Boolean
        get() = pageState.isUserDraggingList
        set(value) {
            pageState.isUserDraggingList = value
        }

    private var sseInsertCount: Int
        get() = pageState.sseInsertCount
        set(value) {
            pageState.sseInsertCount = value
        }

    private var pendingThinkingIndex: Int
        get() = pageState.pendingThinkingIndex
        set(value) {
            pageState.pendingThinkingIndex = value
        }

    private var isWaitingTypewriterFinishAfterSse: Boolean
        get() = pageState.isWaitingTypewriterFinishAfterSse
        set(value) {
            pageState.isWaitingTypewriterFinishAfterSse = value
        }

    /**
     * Read-only view; the round code writes pageState.isOutputting directly when a request starts,
     * completes or is stopped.
     */
    private val isOutputting: Boolean
        get() = pageState.isOutputting

    /**
     * Forwards to pageState.sessionId; the stream's params event overwrites it whenever the event
     * carries a non-blank session id.
     */
    internal var sessionId: String
        get() = pageState.sessionId
        set(value) {
            pageState.sessionId = value
        }
    /**
     * Callbacks through which the session coordinator changes this page's views and cold-start
     * flags; handed over in initView via sessionCoordinator.attach.
     */
    private val sessionUiBridge = object : AiChat2SessionCoordinator.UiBridge {
        override fun closeDrawer() {
            binding?.drawerLayout?.closeDrawer(Gravity.START)
        }

        override fun clearInputText() {
            // 新会话/重置会话：清空输入状态。
            isLoginBlockedInputPreserved = false
            clearQuotedMessagePreview(clearInput = true, hideKeyboard = false)
        }

        override fun clearInputTextOnReload() {
            // 刷新首页数据时，只有不是“登录拦截后原文回填”才清空输入。
            clearQuotedMessagePreview(clearInput = !shouldPreserveLoginBlockedInput(), hideKeyboard = false)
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
            // Hides the list through alpha rather than visibility, so it keeps its size and layout
            // while invisible and scroll positioning can still run.
            binding?.rvChatList?.alpha = if (visible) 1f else 0f
        }

        override fun resetConversationUi() {
            // 重置会话会清空消息列表，此时不能再保留旧欢迎页的揭露门控。
            isColdStartWelcomePendingGateActive = false
            chatAdapter?.onWelcomeAllAnimationsFinished = null
            clearQuotedMessagePreview(clearInput = !shouldPreserveLoginBlockedInput(), hideKeyboard = false)
            // After the coordinator empties the adapter the list is made opaque again and the
            // scroll coordinator gets the same notification replaceConversation sends after
            // restoring history.
            chatAdapter?.let { messageCoordinator.clearConversation(it) }
            binding?.rvChatList?.alpha = 1f
            scrollCoordinator.onHistoryTargetJumped()
        }

        override fun replaceConversation(chatList: List<ChatMessage>) {
            // 本轮没有欢迎页时，清理上一轮残留的等待回调。
            if (chatList.none { it.messageType == ChatMessageType.WELCOME }) {
                isColdStartWelcomePendingGateActive = false
                chatAdapter?.onWelcomeAllAnimationsFinished = null
            } else {
                // A welcome row is present, so the finish callback is registered, including on an
                // already bound welcome item, to drive the cold-start gate.
                chatAdapter?.let(::registerColdStartWelcomeFinishCallback)
            }
            clearQuotedMessagePreview(clearInput = !shouldPreserveLoginBlockedInput(), hideKeyboard = false)
            chatAdapter?.let { messageCoordinator.replaceMessagesFromHomeData(it, chatList) }
            scrollCoordinator.onHistoryTargetJumped()
        }

        override fun scrollConversationToBottom(onCompleted: () -> Unit) {
            scrollChatListCompletelyToBottom(onCompleted)
        }

        override fun updateScrollIndicator() {
            updateScrollToBottomArrowVisibility()
        }

        override fun onInitialRestoreFinished() {
            val lastMessageType = chatAdapter?.data?.lastOrNull()?.messageType
            // 欢迎页必须在首页展示完成后再进入预设发送，
            // 若最后一条不是欢迎页，说明本轮不会触发揭露回调，需清理门控并消费预设发送。
            if (lastMessageType == ChatMessageType.WELCOME) {
                isColdStartHomeDataFinished = true
                tryConsumeColdStartPendingSend()
            } else {
                isColdStartWelcomePendingGateActive = false
                chatAdapter?.onWelcomeAllAnimationsFinished = null
                // Without a welcome row the deferred send is replayed after 1000ms; the welcome
                // path waits for both gate signals and then uses 500ms.
                consumePendingPresetSendIfNeeded(1000L)
            }
            isLoginBlockedInputPreserved = false
            // Runs after every initial restore; showNewUserGuide returns early once a guide
            // controller exists.
            showNewUserGuide()
        }

        override fun beginColdStartWelcomeGate() {
            // Both finish flags are reset so signals left from an earlier welcome cannot open the
            // new gate.
            isColdStartHomeDataFinished = false
            isColdStartWelcomeAnimationFinished = false
            isColdStartWelcomePendingGateActive = true
        }

        override fun showFirstOrderTip(markdown: String?, url: String?) {
            // Nulls become empty strings; an empty url leaves firstOrderTipJumpUrl blank, so
            // tapping the tip does nothing.
            this@AiChat2Fragment.showFirstOrderTip(markdown.orEmpty(), url.orEmpty())
        }
    }

    /**
     * The same decoration instance is passed to the touch helper below; both receive provider
     * wrappers around this fragment for share mode and the adapter.
     */
    private val shareSelectorDecoration by lazy {
        ShareSelectorItemDecoration(
            shareSelectorSizePx,
            shareSelectorStartMarginPx,
            ShareSelectorDecorationShareModeProvider(this),
            ShareSelectorDecorationAdapterProvider(this)
        )
    }
    /**
     * Infinite rotation on the loading icon beside the scroll-to-bottom arrow; start reuses a
     * running one and stop cancels and nulls it, so at most one exists.
     */
    private var scrollToBottomLoadingAnimator: ObjectAnimator? = null

    private val shareSelectorTouchListener by lazy {
        ShareSelectorTouchHelper(
            shareSelectorTouchExtraPx,
            ShareSelectorTouchShareModeProvider(this),
            ShareSelectorTouchAdapterProvider(this),
            shareSelectorDecoration,
            ShareSelectorTouchToggle(this)
        )
    }

    /**
     * 场景化追问辅助工具，首次使用时创建。
     */
    private val scenarioFollowupHelper by lazy {
        // Receives this fragment through wrappers for context, adapter and sending; the adapter
        // listener forwards option, next, previous and confirm events to it, and doSendMessage
        // expires its unanswered cards before every send.
        AiChatScenarioFollowupHelper(
            ScenarioFollowupContextProvider(this),
            ScenarioFollowupChatAdapterProvider(this),
            gson,
            ScenarioFollowupSender(this)
        )
    }
    /**
     * Adapter-to-fragment callbacks, attached in initView and detached in onDestroyView.
     */
    private val chatAdapterListener = object : ChatAdapterListener {
        override fun onTypewriterTyping(holder: BaseViewHolder) {
            // Fires while a typewriter row grows, so the list keeps the growing text in view
            // through a settled follow.
            followStreamingOutputForTypewriter(holder.itemView)
        }

        override fun onTypewriterFinished(holder: BaseViewHolder) {
            // The finished row's position is passed along, but whether the round can finish is
            // decided by checking every AI row of the current round.
            handleTypewriterFinished(holder.layoutPosition)
        }

        override fun onCardDetailToggled(holder: BaseViewHolder) {
            updateScrollToBottomArrowVisibility()
        }

        override fun onPriceMonitoringCardChanged(holder: BaseViewHolder) {
            // The card's height changed, so after the next layout it is scrolled just far enough
            // to be fully visible.
            scrollCardIntoViewAfterLayout(holder)
        }

        override fun onGoodsRecommendationCardChanged(holder: BaseViewHolder) {
            // Goods cards get a settled follow that keeps the bottom of the list visible instead
            // of a one-off scroll.
            scheduleStreamingOutputSettledFollow(holder.itemView, true)
        }

        override fun onScenarioCardChanged(holder: BaseViewHolder) {
            scrollCardIntoViewAfterLayout(holder)
        }

        override fun onAiErrorRetryClick(item: ChatMessage, position: Int) {
            // Retry rebuilds the failed round in place from the nearest user message at or above
            // the tapped position.
            retryFailedSseRound(position, item)
        }

        override fun onRecommendationQuestionClick(question: String) {
            // Goes straight to doSendMessage, so unlike sendPresetMessage the quote preview is not
            // cleared and the keyboard is not hidden.
            doSendMessage(
                content = question,
                inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT,
                sendMessageEnum = SendMessageEnum.TYPE_RECOMMENDATION_QUESTION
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
            // Actions other than edit, copy and resend are ignored.
            when (action) {
                AiChatUserMessageAction.EDIT -> fillUserMessageIntoInput(content)
                AiChatUserMessageAction.COPY -> CommonUtil.copy(requireContext(), content, "已复制")
                AiChatUserMessageAction.RESEND -> resendUserMessage(content)
                else -> Unit
            }
        }

        override fun onSseEndFooterRefreshClick(item: ChatMessage, position: Int) {
            // Example: a footer at position 9 with a user message at 6 scans 9, 8, 7, 6 and
            // resends the trimmed text of row 6; the footer's stored text is only used when no
            // user row is found or its content is blank.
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
            if (rawUserInput.isBlank()) {
                ToastUtil.showToast(requireContext(), "未找到原始提问，暂时无法重试")
                return
            }
            // TYPE_END_RESET_SEND makes requestAi skip the send and end analytics and log the
            // regenerate success or failure events instead.
            doSendMessage(
                content = rawUserInput,
                inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT,
                sendMessageEnum = SendMessageEnum.TYPE_END_RESET_SEND
            )
        }

        override fun onSseEndFooterShareClick(item: ChatMessage, position: Int) {
            enterShareMode(position)
        }

        override fun onClickLocalRedPacket(localLifeCardItem: LocalLifeCardItem?) {
            // Does nothing without a platform code or a view model; LocalRedPacketClickHandler
            // receives the url result for this platform code.
            val platformCode = localLifeCardItem?.platformCode ?: return
            val vm = viewModel ?: return
            val context = requireContext()
            vm.requestRedPacketUrlResult(context, platformCode, sessionId, LocalRedPacketClickHandler(this@AiChat2Fragment, platformCode))
        }

        override fun onSettingEntryClick(item: ChatMessage, position: Int) {
            // The entry is removed right after settings open, so it stays in the list only until
            // it is used.
            startActivity(Intent(requireContext(), AiAssistantSettingsActivity::class.java))
            removeSettingEntryAtSafePosition(item, position)
        }

        // 比价卡片点击规格：以当前卡片自带的 sku 列表/属性列表为初始数据弹出规格选择弹窗，
        // 选择后刷新当前卡片。
        override fun onPriceCompareDetailSkuSelectClick(item: ChatMessage, position: Int) {
            val comparisonModel = item.priceCompareDetailModel ?: return
            // A property list is required; without it the dialog is not opened and a toast
            // explains why. The card's own sku details and property list form the dialog's data,
            // and SkuSelectCompareHandler handles the chosen result for this card and position.
            val propertyList = comparisonModel.itemPropertyList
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
                SkuSelectCompareHandler(comparisonModel, this@AiChat2Fragment, item, position).invoke(skuResult)
            }
        }

        // 登录引导卡片按钮。
        // 已登录：直接走登录状态重载；未登录：打点后跳登录页。
        override fun onLoginGuideClick(item: ChatMessage, position: Int) {
            // When already logged in the card runs the login reload directly; lastLoginState is
            // set first so a later login event with the same state is ignored by
            // onLoginStatusChanged.
            if (MMKVUtil.isLogin()) {
                lastLoginState = true
                executeLoginStateReload()
            } else {
                DotLog().setEventName("click_app_unlogin_login_card")
                    .add("source", "ai_reply_card")
                    .commit()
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

    private fun voiceRecordingCancelThresholdPx(): Float {
        // 60dp in pixels; at density 3 this is 180px, so moving the finger more than 180px above
        // the press point switches to cancel.
        return resources.displayMetrics.density * 60f
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // ViewModelProviders.of(this) scopes the model to this fragment, so each fragment instance
        // gets its own AiChatViewModel; setCtx hands it the activity and the context.
        viewModel = ViewModelProviders.of(this)[AiChatViewModel::class.java].apply {
            setCtx(requireActivity(), context)
        }
    }

    override fun getViewBinding(): View {
        val viewBinding = FragmentAiChatBinding.inflate(layoutInflater)
        binding = viewBinding
        return viewBinding.root
    }

    override fun init() {
        // Registered before the activity check below returns, and unregistered in onDestroy rather
        // than onDestroyView, so subscribers can still be called while the view is gone.
        EventBus.getDefault().register(this)
        // Baseline for onLoginStatusChanged, so only a real change after init triggers a reload.
        lastLoginState = AccountUtil.getInstance().isLogin()
        val ctx = activity ?: return
        // Offset the top bar and history header by the status bar height
        val statusHeight = CommonUtil.getStatusBarHeight(ctx)
        binding?.layoutTopBar?.setPadding(
            0,
            statusHeight,
            CommonUtil.dip2px(12f),
            0
        )
        binding?.layoutHistoryHeader?.setPadding(
            CommonUtil.dip2px(16f),
            statusHeight + CommonUtil.dip2px(12f),
            CommonUtil.dip2px(16f),
            CommonUtil.dip2px(12f)
        )
        voiceHelper = BaiduVoiceHelper(ctx)

        voiceHelper?.setOnResultListener(object : BaiduVoiceHelper.OnResultListener {
            override fun onResult(text: String?) {
                // If a press session is still active, its gesture cancel state is read before the
                // session is ended and the recording UI reset; the result is then dropped when
                // either that state or the UP/CANCEL path marked the recording as cancelled.
                val wasRecordingActive = isVoiceRecordingSessionActive
                val wasCanceledByGesture =
                    if (wasRecordingActive) inputCoordinator.isVoiceRecordingCanceling() else false
                if (wasRecordingActive) {
                    isVoiceRecordingSessionActive = false
                    inputCoordinator.resetVoiceRecordingUi(binding)
                }
                val shouldIgnore = isVoiceRecordingCanceled || wasCanceledByGesture
                // Reset here so one cancellation drops only this one result.
                isVoiceRecordingCanceled = false
                if (shouldIgnore) {
                    return
                }
                // The press button is shown again before any toast or send happens.
                binding?.flVoicePressContainer?.setVisible(true)
                binding?.btnVoicePress?.setVisible(true)
                // An empty result is reported as a network problem when offline and as
                // unrecognised speech otherwise; nothing is sent.
                if (text.isNullOrBlank()) {
                    if (!NetworkConnectionUtils.isConnected(ctx)) {
                        ToastUtil.showToast(ctx, "请检查您的网络连接")
                    } else {
                        ToastUtil.showToast(ctx, "未识别到语音内容")
                    }
                    return
                }
                doSendMessage(
                    text,
                    AiChat2InputCoordinator.MessageInputSource.VOICE,
                    SendMessageEnum.TYPE_VOICE
                )
            }
        })

        voiceHelper?.setOnVolumeListener(object : BaiduVoiceHelper.OnVolumeListener {
            override fun onVolume(normalized: Float) {
                // View.post runs the amplitude update on the UI thread, where the waveform view
                // can be touched.
                binding?.voiceWaveformView?.post {
                    inputCoordinator.pushVoiceAmplitude(binding, normalized)
                }
            }
        })

    }

    private fun registerColdStartWelcomeFinishCallback(adapter: ChatAdapter): ItemChatWelcome? {
        // The callback is set on the adapter and, if a welcome item is already bound, on that item
        // as well; the return value is that item or null.
        adapter.onWelcomeAllAnimationsFinished = { handleColdStartWelcomeAnimationsFinished() }
        return adapter.currentWelcomeItem()?.also {
            it.onAllAnimationsFinished = adapter.onWelcomeAllAnimationsFinished
        }
    }

    internal fun handleColdStartWelcomeAnimationsFinished() {
        // One of the two signals the cold-start gate waits for; the other is
        // isColdStartHomeDataFinished from onInitialRestoreFinished.
        isColdStartWelcomeAnimationFinished = true
        tryConsumeColdStartPendingSend()
    }

    private fun tryConsumeColdStartPendingSend() {
        // Example: the restore finishes first (home data true, animation false) and returns here;
        // when the animations finish the second call passes both checks, closes the gate and
        // replays the deferred send after 500ms.
        if (!isColdStartHomeDataFinished) return
        if (!isColdStartWelcomeAnimationFinished) return
        isColdStartWelcomePendingGateActive = false
        chatAdapter?.onWelcomeAllAnimationsFinished = null
        consumePendingPresetSendIfNeeded(delayMs = 500L)
    }

    private fun showNewUserGuide() {
        // At most one guide per view: the controller field blocks repeats and is only nulled in
        // onDestroyView.
        if (newUserGuide != null) return
        val activity = activity
        if (activity !is MainActivity) return
        // Only a MainActivity host that reports the guide should play gets one.
        if (!activity.shouldPlayNewUserGuide()) return
        val binding = binding ?: return
        val target = binding.clMainContent ?: return
        // Posted on the main content so it runs after pending layout; the guide is attached to the
        // activity's content root and given the drawer layout.
        target.post {
            val content = this.activity?.findViewById<ViewGroup>(android.R.id.content) ?: return@post
            val controller = NewUserGuideController(content, this.binding?.drawerLayout, NewUserGuideFinishListener(this))
            controller.maybeShow()
            newUserGuide = controller
        }
    }

    override fun initView() {
        // A missing or zero height leaves the margins as they are; otherwise the drawer is raised
        // above the bottom tab, e.g. a 150px tab adds 150px to its bottom margin.
        bottomTabHeight = arguments?.getInt("BUNDLE_BOTTOM_TAB_HEIGHT", 0) ?: 0
        if (bottomTabHeight > 0) {
            binding?.drawerLayout?.let { drawerLayout ->
                drawerLayout.setMargins(
                    drawerLayout.getMarginLeft(),
                    drawerLayout.getMarginTop(),
                    drawerLayout.getMarginRight(),
                    drawerLayout.getMarginBottom() + bottomTabHeight
                )
            }
        }
        layoutManager = LinearLayoutManager(activity)
        binding?.rvChatList?.layoutManager = layoutManager
        // No item animator, so the frequent inserts, removals and changes during streaming are
        // applied without animation.
        binding?.rvChatList?.itemAnimator = null
        binding?.rvChatList?.setItemViewCacheSize(10)
        // Ten off-screen item views are cached and up to four price-curve views are pooled, which
        // limits rebinding when scrolling back over long rounds.
        binding?.rvChatList?.recycledViewPool?.setMaxRecycledViews(ChatMessageType.PRICE_CURVE.type, 4)
        // Share-mode selectors are drawn by this decoration and hit-tested by the touch listener;
        // both are removed again in onDestroyView.
        binding?.rvChatList?.addItemDecoration(shareSelectorDecoration)
        binding?.rvChatList?.addOnItemTouchListener(shareSelectorTouchListener)
        // The adapter wraps pageState.messages, and the share UI and scroll arrow are synced once
        // before the scroll listener is attached.
        chatAdapter = ChatAdapter(requireActivity(), pageState.messages)
        binding?.rvChatList?.adapter = chatAdapter
        updateShareModeUi()
        updateScrollToBottomArrowVisibility()
        binding?.rvChatList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // A drag marks the list as user-controlled, lifts the keyboard-adjust
                    // suppression and lets the scroll coordinator stop auto-following.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        isUserDraggingList = true
                        suppressScrollIndicatorForKeyboardAdjust = false
                        interruptAutoFollowByUserIfNeeded()
                    }

                    // When scrolling stops at the very bottom, following resumes through the
                    // streaming path while output runs, otherwise through resumeWithoutOutputting.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        isUserDraggingList = false
                        if (!recyclerView.canScrollVertically(1)) {
                            if (isOutputting) {
                                tryResumeAutoFollowWhenUserBackToBottom(recyclerView)
                            } else {
                                scrollCoordinator.resumeWithoutOutputting(recyclerView)
                            }
                        }
                        updateScrollToBottomArrowVisibility()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only scrolls during a user drag interrupt following and update the follow state;
                // programmatic scrolls only refresh the arrow.
                if (isUserDraggingList) {
                    interruptAutoFollowByUserIfNeeded()
                    if (!isOutputting) {
                        scrollCoordinator.updateFollowStateWhenNotOutputting(!recyclerView.canScrollVertically(1))
                    }
                }
                updateScrollToBottomArrowVisibility()
            }
        })
        // initTagList must run before attach below, so tagAdapter exists when it is handed to the
        // session coordinator.
        chatAdapter?.listener = chatAdapterListener
        initTagList()
        setupFirstOrderTip()
        binding?.rvHistoryList?.layoutManager = LinearLayoutManager(activity)
        historyAdapter = AiChatHistoryAdapter(mutableListOf<AiChatHistoryItem>())
        binding?.rvHistoryList?.adapter = historyAdapter
        // The coordinator gets the view model, history and tag adapters and the UI bridge before
        // history binding and the initial session load are requested.
        sessionCoordinator.attach(viewModel, historyAdapter, tagAdapter, sessionUiBridge)
        sessionCoordinator.bindHistoryUi(requireContext())
        sessionCoordinator.loadInitialSession(requireContext())
    }

    private fun fillUserMessageIntoInput(content: String) {
        // Blank content is ignored; any quote and existing text are cleared, and the content is
        // written inside the focus post with the cursor placed at the end.
        if (content.isBlank()) return
        clearQuotedMessagePreview(clearInput = true, hideKeyboard = false)
        focusInputAndShowKeyboard { inputEditText ->
            inputEditText.setText(content)
            inputEditText.setSelection(inputEditText.text?.length ?: 0)
        }
    }

    private fun fillInputWithoutKeyboardIfNeeded(content: String) {
        if (content.isBlank()) return
        val inputEditText = binding?.etInput ?: return
        // Skips the write when the input already holds the same trimmed text, so the current text
        // and cursor are left alone.
        if (inputEditText.text?.toString()?.trim() == content.trim()) return
        inputEditText.setText(content)
        inputEditText.setSelection(inputEditText.text?.length ?: 0)
    }

    private fun shouldPreserveLoginBlockedInput(): Boolean {
        // Needs both the flag and a non-empty input; once the user clears the field, reloads may
        // clear it again.
        return isLoginBlockedInputPreserved && !binding?.etInput?.text?.toString().isNullOrEmpty()
    }

    private fun hasLoginGuideInLastRound(): Boolean {
        // The last round is everything from the last USER message to the end; with no USER message
        // the whole list is scanned. Example: [WELCOME, USER, LOGIN] gives true, [USER, LOGIN,
        // USER, AI] gives false.
        val adapter = chatAdapter ?: return false
        val messages = adapter.data
        if (messages.isEmpty()) return false
        val lastUserIndex = messages.indexOfLast { it.messageType == ChatMessageType.USER }
        val startIndex = if (lastUserIndex >= 0) lastUserIndex else 0
        for (index in startIndex until messages.size) {
            if (messages.getOrNull(index)?.messageType == ChatMessageType.LOGIN) {
                return true
            }
        }
        return false
    }

    private fun enterShareMode(anchorPosition: Int) {
        // Keyboard, history popup and drawer are closed first; the selection is cleared before the
        // anchor's round is toggled, so share mode starts from an empty selection plus that round.
        val adapter = chatAdapter ?: return
        hideKeyboardWhenEnterShareMode()
        sessionCoordinator.dismissHistoryActionPopup()
        if (binding?.drawerLayout?.isDrawerOpen(Gravity.START) == true) {
            binding?.drawerLayout?.closeDrawer(Gravity.START)
        }
        isShareModeEnabled = true
        adapter.clearAllShareSelection()
        adapter.isShareModeEnabled = true
        adapter.toggleRoundShareSelection(anchorPosition)
        updateShareModeUi()
        // The list jumps to the anchor round's user message when one is found, otherwise to the
        // bottom.
        val anchorUserIndex = adapter.findRoundUserIndex(anchorPosition)
        if (anchorUserIndex >= 0) {
            scrollChatListToRoundUserMessage(anchorUserIndex)
        } else {
            scrollChatListToBottomImmediately()
        }
    }

    private fun exitShareMode() {
        // No-op when share mode is already off; otherwise selections are dropped and the list
        // jumps to the latest message.
        if (!isShareModeEnabled) return
        isShareModeEnabled = false
        chatAdapter?.isShareModeEnabled = false
        chatAdapter?.clearAllShareSelection()
        updateShareModeUi()
        scrollChatListToBottomImmediately()
    }

    private fun updateShareModeUi() {
        // Swaps the normal and share bottom bars, disables and dims the history icon to 40% alpha,
        // swaps the title, and invalidates decorations so the selectors appear or disappear.
        binding?.layoutNormalContent?.setVisible(!isShareModeEnabled)
        binding?.layoutShareContent?.setVisible(isShareModeEnabled)
        binding?.ivHistoryDrawer?.apply {
            isEnabled = !isShareModeEnabled
            isClickable = !isShareModeEnabled
            alpha = if (isShareModeEnabled) 0.4f else 1f
        }
        binding?.tvTitle?.text = if (isShareModeEnabled) "选择对话" else getString(R.string.label_ai_assistant_title)
        binding?.tvTitleDesc?.setVisible(!isShareModeEnabled)
        binding?.layoutChangerHome?.setVisible(!isShareModeEnabled)
        binding?.rvChatList?.invalidateItemDecorations()
        binding?.rvChatList?.invalidate()
    }

    internal fun toggleShareSelection(anchorPosition: Int) {
        // Invalidating the list redraws the decoration's selection marks without rebinding any
        // item.
        chatAdapter?.toggleRoundShareSelection(anchorPosition)
        binding?.rvChatList?.invalidate()
    }

    private fun hideKeyboardWhenEnterShareMode() {
        val inputEditText = binding?.etInput ?: return
        // Hides through the extension, clears focus and also asks InputMethodManager directly,
        // using the root's window token when there is one.
        onHideKeyboard(inputEditText, true)
        inputEditText.clearFocus()
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        val windowToken = binding?.root?.windowToken ?: inputEditText.windowToken
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun scrollChatListToRoundUserMessage(userIndex: Int) {
        val recyclerView = binding?.rvChatList ?: return
        val lm = layoutManager ?: return
        val adapter = chatAdapter ?: return
        // Indices outside the adapter's data are ignored.
        if (userIndex < 0 || userIndex > adapter.data.lastIndex) return

        fun forceScrollToUser() {
            recyclerView.stopScroll()
            lm.scrollToPositionWithOffset(userIndex, shareModeUserItemTopOffsetPx)
        }

        forceScrollToUser()
        // Scroll again once the pending layout pass has run
        recyclerView.post {
            forceScrollToUser()
        }
    }

    private fun scrollChatListToBottomImmediately() {
        val rvChatList = binding?.rvChatList ?: return
        val adapter = chatAdapter ?: return
        val lastIndex = adapter.data.lastIndex
        // Nothing happens on an empty list; otherwise the same lastIndex is applied now and on the
        // next two frames, each later attempt skipped if the list has left the window.
        if (lastIndex < 0) return
        forceScrollToBottom(rvChatList, lastIndex)
        rvChatList.post {
            if (!rvChatList.isAttachedToWindow) return@post
            forceScrollToBottom(rvChatList, lastIndex)
            rvChatList.post {
                if (!rvChatList.isAttachedToWindow) return@post
                forceScrollToBottom(rvChatList, lastIndex)
            }
        }
    }

    private fun handleShareAction(shareMedia: SHARE_MEDIA) {
        // Only WEIXIN is handled; any other channel shows a toast once the share payload is ready.
        startShareFlow { sharePayload ->
            val safeActivity = activity ?: return@startShareFlow
            when (shareMedia) {
                SHARE_MEDIA.WEIXIN -> {
                    WXUtils.getInstance().shareWXUrl(
                        safeActivity,
                        sharePayload.shareUrl,
                        sharePayload.imageUrl,
                        sharePayload.title,
                        sharePayload.subTitle
                    )
                }
                else -> {
                    ToastUtil.showToast(safeActivity, "当前仅支持微信好友分享")
                }
            }
        }
    }

    private fun handleCopyLinkAction() {
        startShareFlow { sharePayload ->
            val safeActivity = activity ?: return@startShareFlow
            CommonUtil.copy(safeActivity, sharePayload.shareUrl, "分享链接已复制")
        }
    }

    private fun startShareFlow(onSharePayloadReady: (ShareAiMessageModel) -> Unit) {
        val safeActivity = activity ?: return
        // Requires activity, context and adapter; the list width is passed as 0 when the view is
        // gone, with the screen width supplied as fallback, and isStillActive lets the flow check
        // that the fragment is still attached.
        val safeContext = context ?: return
        val adapter = chatAdapter ?: return
        AiChat2ShareFlow.start(
            hostActivity = safeActivity,
            context = safeContext,
            adapter = adapter,
            recyclerViewWidth = binding?.rvChatList?.width ?: 0,
            fallbackWidthProvider = { resources.displayMetrics.widthPixels },
            isStillActive = { isAdded && activity != null },
            onSharePayloadReady = onSharePayloadReady
        )
    }

    private fun clearQuotedMessagePreview(clearInput: Boolean, hideKeyboard: Boolean) {
        // The pending quote is dropped on every call; clearing the text and hiding the keyboard
        // are optional because reload paths must sometimes keep what the user typed.
        pageState.pendingQuotedContent = ""
        binding?.etInput?.let { input ->
            if (clearInput) {
                input.setText("")
            }
            if (hideKeyboard) {
                onHideKeyboard(input, false)
            }
        }
    }

    private fun focusInputAndShowKeyboard(onReady: (EditText) -> Unit) {
        val etInput = binding?.etInput ?: return
        // The history popup and drawer are closed and text mode is switched on before the input is
        // made visible.
        sessionCoordinator.dismissHistoryActionPopup()
        val drawerLayout = binding?.drawerLayout
        if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            drawerLayout?.closeDrawer(GravityCompat.START)
        }
        inputCoordinator.switchToTextMode(binding)
        setVisible(etInput, true)
        // The rest waits one frame; onReady fills the input before focus is requested, and the
        // keyboard opens 80ms later, each step skipped once the fragment is detached.
        etInput.post {
            if (!isAdded) return@post
            onReady(etInput)
            etInput.isFocusable = true
            etInput.isFocusableInTouchMode = true
            etInput.requestFocusFromTouch()
            etInput.requestFocus()
            etInput.setSelection(etInput.text?.length ?: 0)
            etInput.postDelayed({
                if (!isAdded) return@postDelayed
                KeybordS.openKeybord(etInput, requireContext())
            }, 80L)
        }
    }

    private fun initTagList() {
        // Horizontal tag strip with 2dp gaps; the adapter starts empty and is handed to the
        // session coordinator in initView.
        binding?.rvTagList?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        tagAdapter = AiChatTagAdapter(ArrayList())
        binding?.rvTagList?.adapter = tagAdapter
        binding?.rvTagList?.addItemDecoration(
            HorizontalSpaceItemDecoration(CommonUtil.dip2px(2f))
        )
        tagAdapter?.setOnItemClickListener { _, _, position ->
            val adapter = tagAdapter ?: return@setOnItemClickListener
            val list = adapter.data ?: return@setOnItemClickListener
            val item = list.getOrNull(position) ?: return@setOnItemClickListener
            val text = item.title?.trim().orEmpty()
            // Cart and all-platform price comparison tags require login; any other tag with a
            // non-blank title is sent as a TYPE_TAG_LIST preset.
            if (item.isShoppingCartTag()) {
                // 购物车标签：已登录时打开购物车弹窗，未登录时跳转登录。
                if (MMKVUtil.isLogin()) {
                    DotLog()
                        .setEventName("click_aibutler_cart_cashback_entry")
                        .add("session_id", sessionId)
                        .commit()
                    // A static callback on the dialog class; it holds this page weakly and is
                    // cleared in onDestroyView.
                    AiChatShoppingCartDialog.onDismissCallback = createShoppingCartDismissCallback(this)
                    ItemChatShoppingCart.handleClick(requireActivity(), sessionId, "")
                } else {
                    DotLog()
                        .setEventName("click_app_unlogin_login_card")
                        .add("source", "function_button")
                        .commit()
                    ARouter.getInstance().build("/login/login").navigation()
                }
            } else if (item.isPriceComparisonAllPlatformsTag()) {
                if (MMKVUtil.isLogin()) {
                    val intent = Intent(requireContext(), MobilePriceCompareActivity::class.java).apply {
                        putExtra("bundle_type", item.type)
                    }
                    // Consumed in onResume, which then schedules the home guide once the page is
                    // visible again.
                    pendingHomeGuideFromComparePage = true
                    startActivity(intent)
                } else {
                    DotLog()
                        .setEventName("click_app_unlogin_login_card")
                        .add("source", "function_button")
                        .commit()
                    ARouter.getInstance().build("/login/login").navigation()
                }
            } else if (text.isNotEmpty()) {
                DotLog()
                    .setEventName("click_aibutler_home_quick_entry")
                    .add("session_id", sessionId)
                    .add("title", text)
                    .add("location", "bottom")
                    .commit()
                sendPresetMessage(text, SendMessageEnum.TYPE_TAG_LIST)
            }
        }
    }

    private fun setupFirstOrderTip() {
        binding?.ivFirstOrderClose?.onClick {
            dismissFirstOrderTip(FirstOrderTipDismissReason.CLICK_CLOSE)
        }
        binding?.layoutFloatingButton?.onClick {
            // A blank url or missing activity makes the tap a no-op; after navigating, the tip is
            // dismissed 300ms later.
            val jumpUrl = firstOrderTipJumpUrl?.takeIf { it.isNotBlank() } ?: return@onClick
            val safeActivity = activity ?: return@onClick
            DotLog()
                .setEventName("click_aibutler_home_message")
                .add("title", binding?.tvFirstOrderTip?.text ?: "")
                .add("url", jumpUrl)
                .commit()
            SchemeUtil.schemePage(safeActivity, jumpUrl)
            binding?.layoutFloatingButton?.postDelayed({
                dismissFirstOrderTip(FirstOrderTipDismissReason.CLICK_JUMP)
            }, 300L)
        }
    }

    private fun showFirstOrderTip(content: String, jumpUrl: String) {
        val container = binding?.layoutFloatingButton ?: return
        val textView = binding?.tvFirstOrderTip ?: return
        DotLog()
            .setEventName("show_aibutler_home_message")
            .add("title", content)
            .commit()
        // Any running fade is cancelled and alpha reset, so a tip shown during a timeout fade
        // appears fully; the 8s auto-dismiss timer restarts on each call.
        firstOrderTipJumpUrl = jumpUrl
        textView.text = MarkdownStyleHelper.applyMarkdownStyle(textView, content)
        container.animate().cancel()
        container.alpha = 1f
        setVisible(container, true)
        container.removeCallbacks(firstOrderTipTimeoutRunnable)
        container.postDelayed(firstOrderTipTimeoutRunnable, 8_000L)
    }

    private fun dismissFirstOrderTip(reason: FirstOrderTipDismissReason) {
        val floatContainer = binding?.layoutFloatingButton ?: return
        // The timer is removed even when the tip is already hidden; only a visible tip is logged
        // and hidden.
        floatContainer.removeCallbacks(firstOrderTipTimeoutRunnable)
        if (floatContainer.visibility != View.VISIBLE) {
            return
        }
        floatContainer.animate().cancel()
        //引导消失
        DotLog().setEventName("aibutler_home_message_disappear")
            .add("result", reason.code)
            .commit()

        // A timeout fades out over 300ms while other reasons hide at once; alpha goes back to 1
        // either way so the next show starts opaque.
        if (reason == FirstOrderTipDismissReason.AUTO_TIMEOUT) {
            floatContainer.animate()
                .alpha(0f)
                .setDuration(300L)
                .withEndAction {
                    floatContainer.setVisible(false)
                    floatContainer.alpha = 1f
                }
                .start()
        } else {
            floatContainer.setVisible(false)
            floatContainer.alpha = 1f
        }
    }

    override fun initListener() {
        // The item count lambda reads the adapter at call time; keyboard visibility changes are
        // passed to handleKeyboardVisibilityChanging.
        inputCoordinator.setupKeyboardListener(
            binding = binding,
            bottomTabHeight = bottomTabHeight,
            getItemCount = { chatAdapter?.data?.size ?: 0 },
            onKeyboardVisibilityChanging = ::handleKeyboardVisibilityChanging,
            onNeedScrollToLatestItem = { position ->
                binding?.rvChatList?.post {
                    // The offset is minus ten screen heights, e.g. -24000px on a 2400px screen,
                    // placing the item's top far above the list's top edge.
                    layoutManager?.scrollToPositionWithOffset(
                        position,
                        -ScreenUtil.getHeight(requireContext()) * 10
                    )
                }
            },
        )

        //头像入口
        binding?.layoutChangerHome?.onClick {
            // Logged-in users open assistant settings; everyone else is sent to the login page.
            if (MMKVUtil.isLogin()){
                DotLog().setEventName("click_aibutler_home_avatar_entry")
                    .commit()
                startActivity(Intent(requireContext(), AiAssistantSettingsActivity::class.java))
            }else{
                DotLog().setEventName("click_app_unlogin_login_card")
                    .add("source", "function_button")
                    .commit()
                ARouter.getInstance().build("/login/login").navigation()
            }
        }

        //历史抽屉
        binding?.ivHistoryDrawer?.onClick {
            // Ignored in share mode. Opening hides the keyboard first; tapping while the drawer is
            // open closes it.
            if (isShareModeEnabled) return@onClick
            if (MMKVUtil.isLogin()){
                DotLog().setEventName("click_to_expand_the_history_list").commit()
                sessionCoordinator.dismissHistoryActionPopup()
                val isDrawerOpen = binding?.drawerLayout?.isDrawerOpen(Gravity.START) == true
                if (isDrawerOpen) {
                    binding?.drawerLayout?.closeDrawer(Gravity.START)
                } else {
                    binding?.etInput?.let { input ->
                        onHideKeyboard(input, false)
                    }
                    binding?.drawerLayout?.openDrawer(Gravity.START)
                }
            }else{
                DotLog().setEventName("click_app_unlogin_login_card")
                    .add("source", "function_button")
                    .commit()
                ARouter.getInstance().build("/login/login").navigation()
            }
        }

        binding?.ivScrollToBottom?.onClick {
            scrollToBottomManually()
        }

        binding?.tvNewSession?.onClick {
            // A new session is refused while pageState.isBusy; the empty id asks the coordinator
            // to switch to a new session.
            if (pageState.isBusy) {
                ToastUtil.showToast(requireContext(), "请等待当前内容处理完成")
                return@onClick
            }
            DotLog().setEventName("click_new_conversation").commit()
            sessionCoordinator.dismissHistoryActionPopup()
            sessionCoordinator.switchSession(requireContext(), "")
        }

        // Hides the keyboard on touch down and returns false, so the list still receives the
        // gesture and scrolls.
        binding?.rvChatList?.setOnTouchListener { _, event ->
            if (
                event.action == MotionEvent.ACTION_DOWN &&
                inputCoordinator.isKeyboardShowing()
            ) {
                binding?.etInput?.let { input ->
                    onHideKeyboard(input, false)
                }
            }

            false
        }

        binding?.etInput?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 埋点：点击搜索框（获得焦点）
                DotLog().setEventName("click_aibutler_app_search_entry")
                    .add("session_id", sessionId)
                    .commit()
            }
        }

        binding?.ivSend?.onClick {
            handleInputSendAction()
        }

        binding?.ivVoice?.onClick {
            // While a response runs and the stop button sits on the voice icon, a tap stops the
            // request instead of switching to voice mode.
            if (isOutputting && stopButtonAnchor == AiChat2PageState.StopButtonAnchor.VOICE) {
                stopCurrentSseRequest()
                return@onClick
            }

            inputCoordinator.switchToVoiceMode(
                activity = activity,
                binding = binding,
                onHideKeyboard = InitListenerKeyboardHider(this),
                onRequestRecordPermission = RequestRecordAudioPermissionAction(this),
            )
        }

        binding?.ivKeyboard?.onClick {
            // Same rule for the keyboard icon when the stop button is anchored there.
            if (isOutputting && stopButtonAnchor == AiChat2PageState.StopButtonAnchor.KEYBOARD) {
                stopCurrentSseRequest()
                return@onClick
            }

            focusInputAndShowKeyboard { view ->
                activity?.onShowKeyboard(view)
            }
        }

        // 取消按钮：退出分享模式
        binding?.tvShareContentCancel?.onClick {
            exitShareMode()
        }

        // 微信 分享
        binding?.layoutShareWechat?.onClick {
            DotLog().setEventName("success_aibutler_feedback_share")
                .add("session_id", sessionId)
                .add("message_id", currentRoundMessageId)
                .add("share_channel", "微信")
                .commit()
            handleShareAction(SHARE_MEDIA.WEIXIN)
        }


        // 复制链接按钮
        binding?.layoutCopyLink?.onClick {
            DotLog().setEventName("success_aibutler_feedback_share")
                .add("session_id", sessionId)
                .add("message_id", currentRoundMessageId)
                .add("share_channel", "复制链接")
                .commit()
            handleCopyLinkAction()
        }

        //语音按住说话按住区域
        binding?.flVoicePressContainer?.setOnTouchListener { _, event ->
            //回答中的特殊处理
            //非回答中的处理
            if (isOutputting) {
                // Returning false while output runs leaves the touch unconsumed, so no recording
                // session starts.
                return@setOnTouchListener false
            } else {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Returning true for ACTION_DOWN below is what makes the later MOVE, UP
                        // and CANCEL events of this gesture arrive here.
                        voiceRecordingDownY = event.rawY
                        isVoiceRecordingCanceled = false
                        isVoiceRecordingSessionActive = true
                        inputCoordinator.startVoiceRecording(
                            activity = activity,
                            binding = binding,
                            voiceHelper = voiceHelper,
                        )
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (!isVoiceRecordingSessionActive) return@setOnTouchListener true
                        // Example: press at rawY 1500 and move to 1300 on a density 3 screen: 200
                        // > 180, so the UI shows cancel; moving back down clears it again.
                        val shouldCancelByThreshold =
                            voiceRecordingDownY - event.rawY > voiceRecordingCancelThresholdPx()
                        inputCoordinator.updateVoiceRecordingCancelState(
                            binding = binding,
                            isCancel = shouldCancelByThreshold,
                        )
                    }

                    MotionEvent.ACTION_UP -> {
                        if (!isVoiceRecordingSessionActive) return@setOnTouchListener true
                        isVoiceRecordingSessionActive = false
                        // ACTION_UP 时按当前取消状态决定取消还是结束录音
                        if (inputCoordinator.isVoiceRecordingCanceling()) {
                            // The cancel flag makes onResult drop whatever result the recognizer
                            // still delivers for this session.
                            isVoiceRecordingCanceled = true
                            inputCoordinator.cancelVoiceRecording(
                                activity = activity,
                                binding = binding,
                                voiceHelper = voiceHelper,
                            )
                        } else {
                            inputCoordinator.stopVoiceRecording(
                                activity = activity,
                                binding = binding,
                                voiceHelper = voiceHelper,
                            )
                        }
                    }

                    MotionEvent.ACTION_CANCEL -> {
                        // A system cancel always discards the recording, wherever the finger is.
                        if (!isVoiceRecordingSessionActive) return@setOnTouchListener true
                        isVoiceRecordingSessionActive = false
                        isVoiceRecordingCanceled = true
                        inputCoordinator.cancelVoiceRecording(
                            activity = activity,
                            binding = binding,
                            voiceHelper = voiceHelper,
                        )
                    }

                    else -> return@setOnTouchListener false
                }
            }
            true
        }

        // The providers are lambdas, so the watcher reads the live output state and stop anchor at
        // each text change.
        inputCoordinator.bindInputTextWatcher(
            binding = binding,
            isOutputtingProvider = { isOutputting },
            stopButtonAnchorProvider = { stopButtonAnchor },
        )


    }

    private fun sendMessage() {
        // The input is emptied and the keyboard hidden before sending; with a pending quote, the
        // request text and the bubble text are built separately and the typed part is kept as
        // userTypedContent.
        val content = binding?.etInput?.text.toString().trim()
        if (TextUtils.isEmpty(content)) return
        val quotedContent = pageState.pendingQuotedContent.trim()
        binding?.etInput?.setText("")
        binding?.etInput?.let { onHideKeyboard(it, false) }
        if (quotedContent.isNotEmpty()) {
            val requestContent = AiChatQuotedMessageHelper.buildRequestContent(quotedContent, content)
            val displayContent = AiChatQuotedMessageHelper.buildDisplayContent(quotedContent, content)
            // Only the quote is dropped here; the input was already emptied above.
            clearQuotedMessagePreview(clearInput = false, hideKeyboard = false)
            doSendMessage(
                content = displayContent,
                inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT,
                sendMessageEnum = SendMessageEnum.TYPE_INPUT,
                requestContent = requestContent,
                quotedContent = quotedContent,
                userTypedContent = content,
            )
        } else {
            doSendMessage(
                content = content,
                inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT,
                sendMessageEnum = SendMessageEnum.TYPE_INPUT,
            )
        }
    }

    private fun handleInputSendAction() {
        // Refused while output runs; the keyboard hide here is repeated inside sendMessage.
        if (isOutputting) {
            com.brisalin.android.utils.ToastUtil.showToast(requireContext(), "内容正在输出中，请稍后再试")
            return
        }
        val content = binding?.etInput?.text.toString().trim()
        if (content.isEmpty()) {
            return
        }
        binding?.etInput?.let { onHideKeyboard(it, false) }
        sendMessage()
    }

    fun sendPresetMessage(
        content: String,
        sendMessageEnum: SendMessageEnum = SendMessageEnum.TYPE_INPUT,
        itemId: String? = null,
        shopType: String? = null,
    ) {
        // Presets drop any quote but keep typed text, and hide the keyboard even when the content
        // turns out blank.
        clearQuotedMessagePreview(clearInput = false, hideKeyboard = false)
        binding?.etInput?.let { onHideKeyboard(it, false) }
        val normalizedContent = content.trim()
        if (normalizedContent.isEmpty()) return
        // A deferred send keeps only its content and type, so itemId and shopType are not stored
        // with it.
        if (shouldDeferPresetSend(sendMessageEnum)) {
            pendingPresetSend = PendingPresetSend(normalizedContent, sendMessageEnum)
            return
        }
        doSendMessage(
            content = normalizedContent,
            inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT,
            sendMessageEnum = sendMessageEnum,
            itemId = itemId,
            shopType = shopType,
            onUserBubbleAligned = clipboardSendToastIfNeeded(sendMessageEnum),
        )
    }

    /**
     * Only clipboard sends are deferred: during a cold-start initial restore, while the welcome
     * gate still waits for either signal, or while a response is outputting.
     */
    private fun shouldDeferPresetSend(sendMessageEnum: SendMessageEnum): Boolean {
        if (sendMessageEnum != SendMessageEnum.TYPE_COPY_CLIPBOARD) {
            return false
        }
        if (NPlusApplication.instance.isColdStart && pageState.isInitialRestoring) {
            return true
        }
        if (
            isColdStartWelcomePendingGateActive &&
            (!isColdStartHomeDataFinished || !isColdStartWelcomeAnimationFinished)
        ) {
            return true
        }
        return isOutputting
    }

    private fun consumePendingPresetSendIfNeeded(delayMs: Long = 1000L) {
        // Does nothing while restoring or outputting, so the send stays pending for a later call.
        if (pageState.isInitialRestoring || isOutputting) return
        val pending = pendingPresetSend ?: return
        val rv = binding?.rvChatList ?: return
        // Cleared before posting so a second call cannot send it twice; the send runs one frame
        // plus delayMs later.
        pendingPresetSend = null
        rv.post {
            rv.postDelayed({
                doSendMessage(
                    content = pending.content,
                    inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT,
                    sendMessageEnum = pending.sendMessageEnum,
                    onUserBubbleAligned = clipboardSendToastIfNeeded(pending.sendMessageEnum),
                )
            }, delayMs)
        }
    }

    private fun clipboardSendToastIfNeeded(sendMessageEnum: SendMessageEnum): (() -> Unit)? {
        // Non-clipboard sends get no callback; a clipboard send shows a toast at 80% screen height
        // once the user bubble is aligned, only when logged in and still attached.
        if (sendMessageEnum != SendMessageEnum.TYPE_COPY_CLIPBOARD) return null
        return {
            val context = context
            if (context != null && MMKVUtil.isLogin()) {
                ToastUtil.showToastAtScreenHeight80(context, "已识别内容，正在查询")
            }
        }
    }

    private fun openSchemeUrlOrToast(url: String?, emptyMessage: String) {
        if (url.isNullOrBlank()) {
            ToastUtil.showToast(requireContext(), emptyMessage)
        } else {
            SchemeUtil.schemePage(requireContext(), url)
        }
    }

    fun scrollChatListToTop() {
        // The drawer is closed first so the jump to the top is visible.
        binding?.drawerLayout?.let { drawerLayout ->
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START)
            }
        }
        scrollCoordinator.scrollChatListToTop(
            binding?.rvChatList,
            layoutManager,
            chatAdapter?.itemCount ?: 0,
        )
    }

    internal fun doSendMessage(
        content: String,
        inputSource: AiChat2InputCoordinator.MessageInputSource,
        sendMessageEnum: SendMessageEnum,
        requestContent: String = content,
        quotedContent: String? = null,
        userTypedContent: String? = null,
        itemId: String? = null,
        shopType: String? = null,
        onUserBubbleAligned: (() -> Unit)? = null,
    ) {
        // A login card in the last round blocks every send: the typed text, not a quote-decorated
        // bubble text, goes back into the input and is marked for preservation across reloads.
        if (hasLoginGuideInLastRound()) {
            ToastUtil.showToastAtScreenHeight80(requireContext(), "请先进行登录")
            fillInputWithoutKeyboardIfNeeded(userTypedContent ?: content)
            isLoginBlockedInputPreserved = true
            return
        }
        // Checked after the login check, so a login-blocked send refills the input even while
        // output runs.
        if (isOutputting) {
            ToastUtil.showToast(requireContext(), "内容正在输出中，请稍后再试")
            return
        }
        // Pre-send cleanup: unanswered scenario cards expire, the welcome row is removed, and the
        // scroll coordinator learns whether the new bubble is too tall for top anchoring.
        scenarioFollowupHelper.expireUnansweredBeforeSend()
        removeWelcomeMessageIfNeeded()
        scrollCoordinator.onNewRoundStarted(
            shouldDisableUserTopAnchorForCurrentRound(content, quotedContent, userTypedContent),
        )
        val adapter = chatAdapter ?: return
        // The last footer in the list, left from the previous round, is removed before the new
        // round is added.
        removePreviousRoundSseEndFooterIfNeeded(adapter)

        // Stored without any quote, for the footer that this round may end with.
        currentRoundUserInputContent = userTypedContent ?: content

        val userMessage = ChatMessage(ChatMessageType.USER, content).apply {
            this.quotedContent = quotedContent?.trim()?.ifEmpty { null }
            this.userTypedContent = userTypedContent ?: content
            this.sendMessageEnum = sendMessageEnum
        }
        // Returns the index of the thinking placeholder; all stream output for this round is
        // placed relative to it.
        val aiMsgIndex = messageCoordinator.appendUserMessageAndDefaultThinking(adapter, userMessage)

        scrollToLatestMessageImmediately(onUserBubbleAligned)

        // Send stays disabled and the stop button stays on the input source's icon until the round
        // completes or is stopped.
        binding?.ivSend?.isEnabled = false
        stopButtonAnchor = inputCoordinator.showStopButtonForCurrentRequest(binding, inputSource)

        requestAi(
            userContent = requestContent,
            aiMsgIndex = aiMsgIndex,
            inputSource = inputSource,
            sendMessageEnum = sendMessageEnum,
            itemId = itemId,
            shopType = shopType,
        )
    }

    private fun removeWelcomeMessageIfNeeded() {
        val adapter = chatAdapter ?: return
        // Only the first welcome row is removed.
        val welcomeIndex = adapter.data.indexOfFirst { it.messageType == ChatMessageType.WELCOME }
        if (welcomeIndex < 0) {
            return
        }
        adapter.data.removeAt(welcomeIndex)
        adapter.notifyItemRemoved(welcomeIndex)
    }

    private fun removePreviousRoundSseEndFooterIfNeeded(adapter: ChatAdapter) {
        // Example: a footer at index 10 in an 11-item list is removed, leaving 10; index 9 and
        // every row after it (here one row) is re-notified, and the round group at 9 is refreshed
        // on the next frame.
        val footerIndex = adapter.data.indexOfLast { it.messageType == ChatMessageType.SSE_END_FOOTER }
        if (footerIndex < 0) {
            return
        }
        adapter.data.removeAt(footerIndex)
        adapter.notifyItemRemoved(footerIndex)
        val affectedPosition = footerIndex - 1
        if (affectedPosition in adapter.data.indices) {
            adapter.notifyItemRangeChanged(affectedPosition, adapter.data.size - affectedPosition)
            binding?.rvChatList?.post {
                adapter.refreshRoundGroupAppearanceIfVisible(affectedPosition)
            }
        }
    }

    private fun shouldDisableUserTopAnchorForCurrentRound(
        content: String,
        quotedContent: String?,
        userTypedContent: String?,
    ): Boolean {
        // Measures the user bubble text; with a quote the combined quote-and-text bubble is built
        // first.
        val userBubbleText: CharSequence = if (!quotedContent.isNullOrBlank()) {
            AiChatQuotedMessageHelper.buildUserBubbleText(
                ChatMessage(ChatMessageType.USER, content).apply {
                    this.quotedContent = quotedContent.trim()
                    this.userTypedContent = userTypedContent ?: content
                }
            )
        } else {
            content
        }
        // Example on a 1080px list with 36px side paddings, where 60dp is 180px and 24dp is 72px:
        // 36 + 36 + 180 = 252, 1080 - 252 = 828, minus 72 gives a 756px text width; each width is
        // kept at least 1.
        val recyclerWidth = binding?.rvChatList?.width?.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val totalHorizontal =
            (binding?.rvChatList?.paddingLeft ?: CommonUtil.dip2px(12f)) +
                    (binding?.rvChatList?.paddingRight ?: CommonUtil.dip2px(12f)) +
                    CommonUtil.dip2px(60f)
        val tvWidth = ((recyclerWidth - totalHorizontal).coerceAtLeast(1) - CommonUtil.dip2px(24f)).coerceAtLeast(1)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = resources.getColor(com.brisalin.android.R.color.color_assist_ffffff)
            textSize = resources.getDimension(com.brisalin.android.R.dimen.text_size_15sp)
            typeface = Typeface.DEFAULT
        }
        // The dp_4 dimension is passed as the extra line spacing, with a multiplier of 1.
        val spacingMult = resources.getDimension(com.brisalin.android.R.dimen.dp_4)
        val textLayout = StaticLayout.Builder
            .obtain(userBubbleText, 0, userBubbleText.length, paint, tvWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(spacingMult, 1f)
            .setIncludePad(false)
            .build()
        // More than 15 lines, such as a long pasted text, disables top anchoring of the user
        // bubble for this round.
        return textLayout.lineCount > 15
    }

    private fun requestAi(
        userContent: String,
        aiMsgIndex: Int,
        inputSource: AiChat2InputCoordinator.MessageInputSource,
        sendMessageEnum: SendMessageEnum,
        itemId: String? = null,
        shopType: String? = null,
    ) {
        val startTime: Long = System.currentTimeMillis()
        // Regenerate sends from the footer skip the send event here and log their own regenerate
        // success or failure when the stream ends.
        if (sendMessageEnum != SendMessageEnum.TYPE_END_RESET_SEND) {
            DotLog().setEventName("click_aibutler_session_message_send").add("session_id", sessionId).add("title", userContent).add("type",
                sendMessageEnum.message).commit()
        }
        // Any transition left from a previous round is cancelled before the new request starts.
        thinkingTransitionCoordinator.cancel()
        // Blank itemId and shopType are sent as null. onStarted resets the per-round footer,
        // consume and card flags and marks output as running; onEvent routes every stream event
        // through handleSseEvent.
        sseController.startRequest(
            params = AiChatSseRequestParams(
                content = userContent,
                sessionId = sessionId,
                type = sendMessageEnum.type,
                itemId = itemId.takeUnless { it.isNullOrBlank() },
                shopType = shopType.takeUnless { it.isNullOrBlank() },
            ),
            aiMsgIndex = aiMsgIndex,
            inputSource = inputSource,
            onStarted = {
                sseResponseTimeTracker.onRequestStarted()
                shouldSkipSseEndFooterForCurrentRound = false
                pendingConsumeAfterNormalComplete = false
                roundHasSubstantiveCard = false
                pageState.isOutputting = true
                updateScrollToBottomArrowVisibility()
            },
            onEvent = { event, idx ->
                handleSseEvent(event, idx)
            },
            onComplete = { idx, currentInputSource ->
                sseResponseTimeTracker.onStreamCompleted()
                if (sendMessageEnum != SendMessageEnum.TYPE_END_RESET_SEND) {
                    DotLog().setEventName("click_aibutler_session_end").add("session_id", sessionId).add("title", userContent).add("type", sendMessageEnum.message)
                        .add("message_id", currentRoundMessageId).add("duration_sec", System.currentTimeMillis() - startTime).commit()
                } else {
                    DotLog().setEventName("success_aibutler_feedback_regenerate").add("session_id", sessionId).add("title", userContent).add("message_id",
                        currentRoundMessageId).add("title", userContent).add("duration_sec", System.currentTimeMillis() - startTime).commit()
                }
                if (!thinkingTransitionCoordinator.deferTerminalActionIfNeeded(idx) {
                        handleSseCompleted(idx, currentInputSource)
                    }) {
                    handleSseCompleted(idx, currentInputSource)
                }
            },
            onError = { idx, currentInputSource, _, throwable ->
                sseResponseTimeTracker.onRequestError()
                if (sendMessageEnum != SendMessageEnum.TYPE_END_RESET_SEND) {
                    DotLog().setEventName("click_aibutler_session_fail").add("session_id", sessionId).add("title", userContent).add("message_id", currentRoundMessageId).add(
                        "fail_reason", throwable?.message ?: "未知原因").commit()
                } else {
                   DotLog().setEventName("fail_aibutler_feedback_regenerate").add("session_id", sessionId).add("title", userContent).add("message_id",
                       currentRoundMessageId).add("fail_reason", throwable?.message ?: "未知原因").commit()
                }
                if (!thinkingTransitionCoordinator.deferTerminalActionIfNeeded(idx) {
                        handleSseError(idx, currentInputSource, throwable)
                    }) {
                    handleSseError(idx, currentInputSource, throwable)
                }
            },
        )
    }

    /** SSE 流结束后尝试追加结尾占位卡片。 */
    internal fun handleSseCompleted(
        currentAiMsgIndex: Int,
        inputSource: AiChat2InputCoordinator.MessageInputSource?,
    ) {
        // A missing input source is treated as text.
        val currentInputSource = inputSource ?: AiChat2InputCoordinator.MessageInputSource.TEXT
        // Marks a normal completion, so completeCurrentSseRequest will replay any deferred send.
        pendingConsumeAfterNormalComplete = true
        // Markdown tables are converted and the last AI text is marked complete; whether marking
        // succeeded chooses between waiting for the typewriter and finishing now.
        val lastAiTextSseMarked = chatAdapter?.let { adapter ->
            messageCoordinator.convertLastAiMarkdownTableOnSseCompleteIfNeeded(adapter, currentAiMsgIndex)
            val marked = messageCoordinator.markLastAiTextSseCompleted(adapter, currentAiMsgIndex)
            // If the placeholder at this index is still a thinking row, no output arrived: it is
            // rewritten as a no-reply message and the footer is skipped.
            if (adapter.data.getOrNull(currentAiMsgIndex)?.messageType == ChatMessageType.AI_THINKING) {
                shouldSkipSseEndFooterForCurrentRound = true
                updateMessage(currentAiMsgIndex, "未收到有效回复")
            }
            marked
        } ?: false
        if (lastAiTextSseMarked) {
            waitTypewriterTailBeforeFinishingRequest(currentInputSource)
        } else {
            finishCurrentSseRequest(currentInputSource) { continueComplete ->
                appendSseEndFooterIfNeeded(currentAiMsgIndex, continueComplete)
            }
        }
        // A round with a substantive card schedules the home guide, even while the typewriter tail
        // is still pending.
        if (roundHasSubstantiveCard) {
            scheduleHomeGuideDialog()
        }
    }

    /** SSE 错误兜底：清理商品骨架并展示友好错误文案后结束本轮请求。 */
    internal fun handleSseError(
        currentAiMsgIndex: Int,
        inputSource: AiChat2InputCoordinator.MessageInputSource?,
        throwable: Throwable?,
    ) {
        val currentInputSource = inputSource ?: AiChat2InputCoordinator.MessageInputSource.TEXT
        // Skeletons are cleared before the friendly error is written, and no footer step is
        // passed, so an error round ends without a footer.
        clearAllGoodsSkeletons()
        showFriendlySseErrorMessage(currentAiMsgIndex, SseFriendlyErrorResolver.resolve(throwable))
        finishCurrentSseRequest(currentInputSource)
    }

    /** 统一结束当前请求链路。 */
    private fun finishCurrentSseRequest(
        inputSource: AiChat2InputCoordinator.MessageInputSource,
        beforeComplete: ((() -> Unit) -> Unit)? = null,
    ) {
        // Every goods skeleton left in the list is removed at round end.
        clearAllGoodsSkeletons()
        val completeRequest = {
            completeCurrentSseRequest(inputSource = inputSource)
        }
        val recyclerView = binding?.rvChatList
        // With output already off, a user drag, or no list, beforeComplete (or plain completion)
        // runs at once; otherwise the latest message is settled first. beforeComplete gets the
        // completion as a continuation and must call it, as appendSseEndFooterIfNeeded does on
        // each path.
        if (!pageState.isOutputting || isUserDraggingList || recyclerView == null) {
            beforeComplete?.invoke(completeRequest) ?: completeRequest()
            return
        }
        val currentLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: layoutManager
        scrollCoordinator.settleLatestMessageBeforeFinish(
            recyclerView = recyclerView,
            layoutManager = currentLayoutManager,
            onCompleted = {
                beforeComplete?.invoke(completeRequest) ?: completeRequest()
            },
        )
    }

    /** 等待当前轮打字机收尾后，再走统一的整轮 complete 逻辑。 */
    private fun waitTypewriterTailBeforeFinishingRequest(inputSource: AiChat2InputCoordinator.MessageInputSource) {
        // Completion is parked until handleTypewriterFinished sees no unfinished AI row left in
        // the round.
        isWaitingTypewriterFinishAfterSse = true
        pendingTailCompletionInputSource = inputSource
        updateScrollToBottomArrowVisibility()
    }

    /** 某条 AI 文本打字动画结束后回调，只在当前轮所有打字机文本都完成后再收口。 */
    private fun handleTypewriterFinished(finishedPosition: Int) {
        // Ignored unless a stream has ended and is waiting for its typewriter tail.
        if (!isWaitingTypewriterFinishAfterSse) {
            return
        }
        val adapter = chatAdapter ?: return
        val currentRequestAiMsgIndex = sseController.currentRequestAiMsgIndex
        // Keeps waiting while any AI row of the round is animating; the last row to finish
        // triggers the normal finish with footer.
        if (hasPendingTypewriterInCurrentRound(adapter, currentRequestAiMsgIndex)) {
            return
        }
        val inputSource = pendingTailCompletionInputSource ?: AiChat2InputCoordinator.MessageInputSource.TEXT
        finishCurrentSseRequest(inputSource = inputSource) { continueComplete ->
            appendSseEndFooterIfNeeded(currentRequestAiMsgIndex, continueComplete)
        }
    }

    private fun hasPendingTypewriterInCurrentRound(
        adapter: ChatAdapter,
        aiMsgIndex: Int,
    ): Boolean {
        // An index outside the list falls back to scanning every AI row. Otherwise, e.g.
        // aiMsgIndex 5 with sseInsertCount 3 checks rows 5, 6 and 7; a count of 0 means nothing is
        // pending.
        if (aiMsgIndex < 0 || aiMsgIndex >= adapter.data.size) {
            return adapter.data.any { message ->
                message.messageType == ChatMessageType.AI && !message.isTypewriterFinished
            }
        }
        val endExclusive = (aiMsgIndex + sseInsertCount).coerceAtMost(adapter.data.size)
        if (endExclusive <= aiMsgIndex) {
            return false
        }
        return (aiMsgIndex until endExclusive).any { index ->
            adapter.data.getOrNull(index)?.let { message ->
                message.messageType == ChatMessageType.AI && !message.isTypewriterFinished
            } == true
        }
    }

    /**
     * Stops the latest unfinished AI text where it is: a bound on-screen row freezes at its
     * visible text, while an off-screen row is marked finished and rebound. Returns false when no
     * AI row is animating.
     */
    private fun freezePendingTypewriterTextImmediately(): Boolean {
        val adapter = chatAdapter ?: return false
        val pendingIndex = adapter.data.indexOfLast { message ->
            message.messageType == ChatMessageType.AI && !message.isTypewriterFinished
        }
        if (pendingIndex < 0) {
            return false
        }
        val holder = binding?.rvChatList?.findViewHolderForAdapterPosition(pendingIndex)
        if (holder != null && holder.itemViewType == ChatMessageType.AI.type) {
            val textBinding = ItemChatAiTextBinding.bind(holder.itemView)
            adapter.getItemChatAiAt(pendingIndex)?.freezeTypewriterAtCurrentVisibleState(textBinding)
        } else {
            adapter.data[pendingIndex].isTypewriterFinished = true
            adapter.data[pendingIndex].shouldAccelerateTypewriterOnSseComplete = false
            adapter.notifyItemChanged(pendingIndex)
        }
        return true
    }

    /** 收尾当前轮请求状态。 */
    private fun completeCurrentSseRequest(inputSource: AiChat2InputCoordinator.MessageInputSource) {
        // The scroll coordinator is asked before any round state is reset; its answer picks a
        // final scroll to bottom or just an arrow update.
        val shouldHandledScrollToBottom = scrollCoordinator.onRequestFinished()

        sseController.finishCurrentRequest()
        pageState.isOutputting = false
        isWaitingTypewriterFinishAfterSse = false
        pendingTailCompletionInputSource = null
        shouldSkipSseEndFooterForCurrentRound = false
        currentRoundMessageId = ""
        currentRoundUserInputContent = ""
        // After the reset, send is enabled again and the action button is restored from the input
        // source and the current input text.
        pageState.resetForNewRound()
        binding?.ivSend?.isEnabled = true
        stopButtonAnchor = AiChat2PageState.StopButtonAnchor.NONE
        inputCoordinator.restoreActionButtonAfterRequestFinished(
            binding = binding,
            inputSource = inputSource,
            currentInputText = binding?.etInput?.text?.toString(),
            voiceInputDescription = getString(R.string.voice_input),
        )
        if (shouldHandledScrollToBottom) {
            scrollChatListToBottomAfterRequestFinished()
        } else {
            updateScrollToBottomArrowVisibility()
        }
        // A normally completed round replays the deferred send after 1s; after an error the
        // pending send is dropped.
        if (pendingConsumeAfterNormalComplete) {
            pendingConsumeAfterNormalComplete = false
            consumePendingPresetSendIfNeeded(delayMs = 1_000L)
        } else {
            pendingPresetSend = null
        }
    }

    // Stop active SSE request and add cancellation message
    private fun stopCurrentSseRequest() {
        // No-op when nothing is outputting. Index, anchor, pending thinking row, insert count and
        // the follow decision are captured before cancellation and resetForNewRound, and only the
        // captured values are used below.
        if (!isOutputting) return
        thinkingTransitionCoordinator.cancel()
        val aiMsgIndex = sseController.currentRequestAiMsgIndex
        val stopAnchor = stopButtonAnchor
        val pendingThinkingIdx = pendingThinkingIndex
        val insertCountAtStop = sseInsertCount
        val shouldFollowAfterStop = scrollCoordinator.shouldAutoFollowInsertedMessage(
            recyclerView = binding?.rvChatList,
            layoutManager = layoutManager
        )
        // Some inserted output means the answer was stopped; none means the request itself was
        // cancelled.
        val stopMsg = if (sseInsertCount>0){
            "⚠️您已停止本次回答"
        }else{
            "⚠️已取消请求"
        }
        // The typewriter is frozen before cancelling so the text stays where the user sees it.
        freezePendingTypewriterTextImmediately()

        sseController.cancelCurrentRequest()
        sseResponseTimeTracker.onCancelled()
        pageState.isOutputting = false
        scrollCoordinator.onRequestCancelled()
        shouldSkipSseEndFooterForCurrentRound = false
        currentRoundMessageId = ""
        currentRoundUserInputContent = ""
        pageState.resetForNewRound()
        pendingTailCompletionInputSource = null
        binding?.ivSend?.isEnabled = true
        updateScrollToBottomArrowVisibility()

        // A remaining thinking row is rewritten with the stop text, counting as one inserted row
        // if none were. Otherwise a finished AI row is added after the output; e.g. index 8 with 4
        // inserts on a 10-item list gives 12, clamped to 10, so it is appended.
        if (aiMsgIndex >= 0) {
            chatAdapter?.let { adapter ->
                val thinkingIdx = messageCoordinator.resolveCurrentThinkingIndex(
                    adapter = adapter,
                    aiMsgIndex = aiMsgIndex,
                    pendingIndex = pendingThinkingIdx
                )
                // 只有当thinkingIdx有效时才替换，否则统一新增消息避免文案覆盖
                if (thinkingIdx >= 0) {
                    messageCoordinator.replaceThinkingAtIndex(adapter, thinkingIdx, stopMsg)
                    if (insertCountAtStop == 0) {
                        sseInsertCount = 1
                    }
                } else {
                    // 避免计算出负数作为插入位置，导致 addData 抛出 IndexOutOfBounds 崩溃
                    val rawPos = aiMsgIndex + insertCountAtStop
                    // 限制在 0..data.size 之间（允许等于 size，表示追加到末尾）
                    val coercedPos = rawPos.coerceIn(0, adapter.data.size)
                    val stopMessage = ChatMessage(ChatMessageType.AI, stopMsg).apply {
                        isTypewriterFinished = true
                    }
                    adapter.addData(coercedPos, stopMessage)
                    sseInsertCount = insertCountAtStop + 1
                    if (shouldFollowAfterStop) {
                        scrollToBottom(coercedPos, true)
                    }
                }
            }
        }
        // The anchor is cleared before the button is restored from the captured anchor, which may
        // switch back to text mode.
        stopButtonAnchor = AiChat2PageState.StopButtonAnchor.NONE
        // Restore action button to default state after stopping generation.
        inputCoordinator.restoreActionButtonAfterStop(
            binding = binding,
            anchor = stopAnchor,
            voiceInputDescription = getString(R.string.voice_input),
            switchToTextMode = { inputCoordinator.switchToTextMode(binding) }
        )
    }

    // Handle SSE event and update UI accordingly
    private fun handleSseEvent(event: JSONObject, aiMsgIndex: Int) {
        // The dispatcher parses each JSON event and calls one of these handlers. In onParamsId the
        // parameter sessionId shadows the property, so this.sessionId is the page's and
        // targetSessionId gets the event's value. Result data equal to JSONObject.NULL becomes
        // null, and business or system errors rewrite the placeholder with a warning prefix and
        // skip the footer.
        AiChatSseDispatcher.handleSseEvent(
            event = event,
            onParamsId = { sessionId, title, timestamp, messageId ->
                if (sessionId.isNotBlank()) {
                    // Only a non-blank session id replaces the current one and refreshes the
                    // drawer entry's title and time.
                    this.sessionId = sessionId
                    sessionCoordinator.refreshCurrentSessionMeta(
                        title = title,
                        time = timestamp
                    )
                }
                if (messageId.isNotBlank()) {
                    // Once the server message id is known it is stamped on the user message and on
                    // everything inserted so far in this round.
                    currentRoundMessageId = messageId
                    bindRoundIdentityToCurrentMessages(
                        aiMsgIndex = aiMsgIndex,
                        messageId = currentRoundMessageId,
                        targetSessionId = sessionId
                    )
                }
            },
            onThinking = { title, subTitle ->
                updateThinkingText(aiMsgIndex, title, subTitle)
            },
            onResult = { result, timestamp, sessionId ->
                sseResponseTimeTracker.onFirstNonThinkingResult(
                    rawType = result.optString("type"),
                    messageId = currentRoundMessageId
                )
                dispatchSseResult(
                    result = AiResultModel(
                        type = result.optString("type"),
                        data = result.opt("data").takeIf { it != JSONObject.NULL }
                    ),
                    eventTimestamp = timestamp,
                    eventSessionId = sessionId,
                    aiMsgIndex = aiMsgIndex
                )
            },
            onBusinessError = { message ->
                sseResponseTimeTracker.onBusinessError()
                shouldSkipSseEndFooterForCurrentRound = true
                updateMessage(aiMsgIndex, "⚠️$message")
            },
            onSystemError = { message ->
                sseResponseTimeTracker.onSystemError()
                shouldSkipSseEndFooterForCurrentRound = true
                updateMessage(aiMsgIndex, "⚠️$message")
            },
            log = {}
        )
    }

    private fun dispatchSseResult(
        result: AiResultModel,
        eventTimestamp: Long,
        eventSessionId: String,
        aiMsgIndex: Int
    ) {
        // Types are lowercased with the root locale; skeleton frames and goods list frames are
        // handled here, while every other type first removes a trailing skeleton and then goes to
        // AiChatResultDispatcher, which calls back into the append and insert methods.
        when (result.type.orEmpty().lowercase(Locale.ROOT)) {
            "bone_screen" -> handleGoodsSkeletonFrame(aiMsgIndex, result)
            ChatMessageType.PAGE_SCROLLING_GOODS_LIST.moduleName -> handleGoodsDataFrame(aiMsgIndex, result)
            else -> {
                clearTrailingGoodsSkeletonIfAny()
                AiChatResultDispatcher.handleResult(
                    dataType = result.type,
                    dataObj = result.data,
                    eventTimestamp = eventTimestamp,
                    eventSessionId = eventSessionId,
                    eventMessageId = currentRoundMessageId,
                    gson = gson,
                    appendTextMessage = { text -> appendOrInsertTextMessage(aiMsgIndex, text) },
                    insertResultMessage = { message -> insertResultMessage(aiMsgIndex, message) },
                    log = {}
                )
            }
        }
    }

    // 首帧骨架 → 插一张 isLoading=true 卡片，kind 由 data.scene 映射，title 来自 data.title
    private fun handleGoodsSkeletonFrame(aiMsgIndex: Int, result: AiResultModel) {
        // Non-object data and unknown scenes are dropped; an existing trailing skeleton is removed
        // so at most one sits at the tail.
        val json = result.data as? JSONObject ?: return
        val scene = json.optString("scene", "")
        val kind = mapGoodsSkeletonScene(scene)
            ?: return  // 未知 scene 丢弃
        // 若已有尾部骨架，先收敛掉，避免积累多张骨架
        clearTrailingGoodsSkeletonIfAny()
        val title = json.optString("title", "")
        // The placeholder count comes from viewMoreButton.defaultShowItemCount when above 0, else
        // 2; e.g. 4 gives four placeholders, while 0 or a missing button gives two.
        val preview = PageScrollingGoodsListModel(
            scene = scene,
            list = ArrayList(),
            title = title,
            isLoading = true,
            placeholderCount = json.optJSONObject("viewMoreButton")
                ?.optInt("defaultShowItemCount", 0)
                ?.takeIf { it > 0 }
                ?: 2
        )
        // The card starts in loading state with its entrance animation armed, tagged with the
        // current round and session ids.
        val message = ChatMessage(kind, "").apply {
            messageId = currentRoundMessageId
            sessionId = this@AiChat2Fragment.sessionId
            pageScrollingGoodsListModel = preview
            shouldPlayEntranceAnimationOnBind = true
            hasPlayedEntranceAnimation = false
        }
        insertResultMessage(aiMsgIndex, message)
    }

    // 数据帧 → 命中尾部骨架就 fill，否则 fallback insert 完整卡片
    private fun handleGoodsDataFrame(aiMsgIndex: Int, result: AiResultModel) {
        val json = result.data as? JSONObject ?: return
        // Parsed with gson; an empty list produces no card and only clears a trailing skeleton.
        val model = gson.fromJson(json.toString(), PageScrollingGoodsListModel::class.java)
        // data.list 为空 → 不 fill 骨架/不插入，直接收敛掉可能存在的尾部骨架
        if (model.list.isNullOrEmpty()) {
            clearTrailingGoodsSkeletonIfAny()
            return
        }
        val adapter = chatAdapter
        val tailIdx = trailingGoodsSkeletonIndex()
        // A trailing skeleton is filled in place and the list follows its new height; without one
        // a complete card is inserted instead.
        if (adapter != null && tailIdx >= 0) {
            messageCoordinator.fillGoodsSkeleton(adapter, tailIdx, model)
            // data 帧落地后换高，触发一次跟随到最新屏
            scheduleStreamingOutputSettledFollow(forceKeepBottomVisible = true)
        } else {
            val message = ChatMessage(
                ChatMessageType.PAGE_SCROLLING_GOODS_LIST, ""
            ).apply {
                messageId = currentRoundMessageId
                sessionId = this@AiChat2Fragment.sessionId
                pageScrollingGoodsListModel = model
                shouldPlayEntranceAnimationOnBind = true
                hasPlayedEntranceAnimation = false
            }
            insertResultMessage(aiMsgIndex, message)
        }
    }

    // scene → bubbleType 映射。当前只支持 goods_recommend，其他值返回 null
    private fun mapGoodsSkeletonScene(scene: String?): ChatMessageType? =
        when (scene.orEmpty().lowercase(Locale.getDefault())) {
            "goods_recommend" -> ChatMessageType.PAGE_SCROLLING_GOODS_LIST
            else -> null
        }

    // 末尾一条是骨架则返回其 index；否则返回 -1
    private fun trailingGoodsSkeletonIndex(): Int {
        // Only the very last row is checked; a skeleton followed by other rows is left to
        // clearAllGoodsSkeletons.
        val adapter = chatAdapter ?: return -1
        val lastIdx = adapter.data.lastIndex
        if (lastIdx < 0) return -1
        return if (adapter.data[lastIdx].isGoodsSkeleton()) lastIdx else -1
    }

    private fun clearTrailingGoodsSkeletonIfAny() {
        val tailIdx = trailingGoodsSkeletonIndex()
        if (tailIdx >= 0) removeGoodsSkeletonAt(tailIdx)
    }

    // 全量扫描：清掉所有骨架，不只末尾那张
    private fun clearAllGoodsSkeletons() {
        val adapter = chatAdapter ?: return
        // Walks backwards so removals do not shift indices still to be visited.
        for (i in adapter.data.indices.reversed()) {
            if (adapter.data[i].isGoodsSkeleton()) removeGoodsSkeletonAt(i)
        }
    }

    private fun removeGoodsSkeletonAt(index: Int) {
        val adapter = chatAdapter ?: return
        // Out-of-range or non-skeleton indices are ignored. After removal the row above is rebound
        // and sseInsertCount drops by one, never below 0.
        if (index !in adapter.data.indices) return
        if (!adapter.data[index].isGoodsSkeleton()) return
        adapter.data.removeAt(index)
        adapter.notifyItemRemoved(index)
        if (index > 0) adapter.notifyItemChanged(index - 1)
        // 负数归 0
        sseInsertCount = (sseInsertCount - 1).coerceAtLeast(0)
    }

    private fun ChatMessage.isGoodsSkeleton(): Boolean =
        (messageType == ChatMessageType.PAGE_SCROLLING_GOODS_LIST) &&
            (pageScrollingGoodsListModel?.isLoading == true)

    // Update thinking area text for current round
    private fun updateThinkingText(aiMsgIndex: Int, title: String, subTitle: String = "") {
        // After the thinking text changes, the list is kept scrolled so its bottom stays visible.
        chatAdapter?.let {
            messageCoordinator.updateThinkingText(it, aiMsgIndex, title, subTitle)
        }
        scrollToBottom(forceKeepBottomVisible = true)
    }

    private fun insertResultMessage(aiMsgIndex: Int, message: ChatMessage) {
        // A message without an id inherits the round's message id once it is known.
        if (message.messageId.isBlank() && !currentRoundMessageId.isBlank()) {
            message.messageId = currentRoundMessageId
        }
        // Footers from the stream are ignored; the footer is built locally at round end by
        // appendSseEndFooterIfNeeded.
        if (message.messageType == ChatMessageType.SSE_END_FOOTER) {
            return
        }
        if (message.messageType == ChatMessageType.SETTING) {
            // 设置消息先挂起，等本轮收尾时再消费。
            messageCoordinator.markPendingSetting(message)
            return
        }
        // Login cards and scenario follow-ups with status 0 end the round without a footer.
        if (message.messageType == ChatMessageType.LOGIN) {
            shouldSkipSseEndFooterForCurrentRound = true
        }
        if (message.messageType == ChatMessageType.SCENARIO_FOLLOWUP && message.scenarioStatus == 0) {
            shouldSkipSseEndFooterForCurrentRound = true
        }
        // Anything other than AI text, thinking or login counts as a substantive card for the home
        // guide.
        if (message.messageType != ChatMessageType.AI &&
            message.messageType != ChatMessageType.AI_THINKING &&
            message.messageType != ChatMessageType.LOGIN
        ) {
            roundHasSubstantiveCard = true
        }
        // Insertion runs through the thinking transition, which may delay it.
        thinkingTransitionCoordinator.renderWithTransitionIfNeeded(aiMsgIndex) {
            performInsertResultMessage(aiMsgIndex, message)
        }
    }

    private fun performInsertResultMessage(aiMsgIndex: Int, message: ChatMessage) {
        val adapter = chatAdapter ?: return
        // The coordinator reports whether this was the round's first non-thinking output; only
        // then is the scroll coordinator told and the latest message scheduled into view.
        val isNewOutputStarted = messageCoordinator.insertResultMessage(adapter, aiMsgIndex, message)
        if (!currentRoundMessageId.isBlank()) {
            bindRoundIdentityToCurrentMessages(aiMsgIndex, currentRoundMessageId, sessionId)
        }
        if (isNewOutputStarted) {
            scrollCoordinator.onNonThinkingOutputStarted()
            scheduleEnsureLatestMessageVisible()
        }
    }

    private fun appendOrInsertTextMessage(aiMsgIndex: Int, text: String) {
        if (text.isEmpty()) {
            return
        }
        thinkingTransitionCoordinator.renderWithTransitionIfNeeded(aiMsgIndex) {
            performAppendOrInsertTextMessage(aiMsgIndex, text)
        }
    }

    private fun performAppendOrInsertTextMessage(aiMsgIndex: Int, text: String) {
        if (text.isEmpty()) {
            return
        }
        val adapter = chatAdapter ?: return
        val isNewOutputStarted = messageCoordinator
            .appendOrInsertTextMessage(adapter, aiMsgIndex, text)
        if (!currentRoundMessageId.isBlank()) {
            bindRoundIdentityToCurrentMessages(aiMsgIndex, currentRoundMessageId, sessionId)
        }
        if (isNewOutputStarted) {
            scrollCoordinator.onNonThinkingOutputStarted()
            scheduleEnsureLatestMessageVisible()
        }
    }

    private fun updateMessage(index: Int, content: String){
        val adapter = chatAdapter ?: return
        // Rewrites the row at index in place; used for error prefixes and the no-reply text.
        val isNewOutputStarted = messageCoordinator.updateMessage(adapter, index, content)
        if (!currentRoundMessageId.isBlank()) {
            bindRoundIdentityToCurrentMessages(index, currentRoundMessageId, sessionId)
        }
        if (isNewOutputStarted) {
            scrollCoordinator.onNonThinkingOutputStarted()
            scheduleEnsureLatestMessageVisible()
        }
    }

    /**
     * SSE 异常时原位改写本轮消息为错误提示。
     */
    private fun showFriendlySseErrorMessage(index: Int, friendlyMessage: String) {
        val adapter = chatAdapter ?: return
        // The row gets a fixed paused-generation title plus the resolved friendly text.
        val isNewOutputStarted = messageCoordinator.applySseError(
            adapter,
            index,
            "已暂停生成",
            friendlyMessage
        )
        if (!currentRoundMessageId.isBlank()) {
            bindRoundIdentityToCurrentMessages(index, currentRoundMessageId, sessionId)
        }
        if (isNewOutputStarted) {
            scrollCoordinator.onNonThinkingOutputStarted()
            scheduleEnsureLatestMessageVisible()
        }
    }

    /**
     * 重试失败轮次：清掉该轮用户消息之后、下一条用户消息之前的消息，
     * 插入 Thinking 后用原始提问重新发起请求。
     */
    private fun retryFailedSseRound(position: Int, item: ChatMessage) {
        // Refused while output runs; positions outside the list are ignored.
        if (isOutputting) {
            ToastUtil.showToast(requireContext(), "内容正在输出中，请稍后再试")
            return
        }
        val adapter = chatAdapter ?: return
        if (position !in adapter.data.indices) {
            return
        }
        // Example: rows [U3, A4, A5, F6, U7] with position 6: the nearest user row at or above is
        // 3, rows 4 to 6 before the next user at 7 are removed, a new thinking row goes to 4, and
        // the request targets index 4.
        val lastUserIndex = (position downTo 0).firstOrNull { index ->
            adapter.data[index].messageType == ChatMessageType.USER
        }
        if (lastUserIndex == null) {
            ToastUtil.showToast(requireContext(), "未找到原始提问，暂时无法重试")
            return
        }
        val userMessage = adapter.data.getOrNull(lastUserIndex) ?: return

        // The request is rebuilt from the stored user message, including any quote.
        val retryContent = buildRetryRequestContent(userMessage)
        if (retryContent.isBlank()) {
            ToastUtil.showToast(requireContext(), "未找到原始提问，暂时无法重试")
            return
        }

        val retryStartIndex = (lastUserIndex + 1).coerceAtMost(adapter.data.size)
        val nextUserIndex = (lastUserIndex + 1 until adapter.data.size).firstOrNull { index ->
            adapter.data[index].messageType == ChatMessageType.USER
        } ?: adapter.data.size
        if (retryStartIndex < nextUserIndex) {
            adapter.data.subList(retryStartIndex, nextUserIndex).clear()
            adapter.notifyItemRangeRemoved(retryStartIndex, nextUserIndex - retryStartIndex)
        }

        val thinkingMessage = ChatMessage(ChatMessageType.AI_THINKING, "").apply {
            thinkingStages.add(ThinkingStage("正在理解你的需求"))
        }
        adapter.data.add(retryStartIndex, thinkingMessage)
        adapter.notifyItemInserted(retryStartIndex)

        // Round state is reset as doSendMessage would, without a new user bubble;
        // pendingThinkingIndex tells stop handling where the new thinking row is.
        scrollCoordinator.onNewRoundStarted(
            disableUserTopAnchor = shouldDisableUserTopAnchorForCurrentRound(
                content = userMessage.content.orEmpty(),
                quotedContent = userMessage.quotedContent,
                userTypedContent = userMessage.userTypedContent
            )
        )
        shouldSkipSseEndFooterForCurrentRound = false
        currentRoundMessageId = ""
        currentRoundUserInputContent = userMessage.userTypedContent?.trim()?.takeIf { it.isNotEmpty() }
            ?: userMessage.content.orEmpty().trim()
        pendingTailCompletionInputSource = null
        pageState.resetForNewRound()
        pendingThinkingIndex = retryStartIndex
        scrollToBottom(targetIndex = retryStartIndex, forceKeepBottomVisible = true)
        // A retry always shows the text-mode stop button and sends as TYPE_RESET_SEND.
        binding?.ivSend?.isEnabled = false
        stopButtonAnchor =
            inputCoordinator.showStopButtonForCurrentRequest(
                binding = binding,
                inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT
            )
        requestAi(
            userContent = retryContent,
            aiMsgIndex = retryStartIndex,
            inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT,
            sendMessageEnum = SendMessageEnum.TYPE_RESET_SEND
        )
    }

    private fun buildRetryRequestContent(userMessage: ChatMessage): String {
        // Example: typed text "price?" with quote "phone" gives buildRequestContent("phone",
        // "price?"); blank typed text and content give an empty string, which the caller refuses.
        val currentUserContent = userMessage.userTypedContent?.trim()?.takeIf { it.isNotEmpty() }
            ?: userMessage.content.orEmpty().trim()
        val quoted = userMessage.quotedContent?.trim().orEmpty()
        return when {
            currentUserContent.isBlank() -> ""
            quoted.isNotEmpty() -> AiChatQuotedMessageHelper.buildRequestContent(quoted, currentUserContent)
            else -> currentUserContent
        }
    }

    private fun resendUserMessage(content: String) {
        // Sends the given bubble text as a brand-new round; unlike retry, the old round stays and
        // no quote is rebuilt.
        doSendMessage(
            content = content,
            inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT,
            sendMessageEnum = SendMessageEnum.TYPE_RESET_SEND
        )
    }

    private fun bindRoundIdentityToCurrentMessages(
        aiMsgIndex: Int,
        messageId: String,
        targetSessionId: String
    ) {
        // A blank id binds nothing; a blank targetSessionId leaves each row's own sessionId as it
        // was.
        if (messageId.isBlank()) {
            return
        }
        val adapter = chatAdapter ?: return
        // 绑定范围从 aiMsgIndex 的前一条开始，覆盖本轮 SSE 插入的全部消息。
        val startIndex = (aiMsgIndex - 1).coerceAtLeast(0)
        // Binding covers aiMsgIndex - 1 through aiMsgIndex + sseInsertCount, clamped to the
        // list. Example: aiMsgIndex 5, insert count 3, size 12 gives indices 4..8.
        val endExclusive = (aiMsgIndex + sseInsertCount + 1).coerceAtMost(adapter.data.size)
        if (startIndex >= endExclusive) {
            return
        }
        for (index in startIndex until endExclusive) {
            adapter.data.getOrNull(index)?.apply {
                this.messageId = messageId
                if (!targetSessionId.isBlank()) {
                    this.sessionId = targetSessionId
                }
            }
        }
    }

    /**
     * SSE 结束后为当前轮次本地补一张结尾收尾卡。
     */
    private fun appendSseEndFooterIfNeeded(aiMsgIndex: Int, onCompleted: (() -> Unit)? = null) {
        // Each early return calls onCompleted, and the scroll path hands it to the coordinator, so
        // the caller's continuation is passed on in every case.
        val adapter = chatAdapter
        if (adapter == null) {
            onCompleted?.invoke()
            return
        }
        if (shouldSkipSseEndFooterForCurrentRound) {
            onCompleted?.invoke()
            return
        }
        // No footer without a valid index or any inserted output.
        if (aiMsgIndex < 0 || sseInsertCount <= 0 || aiMsgIndex >= adapter.data.size) {
            onCompleted?.invoke()
            return
        }
        val endExclusive = (aiMsgIndex + sseInsertCount).coerceAtMost(adapter.data.size)
        if (aiMsgIndex >= endExclusive) {
            onCompleted?.invoke()
            return
        }
        // A footer anywhere from aiMsgIndex to the end means this round already has one.
        val currentRound = adapter.data.subList(aiMsgIndex, adapter.data.size)
        if (currentRound.any { it.messageType == ChatMessageType.SSE_END_FOOTER }) {
            onCompleted?.invoke()
            return
        }
        // 本轮范围内没有非收尾卡消息时不追加收尾卡。
        if (adapter.data.subList(aiMsgIndex, endExclusive).all { it.messageType == ChatMessageType.SSE_END_FOOTER }) {
            onCompleted?.invoke()
            return
        }

        // The footer goes to the round tail first, then any setting message held back during the
        // stream is consumed.
        val footerMessage = buildLocalSseEndFooterMessage()
        messageCoordinator.insertResultMessageAtRoundTail(adapter, aiMsgIndex, footerMessage)
        messageCoordinator.consumePendingSettingIfAny(adapter, aiMsgIndex)

        val recyclerView = binding?.rvChatList
        // While still outputting and not dragged, the latest message is settled at the bottom
        // before completion continues.
        if (pageState.isOutputting && !isUserDraggingList && recyclerView != null) {
            val manager =
                recyclerView.layoutManager as? LinearLayoutManager
                    ?: layoutManager
            // 输出中且用户未拖动列表时，先让最新消息沉底，再完成收尾。
            scrollCoordinator.settleLatestMessageBeforeFinish(
                recyclerView = recyclerView,
                layoutManager = manager,
                onCompleted = { onCompleted?.invoke() }
            )
            return
        }

        onCompleted?.invoke()
    }

    /**
     * The footer records the round's message id, session and typed input, the last of which its
     * refresh handler falls back to; it is marked finished so it shows without typing.
     */
    private fun buildLocalSseEndFooterMessage(): ChatMessage {
        return ChatMessage(
            messageType = ChatMessageType.SSE_END_FOOTER,
            content = ""
        ).apply {
            messageId = currentRoundMessageId
            this.sessionId = this@AiChat2Fragment.sessionId
            messageTimestamp = System.currentTimeMillis()
            isTypewriterFinished = true
            shouldPlayEntranceAnimationOnBind = true
            hasPlayedEntranceAnimation = false
            sseEndFooterState = sseEndFooterState.copy(
                messageId = currentRoundMessageId,
                sessionId = this@AiChat2Fragment.sessionId,
                userInputContent = currentRoundUserInputContent
            )
        }
    }

    /**
     * 在列表的下一帧跟随流式输出，保持最新消息可见。
     */
    private fun scheduleEnsureLatestMessageVisible() {
        // Posts once here and followStreamingOutput posts again, so the follow runs two frames
        // later, after the new row is laid out.
        val recyclerView = binding?.rvChatList ?: return
        recyclerView.post {
            followStreamingOutput(forceKeepBottomVisible = true)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            // 200 matches REQUEST_RECORD_AUDIO_PERMISSION; on grant the voice switch is attempted
            // again, on denial a toast is shown.
            when (requestCode) {
                 200 ->{
                     inputCoordinator.onRecordAudioPermissionResult(
                         grantResults = grantResults,
                         onGranted = {
                             inputCoordinator.switchToVoiceMode(
                                 activity,
                                 binding,
                                 PermissionResultKeyboardHider(this),
                                 RecordAudioPermissionRequester(this)
                             )
                         },
                         onDenied = {
                             activity?.let { ToastUtil.showToast(it, R.string.voice_permission_denied) }
                         }
                     )
                 }
            }
    }

    override fun onResume() {
        // Order: duration tracking, a pending login reload, the stale-data refresh, the guide's
        // resume, then a guide requested by the compare page; the isHidden checks keep a resumed
        // but hidden tab from acting.
        super.onResume()
        pageDurationTracker.onResume(isHidden)
        if (!isHidden && pendingLoginStateReload) {
            executeLoginStateReload()
        }

        // 切回"消息"Tab: 若距离上次离开已超过阈值, 重新拉取首页动态数据
        if (!isHidden) {
            onReturnToAiTab()
        }

        // 新人引导: 通知宿主回到前台
        newUserGuide?.onHostResume()

        // 从"对比"Tab跳转过来的请求: 可见时再安排引导弹窗
        if (!isHidden && pendingHomeGuideFromComparePage) {
            pendingHomeGuideFromComparePage = false
            scheduleHomeGuideDialog()
        }

    }

    override fun onPause() {
        // The leave time is recorded and the tip dismissed before super.onPause.
        pageDurationTracker.onPause()
        onLeaveAiTab(FirstOrderTipDismissReason.APP_BACKGROUND)
        newUserGuide?.onHostPause()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding counts as leaving the tab; showing again runs the same pending login reload and
        // refresh check as onResume.
        pageDurationTracker.onHiddenChanged(hidden, isResumed)
        if (!hidden && pendingLoginStateReload) {
            executeLoginStateReload()
        }
        if (hidden) {
            onLeaveAiTab(FirstOrderTipDismissReason.LEAVE_PAGE)
        } else {
            onReturnToAiTab()
        }
    }

    /**
     * 离开"消息"Tab(被隐藏或后台暂停): 记录离开时间并收起首单提示  */
    private fun onLeaveAiTab(
        reason: FirstOrderTipDismissReason
    ) {
        // Both a pause and a hide write the time, so the most recent leave counts.
        aiTabLeaveTime = System.currentTimeMillis()
        dismissFirstOrderTip(
            reason = reason
        )
    }

    /**
     * 切回"消息"Tab(onResume / onHiddenChanged=false): 离开时长超过阈值则刷新首页动态数据  */
    private fun onReturnToAiTab() {
        val leaveTime = aiTabLeaveTime
        // Reset before the check, so onResume and onHiddenChanged after one absence refresh at
        // most once. Example: leaving at t and returning at t + 61s refreshes; exactly 60s does
        // not, since the test is strictly greater.
        aiTabLeaveTime = 0L
        if (leaveTime <= 0L) return
        if (System.currentTimeMillis() - leaveTime > REFRESH_DURATION_THRESHOLD_MS) {
            sessionCoordinator.requestHomeDynamicData(requireContext())
        }
    }

    /**
     * 全局登录事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChanged(event: LoginStatusEvent) {
        // Events for an unchanged state are ignored; a visible page reloads at once, otherwise the
        // reload waits for onResume or onHiddenChanged.
        if (!isAdded) return
        val loginState: Boolean = AccountUtil.getInstance().isLogin
        if (loginState == lastLoginState) return
        lastLoginState = loginState
        if (isResumed && !isHidden) {
            executeLoginStateReload()
        } else {
            pendingLoginStateReload = true
        }
    }

    private fun executeLoginStateReload() {
        pendingLoginStateReload = false
        if (!isAdded) return
        // On login, the text of a login-blocked round is stashed before the fresh-session reload,
        // so onInitialRestoreFinished can replay it.
        if (AccountUtil.getInstance().isLogin) {
            stashLoginRoundInputForResend()
        }
        sessionCoordinator.reloadAsFreshSession(requireContext())
    }

    /**
     * 登录回调:上一轮命中登录引导时,从本地列表反查用户消息原文.
     */
    private fun stashLoginRoundInputForResend() {
        // Only when the last round ended in a login card: the latest user message's typed text, or
        // else its content, is queued as TYPE_RESET_SEND_NO_LOGIN.
        if (!hasLoginGuideInLastRound()) return
        val adapter = chatAdapter ?: return
        val data = adapter.data ?: return
        // 反向扫描找最近一条 USER 消息
        var index = -1
        for (i in data.indices.reversed()) {
            if (data[i].messageType == ChatMessageType.USER) {
                index = i
                break
            }
        }
        if (index < 0) return
        val text = data[index].userTypedContent?.trim()?.takeIf { it.isNotEmpty() }
            ?: data[index].content?.trim()
                ?: return

        if (text.isBlank()) return

        pendingPresetSend = PendingPresetSend(
            content = text,
            sendMessageEnum = SendMessageEnum.TYPE_RESET_SEND_NO_LOGIN
        )
    }

    override fun onDestroy() {
        // Guarded with isRegistered so unregistering happens only once; afterwards the
        // coordinators, animation, stream controller and recognizer are released.
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        sessionCoordinator.onDestroy()
        inputCoordinator.clear(binding)
        stopScrollToBottomLoadingAnimation()
        sseController.release()
        voiceHelper?.release()
    }

    /**
     * 优先检查 position 处的消息是否确为该条目, 不匹配时再全列表精确查找.
     */
    private fun removeSettingEntryAtSafePosition(item: ChatMessage, position: Int) {
        val adapter = chatAdapter ?: return
        var targetPosition = position
        // Uses the given position when that row is the same instance (===), otherwise searches for
        // the instance; e.g. if the entry moved from 6 to 5, the search finds 5. The row above is
        // rebound after removal.
        if (targetPosition !in 0 until adapter.data.size || adapter.data[targetPosition] !== item) {
            targetPosition = adapter.data.indexOfFirst { it === item }
        }
        if (targetPosition !in 0 until adapter.data.size) return
        adapter.data.removeAt(targetPosition)
        adapter.notifyItemRemoved(targetPosition)
        val size = adapter.data.size
        val leadIndex = targetPosition - 1
        if (leadIndex in 0 until size) {
            adapter.notifyItemChanged(leadIndex)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMobilePriceCompareQuestion(e: MobilePriceCompareQuestionEvent) {
        // The sticky event is removed first so it is handled once; blank questions are ignored,
        // others are sent with the event's type, item id and shop type.
        EventBus.getDefault().removeStickyEvent(e)
        if (e.question.isBlank()) return
        doSendMessage(
            content = e.question,
            inputSource = AiChat2InputCoordinator.MessageInputSource.TEXT,
            sendMessageEnum = e.sendMessageEnum,
            itemId = e.itemId,
            shopType = e.shopType
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAiChatHomeDynamicRefresh(event: AiChatHomeDynamicRefreshEvent) {
        // 未附加到 Activity 时 requireContext() 会抛错
        if (!isAdded) return
        sessionCoordinator.requestHomeDynamicData(requireContext())
    }

    override fun onDestroyView() {
        // View teardown: coordinators and animations stop, list listeners, decoration and adapters
        // are detached, the guide and delayed guide callback are released, and the static cart
        // callback is cleared before binding and rootView are nulled.
        sessionCoordinator.onDestroy()
        inputCoordinator.clear(binding)
        stopScrollToBottomLoadingAnimation()
        thinkingTransitionCoordinator.cancel()
        isShareModeEnabled = false
        binding?.rvChatList?.apply {
            clearOnScrollListeners()
            setOnTouchListener(null)
            removeOnItemTouchListener(shareSelectorTouchListener)
            removeItemDecoration(shareSelectorDecoration)
            adapter = null
        }
        binding?.rvHistoryList?.adapter = null
        binding?.rvTagList?.adapter = null
        chatAdapter?.listener = null
        chatAdapter = null
        historyAdapter = null
        tagAdapter = null
        layoutManager = null
        newUserGuide?.release()
        newUserGuide = null
        homeGuideHandler.removeCallbacksAndMessages(null)
        AiChatShoppingCartDialog.onDismissCallback = null
        binding = null
        rootView = null
        super.onDestroyView()
    }

    /**
     * 进入消息 Tab 后延迟展示首页活动引导弹窗。
     *
     * 仅当宿主为 MainActivity 且满足 [AiHomeGuidePref.isBaseConditionMet] 时安排.
     */
    internal fun scheduleHomeGuideDialog() {
        // The flag prevents stacking several delayed posts and is cleared when the post runs; the
        // conditions are checked again at show time, 2000ms later.
        if (homeGuideScheduled) return
        if (AiHomeGuidePref.isDialogGuideShown()) return
        val mainActivity = activity as? MainActivity
        if (!AiHomeGuidePref.isBaseConditionMet(mainActivity?.isAiTabShown == true)) return

        homeGuideScheduled = true
        homeGuideHandler.postDelayed({
            homeGuideScheduled = false
            tryShowHomeGuideDialog()
        }, AI_HOME_GUIDE_SHOW_DELAY_MS)
    }

    /**
     * 真正展示弹窗: 需 isResumed && !isHidden.
     * 业务条件由 [AiHomeGuidePref.isBaseConditionMet] 判定.
     */
    private fun tryShowHomeGuideDialog() {
        // The dialog is marked shown right after showing, so later schedules stop at
        // isDialogGuideShown.
        if (!isResumed || isHidden) return
        if (AiHomeGuidePref.isDialogGuideShown()) return
        val mainActivity = activity as? MainActivity ?: return
        if (!AiHomeGuidePref.isBaseConditionMet(mainActivity.isAiTabShown)) return

        AiHomeGuideDialog().show(mainActivity, "AiHomeGuideDialog")
        AiHomeGuidePref.markDialogGuideShown()
    }

    /**
     * 下一轮布局后将卡片滚动到列表的可见区域内.
     */
    private fun scrollCardIntoViewAfterLayout(holder: BaseViewHolder) {
        val list = binding?.rvChatList ?: return
        // Example: list height 2000 with no padding and a card from 1500 to 2300 (800 tall, fits):
        // scroll down 300 so its bottom lines up. A card taller than the list scrolls so its top
        // lines up; a card already inside does not move.
        list.post {
            val itemView = holder.itemView
            // Skipped when the holder's view has been recycled out of the list before the post
            // ran.
            if (!isDescendantOf(itemView, list)) return@post
            val topBound = list.paddingTop
            val bottomBound = list.height - list.paddingBottom
            val target = Rect(0, 0, itemView.width, itemView.height)
            list.offsetDescendantRectToMyCoords(itemView, target)
            val deltaY = if (target.height() <= bottomBound - topBound) {
                (target.bottom - bottomBound).coerceAtLeast(0)
            } else {
                (target.top - topBound).coerceAtLeast(0)
            }
            if (deltaY > 0) list.smoothScrollBy(0, deltaY)
        }
    }

    /**
     * Includes the child itself, so passing the parent gives true; a null child gives false.
     */
    private fun isDescendantOf(child: View?, parent: View) =
        generateSequence(child) { it.parent as? View }.any { it === parent }

    internal fun scrollToBottom(targetIndex: Int? = null, forceKeepBottomVisible: Boolean = false) {
        scrollCoordinator.scrollToBottom(
            recyclerView = binding?.rvChatList,
            layoutManager = layoutManager,
            targetIndex = targetIndex,
            forceKeepBottomVisible = forceKeepBottomVisible
        )
    }

    /**
     * 消息初始定位:无过渡地将列表锁定到最新消息
     */
    private fun scrollToLatestMessageImmediately(onAligned: (() -> Unit)? = null) {
        scrollCoordinator.scrollToLatestMessageImmediately(
            recyclerView = binding?.rvChatList,
            itemCount = chatAdapter?.data?.size ?: 0,
            onAligned = onAligned
        )
    }

    private fun followStreamingOutput(
        targetView: View? = null,
        forceKeepBottomVisible: Boolean = false
    ) {
        val recyclerView = binding?.rvChatList ?: return
        val lm = layoutManager ?: return
        // Posted so the follow runs after the current layout pass.
        recyclerView.post {
            scrollCoordinator.followStreamingOutputNow(
                recyclerView = recyclerView,
                layoutManager = lm,
                targetView = targetView,
                forceKeepBottomVisible = forceKeepBottomVisible
            )
        }
    }

    private fun scheduleStreamingOutputSettledFollow(
        targetView: View? = null,
        forceKeepBottomVisible: Boolean = false
    ) {
        val rvChatList = binding?.rvChatList ?: return
        val layoutManager = layoutManager
            ?: rvChatList.layoutManager as? LinearLayoutManager
            ?: return
        rvChatList.post {
            // A target no longer inside the list is passed as null.
            val resolvedTarget = targetView?.takeIf { view ->
                isDescendantOf(view, rvChatList)
            }
            scrollCoordinator.scheduleStreamingOutputSettledFollow(
                recyclerView = rvChatList,
                layoutManager = layoutManager,
                targetView = resolvedTarget,
                forceKeepBottomVisible = forceKeepBottomVisible
            )
        }
    }

    private fun followStreamingOutputForTypewriter(targetView: View?) {
        val rvChatList = binding?.rvChatList ?: return
        val layoutManager = layoutManager ?: return
        // Prefer the attached content text view inside the item, else the attached item itself.
        val tvContent = targetView
            ?.findViewById<View>(R.id.tv_content)
            ?.takeIf { it.parent != null }
            ?: targetView?.takeIf { it.parent != null }

        // Unlike scheduleStreamingOutputSettledFollow above, this calls the coordinator without
        // posting and always keeps the bottom visible.
        scrollCoordinator.scheduleStreamingOutputSettledFollow(
            recyclerView = rvChatList,
            layoutManager = layoutManager,
            targetView = tvContent,
            forceKeepBottomVisible = true
        )
    }

    private fun interruptAutoFollowByUserIfNeeded() {
        scrollCoordinator.interruptAutoFollowByUserIfNeeded()
    }

    private fun tryResumeAutoFollowWhenUserBackToBottom(recyclerView: RecyclerView) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        scrollCoordinator.tryResumeAutoFollowWhenUserBackToBottom(
            recyclerView = recyclerView,
            layoutManager = layoutManager
        )
    }

    private fun scrollToBottomManually() {
        scrollCoordinator.scrollToBottomManually(
            recyclerView = binding?.rvChatList,
            itemCount = chatAdapter?.itemCount ?: 0,
            layoutManagerProvider = { layoutManager }
        )
    }

    private fun scrollChatListCompletelyToBottom(onCompleted: (() -> Unit)? = null) {
        // The arrow stays hidden while history scrolls to the bottom and is re-evaluated once the
        // coordinator reports completion.
        isLoadingHistoryData = true
        scrollCoordinator.scrollChatListCompletelyToBottom(
            recyclerView = binding?.rvChatList,
            itemCount = chatAdapter?.itemCount ?: 0,
            onCompleted = {
                isLoadingHistoryData = false
                updateScrollToBottomArrowVisibility()
                onCompleted?.invoke()
            }
        )
    }

    private fun handleKeyboardVisibilityChanging(keyboardShowing: Boolean) {
        // Suppression turns on only if the keyboard shows while the list is within 20dp of the
        // bottom; hiding the keyboard always clears it.
        suppressScrollIndicatorForKeyboardAdjust =
            keyboardShowing && isChatListNearBottomForIndicator()
        if (!keyboardShowing) {
            suppressScrollIndicatorForKeyboardAdjust = false
        }
    }

    private fun computeDistanceToBottom(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager?
    ): Int {
        // Example: 20 items, last visible 19, last child bottom 2100, list height 2000 with bottom
        // padding 40 gives 2100 - 1960 = 140. If the last item is not visible the result is
        // Int.MAX_VALUE; with no children it is 0.
        val lastVisiblePosition = layoutManager?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
        val hasReachedDataBottom = lastVisiblePosition >= (chatAdapter?.itemCount ?: 1) - 1
        if (!hasReachedDataBottom) {
            return Int.MAX_VALUE
        }

        val lastChildView = recyclerView.getChildAt(recyclerView.childCount - 1) ?: return 0
        val recyclerViewBottom = recyclerView.height - recyclerView.paddingBottom
        return max(0, lastChildView.bottom - recyclerViewBottom)
    }

    private fun isChatListNearBottomForIndicator(): Boolean {
        // A missing list counts as near the bottom.
        val rvChatList = binding?.rvChatList ?: return true
        val layoutManager = rvChatList.layoutManager as? LinearLayoutManager
        val indicatorThreshold = CommonUtil.dip2px(20F)
        return computeDistanceToBottom(rvChatList, layoutManager) <= indicatorThreshold
    }

    private fun scrollChatListToBottomAfterRequestFinished() {
        scrollCoordinator.scrollChatListToBottomAfterRequestFinished(
            recyclerView = binding?.rvChatList,
            itemCount = chatAdapter?.itemCount ?: 0
        )
    }

    private fun shouldHideScrollToBottomIndicatorDuringAutoFollow(
        recyclerView: RecyclerView,
        layoutManager: LinearLayoutManager?
    ): Boolean {
        return scrollCoordinator.shouldHideIndicatorDuringAutoFollow(
            recyclerView = recyclerView,
            layoutManager = layoutManager
        )
    }

    internal fun updateScrollToBottomArrowVisibility() {
        // While history loads, arrow and spinner are hidden; otherwise the decision waits one
        // frame so it reads the new layout.
        val rvChatList = binding?.rvChatList ?: return
        if (isLoadingHistoryData) {
            binding?.ivScrollToBottom?.setVisible(false)
            binding?.ivScrollToBottomLoading?.setVisible(false)
            stopScrollToBottomLoadingAnimation()
            return
        }
        rvChatList.post {
            val layoutManager = rvChatList.layoutManager as? LinearLayoutManager
            val distanceToBottom = computeDistanceToBottom(rvChatList, layoutManager)
            val indicatorThreshold = CommonUtil.dip2px(20F)
            val hideIndicatorDuringAutoFollow = shouldHideScrollToBottomIndicatorDuringAutoFollow(
                recyclerView = rvChatList,
                layoutManager = layoutManager
            )
            // Suppression ends once the keyboard is closed or the list is back within 20dp.
            if (!inputCoordinator.isKeyboardShowing() || distanceToBottom <= indicatorThreshold) {
                suppressScrollIndicatorForKeyboardAdjust = false
            }
            val suppressIndicatorDuringKeyboardAdjust =
                suppressScrollIndicatorForKeyboardAdjust &&
                    inputCoordinator.isKeyboardShowing() &&
                    distanceToBottom > indicatorThreshold

            // Example: 140px from the bottom where 20dp is 60px, not auto-following and not
            // suppressed: the arrow shows, plus the spinning loader while output runs.
            val shouldShowIndicator = !hideIndicatorDuringAutoFollow &&
                !suppressIndicatorDuringKeyboardAdjust &&
                distanceToBottom > indicatorThreshold
            binding?.ivScrollToBottom?.setVisible(shouldShowIndicator)
            val shouldShowLoading = shouldShowIndicator && isOutputting
            binding?.ivScrollToBottomLoading?.setVisible(shouldShowLoading)
            if (shouldShowLoading) {
                startScrollToBottomLoadingAnimation()
            } else {
                stopScrollToBottomLoadingAnimation()
            }
        }
    }

    private fun startScrollToBottomLoadingAnimation() {
        val loadingView = binding?.ivScrollToBottomLoading ?: return
        // A running animator on the same view is kept; otherwise the old one is stopped and a
        // 900ms linear full turn repeats forever.
        if (scrollToBottomLoadingAnimator?.isRunning == true &&
            scrollToBottomLoadingAnimator?.target == loadingView
        ) {
            return
        }
        stopScrollToBottomLoadingAnimation()
        scrollToBottomLoadingAnimator = ObjectAnimator.ofFloat(loadingView, View.ROTATION, 0f, 360f).apply {
            duration = 900L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    private fun stopScrollToBottomLoadingAnimation() {
        // Rotation goes back to 0 so the icon does not stay tilted.
        scrollToBottomLoadingAnimator?.cancel()
        scrollToBottomLoadingAnimator = null
        binding?.ivScrollToBottomLoading?.rotation = 0f
    }

    override fun getContentView(): Int {
        // The view comes from getViewBinding, so no layout id is returned.
        return 0
    }

    /**
     * Deferred send record holding only the text and its send type.
     */
    private data class PendingPresetSend(
        val content: String,
        val sendMessageEnum: SendMessageEnum
    )

    companion object {
        private const val TAG = "AiChat2Fragment"
        private const val REQUEST_RECORD_AUDIO_PERMISSION = 200
        private const val FIRST_ORDER_TIP_AUTO_DISMISS_MS = 8_000L
        /** 切回 AI 标签时若离开 ≥ 此毫秒则刷新 */
        private const val AI_TAB_DYNAMIC_REFRESH_THRESHOLD_MS = 60_000L
        private const val AI_HOME_GUIDE_SHOW_DELAY_MS = 2_000L
        /** 切走超过此时长后返回"消息"Tab时重新拉取首页动态 */
        private const val REFRESH_DURATION_THRESHOLD_MS = 60_000L


        private fun scrollChatListToRoundUserMessageWhenAttached(rvChatList: RecyclerView, layoutManager: LinearLayoutManager, userPos: Int, fragment: AiChat2Fragment) {
            if (!rvChatList.isAttachedToWindow) return
            scrollChatListToRoundUserMessageForceScrollToUser(rvChatList, layoutManager, userPos, fragment)
            rvChatList.post {
                if (!rvChatList.isAttachedToWindow) return@post
                scrollChatListToRoundUserMessageForceScrollToUser(rvChatList, layoutManager, userPos, fragment)
            }
        }

        /**
         * stopScroll first so a running fling does not override the jump.
         */
        private fun forceScrollToBottom(view: RecyclerView, lastIndex: Int) {
            view.stopScroll()
            view.scrollToPosition(lastIndex)
        }

        private fun scrollChatListToRoundUserMessageForceScrollToUser(rvChatList: RecyclerView, layoutManager: LinearLayoutManager, userPos: Int, fragment: AiChat2Fragment) {
            rvChatList.stopScroll()
            layoutManager.scrollToPositionWithOffset(userPos, fragment.shareModeUserItemTopOffsetPx)
        }

        /**
         * After the cart sheet closes, the home dynamic data (the cart tag's text) is fetched
         * again; the page is held weakly so a closed page is not kept alive.
         */
        private fun createShoppingCartDismissCallback(fragment: AiChat2Fragment): () -> Unit {
            val pageRef = WeakReference(fragment)
            return {
                pageRef.get()?.takeIf { it.isAdded }?.let { it.sessionCoordinator.requestHomeDynamicData(it.requireContext()) }
            }
        }
    }

}
