/*
 * Callbacks of the activity popup: it was shown, its picture was tapped, or it was closed.
 */
package com.brisalin.android.activity.home.listener

import com.vellevan.base.model.FirstEnterDialogModel

/**
 * 运营活动弹窗的回调：展示、点击图片、关闭
 */
interface ActivityDialogClickListener {
    fun showDialog(data: FirstEnterDialogModel?)

    fun onClick(data: FirstEnterDialogModel?)

    fun close()
}
