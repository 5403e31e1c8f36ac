/*
 * Keeps app-wide static state: the application context, shared activity references, the channel, a
 * device info bean and a Tencent location manager. Calling init stores the context, starts
 * DotLogUtil logging once and builds a fresh MobileInfBean. Until a context is stored,
 * getApplication falls back to SystemUtil.getSystemApp().
 */
package com.vellevan.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.vellevan.base.aspectjx.MobileInfBean;
import com.vellevan.base.dot.utils.DotLogUtil;
import com.vellevan.base.utils.SystemUtil;
import com.tencent.map.geolocation.TencentLocationManager;

public class BaseNjiaApplication {

    private static final String TAG = "BaseNjiaApplication";

    /**
     * 全局上下文对象
     */
    public static Context applicationContext;
    public static boolean isEnterHomePage;
    /**
     * 用戶判断是否进入实况服务场景
     */
    public static boolean isEnterActualServiceScenario;
    public static Activity mActivity;
    public static FragmentActivity fragmentActivity;
    /**
     * 渠道
     */
    public static String channel = "";


    public static Context getApplication() {
        // Returns the system-provided application while init has not stored a context yet.
        return applicationContext == null ? SystemUtil.getSystemApp() : applicationContext;
    }
    /**
     * 通用设备与用户信息
     */
    public static MobileInfBean mobileInfBean;
    /**
     * 腾讯地图定位
     */
    public static TencentLocationManager mLocationManager;

    public static void setTencentLocationManager(TencentLocationManager aTencentLocationManager) {
        mLocationManager = aTencentLocationManager;
    }



    public BaseNjiaApplication(Application application){
        applicationContext = application;
        // Uses getApplication(), which now returns the context stored just above.
        DotLogUtil.getInstance().initLog(getApplication());
    }


    public static void init(Application application){
        // Prevents a second instance, so logging is set up only once; later calls only replace
        // mobileInfBean.
        if(applicationContext == null){
            new BaseNjiaApplication(application);
        }
        mobileInfBean = new MobileInfBean();
    }

}
