/*
 * Holds a type code, a URL and texts, with a dialog title; isShowClose defaults to true.
 */
package com.brisalin.android.model

data class VerifyGuideModel(var type: Int? = 0, var url: String? = "", var title: String? = "", var text: String? = "", var buttonText: String? = "",var dialogTitle:String? = "尊敬的平台用户", var isShowClose: Boolean? = true)
