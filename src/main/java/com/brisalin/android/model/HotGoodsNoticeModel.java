/*
 * Holds one notice line: a user nickname, an operation code and a shareComm amount, all stored and
 * returned as given.
 */
package com.brisalin.android.model;

public class HotGoodsNoticeModel {
    private String nickname;
    private int operation; //（1-购买，2-分享）
    private long shareComm;


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * An operation that was never set reads 0, which is outside the codes 1 and 2.
     */
    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public long getShareComm() {
        return shareComm;
    }

    public void setShareComm(long shareComm) {
        this.shareComm = shareComm;
    }
}
