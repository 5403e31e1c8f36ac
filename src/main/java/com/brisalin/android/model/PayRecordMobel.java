/*
 * Holds a long amount, a goods info string and a long update time, all read-only.
 */
package com.brisalin.android.model;

public class PayRecordMobel {
    private long amount;
    private String goodsInfo;
    private long updateTime;
    public long getAmount() { return amount; }
    public String getGoodsInfo() { return goodsInfo; }
    public long getUpdateTime() { return updateTime; }
}
