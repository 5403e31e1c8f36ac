package com.brisalin.android.model

/**
 * imageList 下面的数据
 * url（图片地址）
 */
data class XYAdvImagesModule(var url: String? = "")
