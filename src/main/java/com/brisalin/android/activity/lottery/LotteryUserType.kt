/*
 * Integer codes for lottery user kinds: new user 1, old user 2, non-winner 3.
 */
package com.brisalin.android.activity.lottery

object LotteryUserType {

    /**
     * 新用户
     */
    const val NEW_USER = 1

    /**
     * 老用户
     */
    const val OLD_USER = 2

    /**
     * 未中奖用户
     */
    const val USERS_WHO_DID_NOT_WIN = 3
}
