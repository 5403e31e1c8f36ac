package com.brisalin.android.model

/**
 * 诊断网络结果
 */
data class NetworkDiagnosticsModel(

    var result: Boolean = false,

    var message: String = ""

)
