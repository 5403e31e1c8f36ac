/*
 * Provides a Context on demand by reading adapter.activity each time it is invoked.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.adapter

import android.content.Context

internal class UserMessageActionContextProvider(
    private val adapter: ChatAdapter
) : () -> Context {
    override fun invoke() = adapter.activity
}
