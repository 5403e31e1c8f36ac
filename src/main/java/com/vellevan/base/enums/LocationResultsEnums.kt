package com.vellevan.base.enums

/**
 * Description : 流程结果
 *
 */
enum class LocationResultsEnums(val type: Int) {


    /**
     * 获取成功有数据
     */
    LOCATION_RESULTS_DATA(0),


    /**
     * 没有获取到权限
     */
    LOCATION_RESULTS_NO_PERMISSION(1),

    /**
     * 拒绝了权限
     */
    LOCATION_RESULTS_REFUSE_PERMISSION(2),

    /**
     * 取消定位开关
     */
    LOCATION_RESULTS_CANCEL_POSITION_SWITCH(3)

}
