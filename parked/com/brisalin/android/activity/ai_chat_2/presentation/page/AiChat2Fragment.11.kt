package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessage
import com.brisalin.android.activity.ai_chat_2.data.model.ChatMessageType
import com.brisalin.android.activity.ai_chat_2.data.model.FirstOrderTipDismissReason
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatHistoryAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.AiChatTagAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.coordinator.AiChat2InputCoordinator
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.AiHomeGuideDialog
import com.brisalin.android.activity.ai_chat_2.presentation.dialog.carts.AiChatShoppingCartDialog
import com.brisalin.android.activity.ai_chat_2.presentation.guide.AiHomeGuidePref
import com.brisalin.android.activity.ai_chat_2.presentation.guide.NewUserGuideController
import com.brisalin.android.activity.ai_chat_2.presentation.voice.BaiduVoiceHelper
import com.brisalin.android.activity.ai_chat_2.utils.dot.AiChatPageDurationTracker
import com.brisalin.android.activity.ai_chat_2.utils.input.SendMessageEnum
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.model.event.AiChatHomeDynamicRefreshEvent
import com.brisalin.android.model.event.MobilePriceCompareQuestionEvent
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.model.event.LoginStatusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiChat2Fragment : BaseFragment() {

    companion object {
        private const val AI_HOME_GUIDE_SHOW_DELAY_MS = 2_000L
        /** 切走超过此时长后返回"消息"Tab时重新拉取首页动态 */
        private const val REFRESH_DURATION_THRESHOLD_MS = 60_000L
    }

    internal var binding: FragmentAiChatBinding? = null
    internal var chatAdapter: ChatAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var historyAdapter: AiChatHistoryAdapter? = null
    private var tagAdapter: AiChatTagAdapter? = null
    private var pendingPresetSend: PendingPresetSend? = null

    internal var isShareModeEnabled: Boolean = false

    private val homeGuideHandler = Handler(Looper.getMainLooper())

    /**
     * 上次记录的登录态
     */
    private var lastLoginState = false
    private var pendingLoginStateReload = false
    private var voiceHelper:BaiduVoiceHelper?= null
    /** 本轮是否已安排过首页引导弹窗(避免 onResume 多次触发 post 重复显示) */
    private var homeGuideScheduled = false
    private var newUserGuide: NewUserGuideController? = null

    /** 从"对比"Tab跳转过来的请求, 等 Fragment resume 且可见后再触发引导弹窗  */
    private var pendingHomeGuideFromComparePage: Boolean = false

    private val pageDurationTracker = AiChatPageDurationTracker()

    /** 记录用户最后一次离开"消息"Tab的瞬间: 0 表示在 Tab 上(或从未离开过), 切回 Tab 时若已超过阈值则自动刷新首页动态数据 */
    private var aiTabLeaveTime: Long = 0L

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            when (requestCode) {
                 200 ->{
                     // 200 is the request code matched for the record-audio permission; on grant
                     // the input switches to voice mode.
                     inputCoordinator.onRecordAudioPermissionResult(
                         grantResults = grantResults,
                         onGranted = {
                             inputCoordinator.switchToVoiceMode(
                                 activity,
                                 binding,
                                 { scrollToBottom() },
                                 { scrollToBottom(forceKeepBottomVisible = true) }
                             )
                         },
                         onDeniedRefused = {
                             activity?.let { ToastUtil.showToast(it, R.string.voice_permission_denied) }
                         }
                     )
                 }
            }
    }



    override fun onResume() {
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
        pageDurationTracker.onPause()
        onLeaveAiTab(FirstOrderTipDismissReason.APP_BACKGROUND)
        newUserGuide?.onHostPause()
        super.onPause()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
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
        aiTabLeaveTime = System.currentTimeMillis()
        dismissFirstOrderTip(
            reason = reason
        )
    }

    /**
     * 切回"消息"Tab(onResume / onHiddenChanged=false): 离开时长超过阈值则刷新首页动态数据  */
    private fun onReturnToAiTab() {
        // The leave time is read and reset before checking, so one departure triggers at most one
        // refresh even if onResume and onHiddenChanged(false) both fire on return.
        val leaveTime = aiTabLeaveTime
        aiTabLeaveTime = 0L
        // Zero means the tab was never left (first resume), so no refresh is due.
        if (leaveTime <= 0L) return
        // Example: left at 10_000 ms and returned at 75_000 ms gives 65_000 > 60_000, so home data
        // is refetched; exactly 60_000 does not refetch.
        if (System.currentTimeMillis() - leaveTime > REFRESH_DURATION_THRESHOLD_MS) {
            sessionCoordinator.requestHomeDynamicData(requireContext())
        }
    }

    /**
     * 全局登录事件通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginStatusChanged(event: LoginStatusEvent) {
        if (!isAdded) return
        val loginState: Boolean = AccountUtil.getInstance().isLogin
        // Repeated events with an unchanged login state are ignored, so a session reload happens
        // only on a real transition.
        if (loginState == lastLoginState) return
        lastLoginState = loginState
        if (isResumed && !isHidden) {
            executeLoginStateReload()
        } else {
            // While paused or hidden the reload is deferred; onResume or onHiddenChanged(false)
            // runs it once the page is visible.
            pendingLoginStateReload = true
        }
    }

    private fun executeLoginStateReload() {
        // The flag is cleared before the isAdded check so a detached fragment does not keep
        // retrying the reload.
        pendingLoginStateReload = false
        if (!isAdded) return
        if (AccountUtil.getInstance().isLogin) {
            // Only after a login is the last user input stashed; it must be captured before
            // reloadAsFreshSession replaces the list it is read from.
            stashLoginRoundInputForResend()
        }
        sessionCoordinator.reloadAsFreshSession(requireContext())
    }

    /**
     * 登录回调:上一轮命中登录引导时,从本地列表反查用户消息原文.
     */
    private fun stashLoginRoundInputForResend() {
        if (!hasLoginGuideInLastRound()) return
        val adapter = chatAdapter ?: return
        val data = adapter.data ?: return
        // 反向扫描找最近一条 USER 消息
        var index = -1
        // Scanning from the end finds the most recent user message in the round.
        for (i in data.indices.reversed()) {
            if (data[i].messageType == ChatMessageType.USER) {
                index = i
                break
            }
        }
        if (index < 0) return
        // The text the user typed is preferred; the stored content is the fallback when that is
        // null or blank after trimming.
        val text = data[index].userTypedContent?.trim()?.takeIf { it.isNotEmpty() }
            ?: data[index].content?.trim()
                ?: return

        if (text.isBlank()) return

        pendingPresetSend = PendingPresetSend(
            text = text,
            sendMessageEnum = SendMessageEnum.TYPE_RESET_SEND_NO_LOGIN
        )
    }

    override fun onDestroy() {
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
        // The caller's position may be stale after earlier inserts or removals, so identity (===)
        // is checked first and only on mismatch the list is searched by identity;
        // equal-but-different messages are never removed.
        if (targetPosition !in 0 until adapter.data.size || adapter.data[targetPosition] !== item) {
            targetPosition = adapter.data.indexOfFirst { it === item }
        }
        // indexOfFirst yields -1 when the item is no longer in the list, so nothing is removed in
        // that case.
        if (targetPosition !in 0 until adapter.data.size) return
        adapter.data.removeAt(targetPosition)
        adapter.notifyItemRemoved(targetPosition)
        val size = adapter.data.size
        // The row above the removed entry is refreshed because its appearance may depend on what
        // follows it; on removing index 0 there is no such row and nothing is notified.
        val leadIndex = targetPosition - 1
        if (leadIndex in 0 until size) {
            adapter.notifyItemChanged(leadIndex)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMobilePriceCompareQuestion(e: MobilePriceCompareQuestionEvent) {
        // The sticky event is removed first so it is delivered and sent only once, not again on
        // the next registration.
        EventBus.getDefault().removeStickyEvent(e)
        if (e.question.isBlank()) return
        doSendMessage(
            message = e.question,
            source = AiChat2InputCoordinator.MessageInputSource.TEXT,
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
        chatAdapter?.setListener(null)
        chatAdapter = null
        historyAdapter = null
        tagAdapter = null
        layoutManager = null
        newUserGuide?.release()
        newUserGuide = null
        // Pending guide callbacks are dropped so they never run against a destroyed view.
        homeGuideHandler.removeCallbacksAndMessages(null)
        AiChatShoppingCartDialog.setOnDismissCallback(null)
        // binding is nulled last because the cleanup above still reads it.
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
        // Guards against onResume firing repeatedly and posting several delayed dialogs.
        if (homeGuideScheduled) return
        if (AiHomeGuidePref.isDialogGuideShown()) return
        val mainActivity = activity as? MainActivity
        if (!AiHomeGuidePref.isBaseConditionMet(mainActivity?.isAiTabShown == true)) return

        homeGuideScheduled = true
        homeGuideHandler.postDelayed({
            // The flag is reset inside the callback so a later visit can schedule again if the
            // dialog was not shown.
            homeGuideScheduled = false
            tryShowHomeGuideDialog()
        }, AI_HOME_GUIDE_SHOW_DELAY_MS)
    }

    /**
     * 真正展示弹窗: 需 isResumed && !isHidden.
     * 业务条件由 [AiHomeGuidePref.isBaseConditionMet] 判定.
     */
    private fun tryShowHomeGuideDialog() {
        // Conditions are rechecked after the delay because the page may have been hidden, paused
        // or the guide shown meanwhile.
        if (!isResumed || isHidden) return
        if (AiHomeGuidePref.isDialogGuideShown()) return
        val mainActivity = activity as? MainActivity ?: return
        if (!AiHomeGuidePref.isBaseConditionMet(mainActivity.isAiTabShown)) return

        AiHomeGuideDialog().show(mainActivity, "AiHomeGuideDialog")
        // The guide is marked shown only after show() is called, so a skipped attempt leaves it
        // eligible.
        AiHomeGuidePref.markDialogGuideShown()
    }

    /**
     * 下一轮布局后将卡片滚动到列表的可见区域内.
     */
    private fun scrollCardIntoViewAfterLayout(holder: BaseViewHolder) {
        val list = binding?.rvChatList ?: return
        list.post {
            val itemView = holder.itemView
            // The holder may have been recycled or detached before the post ran; its view is then
            // not under the list and must not drive scrolling.
            if (!isDescendantOf(itemView, list)) return@post
            val topBound = list.paddingTop
            val bottomBound = list.height - list.paddingBottom
            val target = Rect(0, 0, itemView.width, itemView.height)
            list.offsetDescendantRectToMyCoords(itemView, target)
            // A card that fits is scrolled until its bottom is visible; a taller card is scrolled
            // only until its top reaches the top edge, so its start is never pushed off-screen.
            val deltaY = if (target.height() <= bottomBound - topBound) {
                (target.bottom - bottomBound).coerceAtLeast(0)
            } else {
                (target.top - topBound).coerceAtLeast(0)
            }
            if (deltaY > 0) list.smoothScrollBy(0, deltaY)
        }
    }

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
            chatItemCount = chatAdapter?.data?.size ?: 0,
            onAligned = onAligned
        )
    }

    private fun followStreamingOutput(
        targetView: View? = null,
        forceKeepBottomVisible: Boolean = false
    ) {
        val recyclerView = binding?.rvChatList ?: return
        val lm = layoutManager ?: return
        // Posting lets pending layout finish so measurements reflect the latest streamed content;
        // the captured layoutManager is used even if the field is later cleared.
        recyclerView.post {
            performFollowStreamingOutput(
                recyclerView = recyclerView,
                layoutManager = lm,
                targetView = targetView,
                forceKeepBottomVisible = forceKeepBottomVisible
            )
        }
    }
}
