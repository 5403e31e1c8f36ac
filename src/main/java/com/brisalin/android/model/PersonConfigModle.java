/*
 * Wraps the list of SearchTab entries for the personal page; getSearchTab returns the stored list,
 * which is null when never set.
 */
package com.brisalin.android.model;

import java.util.List;

/**
 * 个人页面服务文本
 */
public class PersonConfigModle {

    private List<SearchTab> searchTab;

    public List<SearchTab> getSearchTab() {
        return searchTab;
    }

    public void setSearchTab(List<SearchTab> searchTab) {
        this.searchTab = searchTab;
    }
}
