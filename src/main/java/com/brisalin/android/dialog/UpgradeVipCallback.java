/*
 * Handles the share-info response that UpgradeVipClickListener requests. On success with non-null
 * data, it asks PermissionUtils for the SD permission and hands the ShareModel to
 * UpgradeVipPermissionListener, which fills and shows the dialog's ShareDialog. A null model does
 * nothing. On error, code 40015 starts TaobaoAuthorUtil's relation-id check, and any other code is
 * shown as error text in a toast.
 */
package com.brisalin.android.dialog;

import android.app.Activity;

import com.lzy.okgo.model.Response;
import com.brisalin.android.callback.JsonCallback;
import com.brisalin.android.model.ShareModel;
import com.brisalin.android.model.result.ResponseData;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil;

class UpgradeVipCallback extends JsonCallback<ResponseData<ShareModel>> {

    /**
     * Kept so UpgradeVipPermissionListener can reach the dialog's shares list and shareDialog.
     */
    final UpgradeVipClickListener listener;
    // Taken at the tap: the dialog is dismissed before the response arrives and has no activity then.
    final Activity activity;
    UpgradeVipCallback(UpgradeVipClickListener listener){
        this.listener = listener;
        this.activity = listener.dialog.getActivity();
    }

    @Override
    public void onSuccess(Response<ResponseData<ShareModel>> response) {
        ShareModel shareModel = response.body().getData();
        if (shareModel != null) {
            PermissionUtils.getInstance().checkPermission(activity, PermissionUtils.PermissionEnum.SD, new UpgradeVipPermissionListener(this,shareModel));
        }
    }

    @Override
    public void onError(Response<ResponseData<ShareModel>> response) {
        super.onError(response);
        // The code is parsed from the exception message by CommonUtil.getErrorCode.
        if (CommonUtil.getErrorCode(response.getException().getMessage()) == 40015) {
            TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity);
        } else {
            ToastUtil.showToast(activity, CommonUtil.getErrorText(response.getException().getMessage()));
        }

    }
}
