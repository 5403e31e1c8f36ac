/*
 * Supplies the texts and button listeners for the confirmation dialog that cancels the activity's
 * live stream. The title depends on whether liveStyle is 3 and the content is empty. The confirm
 * button calls cancelLive, and the other button dismisses the activity's cancelDialog.
 */
package com.brisalin.android.live;

import android.view.View;

import com.brisalin.android.dialog.common.CommonModel;

class PreviewStreamActivity$3 extends CommonModel {
    final PreviewStreamActivity activity;

    PreviewStreamActivity$3(PreviewStreamActivity activity) {
        this.activity = activity;
    }

    @Override
    public String getTitle() {
        // This reads liveDetailInfoModel without a null check. handleClick only creates this model
        // after checking that it is non-null.
        return (activity.liveDetailInfoModel.getLiveStyle() == 3 ? "确定取消挂播吗" : "确定取消直播吗");
    }

    @Override
    public String getContent() {
        return "";
    }

    @Override
    public String getBtnOneText() {
        return "取消";
    }

    @Override
    public String getBtnTwoText() {
        return "确定";
    }

    @Override
    public View.OnClickListener getBtnTwoOnClickListener() {
        return new PreviewStreamActivity$3$$Lambda$0(this);
    }

    final void _lambda$getBtnTwoOnClickListener$0$PreviewStreamActivity$3(View v) {
        activity.cancelLive();
    }

    @Override
    public View.OnClickListener getBtnOneOnClickListener() {
        return new PreviewStreamActivity$3$$Lambda$1(this);
    }

    final void _lambda$getBtnOneOnClickListener$1$PreviewStreamActivity$3(View v) {
        // cancelDialog is assigned in handleClick from the return of show, so it is set before any
        // button can be pressed.
        activity.cancelDialog.dismissAllowingStateLoss();
    }
}
