/*
 * Holds one long parsed from the "totalProfit" key; a missing key leaves 0, which cannot be told
 * apart from a real zero.
 */
package com.brisalin.android.live.model;

import com.google.gson.annotations.SerializedName;

public class TotalProfit {

    @SerializedName("totalProfit")
    private long totalProfit;

    public long getTotalProfit() {
        return totalProfit;
    }

    public void setTotalProfit(long totalProfit) {
        this.totalProfit = totalProfit;
    }
}
