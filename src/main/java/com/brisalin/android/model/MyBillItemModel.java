/*
 * Holds a long amount, a create time kept as a string, and a remark.
 */
package com.brisalin.android.model;

public class MyBillItemModel {
    private long amount;
    private String createTime;
    private String remark;
    public long getAmount() { return amount; }
    public String getCreateTime() { return createTime; }
    public String getRemark() { return remark; }
}
