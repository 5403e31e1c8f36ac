/*
 * Offers a full-screen choice of two map apps for navigating between a start and an end point. The
 * constructor wraps the activity in one WeakReference, and init inflates the layout and attaches
 * four click listeners: the two map options call setParam with a package, a message and an app
 * type, and cancel and the container only dismiss. setNavigationParam must be called before a map
 * option is tapped, because setParam reads start and end whenever the package is installed. Every
 * dismiss resets the activity window alpha to 1.
 */
package com.brisalin.android.view.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.amap.api.services.core.LatLonPoint;
import com.brisalin.android.R;
import com.brisalin.android.map.Navigate;
import com.brisalin.android.utils.CommonUtil;
import com.brisalin.android.utils.ToastUtil;

import java.lang.ref.WeakReference;

/**
 * 功能描述：调起导航
 */
public class NavigationPopupWindow extends PopupWindow {

    /**
     * This stays null until setNavigationParam is called, and it is read only in setParam's
     * installed branch.
     */
    private LatLonPoint start;

    private LatLonPoint end;

    public void setNavigationParam(LatLonPoint start, LatLonPoint end) {
        this.start = start;
        this.end = end;
    }

    public NavigationPopupWindow(Activity activity) {
        super(activity);
        // One WeakReference is shared by both map listeners and the dismiss listener.
        init(new WeakReference<>(activity));
    }

    /**
     * 功能描述：初始化
     */
    private void init(final WeakReference<Activity> activity) {
        LayoutInflater inflater = LayoutInflater.from(activity.get());
        // Inflating with a null parent means the root's XML layout params have nothing to attach
        // to, so the size is set explicitly below.
        View view = inflater.inflate(R.layout.popupwindow_navigation, null);

        view.findViewById(R.id.tv_gaode).setOnClickListener(new NavigationPopupWindow$1(this, activity));
        view.findViewById(R.id.tv_baidu).setOnClickListener(new NavigationPopupWindow$2(this, activity));
        view.findViewById(R.id.tv_cancel).setOnClickListener(new NavigationPopupWindow$3(this));
        view.findViewById(R.id.ll_container).setOnClickListener(new NavigationPopupWindow$4(this));
        this.setContentView(view);
        // Focusable, outside-touchable and a non-null background together let outside touches and
        // the back key close the popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setAnimationStyle(R.style.bottomAnimStyle);
        // With MATCH_PARENT on both axes the popup covers the whole window, which is why the
        // container can act as a tap-to-close area.
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //添加pop窗口关闭事件
        this.setOnDismissListener(() -> {
            // This runs on every dismiss, whether it comes from cancel, the container, an outside
            // touch or setParam, so the window always returns to full opacity.
            WindowManager.LayoutParams layoutParams = activity.get().getWindow().getAttributes();
            layoutParams.alpha = 1f;
            activity.get().getWindow().setAttributes(layoutParams);
        });
    }

    /**
     * 功能描述：外链请求参数
     */
    final void setParam(WeakReference<Activity> activity, String pkg, String message, int type) {
        // If the package is missing, only the toast is shown and start and end are never read.
        boolean isInstall = CommonUtil.isAppInstall(pkg);
        if (!isInstall) {
            ToastUtil.showToast(activity.get(), message);
        } else {
            Navigate navigate = new Navigate();
            // Coordinates are passed as decimal strings; for example, a latitude of 31.2 becomes
            // "31.2". type selects which app nativeNavigate launches.
            navigate.nativeNavigate(activity.get(), String.valueOf(start.getLatitude()), String.valueOf(start.getLongitude()),
                    String.valueOf(end.getLatitude()), String.valueOf(end.getLongitude()), type);
        }
        // This runs after either branch, so the popup closes whether navigation started or the
        // install message was shown.
        dismiss();
    }

}
