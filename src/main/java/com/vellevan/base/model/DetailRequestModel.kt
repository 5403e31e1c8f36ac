/*
 * Pairs a required type name with an optional goods model, defaulting to null.
 */
package com.vellevan.base.model

data class DetailRequestModel (var typeName:String,var goodsModel: GoodsModel? = null)
