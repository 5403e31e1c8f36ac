/*
 * Carries the chat home screen's data: a state marker, tags, recent messages and optional modules
 * for new, idle and daily users, each null or empty unless supplied.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class AiChatHomeData (
    var effectiveUserAlias: String? = "",          // 用户有效称谓
    var showNewUserGuidance: Boolean? = false,    // 是否展示新手期引导
    val tagList: List<AiChatTag>?,                   // 标签列表
    val recentMessages: HistoryListModel? = null,// 最近消息
    var homeState: String? = "",               // 首页状态标识
    var newUserModule: NewUserModule? = null,       // 新手期模块
    var oldNoChatModule: OldNoChatModule? = null, // 未聊天老用户模块
    var dailyModule: DailyModule? = null,        // 当日模块

)
