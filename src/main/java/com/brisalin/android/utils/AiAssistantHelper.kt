/*
 * Asks the server to add the current user to the AI assistant whitelist. On success it marks the
 * user as whitelisted in the saved app config and sets an MMKV flag for the AI main page. When
 * asked, it also posts a sticky event to open the AI tab.
 */
package com.brisalin.android.utils

import android.content.Context
import com.lzy.okgo.model.Response
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.common.http.HttpHelp
import com.brisalin.android.common.http.Urls
import com.brisalin.android.model.event.OpenAiTabEvent
import com.brisalin.android.model.result.ResponseData
import com.vellevan.base.mmkv.MMKVUtil
import org.greenrobot.eventbus.EventBus

object AiAssistantHelper {
    fun addToWhitelistAndSetAiHome(context: Context, jumpToAiTab: Boolean) {
        // The application context is passed so the request holds no activity; the POST body is
        // empty.
        HttpHelp.getInstance().requestPost(context.applicationContext, Urls.URL_CHAT_ADDAIASSISTANTWHITELISTUSER,
            emptyMap<String, Any>(), object : JsonCallback<ResponseData<Any>>() {
                override fun onSuccess(response: Response<ResponseData<Any>>) {
                    // Read-modify-write: the loaded config is saved back with only the whitelist
                    // flag changed.
                    val configInfo = ConfigUtil.getInstance().appConfigInfo
                    configInfo.isAiAssistantWhiteListUser = true
                    ConfigUtil.getInstance().saveAppConfig(configInfo)
                    MMKVUtil.mmkv?.encode("ai_assistant_main_page", true)
                    if (jumpToAiTab) {
                        // Sticky, so a subscriber that registers later still receives it.
                        EventBus.getDefault().postSticky(OpenAiTabEvent(true))
                    }
                }

                // Failures change no local state and post no event.
                override fun onError(response: Response<ResponseData<Any>>) {
                }
            })
    }
}
