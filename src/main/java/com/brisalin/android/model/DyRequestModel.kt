package com.brisalin.android.model

/**
 * size is a String defaulting to "20", not an Int; cursor starts empty and orderBy 0 means default
 * sorting.
 */
data class DyRequestModel(
    var cursor: String? = "", //游标
    var sortBy: Int = 0, //	0	排序方式
    var orderBy: Int = 0, //0：默认排序 1：离我最近2：佣金最高3：价格最高4：价格最低
    var longitude: String? = "", //经度
    var latitude: String? = "", //	纬度 (若经纬度为空时，必须要同时传入location和从高德地图定位接口中获取的addressId)
    var categoryId: String? = "", //分类id 枚举值如下：1：美食2：休闲娱乐3：生活服务
    var keyword: String? = "",  //搜索词
    var size: String? = "20"  //返回商品数量
)
