/*
 * Carries two nullable lists, SearchBrandsModel brands and string tags, defaulting to null.
 */
package com.brisalin.android.model

data class BrandsAndTagsModel(
        /**品牌数据*/
        var brands: List<SearchBrandsModel>? = null,
        /**标签数据*/
        var tags: List<String>? = null

)
