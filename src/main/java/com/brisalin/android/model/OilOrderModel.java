/*
 * Holds one order with long commission and order money values, a long creation time, an order id,
 * an int status, a picture and a nested OilFeature that may be null.
 */
package com.brisalin.android.model;

public class OilOrderModel {
    private long commission;
    private OilFeature oilFeature;
    private long orderCreateTime;
    private String orderId;
    private long orderMoney;
    private int orderStatus;
    private String pic;
    public long getCommission() { return commission; }
    public OilFeature getOilFeature() { return oilFeature; }
    public long getOrderCreateTime() { return orderCreateTime; }
    public String getOrderId() { return orderId; }
    public long getOrderMoney() { return orderMoney; }
    public int getOrderStatus() { return orderStatus; }
    public String getPic() { return pic; }
    /**
     * Its station name, oil number, litre amount and phone are all strings, so litre must be
     * parsed before numeric use.
     */
    public static class OilFeature {
        private String gasName;
        private String oilNo;
        private String litre;
        private String phone;
        public String getGasName() { return gasName; }
        public String getOilNo() { return oilNo; }
        public String getLitre() { return litre; }
        public String getPhone() { return phone; }
    }
}
