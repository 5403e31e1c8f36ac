/*
 * Holds one message record with order, commission, donation and sender fields. Every field is
 * read-only except msgType, which setMsgType can overwrite after creation.
 */
package com.brisalin.android.model;

public class MsgListModel {
    private String activityLogo;
    private long commissionAmount;
    private int commissionAmountType;
    private String content;
    private long createTime;
    /**
     * A boxed Long that may be null, unlike the primitive long amounts beside it, which read as 0
     * when absent.
     */
    private Long donationAmount;
    private String headPic;
    private long id;
    /**
     * Read through isCommissionDilateTag, the boolean getter form, rather than a get prefix.
     */
    private boolean commissionDilateTag;
    private String msgBodyKeyword1;
    private int msgType;
    private long orderAmount;
    private String orderCreateTime;
    private String orderDesc;
    private String orderNo;
    private String settleDesc;
    private int source;
    private String sourceName;
    private int status;
    private String title;
    private String wechatId;
    public String getActivityLogo() { return activityLogo; }
    public long getCommissionAmount() { return commissionAmount; }
    public int getCommissionAmountType() { return commissionAmountType; }
    public String getContent() { return content; }
    public long getCreateTime() { return createTime; }
    public Long getDonationAmount() { return donationAmount; }
    public String getHeadPic() { return headPic; }
    public long getId() { return id; }
    public boolean isCommissionDilateTag() { return commissionDilateTag; }
    public String getMsgBodyKeyword1() { return msgBodyKeyword1; }
    public int getMsgType() { return msgType; }
    /**
     * The only mutator in the class; any holder of the object can change the type that getMsgType
     * later reports.
     */
    public void setMsgType(int msgType) { this.msgType = msgType; }
    public long getOrderAmount() { return orderAmount; }
    public String getOrderCreateTime() { return orderCreateTime; }
    public String getOrderDesc() { return orderDesc; }
    public String getOrderNo() { return orderNo; }
    public String getSettleDesc() { return settleDesc; }
    public int getSource() { return source; }
    public String getSourceName() { return sourceName; }
    public int getStatus() { return status; }
    public String getTitle() { return title; }
    public String getWechatId() { return wechatId; }
}
