/*
 * Initialises the XY SDK on the main thread and enables its automatic user-agent lookup.
 */
package com.brisalin.android.start_up.init.manual.advs

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.brisalin.android.start_up.StartUpTask
import com.xy.sdk.SDK

class InitXY : StartUpTask("init_xy") {
    override fun runCustomContent(name: String, application: Application) {
        // On the main thread, both calls run at once. From any other thread they are posted to the
        // main looper, so this task can return before init has run.
        if(Looper.myLooper() == Looper.getMainLooper()){
            SDK.init(application)
            SDK.allowAutoAccessUserAgent(); // 自动获取useragent
        }else{
            Handler(Looper.getMainLooper()).post {
                SDK.init(application)
                SDK.allowAutoAccessUserAgent(); // 自动获取useragent
            }
        }
    }
}
