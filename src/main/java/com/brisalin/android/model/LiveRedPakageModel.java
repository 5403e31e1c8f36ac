/*
 * Read-only list of ListBean entries, each with total and received quantities, a long sendTime and
 * a long totalAmount.
 */
package com.brisalin.android.model;

import java.util.List;

public class LiveRedPakageModel {
    private List<ListBean> list;
    public List<ListBean> getList() { return list; }
    public static class ListBean {
        private int quantity;
        /**
         * Nothing in this class keeps receivedQuantity at or below quantity.
         */
        private int receivedQuantity;
        private long sendTime;
        private long totalAmount;
        public int getQuantity() { return quantity; }
        public int getReceivedQuantity() { return receivedQuantity; }
        public long getSendTime() { return sendTime; }
        public long getTotalAmount() { return totalAmount; }
    }
}
