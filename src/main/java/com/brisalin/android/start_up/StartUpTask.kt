/*
 * Base for every start-up task. Its constructor ignores isAsyncTask and always passes true, so
 * each task runs asynchronously. run logs the name and hands the application to runCustomContent.
 */
package com.brisalin.android.start_up

import android.app.Application

import com.effective.android.anchors.task.Task
import com.brisalin.android.NPlusApplication
import com.vellevan.base.utils.LogUtil

open abstract class StartUpTask : Task {

    //所有任务都以异步方式执行
    constructor(id: String, isAsyncTask: Boolean = false) : super(id,true)


    override fun run(name: String) {
        LogUtil.debugLog("执行了",name)
        runCustomContent(name, NPlusApplication.getInstance())
    }

    abstract fun runCustomContent(name: String, application: Application)

}
