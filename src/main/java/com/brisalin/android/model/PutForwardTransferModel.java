/*
 * Holds a list of TransferModel entries, kept in a public field, plus a withdrawal text string.
 */
package com.brisalin.android.model;

import java.util.List;

public class PutForwardTransferModel {

public List<TransferModel> list;
    private String withdrawTxt;

    public String getWithdrawTxt() {
        return withdrawTxt;
    }

    public void setWithdrawTxt(String withdrawTxt) {
        this.withdrawTxt = withdrawTxt;
    }
}
