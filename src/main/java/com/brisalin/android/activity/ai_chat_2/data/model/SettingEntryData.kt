/*
 * Holds title, subTitle and ctaText strings, each null by default.
 */
package com.brisalin.android.activity.ai_chat_2.data.model

data class SettingEntryData(
    val title: String? = null,
    val subTitle: String? = null,
    val ctaText: String? = null
)
