/*
 * Wraps a single list of FindGoodsModel items. The getter returns the stored reference, which is
 * null until set.
 */
package com.brisalin.android.live.model;

import com.brisalin.android.model.FindGoodsModel;

import java.util.List;

public class MyCriticalModel {

    private List<FindGoodsModel> list;

    public List<FindGoodsModel> getList() {
        return list;
    }

    public void setList(List<FindGoodsModel> list) {
        this.list = list;
    }
}
