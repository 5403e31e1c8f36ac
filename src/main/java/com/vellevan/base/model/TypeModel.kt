/*
 * Pairs optional text with an optional code, both defaulting to empty.
 */
package com.vellevan.base.model

data class TypeModel (
    var text: String? = "",
    var code: String? = ""
){
}
