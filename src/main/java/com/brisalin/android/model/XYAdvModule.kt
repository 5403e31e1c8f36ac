package com.brisalin.android.model

/**
 * data :
 * id                                                 string                        广告位的id
 * adList                                             List<XYAdvDetailsModule>列表  广告列表
 */
data class XYAdvModule(var id: String? = "", var adList: List<XYAdvDetailsModule>? = null)
