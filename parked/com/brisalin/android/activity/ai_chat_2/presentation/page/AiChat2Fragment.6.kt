package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.content.Intent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.torrerex.njia_lib_video.video.utils.ScreenUtil
import com.brisalin.android.activity.ai_chat_2.data.model.FirstOrderTipDismissReason
import com.brisalin.android.activity.ai_chat_2.presentation.adapter.ChatAdapter
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.presentation.voice.BaiduVoiceHelper
import com.brisalin.android.activity.base.BaseFragment
import com.brisalin.android.activity.share.enumeration.SHARE_MEDIA
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.dot.DotLog
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.onClick
import com.brisalin.android.utils.setVisible
import com.vellevan.base.extension.onHideKeyboard
import com.vellevan.base.extension.onShowKeyboard
import com.vellevan.base.mmkv.MMKVUtil

class AiChat2Fragment : BaseFragment() {
    private val pageState = AiChat2PageState()

    private var binding: FragmentAiChatBinding? = null

    private var chatAdapter: ChatAdapter? = null

    private var layoutManager: LinearLayoutManager? = null

    private var voiceHelper: BaiduVoiceHelper? = null

    private var voiceRecordingDownY = 0f

    private var isVoiceRecordingCanceled = false

    private var isVoiceRecordingSessionActive = false

    private var bottomTabHeight = 0

    private var currentRoundMessageId: String? = null

    private var isShareModeEnabled: Boolean = false

    // 首单引导超时自动消失
    private val firstOrderTipTimeoutRunnable = Runnable {
        dismissFirstOrderTip(FirstOrderTipDismissReason.AUTO_TIMEOUT)
    }

    private fun dismissFirstOrderTip(reason: FirstOrderTipDismissReason) {
        val floatContainer = binding?.layoutFloatingButton ?: return
        // Any pending auto-timeout is removed first, so a manual dismiss is not followed by a
        // second AUTO_TIMEOUT dismiss.
        floatContainer.removeCallbacks(firstOrderTipTimeoutRunnable)
        // An already hidden tip returns here without logging, so the disappear event is logged at
        // most once per showing.
        if (floatContainer.visibility != View.VISIBLE) {
            return
        }
        // Stops an animation already running so its end action cannot hide the tip mid-way through
        // this call.
        floatContainer.animate().cancel()
        //引导消失
        DotLog().setEventName("aibutler_home_message_disappear")
            .add("result", reason.code)
            .commit()

        if (reason == FirstOrderTipDismissReason.AUTO_TIMEOUT) {
            floatContainer.animate()
                .alpha(0f)
                .setDuration(300L)
                .withEndAction {
                    floatContainer.setVisible(false)
                    // Alpha is reset after hiding so the next time the tip is shown it is fully
                    // opaque.
                    floatContainer.alpha = 1f
                }
                .start()
        } else {
            // Other reasons hide the tip at once, with no fade.
            floatContainer.setVisible(false)
            floatContainer.alpha = 1f
        }
    }

    override fun initListener() {
        inputCoordinator.setupKeyboardListener(
            binding = binding,
            bottomTabHeight = bottomTabHeight,
            itemCountProvider = { chatAdapter?.data?.size ?: 0 },
            onKeyboardVisibilityChanging = ::handleKeyboardVisibilityChanging,
            scrollToPosition = { position ->
                binding?.rvChatList?.post {
                    // The negative offset, ten screen heights, pushes the target row far up so its
                    // bottom edge lines up with the list end even when the item is taller than the
                    // screen. Posting it waits until the layout has settled.
                    layoutManager?.scrollToPositionWithOffset(
                        position,
                        -ScreenUtil.getHeight(requireContext()) * 10
                    )
                }
            },
        )

        //头像入口
        binding?.layoutChangerHome?.onClick {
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
            // The history drawer is blocked while share mode is on.
            if (isShareModeEnabled) return@onClick
            if (MMKVUtil.isLogin()){
                DotLog().setEventName("click_to_expand_the_history_list").commit()
                // Any open history action popup is closed first so it does not stay above the
                // drawer or the new session.
                sessionCoordinator.dismissHistoryActionPopup()
                val isDrawerOpen = binding?.drawerLayout?.isDrawerOpen(Gravity.START) == true
                if (isDrawerOpen) {
                    binding?.drawerLayout?.closeDrawer(Gravity.START)
                } else {
                    // The keyboard is hidden before the drawer opens so it does not cover the
                    // drawer.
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
            // A new session cannot start while the page is busy. An empty id asks switchSession
            // for a new session.
            if (pageState.isBusy()) {
                ToastUtil.showToast(requireContext(), "请等待当前内容处理完成")
                return@onClick
            }
            DotLog().setEventName("click_new_conversation").commit()
            sessionCoordinator.dismissHistoryActionPopup()
            sessionCoordinator.switchSession(requireContext(), "")
        }

        binding?.rvChatList?.setOnTouchListener { _, event ->
            if (
                event.action == MotionEvent.ACTION_DOWN &&
                inputCoordinator.isKeyboardShowing()
            ) {
                binding?.etInput?.let { input ->
                    onHideKeyboard(input, false)
                }
            }

            // Returns false so the list still scrolls and handles clicks after the keyboard is
            // hidden.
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
            // While output is streaming, the voice button acts as the stop button only when the
            // stop anchor is VOICE. Otherwise it switches to voice input as usual.
            if (isOutputting() && stopButtonAnchor == AiChat2PageState.StopButtonAnchor.VOICE) {
                stopCurrentSseRequest()
                return@onClick
            }

            inputCoordinator.switchToVoiceMode(
                activity = activity,
                binding = binding,
                onHideKeyboardRequested = {
                    binding?.etInput?.let { input ->
                        onHideKeyboard(input, false)
                    }
                },
                onAudioPermissionDenied = {
                    activity?.let(AudioPermissionDialog::showWithDeniedGuide)
                },
            )
        }

        binding?.ivKeyboard?.onClick {
            // Same rule as the voice button, with the KEYBOARD anchor.
            if (isOutputting() && stopButtonAnchor == AiChat2PageState.StopButtonAnchor.KEYBOARD) {
                stopCurrentSseRequest()
                return@onClick
            }

            focusInputAndShowKeyboard { view ->
                onShowKeyboard(view)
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
            if (isOutputting()) {
                // While a reply is streaming, the press area consumes nothing and no recording
                // starts.
                return@setOnTouchListener false
            } else {
                when (event.action) {
                    // Records the press origin and opens a recording session. The MOVE, UP and
                    // CANCEL branches act only while isVoiceRecordingSessionActive is true, so one
                    // press ends the recording at most once.
                    MotionEvent.ACTION_DOWN -> {
                        voiceRecordingDownY = event.rawY
                        isVoiceRecordingCanceled = false
                        isVoiceRecordingSessionActive = true
                        inputCoordinator.startVoiceRecording(
                            activity = activity,
                            binding = binding,
                            speechRecognizer = voiceHelper,
                        )
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // MOVE can arrive with no session, for example when the press began while
                        // a reply was streaming. It is consumed without changing the cancel state.
                        if (!isVoiceRecordingSessionActive) return@setOnTouchListener true
                        val shouldCancelByThreshold =
                            voiceRecordingDownY - event.rawY > voiceRecordingCancelThresholdPx()
                        inputCoordinator.updateVoiceRecordingCancelState(
                            binding = binding,
                            canceling = shouldCancelByThreshold,
                        )
                    }

                    MotionEvent.ACTION_UP -> {
                        if (!isVoiceRecordingSessionActive) return@setOnTouchListener true
                        // The flag is cleared before cancel or stop is called, so a later UP or
                        // CANCEL for the same press returns early.
                        isVoiceRecordingSessionActive = false
                        // ACTION_UP 时按当前取消状态决定取消还是结束录音
                        if (inputCoordinator.isVoiceRecordingCanceling()) {
                            isVoiceRecordingCanceled = true
                            inputCoordinator.cancelVoiceRecording(
                                activity = activity,
                                binding = binding,
                                speechRecognizer = voiceHelper,
                            )
                        } else {
                            inputCoordinator.stopVoiceRecording(
                                activity = activity,
                                binding = binding,
                                speechRecognizer = voiceHelper,
                            )
                        }
                    }

                    // The system took the gesture away, so the recording is always dropped, never
                    // stopped and kept.
                    MotionEvent.ACTION_CANCEL -> {
                        if (!isVoiceRecordingSessionActive) return@setOnTouchListener true
                        isVoiceRecordingSessionActive = false
                        isVoiceRecordingCanceled = true
                        inputCoordinator.cancelVoiceRecording(
                            activity = activity,
                            binding = binding,
                            speechRecognizer = voiceHelper,
                        )
                    }

                    else -> return@setOnTouchListener false
                }
            }
            // Returning true for handled actions keeps MOVE and UP coming to this view.
            true
        }

        inputCoordinator.bindInputTextWatcher(
            binding = binding,
            isOutputting = { isOutputting() },
            stopButtonAnchor = { stopButtonAnchor },
        )


    }
}
