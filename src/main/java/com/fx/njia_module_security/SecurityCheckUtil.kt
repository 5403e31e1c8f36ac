/*
 * Runs three device checks on a new thread (emulator signs from EmulatorUtil, a findable su
 * binary, and the ro.debuggable system property) and hands the caller one JSON string. getInstance
 * keeps one shared instance through double-checked locking on the companion, with a volatile field
 * so other threads see it fully built.
 */
package com.fx.njia_module_security

import android.content.Context
import com.google.gson.Gson

/**
 * @Description: 设备安全检测（模拟器、Root、可调试），在子线程检测后以 JSON 回调结果
 */
class SecurityCheckUtil {

    companion object {
        @Volatile
        private var instance: SecurityCheckUtil? = null

        fun getInstance(): SecurityCheckUtil {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SecurityCheckUtil()
                    }
                }
            }
            return instance ?: SecurityCheckUtil()
        }
    }

    /**
     * The callback runs on the checking thread with a JSON list of SecurityResultModel.
     */
    fun securityCheck(context: Context, callback: (String) -> Unit) {
        // Only the application context goes to the thread, so a finishing activity is not held
        // while the checks run.
        val appContext = context.applicationContext
        Thread {
            val command = CommandUtil.getInstance()
            val results = listOf(
                SecurityResultModel("模拟器检测", EmulatorUtil.getEmulatorInfo(appContext)),
                SecurityResultModel("Root检测", !command.exec("which su").isNullOrBlank()),
                SecurityResultModel("系统可调试", command.getProperty("ro.debuggable") == "1")
            )
            // The three models are serialised in the listed order; callers that update views must
            // switch to the main thread themselves.
            callback(Gson().toJson(results))
        }.start()
    }
}
