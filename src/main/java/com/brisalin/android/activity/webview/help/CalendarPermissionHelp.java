/*
 * Asks for the calendar permission group for a logged-in user and reports a grant through a
 * listener. checkPermission first stops with a login toast when there is no user or token.
 * Otherwise it starts the permission request, calls the listener on a grant, or shows an error
 * toast on a denial. setListener must be called before a grant arrives, because the grant callback
 * calls the listener directly.
 */
package com.brisalin.android.activity.webview.help;

import android.content.Context;
import android.text.TextUtils;

import com.fx.fxpermission.Action;
import com.fx.fxpermission.AndPermission;
import com.fx.fxpermission.Permission;
import com.fx.fxpermission.Rationale;
import com.brisalin.android.R;
import com.brisalin.android.activity.account.utils.AccountUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.model.UserInfoModel;

import java.util.List;

/**
 * 权限申请
 */
public class CalendarPermissionHelp {

    /**
     * Continues the request at once instead of showing an explanation to the user first.
     */
    private Rationale rationale = (context, permissions, executor) -> executor.execute();
    private CheckPermissionListener listener;

    /**
     * 检查权限
     * @param context 上下文
     */
    public void checkPermission(Context context) {
        UserInfoModel userInfoModel = AccountUtil.getInstance().getUserInfo();
        if (userInfoModel == null || TextUtils.isEmpty(userInfoModel.getToken())) {
            ToastUtil.showToast(context, R.string.toast_please_login);
            return;
        }
        AndPermission.with(context)
                .permission(Permission.Group.CALENDAR)
                .rationale(rationale)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The listener field is read when the grant arrives, so the listener set
                        // at that moment is the one notified.
                        listener.authorizedSuccess();
                    }
                })
                .onDenied(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ToastUtil.showToast(context, R.string.toast_calendar_permission_error);
                    }
                })
                .start();
    }

    public void setListener(CheckPermissionListener listener) {
        this.listener = listener;
    }

    public interface CheckPermissionListener{
        /**
         * 授权成功
         */
        void authorizedSuccess();
    }


}
