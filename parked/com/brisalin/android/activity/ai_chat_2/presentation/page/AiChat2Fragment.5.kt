package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.content.Intent
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.activity.ai_chat_2.data.model.FirstOrderTipDismissReason
import com.brisalin.android.activity.ai_chat_2.data.model.ShareAiMessageModel
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatTagAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.decoration.HorizontalSpaceItemDecoration
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.AiChatShoppingCartDialog
import com.brisalin.android.activity.ai_chat_2.presentation.item.ItemChatShoppingCart
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.ai_chat_2.utils.share.AiChat2ShareFlow
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.KeybordS
import com.brisalin.android.utils.MarkdownStyleHelper
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.brisalin.android.wxapi.WXUtils
import com.vellevan.base.extension.onHideKeyboard
import com.vellevan.base.mmkv.MMKVUtil

// This file shows one part of the AiChat2Fragment class. This part handles the share actions,
// keeping the chat list scrolled to the latest or the round's user message, focusing the input,
// the tag list and the first-order tip. Members it uses from other parts of the class:
//
// private val inputCoordinator: AiChat2InputCoordinator
// private val sessionCoordinator: AiChat2SessionCoordinator
// val sessionId: String
// private fun dismissFirstOrderTip(reason: FirstOrderTipDismissReason)
// companion: private fun scrollChatListToRoundUserMessageForceScrollToUser(recyclerView: RecyclerView, manager: LinearLayoutManager, i: Int, fragment: AiChat2Fragment)
// fun sendPresetMessage(s: String, sme: SendMessageEnum, s1: String? = null, s2: String? = null)
class AiChat2Fragment : BaseFragment() {

    companion object {

        private fun scrollChatListToRoundUserMessageWhenAttached(rvChatList: RecyclerView, layoutManager: LinearLayoutManager, userPos: Int, fragment: AiChat2Fragment) {
            if (!rvChatList.isAttachedToWindow) return
            scrollChatListToRoundUserMessageForceScrollToUser(rvChatList, layoutManager, userPos, fragment)
            // Scrolls once now and again after the next layout pass, because rows added in this
            // frame may not be measured yet; each pass returns early if the list has left the
            // window.
            rvChatList.post {
                if (!rvChatList.isAttachedToWindow) return@post
                scrollChatListToRoundUserMessageForceScrollToUser(rvChatList, layoutManager, userPos, fragment)
            }
        }

        private fun forceScrollToBottom(view: RecyclerView, lastIndex: Int) {
            // Stops any running fling or smooth scroll first, otherwise it would carry on past the
            // jump target.
            view.stopScroll()
            view.scrollToPosition(lastIndex)
        }
    }

    private fun scrollChatListToBottomImmediately() {
        val rvChatList = binding?.rvChatList ?: return
        val adapter = chatAdapter ?: return
        val lastIndex = adapter.data.lastIndex
        // An empty adapter gives lastIndex -1; scrolling to it is skipped.
        if (lastIndex < 0) return
        forceScrollToBottom(rvChatList, lastIndex)
        // Repeats the jump over two posted frames so newly bound or resized rows (for example
        // streamed text) cannot leave the list short of the bottom. lastIndex is captured once, so
        // later inserts are not chased.
        rvChatList.post {
            if (!rvChatList.isAttachedToWindow) return@post
            forceScrollToBottom(rvChatList, lastIndex)
            rvChatList.post {
                if (!rvChatList.isAttachedToWindow) return@post
                forceScrollToBottom(rvChatList, lastIndex)
            }
        }
    }

    private var chatAdapter: ChatAdapter? = null
    private var binding: FragmentAiChatBinding? = null

    private var tagAdapter: AiChatTagAdapter? = null
    private val pageState = AiChat2PageState()
    private var firstOrderTipJumpUrl: String? = null
    /**
     * Held as one instance so that removeCallbacks in showFirstOrderTip can cancel the timeout
     * from an earlier tip before posting a new one.
     */
    private val firstOrderTipTimeoutRunnable = Runnable {
        dismissFirstOrderTip(FirstOrderTipDismissReason.TIMEOUT)
    }
    private var pendingHomeGuideFromComparePage = false

    private fun handleShareAction(shareMedia: SHARE_MEDIA) {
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
                    // Only WEIXIN shares are sent; every other target shows this notice.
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
        val safeContext = context ?: return
        val adapter = chatAdapter ?: return
        AiChat2ShareFlow.start(
            hostActivity = safeActivity,
            shareContext = safeContext,
            chatAdapter = adapter,
            recyclerViewWidth = binding?.rvChatList?.width ?: 0,
            fallbackWidthProvider = { resources.displayMetrics.widthPixels },
            lifecycleChecker = { isAdded && activity != null },
            onSharePayloadReady = onSharePayloadReady
        )
    }

    private fun clearQuotedMessagePreview(clearInput: Boolean, hideKeyboard: Boolean) {
        // The pending quote is always cleared; the input text and keyboard change only when their
        // flags ask for it.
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
        sessionCoordinator.dismissHistoryActionPopup()
        val drawerLayout = binding?.drawerLayout
        // An open start drawer would cover the input, so it is closed before focusing.
        if (drawerLayout?.isDrawerOpen(GravityCompat.START) == true) {
            drawerLayout?.closeDrawer(GravityCompat.START)
        }
        inputCoordinator.switchToTextMode(binding)
        setVisible(etInput, true)
        // Focus and selection run after the post so the text mode switch and visibility change are
        // applied first; onReady runs before focus so the caret lands at the end of the text it
        // sets.
        etInput.post {
            if (!isAdded) return@post
            onReady(etInput)
            etInput.isFocusable = true
            etInput.isFocusableInTouchMode = true
            etInput.requestFocusFromTouch()
            etInput.requestFocus()
            etInput.setSelection(etInput.text?.length ?: 0)
            // The keyboard opens 80 ms later, after focus has settled; both callbacks skip when
            // the fragment is no longer added.
            etInput.postDelayed({
                if (!isAdded) return@postDelayed
                KeybordS.openKeybord(etInput, requireContext())
            }, 80L)
        }
    }

    private fun initTagList() {
        binding?.rvTagList?.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        tagAdapter = AiChatTagAdapter(ArrayList())
        binding?.rvTagList?.adapter = tagAdapter
        binding?.rvTagList?.addItemDecoration(
            HorizontalSpaceItemDecoration(CommonUtil.dip2px(2f))
        )
        tagAdapter?.setOnItemClickListener { _, _, position ->
            val adapter = tagAdapter ?: return@setOnItemClickListener
            val list = adapter.data ?: return@setOnItemClickListener
            // Ignores clicks whose position is outside the current data, such as during a list
            // update.
            val item = list.getOrNull(position) ?: return@setOnItemClickListener
            val text = item.title?.trim().orEmpty()
            // Cart and price comparison tags are matched by flag before the title, so they never
            // send their title as a chat message.
            if (item.isShoppingCartTag) {
                // 购物车标签：已登录时打开购物车弹窗，未登录时跳转登录。
                if (MMKVUtil.isLogin()) {
                    DotLog()
                        .setEventName("click_aibutler_cart_cashback_entry")
                        .add("session_id", sessionId)
                        .commit()
                    // The dismiss callback is registered before the dialog is opened so it is in
                    // place when the dialog closes.
                    AiChatShoppingCartDialog.setOnDismissCallback(createShoppingCartDismissCallback(this))
                    ItemChatShoppingCart.handleClick(requireActivity(), sessionId, "")
                } else {
                    DotLog()
                        .setEventName("click_app_unlogin_login_card")
                        .add("source", "function_button")
                        .commit()
                    ARouter.getInstance().build("/login/login").navigation()
                }
            } else if (item.isPriceComparisonAllPlatformsTag) {
                if (MMKVUtil.isLogin()) {
                    val intent = Intent(requireContext(), MobilePriceCompareActivity::class.java).apply {
                        putExtra("bundle_type", item.type)
                    }
                    // Set before leaving so that returning from the compare page can show the home
                    // guide.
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
            // A missing or blank jump URL makes the floating tip ignore taps.
            val jumpUrl = firstOrderTipJumpUrl?.takeIf { it.isNotBlank() } ?: return@onClick
            val safeActivity = activity ?: return@onClick
            DotLog()
                .setEventName("click_aibutler_home_message")
                .add("title", binding?.tvFirstOrderTip?.text ?: "")
                .add("url", jumpUrl)
                .commit()
            SchemeUtil.schemePage(safeActivity, jumpUrl)
            // Dismissal waits 300 ms so the tip stays visible while the scheme page opens instead
            // of vanishing before navigation.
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
        firstOrderTipJumpUrl = jumpUrl
        textView.text = MarkdownStyleHelper.applyMarkdownStyle(textView, content)
        // Cancels any running fade and resets alpha so a tip that was mid-dismiss shows fully
        // opaque.
        container.clearAnimation()
        container.alpha = 1f
        setVisible(container, true)
        container.removeCallbacks(firstOrderTipTimeoutRunnable)
        // The tip dismisses itself with reason TIMEOUT after 8 seconds unless closed or tapped
        // first.
        container.postDelayed(firstOrderTipTimeoutRunnable, 8_000L)
    }

}
