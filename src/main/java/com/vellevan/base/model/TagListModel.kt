/*
 * Pairs an integer type, default 0, with an optional tag string.
 */
package com.vellevan.base.model

data class TagListModel (
    var type : Int = 0,
    var tagStr: String? = ""
){
}
