/*
 * Content for the common dialog shown before ending the current hang-up broadcast. It supplies the
 * title, the message and two styled buttons, with the listeners they trigger.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.view.View
import com.brisalin.android.R
import com.brisalin.android.dialog.common.CommonModel

/**
 * The constructor is internal, so only code in this module can build the model.
 */
class StopLiveDialogModel internal constructor(
    internal val fragment: LiveUserClientFragment,
    internal val liveId: String,
    internal val state: Int
) : CommonModel() {
    /**
     * Button one is the red "cancel" button and only dismisses the dialog. A new listener is
     * created on each call.
     */
    override fun getBtnOneOnClickListener(): View.OnClickListener? {
        return DismissStopDialogClickListener(this)
    }

    /**
     * Button two is "confirm" and forwards the stored liveId and state to the fragment's close
     * request.
     */
    override fun getBtnTwoOnClickListener(): View.OnClickListener? {
        return RequestCloseLiveClickListener(this)
    }

    override fun getBtnOneBacBackground(): Int {
        return R.drawable.bg_red_five_round
    }

    override fun getBtnOneText(): String? {
        return "取消"
    }

    override fun getBtnOneTextColor(): Int {
        return R.color.white
    }

    override fun getBtnTwoBacBackground(): Int {
        return R.drawable.shape_default_color_round_50dp
    }

    override fun getBtnTwoText(): String? {
        return "确定"
    }

    override fun getBtnTwoTextColor(): Int {
        return R.color.color_assist_4d4d4d
    }

    override fun getContent(): String? {
        // Tells the user they can choose another live to hang up after ending this one.
        return "结束当前挂播后，可重新选择挂播其他直播"
    }

    override fun getTitle(): String? {
        return "是否结束"
    }

}
