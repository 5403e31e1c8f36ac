/*
 * Serializable lottery model: a code, the current period (countdown, number, reward, open time),
 * flags and display texts.
 */
package com.brisalin.android.activity.lottery

import java.io.Serializable

class LotteryBean : Serializable {
    var code: String? = null
        private set
    var nowPeriodical: NowPeriodicalBean? = null
        private set
    val first: Boolean? = false
    val goodsDetailText: String = ""
    /**
     * Takes first's value (false) once at construction, so it does not follow later changes to
     * first; userWhite copies guide the same way.
     */
    val guide: Boolean? = first
    val searchText: String = ""
    val userWhite: Boolean? = guide

    class NowPeriodicalBean : Serializable {
        val url = ""

        /**
         * 倒计时
         */
        var countDown: Long? = null
            private set

        /**
         * 第几期
         */
        val periodicalNum: Long? = 0L

        /**
         * 总奖励
         */
        val totalReward: Long? = periodicalNum

        /**
         * 开奖时间
         */
        var openTime: String? = null
            private set
    }
}
