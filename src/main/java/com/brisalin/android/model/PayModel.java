package com.brisalin.android.model;

/**
 * A payment order: the pay way, order number and signed order string, or the pay info the server returns.
 */
public class PayModel {
    private int payWay;
    private String orderNo;
    private String orderStr;
    private String alipaySuccessUrl;
    private String payInfo;
    public int getPayWay() { return payWay; }
    public void setPayWay(int payWay) { this.payWay = payWay; }
    public String getOrderNo() { return orderNo; }
    public String getOrderStr() { return orderStr; }
    public void setOrderStr(String orderStr) { this.orderStr = orderStr; }
    public String getAlipaySuccessUrl() { return alipaySuccessUrl; }
    public String getPayInfo() { return payInfo; }
    public PayModel() { }
    public PayModel(int payWay, String orderNo, String orderStr, String alipaySuccessUrl) {
        this.payWay = payWay;
        this.orderNo = orderNo;
        this.orderStr = orderStr;
        this.alipaySuccessUrl = alipaySuccessUrl;
    }
}
