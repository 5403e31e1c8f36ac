/*
 * Holds one record with an amount, code, creation time, head picture, id, nickname, name, int
 * status and type, and two counts, quantity and receivedQuantity. All fields are read-only.
 */
package com.brisalin.android.model;

public class RedPacketModel {
    /**
     * A primitive long, so an absent value reads as 0.
     */
    private long amount;
    private String code;
    private long createTime;
    private String headPic;
    private long id;
    private String nickname;
    private int quantity;
    private int receivedQuantity;
    private String redEnvelopeName;
    private int status;
    private int type;
    public long getAmount() { return amount; }
    public String getCode() { return code; }
    public long getCreateTime() { return createTime; }
    public String getHeadPic() { return headPic; }
    public long getId() { return id; }
    public String getNickname() { return nickname; }
    public int getQuantity() { return quantity; }
    public int getReceivedQuantity() { return receivedQuantity; }
    public String getRedEnvelopeName() { return redEnvelopeName; }
    public int getStatus() { return status; }
    public int getType() { return type; }
}
