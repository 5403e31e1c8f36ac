package com.brisalin.android.live

import com.google.gson.reflect.TypeToken

/**
 * Gson 解析字符串列表所用的类型
 */
class PublishCriticalGoodsStep2ActivityBindData5ListType1 : TypeToken<List<String>>() {}
