/*
 * Supplies a device token that is always empty and an initializer with no body.
 */
package com.brisalin.android.utils

object ALiYunRiskControl {
    fun getALIYunDeviceToken() = ""

    fun initALiYun() {
    }
}
