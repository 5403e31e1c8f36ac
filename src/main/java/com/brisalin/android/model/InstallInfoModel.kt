/*
 * Mutable holder for one app's install record: both names default to empty strings and the status
 * defaults to null.
 */
package com.brisalin.android.model

data class InstallInfoModel(
    var packageName: String? = "",       //包名
    var appName: String? = "",           //名称
    var installStatus: Int? = null,      //安装状态
)
