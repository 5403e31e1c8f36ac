/*
 * Asks the fragment for RECORD_AUDIO permission with request code 200, which comes back with the
 * result.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.Manifest

internal class RecordAudioPermissionRequester(
    private val fragment: AiChat2Fragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 200)
    }
}
