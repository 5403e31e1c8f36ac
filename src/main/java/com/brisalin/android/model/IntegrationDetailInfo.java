/*
 * Read-only transaction line: a long amount and time, an int direction, a remark, and the after
 * amount kept as a string.
 */
package com.brisalin.android.model;

public class IntegrationDetailInfo {
    private String afterAmt;
    private int direction;
    private String remark;
    private long txnAmt;
    private long txnTime;
    public String getAfterAmt() { return afterAmt; }
    public int getDirection() { return direction; }
    public String getRemark() { return remark; }
    public long getTxnAmt() { return txnAmt; }
    public long getTxnTime() { return txnTime; }
}
