/*
 * Runs a single location fix through the AMap location client, behind a runtime permission
 * request. startLocation stores the caller's listener and asks PermissionUtils for permission. On
 * grant it builds or reuses the shared client and option, switches the option to one-shot settings
 * and starts the client. On refusal it shows a TipDialog whose buttons are forwarded to the
 * listener. amapListener turns each non-null AMapLocation into a LocationInfoModel, hands it to
 * the stored listener and stops the client, while release tears the client down so the next start
 * rebuilds it.
 */
package com.brisalin.android.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.brisalin.android.NPlusApplication;
import com.brisalin.android.callback.RecommendDialogCallBack;
import com.brisalin.android.dialog.TipDialog;
import com.brisalin.android.model.LocationInfoModel;

/**
 * 高德地图定位工具类
 */
public class LocationUtil  {

    /**
     * Passed to each PatchProxy.proxy call in this class; every method body below runs only when
     * that call reports isSupported as false, otherwise the proxy's result is returned instead.
     */
    public static ChangeQuickRedirect patchRedirect;
    /**
     * Callbacks for startLocation: locationResult receives each finished fix, successful or not,
     * and the two unauthorized methods report which button the user pressed on the permission
     * dialog.
     */
    public interface LocationListener {
        void locationResult(LocationInfoModel locationInfoModel);
        void unauthorizedClickCancel();
        void unauthorizedClickOk();
    }

    private static LocationUtil instance;
    private AMapLocationClient locationClient = null;
    private LocationListener listener;

    private AMapLocationClientOption clientOption = null;
    /**
     * Lazily creates the shared instance on the first call and returns that same object
     * afterwards.
     */
    public static LocationUtil getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, patchRedirect, true, 8096, new Class[0], LocationUtil.class);
        if (result.isSupported) {
            return (LocationUtil) result.result;
        }
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }




    /**
     * Last result built by amapListener; a new model replaces it on every non-null callback, so a
     * listener never sees an object that is refilled later.
     */
    private LocationInfoModel locationInfo = null;
    /**
     * 开始一次定位
     */
    public void startLocation(final Context context, final LocationListener locationListener) {
        if (PatchProxy.proxy(new Object[]{context, locationListener}, this, patchRedirect, false, 8097,
                new Class[]{Context.class, LocationListener.class}, void.class).isSupported) {
            return;
        }
        // Kept in a field because amapListener reports results through it; a later startLocation
        // call replaces it, so the fix goes to the most recent caller, while the dialog callbacks
        // below use the captured parameter instead.
        listener=locationListener;
        PermissionUtils.getInstance().requestPermission(context, new PermissionUtils.PermissionListener() {
            public static ChangeQuickRedirect patchRedirect;

            @Override
            public void authorized() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8105, new Class[0], void.class).isSupported) {
                    return;
                }
                // setupClient returns early and leaves locationClient null when the AMap
                // constructor throws; the null check then skips starting, and no locationResult is
                // ever delivered for this request.
                setupClient();
                if (locationClient != null) {
                    startOnceLocation();
                }

            }

            @Override
            public void unauthorized() {
                if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8106, new Class[0], void.class).isSupported) {
                    return;
                }

                // On refusal no location is attempted; the caller only learns the user's choice
                // through unauthorizedClickCancel or unauthorizedClickOk, each skipped if the
                // listener passed in is null.
                new TipDialog(context).setMessage("为了提供更好的服务，示例APP需要使用您的位置，请前往系统设置打开开关")
                        .setOkText("立即设置").setCancelText("取消").show(new RecommendDialogCallBack() {

                    public static ChangeQuickRedirect patchRedirect;
                    @Override
                    public void onClickCancel() {
                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8107, new Class[0], void.class).isSupported) {
                            return;
                        }
                        if (locationListener!=null){
                            locationListener.unauthorizedClickCancel();
                        }
                    }

                    @Override
                    public void onClickOk() {
                        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8108, new Class[0], void.class).isSupported) {
                            return;
                        }
                        if (locationListener!=null){
                            locationListener.unauthorizedClickOk();
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds the client and default option only when they are missing, so repeated starts reuse
     * both; the option is then altered by applyOnceOption before the client starts.
     */
    private void setupClient() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8098, new Class[0], void.class).isSupported) {
            return;
        }
        if (locationClient == null) {
            try {
                // Holds the application context rather than the caller's context.
                locationClient = new AMapLocationClient(NPlusApplication.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
                // On failure no option or listener is registered and locationClient stays null.
                return;
            }
        }
        if (clientOption == null) {
            clientOption = buildDefaultOption();
        }
        locationClient.setLocationOption(clientOption);
        locationClient.setLocationListener(amapListener);
    }

    /**
     * 将结果传递到UI界面
     */
    AMapLocationListener amapListener = new AMapLocationListener() {
        public static ChangeQuickRedirect patchRedirect;

        @Override
        public void onLocationChanged(AMapLocation location) {
            if (PatchProxy.proxy(new Object[]{location}, this, patchRedirect, false, 8109, new Class[]{AMapLocation.class},
                    void.class).isSupported) {
                return;
            }
            // A null location is ignored entirely: no result is reported and the client is not
            // stopped.
            if (location != null) {
                if (locationInfo != null) {
                    locationInfo = null;
                }
                locationInfo = new LocationInfoModel();
                StringBuilder sb = new StringBuilder();
                // Error code 0 copies coordinates, region, codes, address, time and POI name; any
                // other code yields a model with locationSuccess false and the other fields left
                // unset.
                if (location.getErrorCode() == 0) {
                    locationInfo.setLocationSuccess(true);
                    locationInfo.setLongitude(location.getLongitude());
                    locationInfo.setLatitude(location.getLatitude());
                    locationInfo.setProvince(location.getProvince());
                    locationInfo.setCity(location.getCity());
                    locationInfo.setCityCode(location.getCityCode());
                    locationInfo.setDistrict(location.getDistrict());
                    locationInfo.setDistrictCode(location.getAdCode());
                    locationInfo.setAddress(location.getAddress());
                    locationInfo.setLocationTime(location.getTime());
                    locationInfo.setPoiName(location.getPoiName());
                } else {
                    locationInfo.setLocationSuccess(false);
                }
                if (listener != null) {
                    listener.locationResult(locationInfo);
                }
                // Stopping after the first delivered callback makes each startLocation a single
                // fix, whatever the interval setting.
                stopLocation();
            }

        }

    };

    /**
     * 缺省的定位参数
     */
    private AMapLocationClientOption buildDefaultOption() {

        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8099, new Class[0],
                AMapLocationClientOption.class);
        if (result.isSupported) {
            return (AMapLocationClientOption) result.result;
        }

        // Defaults for a repeating client: high accuracy, 30000 ms network timeout, 2000 ms
        // interval, address lookup and no cache. Where applyOnceOption sets the same property, its
        // value is the one in force when a fix starts.
        AMapLocationClientOption clientOption = new AMapLocationClientOption();
        clientOption.setLocationMode(
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);    // 高精度模式
        clientOption.setGpsFirst(false);                            // 不优先使用GPS
        clientOption.setHttpTimeOut(30000);                                    // 设置超时时间
        clientOption.setInterval(2000);                                        // 设置定位间隔
        clientOption.setNeedAddress(true);                            // 返回地址描述
        clientOption.setOnceLocation(false);
        clientOption.setOnceLocationLatest(false);                    // 不返回缓存数据，默认false
        // setLocationProtocol is static, so the HTTP choice applies to every option object, not
        // only this one.
        AMapLocationClientOption.setLocationProtocol(
                AMapLocationClientOption.AMapLocationProtocol.HTTP);                // 设置网络引擎为http
        clientOption.setSensorEnable(false);                        // 不使用方向感应器
        clientOption.setWifiScan(true);                                // 允许扫描wifi
        clientOption.setLocationCacheEnable(false);                    // 不开启缓存
        clientOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return clientOption;
    }

    /**
     * Mutates the shared clientOption in place, so setupClient must have created it first; because
     * setupClient never rebuilds an existing option, these one-shot values (3000 ms timeout and
     * interval, cache and sensor on) persist until release.
     */
    private void applyOnceOption() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8100, new Class[0], void.class).isSupported) {
            return;
        }

        clientOption.setNeedAddress(true);                            // 返回地址描述
        clientOption.setGpsFirst(false);                            // 不优先使用GPS
        clientOption.setLocationCacheEnable(true);                    // 开启缓存
        clientOption.setOnceLocation(true);                            // 一次定位
        clientOption.setOnceLocationLatest(false);                    // 不返回缓存数据，默认false
        clientOption.setSensorEnable(true);                            // 使用方向感应器
        clientOption.setInterval(3000);
        clientOption.setHttpTimeOut(3000);
    }
    /**
     * 开始一次定位
     */
    private void startOnceLocation() {

        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8101, new Class[0], void.class).isSupported) {
            return;
        }
        applyOnceOption();
        // Set again because applyOnceOption changed the option after setupClient had already
        // handed it to the client.
        locationClient.setLocationOption(clientOption);
        locationClient.startLocation();
    }

    /**
     * Stops the client but keeps it and its option for the next startLocation; does nothing when
     * no client exists.
     */
    public void stopLocation() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8102, new Class[0], void.class).isSupported) {
            return;
        }
        if (locationClient != null) {
            locationClient.stopLocation();
        }
    }

    private void destroyClient() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8103, new Class[0], void.class).isSupported) {
            return;
        }
        // clientOption is cleared only together with the client, so the next setupClient rebuilds
        // both from defaults.
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
            clientOption = null;
        }
    }

    /**
     * Stops then destroys the client, so the next granted startLocation constructs a new one.
     */
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, patchRedirect, false, 8104, new Class[0], void.class).isSupported) {
            return;
        }
        stopLocation();
        destroyClient();
    }

    public void onReset(){

    }

    //获取gps的状态
    private String getGpsStatusMessage(int errorCode){
        // Codes outside 0 to 4 match no case and return the empty string.
        String message = "";

        switch (errorCode){
            case 0:
                message = "GPS状态正常";
                break;
            case 1:
                message = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case 2:
                message = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case 3:
                message = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case 4:
                message = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return message;
    }

}
