package com.brisalin.android.live.model;

public class RedEnvelope {
    private int id;
    private int quantity;
    private int receivedQuantity;
    private long sendTime;
    private long totalAmount;
    private int type;
    public int getId() { return id; }
    public int getQuantity() { return quantity; }
    public int getReceivedQuantity() { return receivedQuantity; }
    public long getSendTime() { return sendTime; }
    public long getTotalAmount() { return totalAmount; }
    public int getType() { return type; }
}
