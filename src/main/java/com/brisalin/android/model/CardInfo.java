/*
 * A read-only record that pairs a cardId with an orderId and an int type.
 */
package com.brisalin.android.model;

public class CardInfo {
    private String cardId;
    private String orderId;
    private int type;
    public String getCardId() { return cardId; }
    public String getOrderId() { return orderId; }
    public int getType() { return type; }
}
