/*
 * Exposes static helpers that read device and locale details from Build and Locale, and that reach
 * the running app's Application and an unpaused Activity by reflecting on
 * android.app.ActivityThread. Both reflective helpers load that class, invoke its static
 * currentActivityThread method, and then read a private field from the returned instance. Any
 * exception they hit is printed and becomes a null result.
 */
package com.vellevan.base.utils

import android.app.Activity
import android.app.Application
import android.os.Build
import android.text.TextUtils
import android.util.ArrayMap
import java.util.Locale

object SystemUtil {

    @JvmStatic
    fun getSystemApp(): Application? {
        try {
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread")
            val classMethod = activityThreadClass.getDeclaredField("mInitialApplication")
            classMethod.isAccessible = true
            // Passing null to invoke works because currentActivityThread is static; the returned
            // object is the instance whose mInitialApplication field is read.
            val objec = currentActivityThread.invoke(null)
            return classMethod.get(objec) as Application?
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    @JvmStatic
    fun getTaskTopActivity(): Activity? {
        try {
            //获取主线程
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            //获取currentActivityThread方法
            val currentActivityThread = activityThreadClass.getDeclaredMethod("currentActivityThread")
            //获取mActivities对象
            val mActivities = activityThreadClass.getDeclaredField("mActivities")
            mActivities.isAccessible = true
            val mainThread = currentActivityThread.invoke(null)
            // Below KITKAT this branch is skipped, so the method falls through and returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val arrayMap = mActivities.get(mainThread) as ArrayMap<Any, Any>
                // Returns the activity of the first record that is not paused, which is the one in
                // the foreground.
                for (key in arrayMap.keys) {
                    val activityClientRecord = arrayMap[key]!!
                    // Fields are looked up on each record's runtime class, so if a record has no
                    // "paused" or "activity" field, the NoSuchFieldException ends the loop and the
                    // method returns null.
                    val pausedField = activityClientRecord.javaClass.getDeclaredField("paused")
                    pausedField.isAccessible = true
                    if (pausedField.getBoolean(activityClientRecord)) continue

                    //获取activity对象
                    val actvityField = activityClientRecord.javaClass.getDeclaredField("activity")
                    actvityField.isAccessible = true
                    val activityObj = actvityField.get(activityClientRecord)
                    println("actvityField--> $activityObj")

                    // The method returns on the first unpaused record, so if several are unpaused,
                    // the map's iteration order decides which Activity comes back.
                    return activityObj as Activity?
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun getSystemLanguage(): String {
        return Locale.getDefault().language
    }

    @JvmStatic
    fun getSystemLanguageList(): Array<Locale> {
        return Locale.getAvailableLocales()
    }

    @JvmStatic
    fun getSystemVersion(): String {
        // A null or empty release string becomes "", so callers always get a non-null String.
        return Build.VERSION.RELEASE
                .takeUnless { TextUtils.isEmpty(it) }
                ?: ""
    }

    /**
     * 设备型号
     */
    @JvmStatic
    fun getSystemModel(): String {
        // Uses the same null-or-empty-to-"" handling as getSystemVersion.
        return Build.MODEL
                .takeUnless { TextUtils.isEmpty(it) }
                ?: ""
    }

    @JvmStatic
    fun getDeviceBrand(): String? {
        // Unlike the model and version helpers, this passes the brand through unchanged, so
        // callers must handle null.
        return Build.BRAND
    }
}
