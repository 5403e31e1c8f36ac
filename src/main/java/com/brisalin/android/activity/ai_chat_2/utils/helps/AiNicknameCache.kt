/*
 * Stores one trimmed user alias in MMKV under a fixed key; blank input is never saved and a
 * missing or blank stored value reads as null.
 */
package com.brisalin.android.activity.ai_chat_2.utils.helps

import com.vellevan.base.mmkv.MMKVUtil

/**
 * AI 助手用户昵称本地缓存，保存在 MMKV 中。
 */
object AiNicknameCache {

    fun read(): String? =
        MMKVUtil.getMmkv()?.decodeString("ai_assistant_user_alias", "")?.takeIf { it.isNotBlank() }

    fun save(nickname: String?) {
        val value = nickname?.trim() ?: ""
        if (value.isNotEmpty()) {
            MMKVUtil.getMmkv()?.encode("ai_assistant_user_alias", value)
        }
    }

    fun clear() {
        MMKVUtil.remove("ai_assistant_user_alias")
    }
}
