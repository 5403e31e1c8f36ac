package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.Manifest

/**
 * Any request-code check for microphone grants must use the same value passed here, 200.
 */
internal class RequestRecordAudioPermissionAction(
    private val fragment: AiChat2Fragment,
) : () -> Unit {
    override fun invoke() {
        // 200 is the request code used for the microphone permission
        fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 200)
    }
}
