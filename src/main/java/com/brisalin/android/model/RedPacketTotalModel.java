/*
 * Holds a long total amount and an int total quantity, both read-only.
 */
package com.brisalin.android.model;

public class RedPacketTotalModel {
    private long totalAmount;
    private int totalQuantity;
    public long getTotalAmount() { return totalAmount; }
    public int getTotalQuantity() { return totalQuantity; }
}
