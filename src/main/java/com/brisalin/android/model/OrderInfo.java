/*
 * Carries one order's contact, address, item, logistics, payment and timing values and implements
 * Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel packs all nineteen
 * fields into one Object[] passed to writeValue; CREATOR reads that array back and unpacks it by
 * index 0 to 18. Both index orders must match: a new field appended to the writer's array must be
 * read as v[19]. orderStatus is the only field with a setter.
 */
package com.brisalin.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfo implements Parcelable {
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
    /**
     * payAmount and salePrice are boxed Longs that may be null; a null slot survives the round
     * trip because the (Long) cast keeps it null.
     */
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

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Primitive long and int fields are boxed to Long and Integer here, so each reader cast
        // must use the same wrapper; flags is ignored.
        dest.writeValue(new Object[]{contactPerson, createTime, defaultPicUrl, deliverTime, finishTime, fullAddress, itemTitle, logisticsCompany, logisticsCompanyNo,
                logisticsOrderNo, mobile, orderNo, orderStatus, payAmount, payTime, payWay, quantity, salePrice, skuSalesProps});
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel in) {
            // Gets back the array written above, in the same slot order.
            Object[] v = (Object[]) in.readValue(OrderInfo.class.getClassLoader());
            OrderInfo o = new OrderInfo();
            // Each (Long) or (Integer) cast unboxes into a primitive field; e.g. createTime
            // written as 0 returns as Long 0 and becomes 0.
            o.contactPerson = (String) v[0]; o.createTime = (Long) v[1]; o.defaultPicUrl = (String) v[2]; o.deliverTime = (Long) v[3];
            o.finishTime = (Long) v[4]; o.fullAddress = (String) v[5]; o.itemTitle = (String) v[6]; o.logisticsCompany = (String) v[7];
            o.logisticsCompanyNo = (String) v[8]; o.logisticsOrderNo = (String) v[9]; o.mobile = (String) v[10]; o.orderNo = (String) v[11];
            o.orderStatus = (Integer) v[12]; o.payAmount = (Long) v[13]; o.payTime = (Long) v[14]; o.payWay = (Integer) v[15];
            o.quantity = (Integer) v[16]; o.salePrice = (Long) v[17]; o.skuSalesProps = (String) v[18];
            return o;
        }

        // Required by the Parcelable contract for typed arrays; entries start as null.
        @Override
        public OrderInfo[] newArray(int size) { return new OrderInfo[size]; }
    };
}
