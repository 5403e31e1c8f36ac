package com.brisalin.android.model.event

/**
 * desc AI 聊天首页动态数据刷新事件
 */
class AiChatHomeDynamicRefreshEvent
