/*
 * Holds one nullable flag, goodsIdentifier, whose default is true.
 */
package com.brisalin.android.model

data class AiTabClipboardModel(
    //  识别出货品标识
    var goodsIdentifier: Boolean? = true)
