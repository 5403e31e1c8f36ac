/*
 * Holds a list of GoodsComment entries with an endPage flag; both are plain stored values, and the
 * list stays null until it is set.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.GoodsComment;

import java.util.ArrayList;

public class GoodsCommentList {
    private boolean endPage;
    private ArrayList<GoodsComment> list;

    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    public ArrayList<GoodsComment> getList() {
        return list;
    }

    public void setList(ArrayList<GoodsComment> list) {
        this.list = list;
    }
}
