/*
 * One activity result: id, banner URL, link URL, title, shop and platform type.
 */
package com.brisalin.android.model

data class ActivityResultModel(var id: String? = "",var bannerUrl: String? = "", var url: String? = "",var title:String? = "",var shopType:String? = "",var jdPlatformType: Int? = 0)
