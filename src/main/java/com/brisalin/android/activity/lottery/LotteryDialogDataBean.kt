/*
 * Serializable data for the lottery dialog: user type, yesterday's pool, total won, winner count,
 * and a nested top-reward record with the winner's count, amount, type, avatar and nickname.
 */
package com.brisalin.android.activity.lottery

import java.io.Serializable

class LotteryDialogDataBean : Serializable {
    /**
     * Null when unset, whereas the numeric counts below default to 0.
     */
    var userType: Int? = null
        private set

    //昨日奖池
    var yesterdayRewardPool: Long = 0
        private set

    //总获奖
    var totalAmount: Long = 0
        private set

    //奖励人数
    var rewardNum = 0
        private set

    //最高奖励 对象
    var topReward: TopRewardBean? = null
        private set

    class TopRewardBean : Serializable {
        //中奖人数
        var topMembers = 0
            private set

        //中奖奖励金额
        var topRewardAmount: Long = 0
            private set

        //中奖奖励类型
        var topRewardType: Int? = null
            private set

        //中奖人头像
        var avatar: String? = null
            private set

        //中奖人昵称
        var nickname: String? = null
            private set
    }
}
