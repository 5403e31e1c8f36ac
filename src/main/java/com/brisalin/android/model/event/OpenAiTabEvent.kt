package com.brisalin.android.model.event

/**
 * 切换到 AI 界面
 */
class OpenAiTabEvent(val isSkipAiTab: Boolean)
