/*
 * Groups the lower search sections with a list of money-saving strategy entries.
 */
package com.brisalin.android.model

import com.vellevan.base.model.TabMoneySavingStrategyModel

class SearchOverPageModel {
    var list: List<SearchLowerPartModel>? = null
    var saveMoneyGuideList: List<TabMoneySavingStrategyModel>? = null
}
