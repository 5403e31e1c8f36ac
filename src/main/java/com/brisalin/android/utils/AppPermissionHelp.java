/*
 * Wraps an AndPermission runtime request so callers get a two-method PermissionListener instead of
 * the library's Action callbacks. requestPermissions passes the permission groups and rationale
 * straight through. Each outcome Action forwards to onGranted or onDenied and discards the
 * permission list the library reports.
 */
package com.brisalin.android.utils;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;

import java.util.List;

/**
 * 权限请求帮助类
 */
public class AppPermissionHelp {
    public static ChangeQuickRedirect patchRedirect;


    public interface PermissionListener {
        void onGranted();

        void onDenied();
    }

    /**
     * The request begins at start() and its outcome arrives later through one of the two Actions;
     * listener is called without a null check, so it must not be null.
     */
    public void requestPermissions(Context context, Rationale rationale, final PermissionListener listener, String[]... permissions) {
        if (PatchProxy.proxy(new Object[]{context, rationale, listener, permissions}, this, patchRedirect, false, 7597,
                new Class[]{Context.class, Rationale.class, PermissionListener.class, String[][].class}, void.class).isSupported) {
            return;
        }
        AndPermission.with(context).runtime()
                .permission(permissions)
                .rationale(rationale)
                .onGranted(new Action<List<String>>() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onAction(List<String> permissions) {
                        if (PatchProxy.proxy(new Object[]{permissions}, this, patchRedirect, false, 7599,
                                new Class[]{List.class}, void.class).isSupported) {
                            return;
                        }
                        // Only the outcome is forwarded; which permissions were granted is not
                        // passed on.
                        listener.onGranted();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    public static ChangeQuickRedirect patchRedirect;

                    @Override
                    public void onAction(List<String> permissions) {
                        if (PatchProxy.proxy(new Object[]{permissions}, this, patchRedirect, false, 7598,
                                new Class[]{List.class}, void.class).isSupported) {
                            return;
                        }
                        // Called when the library reports a denial; the denied permission names
                        // are dropped here too.
                        listener.onDenied();
                    }
                })
                .start();
    }

}
