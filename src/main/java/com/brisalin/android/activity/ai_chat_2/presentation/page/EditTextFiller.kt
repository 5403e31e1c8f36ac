/*
 * Focuses an EditText and replaces its text with the given content.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import android.widget.EditText

internal class EditTextFiller(
    private val content: String,
) : Function1<EditText, Unit> {
    override fun invoke(editText: EditText) {
        editText.requestFocus()
        editText.setText(content)
        // Puts the cursor after the last character, or at 0 when the text is null.
        editText.setSelection(editText.text?.length ?: 0)
    }
}
