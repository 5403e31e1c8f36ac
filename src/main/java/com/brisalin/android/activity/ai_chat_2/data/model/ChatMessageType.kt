package com.brisalin.android.activity.ai_chat_2.data.model

import java.util.Locale

/**
 * 聊天消息类型
 *
 * @param type 消息类型码
 * @param moduleName 模块名
 */
enum class ChatMessageType(val type: Int, val moduleName: String? = null) {
    WELCOME(2),                     // 欢迎消息
    USER(0, "user"),                // 用户消息
    AI(1, "text"),                  // AI 消息
    COMPARE_PRICE(4, "compare_price"),              // 比价卡片
    GOODS_CARD(5, "tpwd_convert_result"),           // 转链商品卡片
    PRICE_CURVE(6, "price_curve"),  // 价格走势曲线
    AI_THINKING(8, "thinking"),     // AI 思考阶段
    TABLE(9, "tab"),     // AI 表格
    NEW_TEXT_CARD(16, "new_text_card"),  // 新文本卡片
    SSE_END_FOOTER(17, "sse_end_footer"),// SSE结束标记（重新回答）
    RECOMMENDATION(11, "recommendation"),     // 推荐卡片
    RED_POCKET(14, "local_life_card"),
    PRICE_MONITORING(15, "price_monitoring"), // 价格监控卡片
    SHOPPING_CART(21, "shopping_cart"),       // 购物车卡片
    PAGE_SCROLLING_GOODS_LIST(20, "page_scrolling_goods_list"), // 翻页商品列表卡片
    TIP_TEXT(22, "tip_text"),
    SETTING(23, "butler_dialog_guide"),// 管家对话框引导卡片（设置卡片）
    IMAGE(24, "scene_card"),                         // 场景卡片
    PRICE_COMPARE_DETAIL(25, "compare_price_detail"),// 比价详情卡片
    LOGIN(26, "login_guide"),
    SCENARIO_FOLLOWUP(27, "clarify_card"),            // 场景化追问卡片

    /**
     * This semicolon ends the entry list. It is required before the companion object.
     */
    ;

    companion object {
        /**
         * 根据 type 值获取对应的枚举
         */
        fun fromType(type: Int): ChatMessageType? {
            // Returns the first entry in declaration order, which is not numeric order, so type
            // codes must stay unique. An unknown code gives null.
            return entries.find { it.type == type }
        }

        /**
         * 根据 moduleName 值获取对应的枚举
         */
        fun fromModuleName(moduleName:String?): ChatMessageType? {
            // Matching ignores case. Entries with no moduleName, such as WELCOME, never match, and
            // a null input always gives null.
            return entries.find { !it.moduleName.isNullOrBlank() && it.moduleName.lowercase(Locale.getDefault()) == moduleName?.lowercase(Locale.getDefault()) }
        }
    }
}
