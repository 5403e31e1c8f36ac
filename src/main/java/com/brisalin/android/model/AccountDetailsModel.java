/*
 * A read-only record of one account change: amount, running total, change type, time and title. It
 * has no setters and no constructor that takes values, so its fields can only be filled
 * reflectively, as a JSON parser does.
 */
package com.brisalin.android.model;

public class AccountDetailsModel {
    private long amount;
    private long changeTotalAmount;
    private int changeType;
    private long createTime;
    private long id;
    private String title;
    public long getAmount() { return amount; }
    public long getChangeTotalAmount() { return changeTotalAmount; }
    public int getChangeType() { return changeType; }
    public long getCreateTime() { return createTime; }
    public long getId() { return id; }
    public String getTitle() { return title; }
}
