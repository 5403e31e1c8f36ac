/*
 * Moves the current user info, account data, system time and grey switch from AccountUtil into
 * MMKV once, then clears AccountUtil's copies.
 */
package com.vellevan.base.mmkv

import com.vellevan.base.utils.AccountUtil

/**
 *  清理多账户信息
 *  1、先把现在的用户信息备份到 mmkv
 *  2、删除多账户
 */
object MMKVVersionHelp {

    fun toMMKVuserInfo() {
        // Once MMKV_SAVE is true, later calls skip both the copy and the clearing; mmkv must be
        // non-null here or this throws.
        if (!MMKVUtil.mmkv!!.decodeBool("MMKV_SAVE")) {
            // 备份用户信息
            MMKVUtil.saveUserInfo(AccountUtil.getInstance().getUserInfo())
            MMKVUtil.saveAccountData(AccountUtil.getInstance().getAccountData_6())
            MMKVUtil.mmkv?.encode("SYSTEM_TIME",
                AccountUtil.getInstance().systemTime)
            MMKVUtil.mmkv?.encode(
                "GREY_SWITCH",
                AccountUtil.getInstance().greySwitch ?: ""
            )

            // 清理
            MMKVUtil.mmkv?.encode("MMKV_SAVE", true)
            AccountUtil.getInstance().cleanUserAndAccoundInfo()
        }
    }
}
