/*
 * Holds three on/off flags in a SwitchModel. The model is read from MMKV as JSON when the single
 * instance is built and written back after every change. Callers pick the flag to change by
 * passing one of the public key constants.
 */
package com.brisalin.android.activity.home.manager

import com.brisalin.android.model.SwitchModel
import com.vellevan.base.mmkv.MMKVUtil

class SwitchManager {

    /**
     * 开关 model
     */
    var switchModel : SwitchModel? = null

    init {
        val decodeString = MMKVUtil.mmkv?.decodeString(SWITCH_OPEN_KEY)
        // A missing or empty stored string, or a null gson, leaves the model null so the default
        // below is used.
        switchModel = if (decodeString?.isNotEmpty() == true) MMKVUtil.gson?.fromJson(decodeString, SwitchModel::class.java) else null
        if (switchModel == null ){
            //默认值
            switchModel = SwitchModel()
        }
    }

    /**
     * 开关数据更新
     */
    fun updateSwitchStatus(type: String, status: Boolean) {
        if (switchModel == null) return
        // An unknown type changes no flag, but the model is still written back.
        when(type){
            CLOSE_NOTIFICATION_MODULE_KEY -> switchModel?.isCloseNotificationModule = status
            FOLD_VIDEO_KEY -> switchModel?.isFoldVideo = status
            FOLD_FLIPPER_KEY -> switchModel?.isFoldFlipper = status
        }

        switchModel?.let { MMKVUtil.encodeModel(SWITCH_OPEN_KEY, it) }
    }

    companion object {
        @Volatile
        private var instance: SwitchManager? = null
        fun getInstance(): SwitchManager {
            // Double-checked locking on the volatile field builds one manager even under
            // concurrent first calls, so MMKV is read once.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = SwitchManager()
                    }
                }
            }
            return instance!!
        }

        //开关 key
        private const val SWITCH_OPEN_KEY = "switch_open_key"

        //关闭通知条
        const val CLOSE_NOTIFICATION_MODULE_KEY = "close_notification_module_key"
        //折叠视频
        const val FOLD_VIDEO_KEY = "fold_video_key"
        //折叠走马灯
        const val FOLD_FLIPPER_KEY = "fold_flipper_key"


    }
}
