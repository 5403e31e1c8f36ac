/*
 * Carries the tag models built from the keyword's related tags. SearchResultActivity posts it as a
 * sticky EventBus event, and readers get the list through getList.
 */
package com.brisalin.android.activity.search;

import com.brisalin.android.activity.search.fragment.discounts_rebates.DiscountsRebatesSecondaryTagModel;

import java.util.List;

public class SearchSecondaryTagEvent {
    private List<DiscountsRebatesSecondaryTagModel> list;

    public SearchSecondaryTagEvent(List<DiscountsRebatesSecondaryTagModel> list) {
        // Keeps the reference it is given, so changes to that list are visible through getList.
        this.list = list;
    }

    public List<DiscountsRebatesSecondaryTagModel> getList() {
        return list;
    }

    public void setList(List<DiscountsRebatesSecondaryTagModel> list) {
        this.list = list;
    }
}
