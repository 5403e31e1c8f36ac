package com.vellevan.base.model

/**
 * Both int flags default to 0, meaning no forced login and browser opening.
 */
data class PrivateDomainEntryModel(
    var url: String? = null,// 链接
    var picUrl: String? = null,// 图片链接
    var title: String? = "", // 标题
    var forceLogin: Int? = 0, // 登录类型 0不强制登录  1强制登录
    var handleType: Int? = 0, // 跳转类型  0浏览器打开  1内置WEB页
)
