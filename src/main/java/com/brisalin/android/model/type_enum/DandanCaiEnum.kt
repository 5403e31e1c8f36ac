/*
 * Enumerates home and lottery popup and notice kinds; each constant pairs a numeric state and a
 * Chinese description with one event name for showing and one for clicking that popup.
 */
package com.brisalin.android.model.type_enum

/**
 * State runs from 1 to 9 in declaration order, so for each constant state equals ordinal plus one;
 * for example, WINNER has ordinal 2 and state 3.
 */
enum class DandanCaiEnum(
    var state: Int,
    var desc: String,
    var showEvent: String,
    var clickEvent: String
) {
    DRAW_PRICE(1, "开奖通知", "show_app_lottery_everyday_drawtips", "click_app_lottery_everyday_drawtips"),

    GET_NUMBER(2, "获得抽奖码", "", ""),

    WINNER(3, "中奖信息", "show_app_lottery_everyday_winningtips", "click_app_lottery_everyday_winningtips"),

    LOSER(4, "未中奖", "show_app_lottery_everyday_notwinningtips", "click_app_lottery_everyday_notwinningtips"),

    FIRST_LOGIN(5, "首次登录", "show_homepage_lottery_everyday_message", "click_homepage_lottery_everyday_message"),

    PUSH_COMMON(6, "推送通用弹框","show_homepage_heaven_welfare_dropwindow_message","click_homepage_heaven_welfare_dropwindow_message"),

    DIALOG_PRICE_PROTECTION(7, "保价降价弹框","show_homepage_goodsprice_reduction_dropwindow_message","click_homepage_goodsprice_reduction_dropwindow_message"),

    DIALOG_PRICE_MONITOR(8, "购买成功后价保监控提醒弹框","show_homepage_price_monitoring_popwindown","click_homepage_price_monitoring_popwindown_detail"),

    DIALOG_HOME_VIP(9, "首页VIP弹框","show_homepage_getvip_popwindown","click_homepage_getvip_popwindown"),


}
