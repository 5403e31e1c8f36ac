/*
 * Holds one transfer option in public fields: the order type, the title, the amount, and whether
 * withdrawal is open.
 */
package com.brisalin.android.model;

public class TransferModel {
    public String orderType;
    public String orderTitle;
    public Integer amount;
    public boolean withdrawOpen;
}
