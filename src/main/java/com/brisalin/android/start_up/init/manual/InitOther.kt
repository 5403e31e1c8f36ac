/*
 * Sets up login and the map location service at startup. SYLogin is initialised on whichever
 * thread runs the task. The map key, the shared location manager and the Tencent permission flag
 * are always configured on the main thread, either right away or through a posted runnable. The
 * key comes from the app config, and a fixed literal is used when the config or its map key is
 * null or blank.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.brisalin.android.activity.account.utils.SYLogin
import com.brisalin.android.start_up.StartUpTask
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.base.BaseNjiaApplication
import com.tencent.map.geolocation.TencentLocationManager
import com.tencent.map.geolocation.TencentLocationManagerOptions
import com.tencent.tauth.Tencent

class InitOther: StartUpTask("init_other", true) {
    override fun runCustomContent(name: String, application: Application) {
        SYLogin.getInstance().init(application)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val configModel = ConfigUtil.getInstance().appConfigInfo
            val key = configModel?.txMapAppKey
            //地图SDK
            TencentLocationManagerOptions.setKey(
                if (key.isNullOrBlank()) "YOUR_TENCENT_MAP_KEY" else key
            )
            BaseNjiaApplication.setTencentLocationManager(
                TencentLocationManager.getInstance(
                    application
                )
            )
            Tencent.setIsPermissionGranted(true, android.os.Build.MODEL)
        } else {
            // Off the main thread, the same steps are queued on the main looper. They run after
            // this method returns, so callers cannot assume the location manager is stored yet.
            Handler(Looper.getMainLooper()).post{
                val configModel = ConfigUtil.getInstance().appConfigInfo
                val key = configModel?.txMapAppKey
                //地图SDK
                TencentLocationManagerOptions.setKey(
                    if (key.isNullOrBlank()) "YOUR_TENCENT_MAP_KEY" else key
                )
                BaseNjiaApplication.setTencentLocationManager(
                    TencentLocationManager.getInstance(
                        application
                    )
                )
                Tencent.setIsPermissionGranted(true, android.os.Build.MODEL)
            }
        }
    }

    companion object{
        var isInitSM:Boolean = false;
    }
}
