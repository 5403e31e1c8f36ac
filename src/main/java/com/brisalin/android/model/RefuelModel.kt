package com.brisalin.android.model

/**
 * 省油宝列表BEAN
 */
class RefuelModel(

    /**
     * 主键
     */
    var id: String? = null,
    /**
     * 主键ID
     */
    var stationId: String? = null,
    /**
     * 加油站名称
     */
    var stationName: String? = null,
    /**
     * 省
     */
    var provinceName: String? = null,
    /**
     * 市
     */
    var cityName: String? = null,
    /**
     * 区县
     */
    var districtName: String? = null,
    /**
     * 地址
     */
    var address: String? = null,
    /**
     * 坐标类型
     */
    var coordinateType: Int = 0,
    /**
     * 经度
     */
    var longitude: String? = null,
    /**
     * 纬度
     */
    var latitude: String? = null,
    /**
     * 品牌logo地址
     */
    var logoUrl: String? = null,
    /**
     * 品牌名称
     */
    var brandName: String? = null,
    /**
     * 平台类型
     */
    var platformType: Int = 0,
    /**
     * 距离
     */
    var distance: Int = 0,
    /**
     * 国家价
     */
    var countryPrice: String? = null,
    /**
     * 加油站价
     */
    var stationPrice: String? = null,
    /**
     * 优惠后的价格
     */
    var discountPrice: String? = null,
    /**
     * 标签图标
     */
    var tagImageName: String? = null,
    /**
     * 标签上的文字说明
     */
    var tagIndexDescription: String? = null,
    /**
     * 扩展数据
     */
    var extendData: String? = null,
    /**
     * 标签集合
     */
    var tags: ArrayList<String>? = null

)
