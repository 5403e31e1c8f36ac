/*
 * Groups the hot-search entries, a ranking list, banner results and a tutorial flag. The
 * constructor starts all three lists empty, so a model that is never filled still reports size 0
 * from each list getter. The setters store whatever they are given, including null, and replace a
 * list outright rather than merging into it.
 */
package com.brisalin.android.model;

import java.util.ArrayList;
import java.util.List;

public class SearchHotUpModel {
    private List<SearchHotUpListModel> list;
    private List<SearchHotUpRankingModel> searchHotRanking;
    private List<SearchBannerModel> bannerResults;

    public List<SearchHotUpListModel> getList() {
        return list;
    }

    public void setList(List<SearchHotUpListModel> list) {
        this.list = list;
    }

    public List<SearchHotUpRankingModel> getSearchHotRanking() {
        return searchHotRanking;
    }

    public void setSearchHotRanking(List<SearchHotUpRankingModel> searchHotRanking) {
        this.searchHotRanking = searchHotRanking;
    }

    public boolean isShowTutorials() {
        return showTutorials;
    }

    public void setShowTutorials(boolean showTutorials) {
        this.showTutorials = showTutorials;
    }

    private boolean showTutorials;

    /**
     * Empty lists rather than null let readers iterate straight away. `showTutorials` is left at
     * its default of false.
     */
    public SearchHotUpModel() {
        this.list = new ArrayList<>();
        this.searchHotRanking = new ArrayList<>();
        this.bannerResults = new ArrayList<>();
    }

    public List<SearchBannerModel> getBannerResults() {
        return bannerResults;
    }

    public void setBannerResults(List<SearchBannerModel> bannerResults) {
        this.bannerResults = bannerResults;
    }
}
