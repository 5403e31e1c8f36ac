/*
 * Read-only result holding one long amount, 0 until filled.
 */
package com.brisalin.android.model;

public class GiveSendResultModel {
    private long amount;
    public long getAmount() { return amount; }
}
