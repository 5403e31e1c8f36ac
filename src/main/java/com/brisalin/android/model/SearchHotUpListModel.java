/*
 * Describes one hot-search entry with six string fields. Every method reads or writes a single
 * field with no check, so any of them may be null when returned.
 */
package com.brisalin.android.model;

public class SearchHotUpListModel {
    private String type;
    private String pvid;
    private String keywords;
    private String url;
    private String strategyType;

    public String getPvid() {
        return pvid;
    }

    public void setPvid(String pvid) {
        this.pvid = pvid;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getSubscriptUrl() {
        return subscriptUrl;
    }

    public void setSubscriptUrl(String subscriptUrl) {
        this.subscriptUrl = subscriptUrl;
    }

    /**
     * Declared after its accessors, unlike the other fields. Its position makes no difference, and
     * it starts as null like the rest.
     */
    private String subscriptUrl;// 订阅的链接

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
