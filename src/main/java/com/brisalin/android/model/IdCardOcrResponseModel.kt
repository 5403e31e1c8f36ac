package com.brisalin.android.model

//身份证OCR
data class IdCardOcrResponseModel(
        var url: String? = "")
