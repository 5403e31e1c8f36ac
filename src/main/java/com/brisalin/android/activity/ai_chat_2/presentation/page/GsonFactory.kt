/*
 * Creates a new Gson with default settings on each call.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.page

import com.google.gson.Gson

internal object GsonFactory : () -> Gson {
    override fun invoke(): Gson = Gson()
}
