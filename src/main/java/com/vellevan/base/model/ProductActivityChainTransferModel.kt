/*
 * Holds one nullable url string that defaults to empty rather than null.
 */
package com.vellevan.base.model

data class ProductActivityChainTransferModel(
    var url: String? = ""
)
