/*
 * Opens the AI assistant settings screen with an explicit intent from the given context. The link
 * itself is not read.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.content.Intent
import com.brisalin.android.activity.ai_chat_2.presentation.page.AiAssistantSettingsActivity
import com.brisalin.android.utils.skip.ISkipListener

/**
 * AI 管家设置中心
 */

class AiSettingCenterRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        context.startActivity(Intent(context, AiAssistantSettingsActivity::class.java))
    }
}
