/*
 * Carries a received random red packet's amount, kept as a string, plus a message.
 */
package com.brisalin.android.model

data class ReceiveRandomRedPacketsModel(
    //红包金额
    var price:String? = "",
    var message:String? = ""
)
