/*
 * Maps each StartUpID value to a new instance of its task class. Project.Builder calls createTask
 * for each id added to a project. The builder calls and these branches use the same constants, so
 * every id a project adds needs a branch here. Automatic ids map to classes in init.auto, and
 * manual ids map to classes in init.manual and its advs package.
 */
package com.brisalin.android.start_up

import com.effective.android.anchors.task.Task
import com.effective.android.anchors.task.TaskCreator
import com.effective.android.anchors.task.project.Project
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
import com.brisalin.android.start_up.init.auto.InitARouter
import com.brisalin.android.start_up.init.auto.InitCrashHandler
import com.brisalin.android.start_up.init.auto.InitLog
import com.brisalin.android.start_up.init.auto.InitMMKV
import com.brisalin.android.start_up.init.auto.InitOkGo
import com.brisalin.android.start_up.init.auto.InitPreUmeng
import com.brisalin.android.start_up.init.manual.InitAPNG
import com.brisalin.android.start_up.init.manual.InitAlibc
import com.brisalin.android.start_up.init.manual.InitAuthor
import com.brisalin.android.start_up.init.manual.InitBugly
import com.brisalin.android.start_up.init.manual.InitChat
import com.brisalin.android.start_up.init.manual.InitDoKit
import com.brisalin.android.start_up.init.manual.InitJD
import com.brisalin.android.start_up.init.manual.InitMTAuth
import com.brisalin.android.start_up.init.manual.InitOther
import com.brisalin.android.start_up.init.manual.InitPddSDK
import com.brisalin.android.start_up.init.manual.InitProcess
import com.brisalin.android.start_up.init.manual.InitPush
import com.brisalin.android.start_up.init.manual.InitRegisterActivity
import com.brisalin.android.start_up.init.manual.InitUmeng
import com.brisalin.android.start_up.init.manual.InitWphSDK
import com.brisalin.android.start_up.init.manual.InitYDProtect
import com.brisalin.android.start_up.init.manual.advs.InitGDT
import com.brisalin.android.start_up.init.manual.advs.InitGroMore
import com.brisalin.android.start_up.init.manual.advs.InitKS
import com.brisalin.android.start_up.init.manual.advs.InitXY

/**
 * The TaskCreator goes straight into the Project.TaskFactory constructor, so the class adds no
 * members of its own; each StartUpDatas start call creates a fresh factory.
 */
class StartUpTaskFactory : Project.TaskFactory(object : TaskCreator {
        override fun createTask(taskName: String): Task {

           // Each call constructs a new object, so no task instance is shared between the
           // automatic and manual projects or between runs.
           return  when(taskName){
               // Only three tasks set an explicit priority, MMKV and PRE_UMENG at 10 and ALIBC at
               // 9; every other task keeps the library default.
               INIT_MMKV -> InitMMKV().apply {
                   setPriority(10)
               }

               INIT_LOG ->  InitLog()

               INIT_AROUTER -> InitARouter()

               INIT_CRASH_HANDLER -> InitCrashHandler()

               INIT_OKGO -> InitOkGo()

               // PRE_UMENG shares priority 10 with MMKV, but because it depends on LOG it can
               // start only after both MMKV and LOG finish.
               INIT_PRE_UMENG -> InitPreUmeng().apply {
                   setPriority(10)
               }



               // ALIBC is the only manual task with a priority and has no dependencies, so 9 is
               // the only ordering hint among the 20 manual tasks.
               INIT_ALIBC  -> InitAlibc().apply {
                   setPriority(9)
               }

               INIT_APNG   -> InitAPNG()

               INIT_AUTHOR -> InitAuthor()

               //异常捕获
               INIT_BUGLY -> InitBugly()

               //聊天窗
               INIT_CHAT -> InitChat()

               // INIT_DO_KIT, like INIT_AUTHOR, is created for the manual project but is not an
               // anchor there.
               INIT_DO_KIT-> InitDoKit()

               INIT_PDD_SDK -> InitPddSDK()

               INIT_WPH_SDK ->InitWphSDK()

               INIT_YD_PROTECT -> InitYDProtect()

               //广点通
               INIT_GDT  -> InitGDT()

               INIT_JD -> InitJD()

               INIT_KS -> InitKS()

               INIT_XY -> InitXY()

               INIT_OTHER -> InitOther()



               INIT_PROCESS  -> InitProcess()

               INIT_PUSH  -> InitPush()

               INIT_REGISTER_ACTIVITY  -> InitRegisterActivity()

               INIT_UMENG  -> InitUmeng()

               //gromore 初始化
               INIT_GROMORE -> InitGroMore()

               // Any name not matched by these branches falls to the else branch and yields
               // another InitMMKV instead of failing; for example, a misspelled id added to a
               // builder would run MMKV initialization a second time.
               INIT_MT_AUTH -> InitMTAuth()


               else -> InitMMKV()




           }
        }
    }) {


}
