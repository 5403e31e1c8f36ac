/*
 * Pairs a SpikeTimeAxis with its list of SecKillGoodsModel items; both stay null until set, and
 * the getter returns the stored list itself.
 */
package com.brisalin.android.model;

import java.util.List;

public class SecKillModel {
    private SpikeTimeAxis timeAxis;
    private List<SecKillGoodsModel> secKillGoodsList;

    public SpikeTimeAxis getTimeAxis() {
        return timeAxis;
    }

    public void setTimeAxis(SpikeTimeAxis timeAxis) {
        this.timeAxis = timeAxis;
    }

    public List<SecKillGoodsModel> getSecKillGoodsList() {
        return secKillGoodsList;
    }

    public void setSecKillGoodsList(List<SecKillGoodsModel> secKillGoodsList) {
        this.secKillGoodsList = secKillGoodsList;
    }
}
