/*
 * Runs the chat input area by forwarding each operation to three controllers: one for the action
 * button, one for the soft keyboard and one for voice input. The caller keeps the page state and
 * passes in the nullable binding. Methods that need the binding here return early when it is null;
 * the rest hand it on unchanged. `showStopButtonForCurrentRequest` returns a stop-button anchor.
 * The caller should keep that anchor, supply it later to the text watcher through its provider,
 * and pass it to `restoreActionButtonAfterStop` so the right restore path runs. `clear` tears down
 * the keyboard listener and releases the voice controller.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.coordinator

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.activity.ai_chat_2.presentation.state.AiChat2PageState
import com.brisalin.android.activity.ai_chat_2.presentation.voice.BaiduVoiceHelper
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatActionButtonController
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatKeyboardController
import com.brisalin.android.activity.ai_chat_2.utils.input.AiChatVoiceController
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.utils.setVisible

/**
 * 输入区编排器。
 *
 * 外部决策（是否显示停止按钮、文字/语音模式、发送路径）由业务层做，本类提供执行。
 */
class AiChat2InputCoordinator(
    private val actionButtonController: AiChatActionButtonController,
    private val keyboardController: AiChatKeyboardController,
    private val voiceController: AiChatVoiceController
) {

    /**
     * The source of a message decides where the stop button appears and which restore path runs
     * once the request ends.
     */
    enum class MessageInputSource {
        TEXT,
        VOICE
    }

    fun isKeyboardShowing(): Boolean = keyboardController.isKeyboardShowing()

    /**
     * The providers are called on every text change, so they reflect the current state and not the
     * values at bind time. A null binding registers nothing.
     */
    fun bindInputTextWatcher(
        binding: FragmentAiChatBinding?,
        isOutputtingProvider: () -> Boolean,
        stopButtonAnchorProvider: () -> AiChat2PageState.StopButtonAnchor
    ) {
        val fragmentBinding = binding ?: return
        // Each call adds another watcher to the same input field.
        fragmentBinding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // While a text request is outputting, with its stop button anchored as `VOICE`, typing
            // must not bring back the send icon. In every other case the send and voice icons
            // follow whether the input holds text.
            override fun afterTextChanged(s: Editable) {
                // 键盘模式停止按钮已展示时，这里只能维持“语音图标”形态；不能被输入控制器抢回发送按钮。
                if (isOutputtingProvider() &&
                    stopButtonAnchorProvider() == AiChat2PageState.StopButtonAnchor.VOICE
                ) {
                    fragmentBinding.ivSend.setVisible(false)
                    fragmentBinding.ivVoice.setVisible(true)
                    return
                }

                // Input of only spaces trims to empty, so it shows the voice icon and leaves send
                // hidden and disabled.
                val hasText = !TextUtils.isEmpty(s.toString().trim())
                fragmentBinding.ivSend.setVisible(hasText)
                fragmentBinding.ivVoice.setVisible(!hasText)
                fragmentBinding.ivSend.isEnabled = hasText
            }
        })
    }

    /**
     * 注册软键盘可见性监听。
     * [onNeedScrollToLatestItem] 收到最后一项的下标（列表为空时不回调）。
     */
    fun setupKeyboardListener(
        binding: FragmentAiChatBinding?,
        bottomTabHeight: Int,
        getItemCount: () -> Int,
        onKeyboardVisibilityChanging: ((Boolean) -> Unit)? = null,
        onNeedScrollToLatestItem: (lastIndex: Int) -> Unit
    ) {
        val fragmentBinding = binding ?: return
        keyboardController.setupKeyboardListener(
            binding = fragmentBinding,
            bottomTabHeight = bottomTabHeight,
            onKeyboardVisibilityChanging = onKeyboardVisibilityChanging
        ) {
            // The item count is read when the keyboard callback fires, not when the listener is
            // registered. With 5 items the callback receives index 4.
            val count = getItemCount()
            if (count > 0) {
                onNeedScrollToLatestItem(count - 1)
            }
        }
    }

    /** 显示停止按钮（按 source 分到对应模式） */
    fun showStopButtonForCurrentRequest(
        binding: FragmentAiChatBinding?,
        inputSource: MessageInputSource
    ): AiChat2PageState.StopButtonAnchor {
        // The anchor is the opposite of the source: a text request anchors to `VOICE` and a voice
        // request anchors to `KEYBOARD`.
        return when (inputSource) {
            MessageInputSource.TEXT -> {
                actionButtonController.showStopButtonForTextRequest(binding)
                AiChat2PageState.StopButtonAnchor.VOICE
            }
            MessageInputSource.VOICE -> {
                actionButtonController.showStopButtonForVoiceRequest(binding)
                AiChat2PageState.StopButtonAnchor.KEYBOARD
            }
        }
    }

    fun restoreActionButtonAfterRequestFinished(
        binding: FragmentAiChatBinding?,
        inputSource: MessageInputSource,
        currentInputText: String?,
        voiceInputDescription: String
    ) {
        when (inputSource) {
            MessageInputSource.TEXT -> actionButtonController.restoreAfterTextRequestFinished(
                binding = binding,
                currentInputText = currentInputText,
                voiceInputDescription = voiceInputDescription
            )
            MessageInputSource.VOICE -> actionButtonController.restoreAfterVoiceRequestFinished(binding)
        }
    }

    fun restoreActionButtonAfterStop(
        binding: FragmentAiChatBinding?,
        anchor: AiChat2PageState.StopButtonAnchor,
        voiceInputDescription: String,
        switchToTextMode: () -> Unit
    ) {
        // A `KEYBOARD` anchor comes from a voice request. The recording UI is reset to idle before
        // the button is restored.
        when (anchor) {
            AiChat2PageState.StopButtonAnchor.KEYBOARD -> {
                // 语音模式下停止时，先重置语音 UI，再恢复按钮
                voiceController.resetToIdleUi(binding)
                actionButtonController.restoreAfterStopFromVoiceMode(binding)
            }
            // `NONE` takes the same path as `VOICE`, so a stop with no recorded anchor is restored
            // as if it came from text mode.
            AiChat2PageState.StopButtonAnchor.VOICE,
            AiChat2PageState.StopButtonAnchor.NONE -> actionButtonController.restoreAfterStopFromTextMode(
                binding = binding,
                voiceInputDescription = voiceInputDescription,
                switchToTextMode = switchToTextMode
            )
        }
    }

    fun switchToVoiceMode(
        activity: FragmentActivity?,
        binding: FragmentAiChatBinding?,
        onHideKeyboard: () -> Unit,
        onRequestRecordPermission: () -> Unit
    ) {
        // The block runs whether or not `activity` is null, and the nullable activity goes to the
        // voice controller unchanged.
        activity.let { _ ->
            voiceController.switchToVoiceMode(
                activity = activity,
                binding = binding,
                onHideKeyboard = { onHideKeyboard() },
                onRequestRecordPermission = { onRequestRecordPermission() }
            )
        }
    }

    fun switchToTextMode(
        binding: FragmentAiChatBinding?
    ) {
        voiceController.switchToTextMode(binding = binding)
    }

    fun startVoiceRecording(
        activity: Activity?,
        binding: FragmentAiChatBinding?,
        voiceHelper: BaiduVoiceHelper?
    ) {
        voiceController.startVoiceRecording(activity, binding, voiceHelper)
    }

    fun stopVoiceRecording(
        activity: Activity?,
        binding: FragmentAiChatBinding?,
        voiceHelper: BaiduVoiceHelper?
    ) {
        voiceController.stopVoiceRecording(activity, binding, voiceHelper)
    }

    fun cancelVoiceRecording(
        activity: Activity?,
        binding: FragmentAiChatBinding?,
        voiceHelper: BaiduVoiceHelper?
    ) {
        voiceController.cancelVoiceRecording(activity, binding, voiceHelper)
    }

    fun updateVoiceRecordingCancelState(
        binding: FragmentAiChatBinding?,
        isCancel: Boolean
    ) {
        voiceController.updateRecordingCancelState(binding, isCancel)
    }

    fun pushVoiceAmplitude(
        binding: FragmentAiChatBinding?,
        normalized: Float
    ) {
        voiceController.pushVoiceAmplitude(binding, normalized)
    }

    /**
     * True only while the voice controller's recording state is `CANCEL`.
     */
    fun isVoiceRecordingCanceling(): Boolean {
        return voiceController.recordingState ==
            AiChatVoiceController.VoiceRecordingState.CANCEL
    }

    fun resetVoiceRecordingUi(binding: FragmentAiChatBinding?) {
        voiceController.resetToIdleUi(binding)
    }

    /**
     * Hands the permission result array to the voice controller, which chooses between `onGranted`
     * and `onDenied`.
     */
    fun onRecordAudioPermissionResult(
        grantResults: IntArray,
        onGranted: () -> Unit,
        onDenied: () -> Unit
    ) {
        voiceController.onRecordAudioPermissionResult(grantResults, onGranted, onDenied)
    }

    /**
     * The keyboard listener is cleared with the binding first, and then the voice controller is
     * released.
     */
    fun clear(binding: FragmentAiChatBinding?) {
        keyboardController.clear(binding)
        voiceController.release()
    }
}
