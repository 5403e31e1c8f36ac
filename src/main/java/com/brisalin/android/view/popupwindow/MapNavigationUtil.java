/*
 * Shows a bottom dialog that sends a route to an external map app. toMapNav builds the dialog, and
 * its logic callback wires four views: two app choices, a cancel button and a container. Each app
 * choice checks whether its package is installed. If it is, the choice passes the four coordinate
 * strings to Navigate.nativeNavigate with a per-app code; if not, it shows a toast. Every click
 * then dismisses the dialog.
 */
package com.brisalin.android.view.popupwindow;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.brisalin.android.R;
import com.brisalin.android.map.Navigate;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;
import com.vellevan.base.dialog.fxcommonbase.FxCommonDialog;
import com.vellevan.base.dialog.fxcommonbase.help.LogicListener;

public class MapNavigationUtil {

    /**
     * @param startLatitude  开始纬度
     * @param startLongitude 开始经度
     * @param endLatitude    结束纬度
     * @param endLongitude   结束经度
     */

    public static void toMapNav(FragmentActivity activity, String startLatitude, String startLongitude, String endLatitude, String endLongitude, FragmentManager manager) {
        // A null activity returns before any dialog is built, because the click handlers later
        // pass the activity to nativeNavigate.
        if (activity == null) {
            return;
        }
        // The dialog is shown through the given FragmentManager and anchored to the bottom of the
        // screen.
        new FxCommonDialog.Builder()
                .setContentView(R.layout.popupwindow_navigation)
                .setFramentManager(manager)
                .setGravity(Gravity.BOTTOM)
                .addLogicListener(new LogicListener() {
                    @Override
                    public void logicCallback(View view, DialogFragment dialog) {
                        // The views are looked up in the view passed to the callback, so these ids
                        // must exist in popupwindow_navigation or findViewById returns null here.
                        view.findViewById(R.id.tv_gaode).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CommonUtil.isAppInstall("com.autonavi.minimap")) {
                                    // The coordinate strings are passed on unchanged, and code 2
                                    // marks this branch's app for nativeNavigate.
                                    new Navigate().nativeNavigate(activity, startLatitude, startLongitude, endLatitude, endLongitude, 2);
                                } else {
                                    ToastUtil.showToast(view.getContext(), "为支持导航服务,请先安装高德地图");
                                }
                                // Dismissal runs whether or not the app was installed, so the
                                // dialog also closes after the missing-app toast.
                                dialog.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_baidu).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CommonUtil.isAppInstall("com.baidu.BaiduMap")) {
                                    // Code 1 marks this branch's app.
                                    new Navigate().nativeNavigate(activity, startLatitude, startLongitude, endLatitude, endLongitude, 1);
                                } else {
                                    ToastUtil.showToast(view.getContext(), "为支持导航服务,请先安装百度地图");
                                }
                                dialog.dismiss();
                            }
                        });
                        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                        // A click on the container view also dismisses the dialog, giving a second
                        // way to cancel besides tv_cancel.
                        view.findViewById(R.id.ll_container).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .show();
    }
}
