/*
 * Extends ListData with a second list of items of the same type, a long id for a live listing and
 * a string used for paging. It is a plain holder with getters and setters and no logic.
 */
package com.brisalin.android.model.result;

import java.util.List;

public class ListDataWithPdd<T> extends ListData<T> {
    /**
     * Set and read on its own, apart from any list state inherited from ListData.
     */
    private List<T> materialGoodsInfos;
    /**
     * 直播上架id
     */
    private long liveId;
    /**
     * 分页使用
     */
    private String pddListId;


    public List<T> getMaterialGoodsInfos() {
        return materialGoodsInfos;
    }

    public void setMaterialGoodsInfos(List<T> materialGoodsInfos) {
        this.materialGoodsInfos = materialGoodsInfos;
    }

    public long getLiveId() {
        return liveId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public String getPddListId() {
        return pddListId;
    }

    public void setPddListId(String pddListId) {
        this.pddListId = pddListId;
    }

}
