/*
 * Hides the keyboard for the fragment's input field, and does nothing when the binding or the
 * field is null.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.vellevan.base.extension.onHideKeyboard

internal class PermissionResultKeyboardHider(
    private val fragment: AiChat2Fragment,
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.etInput?.let { fragment.onHideKeyboard(it, false) }
    }
}
