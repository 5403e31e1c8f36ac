/*
 * Extends ListData with a second list of the same element type T, materialGoodsInfos, plus liveId
 * and pddListId, which the field notes say only in-progress live sessions use. liveId defaults to
 * 0 and the other two to null until their setters run.
 */
package com.vellevan.base.network.model.result;

import java.util.List;

public class ListDataWithPdd<T> extends ListData<T> {

    //拼多多商品列表
    private List<T> materialGoodsInfos;

    //仅直播中场次使用
    private long liveId;
    //仅直播中场次使用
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
