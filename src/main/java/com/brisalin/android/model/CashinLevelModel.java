/*
 * A read-only level entry that pairs an amount with a coin value and an id.
 */
package com.brisalin.android.model;

public class CashinLevelModel {
    private long amount;
    private long coin;
    private long id;
    public long getAmount() { return amount; }
    public long getCoin() { return coin; }
    public long getId() { return id; }
}
