/*
 * Marker event with no fields; its type is the signal.
 */
package com.brisalin.android.model.event;

/**
 * 
 * <p>提现成功刷新Event
 */
public class WithdrawEvent {
    public WithdrawEvent() {
    }
}
