/*
 * Reading goodsList overwrites each entry's version with this page's version as Long, null
 * becoming 0.
 */
package com.brisalin.android.model

class ChoiceListModel {
    var goodsList: List<ChoiceGoodsListModel>? = null
        get() {
            field?.forEach {
                it.version=version?.toLong()?:0
            }
            return field
        }

    var selectionPoolId: Long? = null

    var endPage: Boolean? = false //是否最后一页

    var version: Int? = 0 //资源版本号


}
