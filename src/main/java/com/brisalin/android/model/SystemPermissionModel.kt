package com.brisalin.android.model

/**
 * Describes one system permission for display. Only type and name are non-null; the other texts
 * default to empty strings.
 */
data class SystemPermissionModel(

    var iconImg: String? = "", //权限图标

    var type: Int = 0,

    var name: String = "", // 权限名称

    var describe: String? = "",// 权限描述（手机权限说明）

    var whyNeededTitle: String? = "",// 为什么需要此权限标题

    var whyNeeded: String?="",// 为什么需要此权限内容

    var howSetUpTitle: String?="",// 如何设置标题

    var howSetUp: String?="",// 如何设置内容

    var howGuaranteeTitle: String?="",// 如何保障安全标题

    var howGuarantee: String?="",// 如何保障安全内容
)
