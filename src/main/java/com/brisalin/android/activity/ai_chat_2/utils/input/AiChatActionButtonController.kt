/*
 * Switches the chat input area's action icons between a "stop answer" state while a request runs
 * and their idle state afterward, for both text and voice input. It keeps no state of its own.
 * Each method takes a nullable binding, and when that binding is null none of the views are
 * touched. In text mode ivVoice doubles as the stop control, and in voice mode ivKeyboard does, so
 * the matching restore method has to reset that view's icon and description.
 */
package com.brisalin.android.activity.ai_chat_2.utils.input

import android.text.TextUtils

import com.brisalin.android.R
import com.brisalin.android.databinding.FragmentAiChatBinding
import com.vellevan.base.utils.ExpandKtUtil.setVisible

/**
 * 输入区动作按钮控制器。
 * 统一管理停止/发送/语音按钮的显示与恢复。
 */
class AiChatActionButtonController {

    /**
     * 文字输入请求执行中，切换停止按钮。
     */
    fun showStopButtonForTextRequest(binding: FragmentAiChatBinding?) {
        // Send is hidden even if the field still holds text, so the stop icon on ivVoice is the
        // only action offered.
        binding?.ivSend?.setVisible(false)
        binding?.ivVoice?.setVisible(true)
        binding?.ivVoice?.setImageResource(R.mipmap.ic_exporting_home)
        binding?.ivVoice?.contentDescription = "停止回答"
    }

    /**
     * 语音输入请求执行中，切换停止按钮。
     */
    fun showStopButtonForVoiceRequest(binding: FragmentAiChatBinding?) {
        // Only the keyboard toggle changes here; send and voice visibility stay as they were.
        binding?.ivKeyboard?.setVisible(true)
        binding?.ivKeyboard?.setImageResource(R.mipmap.ic_exporting_home)
        binding?.ivKeyboard?.contentDescription = "停止回答"
    }

    /**
     * 文字输入请求结束后恢复按钮。
     */
    fun restoreAfterTextRequestFinished(
        binding: FragmentAiChatBinding?,
        currentInputText: String?,
        voiceInputDescription: String
    ) {
        binding?.ivVoice?.setImageResource(R.mipmap.ic_voice_input)
        binding?.ivVoice?.contentDescription = voiceInputDescription

        // 去掉首尾的空白及控制字符后判断是否有内容
        val trimmed = currentInputText?.trim { it <= ' ' }.orEmpty()
        // Input of only spaces or newlines, such as "  \n", counts as empty and brings back the
        // voice icon; any visible character shows send instead.
        val hasText = !TextUtils.isEmpty(trimmed)
        binding?.ivVoice?.setVisible(!hasText)
        binding?.ivSend?.setVisible(hasText)
    }

    /**
     * 语音输入请求结束后恢复按钮。
     */
    fun restoreAfterVoiceRequestFinished(binding: FragmentAiChatBinding?) {
        // This reverts only what showStopButtonForVoiceRequest changed; the press-to-talk views
        // and the other icons are left alone.
        binding?.ivKeyboard?.setImageResource(R.mipmap.icon_16_keyboard_home_xxhdpi)
        binding?.ivKeyboard?.contentDescription = "切换到键盘输入"
    }

    /**
     * 语音态点击停止后的兜底回退：直接恢复为“按住说话态”。
     */
    fun restoreAfterStopFromVoiceMode(binding: FragmentAiChatBinding?) {
        // Forces the full press-to-talk layout whatever the prior state: the text field is hidden,
        // the press button's label is reset, and the keyboard toggle is the only action icon left
        // visible.
        binding?.etInput?.setVisible(false)
        binding?.flVoicePressContainer?.setVisible(true)
        binding?.btnVoicePress?.setVisible(true)
        binding?.btnVoicePress?.text = "按住 说话"
        binding?.ivVoice?.setVisible(false)
        binding?.ivSend?.setVisible(false)
        binding?.ivKeyboard?.setVisible(true)
        binding?.ivKeyboard?.setImageResource(R.mipmap.icon_16_keyboard_home_xxhdpi)
        binding?.ivKeyboard?.contentDescription = "切换到键盘输入"
    }

    /**
     * 文本态点击停止后的恢复逻辑。
     */
    fun restoreAfterStopFromTextMode(
        binding: FragmentAiChatBinding?,
        voiceInputDescription: String,
        switchToTextMode: () -> Unit
    ) {
        // The callback runs first, so the explicit settings below override anything it sets on
        // these same views. Because the input is cleared, voice is shown and send is hidden.
        switchToTextMode()
        binding?.etInput?.setText("")
        binding?.ivVoice?.setImageResource(R.mipmap.ic_voice_input)
        binding?.ivVoice?.contentDescription = voiceInputDescription
        binding?.ivVoice?.setVisible(true)
        binding?.ivSend?.setVisible(false)
        binding?.ivKeyboard?.setImageResource(R.mipmap.icon_16_keyboard_home_xxhdpi)
        binding?.ivKeyboard?.contentDescription = "切换到键盘输入"
    }
}
