/*
 * Storage-permission result for the VIP share. When granted, it appends the picture URL to the
 * dialog's shares, configures the dialog's ShareDialog with copying off, and shows it. When
 * refused, it shows a toast.
 */
package com.brisalin.android.dialog;

import com.brisalin.android.model.ShareModel;
import com.brisalin.android.utils.PermissionUtils;
import com.brisalin.android.utils.ToastUtil;

class UpgradeVipPermissionListener implements PermissionUtils.PermissionListener {

    final UpgradeVipCallback callback;
    final ShareModel shareModel;
    UpgradeVipPermissionListener(UpgradeVipCallback callback,ShareModel shareModel){
        this.callback = callback;
        this.shareModel = shareModel;
    }

    @Override
    public void authorized() {
        // The dialog is reached through callback.listener. Its shareDialog was built in init.
        callback.listener.dialog.shares.add(shareModel.getPicUrl());
        callback.listener.dialog.shareDialog.setIsCopy(false)
                .shareUrl(shareModel.getShareUrl())
                .shareDesc(shareModel.getClipboardContent())
                .shareTitle(shareModel.getTitle())
                .shareImages(callback.listener.dialog.shares);
        callback.listener.dialog.shareDialog.show();
    }

    @Override
    public void unauthorized() {
        // Uses the activity that UpgradeVipCallback captured rather than the dialog's.
        ToastUtil.showToast(callback.activity, "请检查手机储存权限");
    }
}
