/*
 * Read-only wrapper of one long amount, 0 until filled.
 */
package com.brisalin.android.model;

public class LiveAmountInfoModel {
    private long amount;
    public long getAmount() { return amount; }
}
