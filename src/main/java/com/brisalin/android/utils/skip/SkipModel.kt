/*
 * Pairs a path tag with the handler used when URLs contain it.
 */
package com.brisalin.android.utils.skip

data class SkipModel(
    val tagStr: String,                 //标记
    val implClass: ISkipListener    //实现类
)
