/*
 * Startup task init_mob_push that sets up MobPush. It first reports the privacy policy as granted,
 * then registers the receiver again, enables badges and requests the registration ID. Only when
 * that ID arrives does the callback start notification monitoring, log the ID and the push state,
 * and restart the push service if it is stopped.
 */
package com.brisalin.android.start_up.init.manual

import android.app.Application

import com.mob.MobSDK
import com.mob.pushsdk.MobPush
import com.brisalin.android.activity.push.mob_push.MobPushUtil
import com.brisalin.android.start_up.StartUpTask
import com.brisalin.android.utils.LogUtil

class InitMobPush:StartUpTask("init_mob_push",false) {

    override fun runCustomContent(name: String, application: Application) {
        MobSDK.submitPolicyGrantResult(true, null)
        MobPushUtil.removePushReceiver()
        MobPushUtil.addPushReceiver()  //为了避免反复添加Receiver多次回调，建议先移除后添加
        MobPush.setShowBadge(true)
        MobPush.getRegistrationId { registrationId ->
            MobPush.startNotificationMonitor() //开启系统通知栏监听

            LogUtil.debugLog("MobPush","RegistrationId: $registrationId")
            LogUtil.debugLog("MobPush","推送服务是否开启：${MobPush.isPushStopped()}")
            // Restarts the push service when it is reported as stopped.
            if (MobPush.isPushStopped()) {
                MobPush.restartPush()
                LogUtil.debugLog("MobPush","推送服务是否开启(重启后)：${MobPush.isPushStopped()}")
            }
        }

    }
}
