/*
 * Carries one boolean switch, false until set, with a standard is-prefixed getter.
 */
package com.brisalin.android.model;

/**
 * @describe 提现开启与关闭
 */
public class WithdrawSwitchModel {
    //提现开关
    private boolean withdrawSwitch;

    public boolean isWithdrawSwitch() {
        return withdrawSwitch;
    }

    public void setWithdrawSwitch(boolean withdrawSwitch) {
        this.withdrawSwitch = withdrawSwitch;
    }
}
