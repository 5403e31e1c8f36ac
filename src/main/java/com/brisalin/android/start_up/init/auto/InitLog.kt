/*
 * Startup task "init_log" adds an Android log adapter to Logger and initializes DotLogUtil, which
 * is always run on the main thread.
 */
package com.brisalin.android.start_up.init.auto

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.vellevan.base.dot.utils.DotLogUtil
import com.brisalin.android.start_up.StartUpTask
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger

/**
 * 初始化日志
 */
class InitLog : StartUpTask("init_log",false) {

    override fun runCustomContent(name: String, application: Application) {
        Logger.addLogAdapter(AndroidLogAdapter())
        // When this is called off the main thread, the DotLogUtil setup is posted to the main
        // looper. It then runs after this method returns, so the next tasks may find it not ready
        // yet.
        if (Looper.myLooper() == Looper.getMainLooper()){
            DotLogUtil.getInstance().initLog(application)
        }else{
            Handler(Looper.getMainLooper()).post {
                DotLogUtil.getInstance().initLog(application)
            }
        }
    }

}
