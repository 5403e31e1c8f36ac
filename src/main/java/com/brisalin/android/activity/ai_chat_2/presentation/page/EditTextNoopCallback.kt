/*
 * Takes an EditText and leaves it unchanged.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.widget.EditText

internal object EditTextNoopCallback : (EditText) -> Unit {
    override fun invoke(editText: EditText) {
    }
}
