/*
 * Holds one balance-change record: a direction flag, a transaction amount, the balance before and
 * after, a time and a remark. The numeric values are kept in nullable wrapper fields. Each numeric
 * getter except `getId` turns null into 0, so callers never receive null from them, and a missing
 * value looks the same as an explicit zero.
 */
package com.brisalin.android.model;

import android.os.Parcel;

import com.vellevan.base.network.model.imp.BaseModel;

public class RewardDataDetailInfo extends BaseModel {

    private long id;
    private Integer direction;
    private Long txnAmt;
    private Long beforeAmt;
    private Long afterAmt;
    private Long txnTime;
    private String remark;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Integer getDirection() {
        // Null becomes 0, so a record with no direction reads the same as one whose direction is
        // 0.
        return direction == null ? 0 : direction;
    }

    public void setDirection(Integer direction) {
        this.direction = direction;
    }

    public Long getTxnAmt() {
        // Mixing the literal 0 with a `Long` unboxes `txnAmt` and reboxes the result as a `long`.
        // A null amount therefore comes back as 0 instead of throwing.
        return txnAmt == null ? 0 : txnAmt;
    }

    public void setTxnAmt(Long txnAmt) {
        this.txnAmt = txnAmt;
    }

    public Long getBeforeAmt() {
        return beforeAmt == null ? 0 : beforeAmt;
    }

    public void setBeforeAmt(Long beforeAmt) {
        this.beforeAmt = beforeAmt;
    }

    public Long getAfterAmt() {
        return afterAmt == null ? 0 : afterAmt;
    }

    public void setAfterAmt(Long afterAmt) {
        this.afterAmt = afterAmt;
    }

    public Long getTxnTime() {
        return txnTime == null ? 0 : txnTime;
    }

    public void setTxnTime(Long txnTime) {
        this.txnTime = txnTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
