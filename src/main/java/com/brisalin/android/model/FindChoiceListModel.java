package com.brisalin.android.model;

/**
 * 发现精选模型
 */
public class FindChoiceListModel {

    private FindChoiceModel information;
    private FindChoiceModel article;
    private FindChoiceModel live;

    public FindChoiceModel getInformation() {
        return information;
    }

    public void setInformation(FindChoiceModel information) {
        this.information = information;
    }

    public FindChoiceModel getArticle() {
        return article;
    }

    public void setArticle(FindChoiceModel article) {
        this.article = article;
    }

    public FindChoiceModel getLive() {
        return live;
    }

    public void setLive(FindChoiceModel live) {
        this.live = live;
    }
}
