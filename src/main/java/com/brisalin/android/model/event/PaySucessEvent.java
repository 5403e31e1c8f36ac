package com.brisalin.android.model.event;

/**
 * EventBus event: result of a payment.
 */
public class PaySucessEvent {
    public int code;
    public String msg;
    public String orderNo;
    public int getCode() { return code; }
}
