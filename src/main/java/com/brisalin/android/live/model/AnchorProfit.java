/*
 * Holds an amount, a creation time, a live type and a remark, exposed through getters only.
 */
package com.brisalin.android.live.model;

public class AnchorProfit {
    private long amount;
    private long createTime;
    private int liveType;
    private String remark;
    public long getAmount() { return amount; }
    public long getCreateTime() { return createTime; }
    public int getLiveType() { return liveType; }
    public String getRemark() { return remark; }
}
