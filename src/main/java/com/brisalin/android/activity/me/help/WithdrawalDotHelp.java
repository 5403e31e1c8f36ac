/*
 * Logs click events from the withdrawal page through DotLog under one fixed event name. Each call
 * to dot records the given operation value, and getInstance shares one lazily created object.
 */
package com.brisalin.android.activity.me.help;

import com.vellevan.base.dot.DotLog;

public class WithdrawalDotHelp {

    public static WithdrawalDotHelp instance;

    /**
     * 单例模式
     * @return
     */
    public static WithdrawalDotHelp getInstance(){
        if (instance==null){
            instance=new WithdrawalDotHelp();
        }
        return instance;
    }

    /**
     *打点方法
     * @param operation
     */
    public void dot(String operation){
        new DotLog()
                .setEventName("click_mine_withdrawal_page")
                .add("operation",operation)
                .commit();
    }
}
