package com.vellevan.base.enums

enum class PopupTypeEnum {

    //闪屏页
    SCREEN_PAGE("1"),
    //首页
    HOME("2"),
    //热启动
    HOT_START("7"),
    //我的
    ME("8"),
    //生活
    LIFE("9"),
    //活动
    PUBLIC("11");

    /**
     * Codes are strings and not consecutive, e.g. HOT_START is "7", PUBLIC "11".
     */
    var type: String

    private constructor(status: String) {
        this.type = status
    }

}
