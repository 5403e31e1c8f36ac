/*
 * Supplies CommonDialog with the text, colours and backgrounds of the stop-broadcast confirmation
 * and with its two listeners. The first button only dismisses the dialog, and the second stops the
 * broadcast. Both listeners pass through the click aspect before reaching dismissStopDialog or
 * confirmStopLive on this model.
 */
package com.brisalin.android.live;

import android.app.Activity;
import android.view.View;

import com.brisalin.android.R;
import com.brisalin.android.dialog.common.CommonModel;

class StopLiveDialogModel extends CommonModel {
    final AVStreamingActivity activity;

    StopLiveDialogModel(AVStreamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getTitle() {
        return "确定要结束直播吗";
    }

    @Override
    public String getContent() {
        return "还有一大波粉丝正在路上呢，确定要结束直播吗？";
    }

    @Override
    public String getBtnOneText() {
        return "算了";
    }

    @Override
    public int getBtnOneTextColor() {
        return R.color.white;
    }

    @Override
    public int getBtnOneBacBackground() {
        return R.drawable.bg_red_five_round;
    }

    @Override
    public String getBtnTwoText() {
        return "退出";
    }

    @Override
    public int getBtnTwoTextColor() {
        return R.color.color_assist_4d4d4d;
    }

    @Override
    public int getBtnTwoBacBackground() {
        return R.drawable.shape_default_color_round_50dp;
    }

    /**
     * Each call creates a new listener bound to this model.
     */
    @Override
    public View.OnClickListener getBtnOneOnClickListener() {
        return new StopLiveCancelClickListener(this);
    }

    @Override
    public View.OnClickListener getBtnTwoOnClickListener() {
        return new StopLiveConfirmClickListener(this);
    }

    //取消结束直播，关闭弹窗
    final void dismissStopDialog(View v) {
        // Relies on handleClick having stored the shown dialog in activity.stopDialog.
        activity.stopDialog.dismissAllowingStateLoss();
    }

    //确认结束直播
    final void confirmStopLive(View v) {
        // clickClose is set before stopLive stops pushing, so the SHUTDOWN that follows does not
        // force-close. isStarted is cleared so a later READY does not restart pushing, and
        // RESULT_OK reports the stop to the caller of startSelfForResult.
        activity.clickClose = true;
        activity.stopLive(1);
        activity.requestCloseLive();
        activity.isStarted = false;
        activity.setResult(Activity.RESULT_OK);
    }
}
