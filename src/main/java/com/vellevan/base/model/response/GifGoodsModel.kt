/*
 * Holds a GIF goods card read by Gson, mapping the JSON keys dynamicPic, tag and headFrame onto
 * renamed fields, and answers every ChoiceGoodsDotFieldFact getter by forwarding to the nested
 * goods.
 */
package com.vellevan.base.model.response

import com.google.gson.annotations.SerializedName
import com.vellevan.base.callback.ChoiceGoodsDotFieldFact
import com.vellevan.base.model.GoodsModel

/**
 * desc   : gif图
 */
data class GifGoodsModel(
    @SerializedName("dynamicPic")
    val gifImgUrl: String? = null,
    @SerializedName("tag")
    val tags: String? = null,
    val content: String? = null,
    @SerializedName("headFrame")
    val coverImg: String? = null,
    val routeUrl: String? = null,
    val goods: GoodsModel? = null
) : ChoiceGoodsDotFieldFact {
    /**
     * When goods is null, each getter returns an empty string instead of null.
     */
    override fun getItemIdStrD(): String = goods?.getItemIdStrD() ?: ""
    override fun getItemTitleD(): String = goods?.getItemTitleD() ?: ""
    override fun getShopTypeD(): String = goods?.getShopTypeD() ?: ""
    override fun getPvidD(): String = goods?.getPvidD() ?: ""
    override fun getArtificialD(): String = goods?.getArtificialD() ?: ""
}
