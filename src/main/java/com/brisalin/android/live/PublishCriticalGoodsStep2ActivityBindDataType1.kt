package com.brisalin.android.live

import com.google.gson.reflect.TypeToken
import com.brisalin.android.model.FindConfigModel

/**
 * Gson 解析 FindConfigModel 所用的类型
 */
class PublishCriticalGoodsStep2ActivityBindDataType1 : TypeToken<FindConfigModel?>() {}
