/*
 * Holds a picture url and two Long amounts that each default to zero.
 */
package com.vellevan.base.model

data class SuperSubsidyDetail(
    var picUrl: String? = "",
    var subsidyAmount: Long? = 0,// 补贴金额
    var yourPrice: Long? = 0, // 你的折扣价
)
