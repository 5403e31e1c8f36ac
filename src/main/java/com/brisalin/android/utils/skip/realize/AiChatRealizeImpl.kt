/*
 * Posts a sticky OpenAiTabEvent, so MainActivity receives it even if it registers later. It brings
 * MainActivity up only when the context is an Activity; otherwise only the event is posted.
 */
package com.brisalin.android.utils.skip.realize

import android.app.Activity
import android.content.Context
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.model.event.OpenAiTabEvent
import com.brisalin.android.utils.ActivityUtil
import com.brisalin.android.utils.skip.ISkipListener
import org.greenrobot.eventbus.EventBus

/**
 * 打开 AI 管家 tab（MainActivity 仅在 AI tab 可用时切换）
 */

class AiChatRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        EventBus.getDefault().postSticky(OpenAiTabEvent(true))
        if (context is Activity) {
            ActivityUtil.upActivity(context, MainActivity::class.java)
        }
    }
}
