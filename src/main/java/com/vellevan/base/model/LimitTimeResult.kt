/*
 * Mutable, nullable holder for a header image, guide text, a subsidy flag with its detail, and an
 * item list.
 */
package com.vellevan.base.model

data class LimitTimeResult(
    var topPic: String? = "",//头图
    var tips: String? = "",//导购文案
    var superSubsidy: Boolean? = null,//true-出现补贴面板，false-不出现
    var superSubsidyDetail: SuperSubsidyDetail? = null,//百万补贴
    var resourceList: MutableList<MillionSubsidies>? = null//货品列表
)
