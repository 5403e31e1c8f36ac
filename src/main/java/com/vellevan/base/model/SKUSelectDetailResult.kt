/*
 * Pairs two nullable mutable lists, both null until they are assigned.
 */
package com.vellevan.base.model

data class SKUSelectDetailResult(
    var itemSkuDetailResultList: MutableList<ItemSkuDetailResultModel>? = null,
    var itemPropertyList: MutableList<ItemPropertyModel>? = null
)
