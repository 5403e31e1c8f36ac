package com.vellevan.base.network.model.result;

import java.util.List;

/**
 * 分页列表数据，isEndPage 为 true 表示没有下一页；按游标分页的接口用 cursor 给出下一页的游标
 */
public class ListData<T> {
    private List<T> list;
    private boolean isEndPage;
    private String cursor;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isEndPage() {
        return isEndPage;
    }

    public void setEndPage(boolean endPage) {
        isEndPage = endPage;
    }

    public String getCursor() {
        return cursor;
    }

    /** The notice shown above the list, if any. */
    private String notice;

    public String getNotice() {
        return notice;
    }
}
