/*
 * Gson-mapped page of RedEnvelopeRecord entries with amount and quality totals and an endPage
 * flag. Every scalar is primitive, so an absent key leaves 0 or false.
 */
package com.brisalin.android.live.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReceiveRecordsResponse {

    /**
     * The JSON key "list" fills redEnvelopeRecordList, so the field can be renamed but the key
     * must stay.
     */
    @SerializedName("list")
    private List<RedEnvelopeRecord> redEnvelopeRecordList;
    /**
     * Amounts use long and quality counts use int, and nothing here checks that the receive values
     * stay within the total values.
     */
    @SerializedName("receiveAmount")
    private long receiveAmount;
    /**
     * Primitive boolean, so a missing endPage key reads as false, the same as an explicit false.
     */
    @SerializedName("endPage")
    private boolean endPage;
    @SerializedName("receiveQuality")
    private int receiveQuality;
    @SerializedName("totalAmount")
    private long totalAmount;
    @SerializedName("totalQuality")
    private int totalQuality;

    public long getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(long receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public boolean isEndPage() {
        return endPage;
    }

    public void setEndPage(boolean endPage) {
        this.endPage = endPage;
    }

    public List<RedEnvelopeRecord> getRedEnvelopeRecordList() {
        return redEnvelopeRecordList;
    }

    public void setRedEnvelopeRecordList(List<RedEnvelopeRecord> redEnvelopeRecordList) {
        this.redEnvelopeRecordList = redEnvelopeRecordList;
    }

    public int getReceiveQuality() {
        return receiveQuality;
    }

    public void setReceiveQuality(int receiveQuality) {
        this.receiveQuality = receiveQuality;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalQuality() {
        return totalQuality;
    }

    public void setTotalQuality(int totalQuality) {
        this.totalQuality = totalQuality;
    }
}
