/*
 * Plain holder for one received red envelope record: an id, a separate redEnvelopeId, a long
 * amount, the parent's head picture, invitation code and nickname, and an int type. Every accessor
 * passes its field straight through with no checks, so the strings stay null and the numbers stay
 * 0 until set.
 */
package com.brisalin.android.model;

public class RedReceiveInfoModel {

    private String id;
    private long amount;
    private String parentHeadPic;
    private String parentInvitationCode;
    private String parentNickname;
    /**
     * type is a raw int, and no allowed values are defined here.
     */
    private int type;
    private String redEnvelopeId;

    public String getRedEnvelopeId() {
        return redEnvelopeId;
    }

    public void setRedEnvelopeId(String redEnvelopeId) {
        this.redEnvelopeId = redEnvelopeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getParentHeadPic() {
        return parentHeadPic;
    }

    public void setParentHeadPic(String parentHeadPic) {
        this.parentHeadPic = parentHeadPic;
    }

    public String getParentInvitationCode() {
        return parentInvitationCode;
    }

    public void setParentInvitationCode(String parentInvitationCode) {
        this.parentInvitationCode = parentInvitationCode;
    }

    public String getParentNickname() {
        return parentNickname;
    }

    public void setParentNickname(String parentNickname) {
        this.parentNickname = parentNickname;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
