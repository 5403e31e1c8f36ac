package com.brisalin.android.model;

public class OrderInfo {
    private String contactPerson;
    private long createTime;
    private String defaultPicUrl;
    private long deliverTime;
    private long finishTime;
    private String fullAddress;
    private String itemTitle;
    private String logisticsCompany;
    private String logisticsCompanyNo;
    private String logisticsOrderNo;
    private String mobile;
    private String orderNo;
    private int orderStatus;
    private Long payAmount;
    private long payTime;
    private int payWay;
    private int quantity;
    private Long salePrice;
    private String skuSalesProps;
    public String getContactPerson() { return contactPerson; }
    public long getCreateTime() { return createTime; }
    public String getDefaultPicUrl() { return defaultPicUrl; }
    public long getDeliverTime() { return deliverTime; }
    public long getFinishTime() { return finishTime; }
    public String getFullAddress() { return fullAddress; }
    public String getItemTitle() { return itemTitle; }
    public String getLogisticsCompany() { return logisticsCompany; }
    public String getLogisticsCompanyNo() { return logisticsCompanyNo; }
    public String getLogisticsOrderNo() { return logisticsOrderNo; }
    public String getMobile() { return mobile; }
    public String getOrderNo() { return orderNo; }
    public int getOrderStatus() { return orderStatus; }
    public void setOrderStatus(int orderStatus) { this.orderStatus = orderStatus; }
    public Long getPayAmount() { return payAmount; }
    public long getPayTime() { return payTime; }
    public int getPayWay() { return payWay; }
    public int getQuantity() { return quantity; }
    public Long getSalePrice() { return salePrice; }
    public String getSkuSalesProps() { return skuSalesProps; }
}
