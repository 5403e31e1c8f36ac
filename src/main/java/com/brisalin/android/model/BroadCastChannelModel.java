package com.brisalin.android.model;

import java.util.List;

public class BroadCastChannelModel {
    private boolean endPage;
    private double totalCount;
    private List<BroadCastListModel> list;

    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    public double getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(double totalCount) {
        this.totalCount = totalCount;
    }

    public List<BroadCastListModel> getList() {
        return list;
    }

    public void setList(List<BroadCastListModel> list) {
        this.list = list;
    }
}
