package com.brisalin.android.model

/**
 * The telecom value is one of the carrier codes CMCC, CTCC or CUCC.
 */
data class OperatorInfoModel(
    var telecom: String? = "",  //CMCC    移动   CTCC    电信   CUCC 联通
    var protocolName: String? = "",
    var protocolUrl: String? = ""
)
