/*
 * Holds a long amount, a long envelope id and an int status; the id and status have setters, while
 * the amount can only be read.
 */
package com.brisalin.android.model;

public class ReceiveRedEnvelopeResult {
    private long amount;
    private long envelopeId;
    private int status;
    public long getAmount() { return amount; }
    public long getEnvelopeId() { return envelopeId; }
    public void setEnvelopeId(long envelopeId) { this.envelopeId = envelopeId; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
}
