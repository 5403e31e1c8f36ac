/*
 * Pairs a row type with its layout and binding converter.
 */
package com.brisalin.android.activity.super_in.adpater.find_home_convert

data class FindHomeTypeBean(
    val type: Int, //数据类型
    val layoutRes: Int, //布局资源文件
    val convert: ConvertFactory //具体实现类
)
