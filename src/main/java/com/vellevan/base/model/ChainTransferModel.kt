/*
 * Carries a converted link url and an integer jdSale, both nullable.
 */
package com.vellevan.base.model

data class ChainTransferModel (
    var url: String? = null,
    var jdSale: Int? = 0
)
