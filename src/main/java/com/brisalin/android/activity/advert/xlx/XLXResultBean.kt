/*
 * Holds one reward verification: tag id, iCPM, step number and the multiple-reward flag.
 */
package com.brisalin.android.activity.advert.xlx

data class XLXResultBean(
    var tagId: String?,
    var iCPM: Float,
    var stepNum: Int,
    var isMultipleReward: Boolean
)
