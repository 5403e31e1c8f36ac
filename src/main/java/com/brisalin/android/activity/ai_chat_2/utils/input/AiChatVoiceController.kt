/*
 * Switches the chat input panel between text and voice modes and styles it through a press-to-talk
 * recording cycle. The host calls switchToVoiceMode, which only takes effect once RECORD_AUDIO is
 * granted, then startVoiceRecording, updateRecordingCancelState as the gesture moves,
 * pushVoiceAmplitude for each level sample, and finally stopVoiceRecording or
 * cancelVoiceRecording. recordingState and isVoiceMode are the shared state, and applyIdleUi and
 * applyRecordingUi restyle the binding from them. Stop and cancel run identical steps here, so any
 * different outcome for the recognised text has to come from the caller.
 */
package com.brisalin.android.activity.ai_chat_2.utils.input

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.brisalin.android.R
import com.brisalin.android.activity.ai_chat_2.presentation.voice.BaiduVoiceHelper
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.brisalin.android.utils.setVisible

/**
 * 语音交互与录音 UI：模式切换、识别启停、震动与录音期样式。
 */
class AiChatVoiceController {

    /**
     * IDLE means no recording is in progress; NORMAL and CANCEL select the two recording stylings
     * of panel, hint and waveform colour.
     */
    enum class VoiceRecordingState { IDLE, NORMAL, CANCEL }

    /**
     * Waveform bar colours that applyRecordingUi picks between.
     */
    private val normalColor = Color.parseColor("#37C472")
    private val cancelColor = Color.parseColor("#ff2427")

    /**
     * Only this class writes it; pushVoiceAmplitude drops samples while it is IDLE.
     */
    var recordingState: VoiceRecordingState = VoiceRecordingState.IDLE
        private set

    /**
     * applyIdleUi reads this to decide whether to show the keyboard icon again.
     */
    var isVoiceMode: Boolean = false
        private set

    fun switchToVoiceMode(
        activity: FragmentActivity?,
        binding: FragmentAiChatBinding?,
        onHideKeyboard: (View) -> Unit,
        onRequestRecordPermission: (FragmentActivity) -> Unit,
    ) {
        val act = activity ?: return
        // Without permission, isVoiceMode stays false and the UI is untouched, so the switch has
        // to be called again after the grant.
        if (ContextCompat.checkSelfPermission(act, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            onRequestRecordPermission(act)
            return
        }
        // Set before applyIdleUi, because applyIdleUi shows the keyboard icon only when voice mode
        // is on.
        isVoiceMode = true
        applyIdleUi(binding)
        binding?.etInput?.setVisible(false)
        binding?.ivVoice?.setVisible(false)
        binding?.flVoicePressContainer?.setVisible(true)
        binding?.ivKeyboard?.setVisible(true)
        binding?.ivSend?.setVisible(false)
        binding?.etInput?.let { onHideKeyboard(it) }
    }

    fun switchToTextMode(binding: FragmentAiChatBinding?) {
        isVoiceMode = false
        applyIdleUi(binding)
        binding?.etInput?.setVisible(true)
        binding?.flVoicePressContainer?.setVisible(false)
        binding?.ivKeyboard?.setVisible(false)
        // Whitespace-only input counts as empty: "  " trims to "", so the voice icon is shown and
        // the send icon hidden.
        val hasText = !TextUtils.isEmpty(binding?.etInput?.text.toString().trim())
        binding?.ivVoice?.setVisible(!hasText)
        binding?.ivSend?.setVisible(hasText)
    }

    fun startVoiceRecording(context: Context?, binding: FragmentAiChatBinding?, voiceHelper: BaiduVoiceHelper?) {
        triggerVoiceActionVibration(context)
        // From here on pushVoiceAmplitude accepts samples; the waveform is cleared before
        // recognition starts so bars from the last recording are not kept.
        recordingState = VoiceRecordingState.NORMAL
        applyRecordingUi(binding, isCancel = false)
        binding?.voiceWaveformView?.reset()
        voiceHelper?.startRecognition()
    }

    fun updateRecordingCancelState(binding: FragmentAiChatBinding?, isCancel: Boolean) {
        val newState = if (isCancel) VoiceRecordingState.CANCEL else VoiceRecordingState.NORMAL
        // Repeated move events with the same cancel flag do not restyle; for example, in NORMAL
        // with isCancel false, nothing happens.
        if (newState == recordingState) return
        recordingState = newState
        applyRecordingUi(binding, isCancel)
    }

    fun pushVoiceAmplitude(binding: FragmentAiChatBinding?, normalized: Float) {
        if (recordingState == VoiceRecordingState.IDLE) return
        binding?.voiceWaveformView?.pushAmplitude(normalized)
    }

    fun stopVoiceRecording(context: Context?, binding: FragmentAiChatBinding?, voiceHelper: BaiduVoiceHelper?) {
        triggerVoiceActionVibration(context)
        // Reset and restyling happen before recognition stops, so later amplitude callbacks are
        // ignored.
        recordingState = VoiceRecordingState.IDLE
        applyIdleUi(binding)
        voiceHelper?.stopRecognition()
    }

    fun cancelVoiceRecording(context: Context?, binding: FragmentAiChatBinding?, voiceHelper: BaiduVoiceHelper?) {
        triggerVoiceActionVibration(context)
        recordingState = VoiceRecordingState.IDLE
        applyIdleUi(binding)
        voiceHelper?.stopRecognition()
    }

    fun onRecordAudioPermissionResult(
        grantResults: IntArray,
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        // Only the first result is checked, and an empty array counts as a denial.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            onDenied()
        }
    }

    /**
     * Unlike stop and cancel, this neither vibrates nor stops recognition.
     */
    fun resetToIdleUi(binding: FragmentAiChatBinding?) {
        recordingState = VoiceRecordingState.IDLE
        applyIdleUi(binding)
    }

    /** 重置录音状态位 */
    fun release() {
        // Clears only the state flag and leaves views and recognition as they are.
        recordingState = VoiceRecordingState.IDLE
    }

    private fun applyIdleUi(binding: FragmentAiChatBinding?) {
        binding ?: return
        binding.layoutInputPanel.setBackgroundResource(R.drawable.shape_rect_solid_f5f5f5_r26)
        binding.btnVoicePress.setText("按住 说话")
        binding.btnVoicePress.setTextColor(Color.parseColor("#222222"))
        binding.llVoiceRecordingOverlay.setVisible(false)
        binding.voiceWaveformView.reset()
        // applyRecordingUi hides the keyboard icon, so it is restored here only in voice mode. In
        // text mode, switchToTextMode hides it afterwards.
        if (isVoiceMode) binding.ivKeyboard.setVisible(true)
    }

    private fun applyRecordingUi(binding: FragmentAiChatBinding?, isCancel: Boolean) {
        binding ?: return
        val panelBg = if (isCancel) R.drawable.shape_rect_solid_f97a87_r22 else R.drawable.shape_rect_solid_37c472_r22
        val barColor = if (isCancel) cancelColor else normalColor
        val hint = if (isCancel) "松开取消" else "松开发送 上滑取消"
        binding.layoutInputPanel.setBackgroundResource(panelBg)
        binding.ivKeyboard.setVisible(false)
        // The button label is blanked while the overlay shows the hint instead.
        binding.btnVoicePress.setText("")
        binding.llVoiceRecordingOverlay.setVisible(true)
        binding.tvVoiceRecordingHint.setText(hint)
        binding.voiceWaveformView.setBarColor(barColor)
    }

    /**
     * Gives a 20 ms one-shot pulse, using VibrationEffect on API 26+ and the deprecated call below
     * that. Any exception is swallowed so a vibration failure cannot break the recording flow.
     */
    private fun triggerVoiceActionVibration(context: Context?) {
        val ctx = context ?: return
        try {
            val vibrator = ctx.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
            if (!vibrator.hasVibrator()) return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(20, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(20)
            }
        } catch (_: Exception) {
        }
    }
}
