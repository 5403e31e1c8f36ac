/*
 * Lists the kinds of home-screen module, pairing each constant with the string key held in value.
 */
package com.brisalin.android.activity.home

/**
 * value is a var, so assigning it changes the key for that constant everywhere in the process,
 * because each enum constant is a single shared instance.
 */
enum class HomeModuleType(var value: String) {

    /**
     * 新手教程模块
     */
    HOME_VIDEO("new_user_guide_video"),

    /**
     * 首页通知模块
     */
    HOME_NOTIFICATION("index_message"),

    /**
     * 首页广告模块
     */
    HOME_ADV("advertising_area"),

    /**
     * 新人首单免费模块
     */
    NEW_COMER_FIRST_SINGLE("novice_free_area"),

    /**
     * 公益模块
     */
    PUBLIC_WELFARE_MODULE("index_donation"),

    /**
     * 推广红包模块
     */
    PROMOTION_RED_AREA("promotion_red_area"),

    /**
     * 活动入口模块
     */
    MOBILE_ENTRANCE("activity_chance_area"),

    /**
     * Banner模块
     */
    BANNER("banner"),

    /**
     * 中间bar
     */
    MIDDLE_BAR("middle_bar"),

    /**
     * icon导航模块
     */
    HOME_ICON("icon"),

    /**
     * 首页入口模块
     */
    PROMOTION("promotion_area"),

    /**
     * 亿元消费补贴
     */
    ONE_HUNDRED_MILLION_SUBSIDY("billion_subsidy"),

    /**
     * 消息自动播放
     */
    MSG_AUTO_POLL("save_money_guide_rolling"),

    /**
     * 限时抢购
     */
    LIMIT_TIME_AND_DISCOUNT_AROUND("limit_time_and_discount_around"),

    /**
     * 广告信息模块
     */
    XY_ADVERT("advertising_xy_info"),

    /**
     * 首页高价值入口
     */
    HIGH_VALUE("high_user_rights")

}
