/*
 * Runs app start-up initialization as two Anchors projects, and only in the main process: an
 * automatic project with a short dependency chain, and a manual project whose tasks are all
 * independent. startFromApplicationAuto starts the automatic project. The manual project starts
 * only once both of these have happened, in either order: the automatic project has finished, and
 * startFromApplicationManual has been called. isStartManual is the shared handshake flag between
 * them. A timestamp at the automatic project's start and one at the manual project's end give the
 * total time, which is reported through DotLog and LogUtil.
 */
package com.brisalin.android.start_up

import com.effective.android.anchors.AnchorsManager
import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.listener.TaskListener
import com.effective.android.anchors.task.project.Project
import com.brisalin.android.NPlusApplication
import com.brisalin.android.dot.DotLog
import com.brisalin.android.start_up.StartUpID.Companion.INIT_ALIBC
import com.brisalin.android.start_up.StartUpID.Companion.INIT_APNG
import com.brisalin.android.start_up.StartUpID.Companion.INIT_AROUTER
import com.brisalin.android.start_up.StartUpID.Companion.INIT_AUTHOR
import com.brisalin.android.start_up.StartUpID.Companion.INIT_BUGLY
import com.brisalin.android.start_up.StartUpID.Companion.INIT_CHAT
import com.brisalin.android.start_up.StartUpID.Companion.INIT_CRASH_HANDLER
import com.brisalin.android.start_up.StartUpID.Companion.INIT_DO_KIT
import com.brisalin.android.start_up.StartUpID.Companion.INIT_GDT
import com.brisalin.android.start_up.StartUpID.Companion.INIT_GROMORE
import com.brisalin.android.start_up.StartUpID.Companion.INIT_JD
import com.brisalin.android.start_up.StartUpID.Companion.INIT_KS
import com.brisalin.android.start_up.StartUpID.Companion.INIT_LOG
import com.brisalin.android.start_up.StartUpID.Companion.INIT_MMKV
import com.brisalin.android.start_up.StartUpID.Companion.INIT_MT_AUTH
import com.brisalin.android.start_up.StartUpID.Companion.INIT_OKGO
import com.brisalin.android.start_up.StartUpID.Companion.INIT_OTHER
import com.brisalin.android.start_up.StartUpID.Companion.INIT_PDD_SDK
import com.brisalin.android.start_up.StartUpID.Companion.INIT_PRE_UMENG
import com.brisalin.android.start_up.StartUpID.Companion.INIT_PROCESS
import com.brisalin.android.start_up.StartUpID.Companion.INIT_PUSH
import com.brisalin.android.start_up.StartUpID.Companion.INIT_REGISTER_ACTIVITY
import com.brisalin.android.start_up.StartUpID.Companion.INIT_UMENG
import com.brisalin.android.start_up.StartUpID.Companion.INIT_WPH_SDK
import com.brisalin.android.start_up.StartUpID.Companion.INIT_XY
import com.brisalin.android.start_up.StartUpID.Companion.INIT_YD_PROTECT
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.LogUtil

/**
 * 优化任务管理的类
 */

class StartUpDatas {


    /**
     * 记录Application启动初始化时间
     */
    private var appSDKStartTime = 0L
    /**
     * Set when the manual project's end task finishes. Minus appSDKStartTime it gives a span
     * covering both projects and any wait between them; for example, 1000 and 3500 ms give "2500".
     */
    private var appSDKEndTime = 0L

    /**
     * 是否是开始的手动任务
     */
    private var isStartManual = false

    /**
     * 这里设置的任务都在线程池里面
     */
    fun startFromApplicationAuto() {
        // Other processes skip start-up entirely, so neither the timestamps nor the flag change
        // there.
        if(CommonUtil.isMainProcess(NPlusApplication.getInstance())){

            val project = getAutoProject(StartUpTaskFactory())


            // The project's start task runs before any of the six automatic tasks, so the start
            // time is taken before MMKV begins.
            project.getStartTask().addTaskListener(object : TaskListener {
                override fun onRelease(task: Task) {
                }

                override fun onStart(task: Task) {
                    appSDKStartTime = System.currentTimeMillis()
                }

                override fun onRunning(task: Task) {

                }

                override fun onFinish(task: Task) {

                }
            })

            project.getEndTask().addTaskListener(object : TaskListener {
                override fun onRelease(task: Task) {

                }

                override fun onStart(task: Task) {

                }

                override fun onRunning(task: Task) {

                }

                // Second half of the handshake: if startFromApplicationManual already ran and set
                // the flag, the manual project starts now; otherwise the flag is set so that the
                // later manual call starts it itself.
                override fun onFinish(task: Task) {
                    if(isStartManual){
                        startFromApplicationManual()
                    } else{
                        isStartManual = true
                    }
                }
            })

            // All six automatic tasks are anchors, so start keeps the calling thread waiting until
            // each of them has finished.
            AnchorsManager.getInstance()
                    .debuggable(false)
                    .addAnchors(  INIT_MMKV,

                            INIT_AROUTER ,
                            INIT_OKGO,
                            INIT_PRE_UMENG,

                            INIT_CRASH_HANDLER,

                           INIT_LOG
                    )
                    .start(project)
        }
      }

    /**
     * 手动启动任务
     */
    fun startFromApplicationManual() {
        if(CommonUtil.isMainProcess(NPlusApplication.getInstance())){
           // True here means the automatic project has already finished, so the manual project
           // runs now; clearing the flag makes the next call take the else branch instead of
           // starting it again.
           if(isStartManual){
               isStartManual = false
               val project = getManualProject(StartUpTaskFactory())
               project.getEndTask().addTaskListener(object : TaskListener {
                   override fun onRelease(task: Task) {

                   }

                   override fun onStart(task: Task) {

                   }

                   override fun onRunning(task: Task) {

                   }

                   override fun onFinish(task: Task) {
                       // Measured from the automatic project's start, so the "new_diff_time" value
                       // sent under "app_sdk_time" also includes any delay before
                       // startFromApplicationManual was called.
                       appSDKEndTime = System.currentTimeMillis()
                       //新时间探针
                       DotLog().setEventName("app_sdk_time").add("new_diff_time", (appSDKEndTime - appSDKStartTime).toString()).commit()
                       LogUtil.debugLog("app sdk初始化耗时", "${appSDKEndTime - appSDKStartTime}")
                   }

               })


               // 18 of the 20 manual tasks are anchors; INIT_AUTHOR and INIT_DO_KIT are built into
               // the project but are not waited on by start.
               AnchorsManager.getInstance()
                       .debuggable(false)
                       .addAnchors(

                               INIT_REGISTER_ACTIVITY,
                               INIT_UMENG,

                               INIT_PDD_SDK,
                               INIT_WPH_SDK,
                               INIT_PUSH,

                               INIT_PROCESS,

                               INIT_GDT,
                               INIT_KS,
                               INIT_XY,
                               INIT_ALIBC,

                               INIT_APNG,

                               INIT_GROMORE,

                               INIT_BUGLY,


                               INIT_CHAT,

                               INIT_YD_PROTECT,
                               INIT_JD,
                               INIT_MT_AUTH,

                               INIT_OTHER
                       )
                       .start(project)
           }else{
               // The manual call arrived before the automatic project finished; the end-task
               // listener will see this flag and call back in.
               isStartManual = true
           }


        }
    }
    /**
     * 定义自动任务
     */
    private fun getAutoProject(taskFactory: Project.TaskFactory): Project {
        // Graph: MMKV, then LOG, then AROUTER, CRASH_HANDLER, OKGO and PRE_UMENG, which each wait
        // only on LOG and so may run side by side.
        val builder = Project.Builder("auto_task", taskFactory)
        // MMKV is the only root, so every other automatic task waits on it, directly or through
        // LOG.
        builder.add(INIT_MMKV)

        builder.add(INIT_LOG)?.dependOn(arrayOf( INIT_MMKV))

        //路由
        builder.add(INIT_AROUTER )?.dependOn(arrayOf(INIT_LOG))


        //捕获全局异常
        builder.add(INIT_CRASH_HANDLER )?.dependOn(arrayOf(INIT_LOG))
        //网络
        builder.add(INIT_OKGO )?.dependOn(arrayOf( INIT_LOG))
        //umeng 预初始化
        builder.add(INIT_PRE_UMENG )?.dependOn(arrayOf(INIT_LOG))



        return builder.build()
    }

    /**
     * 定义手动任务
     */
    private fun getManualProject(taskFactory: Project.TaskFactory): Project {
        // None of the 20 manual tasks declares a dependency, so the library may start them in any
        // order and at the same time; a task that needs another one must be given a dependOn here.
        val builder = Project.Builder("manual_task", taskFactory)

        builder.add(INIT_ALIBC )
        builder.add(INIT_APNG )
        builder.add(INIT_AUTHOR )
        //异常捕获
        builder.add(INIT_BUGLY )
        //聊天窗
        builder.add(INIT_CHAT )

        builder.add(INIT_DO_KIT )
        builder.add(INIT_PDD_SDK )
        builder.add(INIT_WPH_SDK )
        builder.add(INIT_YD_PROTECT )
        //广点通
        builder.add(INIT_GDT)
        builder.add(INIT_JD)
        builder.add(INIT_KS)
        builder.add(INIT_XY)
        builder.add(INIT_OTHER )



        builder.add(INIT_PROCESS )
        builder.add(INIT_PUSH )
        builder.add(INIT_REGISTER_ACTIVITY )
        builder.add(INIT_UMENG )

        //gromore 初始化
        builder.add(INIT_GROMORE )

        builder.add(INIT_MT_AUTH )

        return builder.build()
    }




}
