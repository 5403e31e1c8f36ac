/*
 * Carries a list of FindTabModel entries together with a search box title; both getters return the
 * stored values, including null when they were never set.
 */
package com.brisalin.android.model;

import java.util.List;

public class FindTabModelList {

    private List<FindTabModel> list;
    private String searchBoxTitle;

    public List<FindTabModel> getList() {
        return list;
    }

    public void setList(List<FindTabModel> list) {
        this.list = list;
    }

    public String getSearchBoxTitle() {
        return searchBoxTitle;
    }

    public void setSearchBoxTitle(String searchBoxTitle) {
        this.searchBoxTitle = searchBoxTitle;
    }
}
