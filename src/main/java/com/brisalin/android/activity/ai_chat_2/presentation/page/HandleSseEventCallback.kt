/*
 * Takes a string value and does nothing with it.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

internal object HandleSseEventCallback : (String) -> Unit {
    override fun invoke(value: String) {
    }
}
