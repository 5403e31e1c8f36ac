/*
 * Keeps one splash ad between launches, stored in MMKV as Gson JSON.
 * requestOpenScreenAdvertisingData gets screen-page popup data, passes it through isPopWindowInfo,
 * and then writes the chosen entry or deletes the key. getSplashAds later parses whatever is
 * stored. The two methods share only the storage key, so a read before a request returns the
 * earlier stored entry or null.
 */
package com.brisalin.android.main.help

import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp
import com.brisalin.android.model.PopupDialogModel
import com.google.gson.Gson
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.mmkv.MMKVUtil
import com.vellevan.base.model.FirstEnterDialogModel

/**
 * The cached splash (open-screen) ad: requestOpenScreenAdvertisingData fetches the open-screen
 * popup and keeps its first eligible entry for the next launch; getSplashAds reads it back.
 */
class SplashAdsManager private constructor() {

    companion object {
        private const val KEY_SPLASH_ADS = "splash_ads_data"
        private val instance = SplashAdsManager()

        fun getInstance() = instance
    }

    fun requestOpenScreenAdvertisingData() {
        // With no current activity, no request is made and the stored entry stays as it was.
        val activity = NPlusApplication.instance.mActivity ?: return
        NewPopuManageHelp.requestPopupData(activity, PopupTypeEnum.SCREEN_PAGE, null, object : FunctionEndCallback<PopupDialogModel?>() {
            override fun functionEnd() {}

            override fun functionEndCallBackData(data: PopupDialogModel?) {
                var splash: FirstEnterDialogModel? = null
                // splash is read as soon as isPopWindowInfo returns, so only a value delivered
                // during that call gets stored.
                NewPopuManageHelp.isPopWindowInfo(true, data, object : FunctionEndCallback<FirstEnterDialogModel>() {
                    override fun functionEnd() {}

                    override fun functionEndCallBackData(data: FirstEnterDialogModel?) {
                        splash = data
                    }
                })
                // If MMKV is not ready, nothing is written or removed.
                val mmkv = MMKVUtil.mmkv ?: return
                // Removing the key when no entry qualifies keeps an earlier stored ad from being
                // shown again.
                splash?.let { mmkv.encode(KEY_SPLASH_ADS, Gson().toJson(it)) } ?: mmkv.removeValueForKey(KEY_SPLASH_ADS)
            }
        })
    }

    fun getSplashAds(): FirstEnterDialogModel? {
        val json = MMKVUtil.mmkv?.decodeString(KEY_SPLASH_ADS)
        // Missing, null or blank stored text gives null without parsing.
        if (json.isNullOrBlank()) return null
        return try {
            Gson().fromJson(json, FirstEnterDialogModel::class.java)
        } catch (e: Exception) {
            null
        }
    }
}
