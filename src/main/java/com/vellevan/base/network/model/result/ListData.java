package com.vellevan.base.network.model.result;

import java.util.List;

/**
 * 分页列表数据，isEndPage 为 true 表示没有下一页
 */
public class ListData<T> {
    private List<T> list;
    private boolean isEndPage;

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
}
