/*
 * One tag of a content entry: its text and picture, both empty by default.
 */
package com.vellevan.base.model

data class ContentTagListModel(
    var text: String? = "",//标签文本
    var pic: String? = ""//标签图片
)
