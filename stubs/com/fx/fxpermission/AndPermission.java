// Stand-in for the app's renamed AndPermission (com.fx.fxpermission): a runtime permission request handed on to
// AndPermission (com.yanzhenjie.permission).
package com.fx.fxpermission;

import android.content.Context;

import com.yanzhenjie.permission.runtime.PermissionRequest;

public class AndPermission {
    private final Context context;
    private PermissionRequest request;

    private AndPermission(Context context) {
        this.context = context;
    }

    public static AndPermission with(Context context) {
        return new AndPermission(context);
    }

    public AndPermission permission(String[]... groups) {
        request = com.yanzhenjie.permission.AndPermission.with(context).runtime().permission(groups);
        return this;
    }

    public AndPermission rationale(final Rationale rationale) {
        request.rationale((context, permissions, executor) -> rationale.showRationale(context, permissions, new RequestExecutor() {
            @Override
            public void execute() {
                executor.execute();
            }

            @Override
            public void cancel() {
                executor.cancel();
            }
        }));
        return this;
    }

    public AndPermission onGranted(Action action) {
        request.onGranted(action::onAction);
        return this;
    }

    public AndPermission onDenied(Action action) {
        request.onDenied(action::onAction);
        return this;
    }

    public void start() {
        request.start();
    }
}
