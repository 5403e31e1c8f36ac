/*
 * Holds a member benefits payload from which callers read a link, growth tasks, the member level,
 * the remaining amount to the higher level and a text value. All getters return the fields
 * unchanged, so the task list and strings can be null, while level and the remaining amount are
 * primitives that read as 0 when unset.
 */
package com.brisalin.android.model;

import java.util.List;

/**
 * 权益列表
 */
public class EquityListModel {
    private String url;

    /**
     * 成长任务列表
     */
    private List<EquityRateModel> earnRateList;

    /**
     * 0普通会员，1超级会员
     */
    private int level;

    /**
     * 离超级会员的距离
     */
    private long exceptEarnAmount;

    private String context;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<EquityRateModel> getEarnRateList() {
        return earnRateList;
    }

    public void setEarnRateList(List<EquityRateModel> earnRateList) {
        this.earnRateList = earnRateList;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public long getExceptEarnAmount() {
        return exceptEarnAmount;
    }

    public void setExceptEarnAmount(long exceptEarnAmount) {
        this.exceptEarnAmount = exceptEarnAmount;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
