/*
 * Watches activity lifecycles to tell when the app comes back from the background and which
 * activity is in front. A start/stop counter sets the config's background-to-foreground flag. A
 * shared reference to the last resumed activity lets showDanDanCaiDialog open its dialog there.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.brisalin.android.dialog.DanDanCaiManager
import com.brisalin.android.model.DanDanCaiPushBaseModel
import com.brisalin.android.start_up.StartUpTask
import com.brisalin.android.utils.ConfigUtil

class InitRegisterActivity:StartUpTask("init_register_activity",false) {

    /**
     * Counts started activities minus stopped ones, so zero means none is visible. Example: one
     * open screen gives 1, pressing Home stops it and gives 0, and reopening finds 0 and marks a
     * return.
     */
    private var activityNumber:Int = 0

    companion object{
        private var topActivity: Activity? = null

        /**
         * The activity can be null before any resume or after the front one is destroyed, and it
         * is passed on to DanDanCaiManager unchanged.
         */
        fun showDanDanCaiDialog(dandancaiMsg: DanDanCaiPushBaseModel?) {
            DanDanCaiManager.show(topActivity, dandancaiMsg)
        }
    }

    override fun runCustomContent(name: String, application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
                //随意点击了一个界面,则首页为非回到前台状态
                ConfigUtil.getInstance().setBackstageToReception(false)
                //开启了一个Activity 分为 另开一个app跳转 和 app内部跳转 并没有回到前台
                if (activityNumber == 0) {
                    ConfigUtil.getInstance().setBackstageToReception(true)
                }
                activityNumber++
            }

            override fun onActivityResumed(activity: Activity) {
                //当前界面
                topActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
                //退出一个Activity
                activityNumber--
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Clears the reference only when the destroyed activity is still the stored one,
                // so a newer resumed activity stays.
                if (topActivity === activity) {
                    topActivity = null
                }
            }

        })
    }
}
