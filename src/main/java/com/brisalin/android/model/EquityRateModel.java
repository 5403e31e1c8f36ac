/*
 * Read-only pair of a name string and an int rate.
 */
package com.brisalin.android.model;

public class EquityRateModel {
    private String name;
    private int rate;
    public String getName() { return name; }
    public int getRate() { return rate; }
}
