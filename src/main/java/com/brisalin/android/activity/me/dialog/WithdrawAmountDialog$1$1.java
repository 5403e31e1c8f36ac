/*
 * Handles the reply to the withdraw dialog's order request. Both outcomes first hide the dialog's
 * progress indicator. On success it opens the apply-success screen with the reply's title and
 * subtitle; on failure it shows a toast with the error text.
 */
package com.brisalin.android.activity.me.dialog;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.brisalin.android.activity.me.PutForwardApplySuccessActivity;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.model.PutForwardSuccessMobel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.ActivityUtil;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

import java.util.HashMap;

class WithdrawAmountDialog$1$1 extends JsonCallback<ResponseData<PutForwardSuccessMobel>> {
    final WithdrawAmountDialog dialog;
    final Activity activity;

    WithdrawAmountDialog$1$1(WithdrawAmountDialog withdrawAmountDialog) {
        this.dialog = withdrawAmountDialog;
        // Captured now, while the dialog is still attached, because getActivity on a detached
        // fragment returns null.
        this.activity = withdrawAmountDialog.getActivity();
    }

    @Override
    public void onSuccess(Response<ResponseData<PutForwardSuccessMobel>> response) {
        this.dialog.hideProgressDialog();
        // Carries the reply data's title and subtitle to the success screen.
        HashMap params = new HashMap<>();
        params.put("subTitle", response.body().getData().getSubTitle());
        params.put("title", response.body().getData().getTitle());
        // Opens the success screen with request code 100 from the activity taken before the dialog
        // was dismissed.
        ActivityUtil.upActivityForResult(this.activity, PutForwardApplySuccessActivity.class, 100, params);
    }

    @Override
    public void onError(Response<ResponseData<PutForwardSuccessMobel>> response) {
        this.dialog.hideProgressDialog();
        // The toast text is the failure's exception message, mapped through
        // CommonUtil.getErrorText.
        ToastUtil.showToast(this.activity, CommonUtil.getErrorText(response.getException().getMessage()));
    }
}
