/*
 * Holds one tag's text, price and key, plus a mutable isSelect flag that starts false.
 */
package com.brisalin.android.activity.goods.dialog.price_monitor

data class PriceMonitorTagModel(
    var text:String? = "",
    var  price:Long? = 0,
    var isSelect:Boolean = false,
    var key:String? = "",
)
