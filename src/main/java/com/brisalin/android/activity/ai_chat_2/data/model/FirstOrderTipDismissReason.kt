package com.brisalin.android.activity.ai_chat_2.data.model

/**
 * 首单提示语 Toast 关闭原因
 */
enum class FirstOrderTipDismissReason(val code: String) {
    /**
     * 自动倒计时结束时关闭
     */
    AUTO_TIMEOUT("auto_timeout"),

    /**
     * 用户主动点击关闭按钮
     */
    CLICK_CLOSE("click_close"),

    /**
     * 点击关闭按钮跳转相关页面
     */
    CLICK_JUMP("click_jump"),

    /**
     * 切换到其他 tab 或者跳转到其他页面时关闭
     */
    LEAVE_PAGE("leave_page"),

    /**
     * app 切到后台时关闭
     */
    APP_BACKGROUND("app_background"),
}
