/*
 * Records a user's show type, show time and an optional deadline, which defaults to 0.
 */
package com.brisalin.android.activity.me.dialog

data class VipGuideDialogShowFrequencyModel(
     var userId: Long ,
     var showType: Int,
     var showTime: Long,
    var deadlineTime: Long? =  0

)
