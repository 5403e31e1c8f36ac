/*
 * Answers whether a shop type supports filtering: every value except 100 does, so 3 gives true.
 */
package com.brisalin.android.activity.search

import com.brisalin.android.model.request.SerachRequest
import com.vellevan.base.base.viewmodel.BaseViewModel

class SearchResultViewModel : BaseViewModel() {


    fun getSearchResultData(searchParam: SerachRequest) {
    }

    fun isSupportFilter(shopType: Int): Boolean {
        return shopType != 100
    }
}
