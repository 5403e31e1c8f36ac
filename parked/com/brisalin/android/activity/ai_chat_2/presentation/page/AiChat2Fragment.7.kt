package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatQuotedMessageHelper
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.extension.onHideKeyboard
import com.vellevan.base.mmkv.MMKVUtil

class AiChat2Fragment : BaseFragment() {

    internal var binding: FragmentAiChatBinding? = null
    private val pageState = AiChat2PageState()

    internal var chatAdapter: ChatAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var currentRoundUserInputContent: String? = null

    private var isColdStartHomeDataFinished = false
    private var isColdStartWelcomeAnimationFinished = false
    private var isColdStartWelcomePendingGateActive = false
    private var isLoginBlockedInputPreserved = false
    private var pendingPresetSend: PendingPresetSend? = null

    private fun sendMessage() {
        // toString on a null text yields "null", so an unbound view sends that literal string
        // rather than returning early.
        val content = binding?.etInput?.text.toString().trim()
        if (TextUtils.isEmpty(content)) return
        val quotedContent = pageState.pendingQuotedContent.trim()
        binding?.etInput?.setText("")
        binding?.etInput?.let { onHideKeyboard(it, false) }
        // With a quote, the request and the displayed bubble get different text. The preview is
        // cleared without touching the input, which was already emptied above.
        if (quotedContent.isNotEmpty()) {
            val requestContent = AiChatQuotedMessageHelper.buildRequestContent(quotedContent, content)
            val displayContent = AiChatQuotedMessageHelper.buildDisplayContent(quotedContent, content)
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
        if (isOutputting()) {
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
        // A preset send always drops any pending quote, even when the content is blank and nothing
        // is sent.
        clearQuotedMessagePreview(clearInput = false, hideKeyboard = false)
        binding?.etInput?.let { onHideKeyboard(it, false) }
        val normalizedContent = content.trim()
        if (normalizedContent.isEmpty()) return
        if (shouldDeferPresetSend(sendMessageEnum)) {
            // Only the latest deferred preset is kept; a newer one replaces an older one.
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
     * Only clipboard sends are ever deferred. They wait while a cold start is still restoring
     * history, while the welcome gate waits on either home data or the welcome animation, or while
     * a reply is streaming.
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
        return isOutputting()
    }

    /**
     * The pending send is cleared before posting, so a second call cannot queue the same content
     * twice. The outer post waits for the current layout pass, and the delay then holds the send
     * back by another delayMs.
     */
    private fun consumePendingPresetSendIfNeeded(delayMs: Long = 1000L) {
        if (pageState.isInitialRestoring || isOutputting()) return
        val pending = pendingPresetSend ?: return
        val rv = binding?.rvChatList ?: return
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
        if (sendMessageEnum != SendMessageEnum.TYPE_COPY_CLIPBOARD) return null
        // The toast is checked when the user bubble is aligned, so it is skipped if the fragment
        // has detached or the user is logged out by then.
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
        binding?.drawerLayout?.let { drawerLayout ->
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START)
            }
        }
        // When the adapter is null, the item count is 0.
        scrollCoordinator.scrollChatListToTop(
            binding?.rvChatList,
            layoutManager,
            chatAdapter?.itemCount ?: 0,
        )
    }

    private fun doSendMessage(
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
        // When the last round asks for login, the typed text goes back into the input instead of
        // being lost, and the flag records that it was kept.
        if (hasLoginGuideInLastRound()) {
            ToastUtil.showToastAtScreenHeight80(requireContext(), "请先进行登录")
            // userTypedContent takes priority, so a quoted send restores only what the user typed,
            // not the quote prefix.
            fillInputWithoutKeyboardIfNeeded(userTypedContent ?: content)
            isLoginBlockedInputPreserved = true
            return
        }
        if (isOutputting()) {
            ToastUtil.showToast(requireContext(), "内容正在输出中，请稍后再试")
            return
        }
        // These steps run before the adapter null check, so the welcome message and scroll state
        // are reset even if no message is appended.
        scenarioFollowupHelper.expireUnansweredBeforeSend()
        removeWelcomeMessageIfNeeded()
        scrollCoordinator.onNewRoundStarted(
            shouldDisableUserTopAnchorForCurrentRound(content, quotedContent, userTypedContent),
        )
        val adapter = chatAdapter ?: return
        removePreviousRoundSseEndFooterIfNeeded(adapter)

        // The round remembers the user's own text, not the combined request text sent to the AI.
        currentRoundUserInputContent = userTypedContent ?: content

        val userMessage = ChatMessage(ChatMessageType.USER, content).apply {
            // A blank quote is stored as null, so the bubble shows no empty quote block.
            this.quotedContent = quotedContent?.trim()?.ifEmpty { null }
            this.userTypedContent = userTypedContent ?: content
            this.sendMessageEnum = sendMessageEnum
        }
        // The returned index points at the placeholder thinking message that the AI reply will
        // fill.
        val aiMsgIndex = messageCoordinator.appendUserMessageAndDefaultThinking(adapter, userMessage)

        scrollToLatestMessageImmediately(onUserBubbleAligned)

        // Send stays disabled until the stop button's round ends, which blocks overlapping
        // requests.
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
        val welcomeIndex = adapter.data.indexOfFirst { it.messageType == ChatMessageType.WELCOME }
        if (welcomeIndex < 0) {
            return
        }
        adapter.data.removeAt(welcomeIndex)
        adapter.notifyItemRemoved(welcomeIndex)
    }

    private fun removePreviousRoundSseEndFooterIfNeeded(adapter: ChatAdapter) {
        // indexOfLast is used because only the previous round's footer needs removal.
        val footerIndex = adapter.data.indexOfLast { it.messageType == ChatMessageType.SSE_END_FOOTER }
        if (footerIndex < 0) {
            return
        }
        adapter.data.removeAt(footerIndex)
        adapter.notifyItemRemoved(footerIndex)
        // Removing the footer changes the look of the round group above it, so that item and
        // everything after it are rebound. The visible refresh is posted until after the rebind.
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
        // With a quote, the measured text is the combined bubble text the helper builds, so the
        // line count matches what is displayed.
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
        // Before the first layout pass the list width is 0, so the screen width is used instead.
        val recyclerWidth = binding?.rvChatList?.width?.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
        val totalHorizontal =
            (binding?.rvChatList?.paddingLeft ?: CommonUtil.dip2px(12f)) +
                    (binding?.rvChatList?.paddingRight ?: CommonUtil.dip2px(12f)) +
                    CommonUtil.dip2px(60f)
        // The text width subtracts list padding, a 60dp side margin and 24dp of bubble padding;
        // each step is clamped to at least 1 so StaticLayout never gets a zero or negative width.
        // For example, a 1080px list with 36px padding each side and 3x density gives 1080 - 36 -
        // 36 - 180 - 72 = 756px.
        val tvWidth = ((recyclerWidth - totalHorizontal).coerceAtLeast(1) - CommonUtil.dip2px(24f)).coerceAtLeast(1)
        val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = resources.getColor(com.brisalin.android.R.color.color_assist_ffffff)
            textSize = resources.getDimension(com.brisalin.android.R.dimen.text_size_15sp)
            typeface = Typeface.DEFAULT
        }
        // This dimension is passed as the additive line spacing, matching the bubble's extra
        // spacing, with a multiplier of 1.
        val spacingMult = resources.getDimension(com.brisalin.android.R.dimen.dp_4)
        val textLayout = StaticLayout.Builder
            .obtain(userBubbleText, 0, userBubbleText.length, paint, tvWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(spacingMult, 1f)
            .setIncludePad(false)
            .build()
        // A user bubble taller than 15 laid-out lines turns off the top anchor for this round, so
        // a long message is not pinned to the top of the list.
        return textLayout.lineCount > 15
    }
}
