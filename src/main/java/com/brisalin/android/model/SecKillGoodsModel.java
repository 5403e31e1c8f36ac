/*
 * Adds reminder state, red-envelope counts and a tlj flag to the goods fields inherited from
 * GoodsModel. Every value is a plain field set through its setter, and only the red-envelope
 * amount getter changes what it returns.
 */
package com.brisalin.android.model;

import com.vellevan.base.model.GoodsModel;

public class SecKillGoodsModel extends GoodsModel {

    // 是否提醒
    private boolean remind;
    // 提醒人数
    private int remindUserCount;
    // 领取红包个数
    private Integer redEnvelopeAmount;
    // 红包总人数
    private int redEnvelopeTotalCount;
    private boolean tlj;


    public boolean getRemind() {
        return remind;
    }

    public void setRemind(boolean remind) {
        this.remind = remind;
    }

    public int getRemindUserCount() {
        return remindUserCount;
    }

    public void setRemindUserCount(int remindUserCount) {
        this.remindUserCount = remindUserCount;
    }

    /**
     * A null amount, whether never set or set to null, comes back as 0, so callers can unbox the
     * result without a null check; a stored 3 comes back as 3.
     */
    public Integer getRedEnvelopeAmount() {
        return redEnvelopeAmount == null ? 0 : redEnvelopeAmount;
    }

    public void setRedEnvelopeAmount(Integer redEnvelopeAmount) {
        this.redEnvelopeAmount = redEnvelopeAmount;
    }

    public int getRedEnvelopeTotalCount() {
        return redEnvelopeTotalCount;
    }

    public void setRedEnvelopeTotalCount(int redEnvelopeTotalCount) {
        this.redEnvelopeTotalCount = redEnvelopeTotalCount;
    }

    public boolean isTlj() {
        return tlj;
    }

    public void setTlj(boolean tlj) {
        this.tlj = tlj;
    }
}
