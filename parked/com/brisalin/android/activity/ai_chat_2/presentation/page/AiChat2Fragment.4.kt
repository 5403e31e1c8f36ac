package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.content.Context
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryItem
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatTagAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2SessionCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.presentation.vm.AiChatViewModel
import com.brisalin.android.activity.ai_chat_2.utils.adapter.ChatAdapterListener
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.utils.getMarginBottom
import com.brisalin.android.utils.getMarginLeft
import com.brisalin.android.utils.getMarginRight
import com.brisalin.android.utils.getMarginTop
import com.brisalin.android.utils.setMargins
import com.brisalin.android.utils.setVisible
import com.vellevan.base.extension.onHideKeyboard

class AiChat2Fragment : BaseFragment() {

    internal var binding: FragmentAiChatBinding? = null
    private var viewModel: AiChatViewModel? = null
    internal var chatAdapter: ChatAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var tagAdapter: AiChatTagAdapter? = null
    private var historyAdapter: AiChatHistoryAdapter? = null
    private val pageState = AiChat2PageState()
    private val sessionUiBridge: AiChat2SessionCoordinator.UiBridge = SessionUiBridge()
    private val chatAdapterListener: ChatAdapterListener = ChatAdapterListenerImpl()
    internal var isShareModeEnabled = false
    private var suppressScrollIndicatorForKeyboardAdjust = false
    private var isLoginBlockedInputPreserved = false
    private var bottomTabHeight: Int = 0

    override fun initView() {
        // The drawer is lifted by the bottom tab height passed in arguments, so its content is not
        // covered by the host's tab bar. A value of 0 or less leaves the margins untouched.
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
        // Item animations are off so that frequent updates during streaming do not animate or
        // flicker.
        binding?.rvChatList?.itemAnimator = null
        binding?.rvChatList?.setItemViewCacheSize(10)
        // Allows up to 4 recycled price-curve views to be pooled for reuse.
        binding?.rvChatList?.recycledViewPool?.setMaxRecycledViews(ChatMessageType.PRICE_CURVE.type, 4)
        binding?.rvChatList?.addItemDecoration(getShareSelectorDecoration())
        binding?.rvChatList?.addOnItemTouchListener(getShareSelectorTouchListener())
        chatAdapter = ChatAdapter(requireActivity(), pageState.messages)
        binding?.rvChatList?.adapter = chatAdapter
        updateShareModeUi()
        updateScrollToBottomArrowVisibility()
        binding?.rvChatList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        setUserDraggingList(true)
                        // A real drag ends any suppression left over from a keyboard-driven layout
                        // shift, so the scroll-to-bottom arrow reacts to the user again.
                        suppressScrollIndicatorForKeyboardAdjust = false
                        interruptAutoFollowByUserIfNeeded()
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        setUserDraggingList(false)
                        // Runs only when the list rests at the very bottom, meaning it cannot
                        // scroll further down. While a reply is streaming, auto-follow may resume.
                        // Otherwise the coordinator records the bottom position without
                        // outputting.
                        if (!recyclerView.canScrollVertically(1)) {
                            if (isOutputting()) {
                                tryResumeAutoFollowWhenUserBackToBottom(recyclerView)
                            } else {
                                getScrollCoordinator().resumeWithoutOutputting(recyclerView)
                            }
                        }
                        updateScrollToBottomArrowVisibility()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only user drags interrupt auto-follow. Programmatic scrolls also fire
                // onScrolled, and they must not cancel following the streamed output.
                if (isUserDraggingList()) {
                    interruptAutoFollowByUserIfNeeded()
                    if (!isOutputting()) {
                        getScrollCoordinator().updateFollowStateWhenNotOutputting(!recyclerView.canScrollVertically(1))
                    }
                }
                updateScrollToBottomArrowVisibility()
            }
        })
        chatAdapter?.setListener(chatAdapterListener)
        initTagList()
        setupFirstOrderTip()
        binding?.rvHistoryList?.layoutManager = LinearLayoutManager(activity)
        historyAdapter = AiChatHistoryAdapter(mutableListOf<AiChatHistoryItem>())
        binding?.rvHistoryList?.adapter = historyAdapter
        // The session coordinator is attached only after the adapters exist, because it receives
        // the history and tag adapters directly.
        getSessionCoordinator().attach(viewModel, historyAdapter, tagAdapter, sessionUiBridge)
        getSessionCoordinator().bindHistoryUi(requireContext())
        getSessionCoordinator().loadInitialSession(requireContext())
    }

    private fun fillUserMessageIntoInput(content: String) {
        if (content.isBlank()) return
        // Any quoted-message preview and the old input are cleared before the new content is
        // written. The keyboard stays up because the input is focused next.
        clearQuotedMessagePreview(clearInput = true, hideKeyboard = false)
        focusInputAndShowKeyboard { inputEditText ->
            inputEditText.setText(content)
            inputEditText.setSelection(inputEditText.text?.length ?: 0)
        }
    }

    private fun fillInputWithoutKeyboardIfNeeded(content: String) {
        if (content.isBlank()) return
        val inputEditText = binding?.etInput ?: return
        // Skips the rewrite when the trimmed text already matches. This keeps the user's cursor
        // position, and it avoids an extra text-change event when the same content is filled
        // twice.
        if (inputEditText.text?.toString()?.trim() == content.trim()) return
        inputEditText.setText(content)
        inputEditText.setSelection(inputEditText.text?.length ?: 0)
    }

    private fun shouldPreserveLoginBlockedInput(): Boolean {
        // Preserving only applies while the flag is set and the input still holds text. An emptied
        // field releases the preserved state.
        return isLoginBlockedInputPreserved && !binding?.etInput?.text?.toString().isNullOrEmpty()
    }

    private fun hasLoginGuideInLastRound(): Boolean {
        val adapter = chatAdapter ?: return false
        val messages = adapter.data
        if (messages.isEmpty()) return false
        // The last round starts at the most recent USER message. A LOGIN item found at or after
        // that index counts as a login guide for this round.
        val lastUserIndex = messages.indexOfLast { it.messageType == ChatMessageType.USER }
        // If there is no user message, the search covers the whole list from index 0.
        val startIndex = if (lastUserIndex >= 0) lastUserIndex else 0
        for (index in startIndex until messages.size) {
            if (messages.getOrNull(index)?.messageType == ChatMessageType.LOGIN) {
                return true
            }
        }
        return false
    }

    private fun enterShareMode(anchorPosition: Int) {
        val adapter = chatAdapter ?: return
        hideKeyboardWhenEnterShareMode()
        getSessionCoordinator().dismissHistoryActionPopup()
        // The history drawer is closed because its toggle is disabled in share mode.
        if (binding?.drawerLayout?.isDrawerOpen(Gravity.START) == true) {
            binding?.drawerLayout?.closeDrawer(Gravity.START)
        }
        isShareModeEnabled = true
        // Old selections are cleared before share mode is enabled. Then only the anchor's round
        // starts selected.
        adapter.clearAllShareSelection()
        adapter.setShareModeEnabled(true)
        adapter.toggleRoundShareSelection(anchorPosition)
        updateShareModeUi()
        // A negative index means no user message was found for the anchor's round. In that case
        // the list falls back to the bottom.
        val anchorUserIndex = adapter.findRoundUserIndex(anchorPosition)
        if (anchorUserIndex >= 0) {
            scrollChatListToRoundUserMessage(anchorUserIndex)
        } else {
            scrollChatListToBottomImmediately()
        }
    }

    private fun exitShareMode() {
        // This guard makes repeated exits harmless. Without it, each call would reset the
        // selections and jump the list to the bottom.
        if (!isShareModeEnabled) return
        isShareModeEnabled = false
        chatAdapter?.setShareModeEnabled(false)
        chatAdapter?.clearAllShareSelection()
        updateShareModeUi()
        scrollChatListToBottomImmediately()
    }

    private fun updateShareModeUi() {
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
        // The share selector is drawn by an item decoration. It must be invalidated so the
        // selection marks appear or vanish without rebinding items.
        binding?.rvChatList?.invalidateItemDecorations()
        binding?.rvChatList?.invalidate()
    }

    internal fun toggleShareSelection(anchorPosition: Int) {
        chatAdapter?.toggleRoundShareSelection(anchorPosition)
        // The selection is drawn by the decoration, so a redraw is enough and no adapter notify is
        // needed.
        binding?.rvChatList?.invalidate()
    }

    private fun hideKeyboardWhenEnterShareMode() {
        val inputEditText = binding?.etInput ?: return
        onHideKeyboard(inputEditText, true)
        inputEditText.clearFocus()
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        // Uses the root view's token when it is available, and falls back to the input's own
        // token.
        val windowToken = binding?.root?.windowToken ?: inputEditText.windowToken
        inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    }

    private fun scrollChatListToRoundUserMessage(userIndex: Int) {
        val recyclerView = binding?.rvChatList ?: return
        val lm = layoutManager ?: return
        val adapter = chatAdapter ?: return
        // Indices outside the adapter's data are ignored rather than passed to the layout manager.
        if (userIndex < 0 || userIndex > adapter.data.lastIndex) return

        // Both calls stop any fling first, because a running scroll would otherwise carry the list
        // past the target after positioning.
        fun forceScrollToUser() {
            recyclerView.stopScroll()
            lm.scrollToPositionWithOffset(userIndex, getShareModeUserItemTopOffsetPx())
        }

        forceScrollToUser()
        // Scroll again once the pending layout pass has run
        recyclerView.post {
            forceScrollToUser()
        }
    }

}
