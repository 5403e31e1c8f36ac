/*
 * Startup task init_x5 that applies the TBS settings map and allows downloads off Wi-Fi before it
 * calls initX5Environment.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application

import com.brisalin.android.dot.DotLog
import com.brisalin.android.start_up.StartUpTask
import com.vellevan.base.mmkv.MMKVUtil
import com.tencent.smtt.sdk.QbSdk

class InitX5WebView : StartUpTask("init_x5") {


    override fun runCustomContent(name: String, application: Application) {
        /**
         * X5内核初始化
         */
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)

        //支持非WIFI环境下载
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(application, object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {}
            override fun onViewInitFinished(isX5: Boolean) {
                // Stores whether the X5 kernel loaded under the key is_x5 and logs it as an event;
                // the safe call skips the write when mmkv is null.
                MMKVUtil.mmkv?.encode("is_x5", isX5)
                DotLog().setEventName("is_x5_kernel").add("isX5", isX5)
                        .commit()
            }
        }) //x5内核初始化接口
    }
}
