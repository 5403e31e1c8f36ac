package com.brisalin.android.model

/**
 * @Des 身份证OCR识别
 */
data class IdCardOcrModel(
        var name: String? = "", //姓名
        var cardNo: String? = "", //身份证号
        var expireDate: String? = "")//身份证有效期
