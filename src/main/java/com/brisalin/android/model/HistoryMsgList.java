package com.brisalin.android.model;

import java.util.List;

/**
 * Describe:点赞和评论列表
 */

public class HistoryMsgList {
    private List<HistoryMsgModel> historyMessageList;

    public List<HistoryMsgModel> getHistoryMessageList() {
        return historyMessageList;
    }

    public void setHistoryMessageList(List<HistoryMsgModel> historyMessageList) {
        this.historyMessageList = historyMessageList;
    }
}
