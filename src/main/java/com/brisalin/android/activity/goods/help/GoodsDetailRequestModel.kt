/*
 * Holds the nullable inputs for the goods-detail requests: empty optional ids are left out of the
 * query, and source goes straight to requestGet.
 */
package com.brisalin.android.activity.goods.help

data class GoodsDetailRequestModel(var itemIdStr : String?,
                                   var shopType : String?,
                                   var existed : String?,
                                   var pddSearchId : String?,
                                   var zsDuoId : String?,
                                   var itemUrlEncode : String?,
                                   var pddListId : String?,
                                   var source : String?)
