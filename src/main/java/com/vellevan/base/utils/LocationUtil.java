/*
 * Runs one-shot AMap location requests through a lazily created shared instance that keeps one
 * client and one pending listener. start stores the listener, then it either locates at once,
 * reports cancel, or asks for permission and shows a settings dialog on refusal. The client's
 * callback builds a LocationInfoModel, detaches the listener and stops the client before
 * delivering the model, so each start produces at most one locationResult. A later start replaces
 * the pending listener, so only the latest caller receives the result.
 */
package com.vellevan.base.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.vellevan.base.model.LocationInfoModel;
import com.vellevan.base.utils.permission.PermissionUtils;

/**
 * 高德单次定位。有定位权限时直接定位；没有权限时，用户主动触发（isManual）才申请权限，
 * 拒绝后弹窗引导去系统设置，否则直接按“取消”回调
 */
public class LocationUtil {

    public interface LocationListener {
        void locationResult(LocationInfoModel locationInfoModel);

        void unauthorizedClickCancel();

        void unauthorizedClickOk();
    }

    private static LocationUtil instance;
    private AMapLocationClient locationClient;
    private LocationListener listener;

    public static LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    /**
     * Shorthand that treats the request as user-triggered, so missing permission leads to a
     * permission request.
     */
    public void start(FragmentActivity activity, LocationListener locationListener) {
        start(activity, true, locationListener);
    }

    /**
     * @param isManual 是否由用户主动触发
     * @param ints     调用方的附加参数，不影响定位
     */
    public void start(FragmentActivity activity, boolean isManual, LocationListener locationListener, int... ints) {
        // A null activity returns without any callback, so the caller hears nothing at all.
        if (activity == null) {
            return;
        }
        // Overwrites any listener still pending from an earlier start; that earlier listener then
        // never receives its result.
        listener = locationListener;
        PermissionUtils permissionUtils = PermissionUtils.getInstance();
        if (permissionUtils.isOpenLocationPermission(activity)) {
            startOnceLocation(activity);
        } else if (!isManual) {
            listener = null;
            if (locationListener != null) {
                locationListener.unauthorizedClickCancel();
            }
        } else {
            // authorized() starts locating with whatever listener the field holds at that moment,
            // which a newer start may have replaced.
            permissionUtils.checkPermission(activity, PermissionUtils.PermissionEnum.LOCATION, new PermissionUtils.PermissionListener() {
                @Override
                public void authorized() {
                    startOnceLocation(activity);
                }

                @Override
                public void unauthorized() {
                    // Clears the field only if it still holds this call's listener, so a listener
                    // stored by a newer start survives.
                    if (listener == locationListener) {
                        listener = null;
                    }
                    // The dialog callbacks use the captured locationListener, not the field,
                    // because the field may just have been cleared.
                    new RecommendDialogManager(activity)
                            .addTitle("为了提供更好的服务，需要使用您的位置，请前往系统设置打开开关")
                            .addStrOk("立即设置")
                            .addStrCancel("取消")
                            .show(new RecommendDialogCallBack() {
                                @Override
                                public void onClickOk() {
                                    // This class only reports the user's choice; it does not open
                                    // the settings screen itself.
                                    if (locationListener != null) {
                                        locationListener.unauthorizedClickOk();
                                    }
                                }

                                @Override
                                public void onClickCancel() {
                                    if (locationListener != null) {
                                        locationListener.unauthorizedClickCancel();
                                    }
                                }
                            });
                }
            });
        }
    }

    private void startOnceLocation(Context context) {
        try {
            // The client is built once with the application context and reused, so the options set
            // here apply to every later start.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(context.getApplicationContext());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // Asks for a single fix per startLocation, which matches the one-result-per-start
                // flow.
                option.setOnceLocation(true);
                option.setNeedAddress(true);
                option.setHttpTimeOut(3000);
                locationClient.setLocationOption(option);
                locationClient.setLocationListener(this::onLocationChanged);
            }
            locationClient.startLocation();
        } catch (Exception e) {
            // 定位服务不可用时按定位失败回调
            e.printStackTrace();
            // Routing through onLocationChanged still clears the listener and hands it the default
            // model, so the caller is not left waiting.
            onLocationChanged(null);
        }
    }

    private void onLocationChanged(AMapLocation location) {
        LocationInfoModel info = new LocationInfoModel();
        // Error code 0 is AMap's success; a null location or any other code leaves the model at
        // its defaults, with success false and coordinates 0.0.
        if (location != null && location.getErrorCode() == 0) {
            info.setLocationSuccess(true);
            info.setLongitude(location.getLongitude());
            info.setLatitude(location.getLatitude());
            info.setCity(location.getCity());
            info.setPoiName(location.getPoiName());
        }
        // The listener must be read before stopLocation nulls it; this local copy is what gets the
        // result delivered.
        LocationListener callback = listener;
        stopLocation();
        if (callback != null) {
            callback.locationResult(info);
        }
    }

    public void stopLocation() {
        // Clearing the listener first means a stray callback after stopping finds no one to
        // deliver to. Callers can use this to cancel a pending request; the client is kept for
        // reuse, not destroyed.
        listener = null;
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }
}
