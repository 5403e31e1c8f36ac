/*
 * Holds video-card data for the new home page and serves it through the ChoiceGoodsDotFieldFact
 * getters, turning null strings into empty ones.
 */
package com.vellevan.base.model.response

import com.vellevan.base.callback.ChoiceGoodsDotFieldFact

/**
 * desc: 新首页视频信息
 */
data class NewHomeVideoModel(
    var giftUrl: String? = "",
    var shopType: String? = "",
    var itemTitle: String? = "",
    var itemIdStr: String? = "",
    var existed: Int? = 0,
    var leftBtnText: String? = "",
    var leftBtnUrl: String? = "",
    var rightBtnText: String? = "",
    var rightForceLogin: Boolean? = false,
    var rightBtnAuthorization: Int? = 0,
    var rightBtnUrl: String? = "",
    var pvId: String? = null,
    var artificial: Int? = 0,
    var version:Long? = 0,
) : ChoiceGoodsDotFieldFact {

    /**
     * Turns the nullable flag into 1 or 0, and null counts as 0.
     */
    fun getForceLogin() =
        if (rightForceLogin == true) 1 else 0

    override fun getItemIdStrD(): String = itemIdStr ?: ""
    override fun getItemTitleD(): String = itemTitle ?: ""
    override fun getShopTypeD(): String = shopType ?: ""
    override fun getPvidD(): String = pvId ?: ""
    /**
     * A null artificial becomes "0", so 2 gives "2" and null gives "0".
     */
    override fun getArtificialD(): String = (artificial?:"0").toString()
}
