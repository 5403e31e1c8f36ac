/*
 * Reads and writes the MMKV flags that decide whether the AI home guide may appear and whether its
 * tip and dialog were already shown. When storage is unavailable, the shown queries report true
 * and the writes do nothing.
 */
package com.brisalin.android.activity.ai_chat_2.presentation.guide

import com.vellevan.base.mmkv.MMKVUtil

object AiHomeGuidePref {

    @JvmStatic
    fun isBaseConditionMet(aiTabVisible: Boolean): Boolean {
        val prefs = MMKVUtil.getMmkv() ?: return false
        if (!aiTabVisible) return false
        // The default of true means an absent key also blocks the guide; only an explicitly stored
        // false passes.
        if (prefs.decodeBool(KEY_AI_ASSISTANT_MAIN_PAGE, true)) return false
        if (prefs.containsKey(KEY_AI_ASSISTANT_MAIN_PAGE_SETTING)) return false
        return true
    }

    @JvmStatic
    fun isTipShown(): Boolean =
        MMKVUtil.getMmkv()?.decodeBool(KEY_TIP_SHOWN, false) ?: true

    @JvmStatic
    fun markTipShown() {
        MMKVUtil.getMmkv()?.encode(KEY_TIP_SHOWN, true)
    }

    @JvmStatic
    fun isDialogGuideShown(): Boolean =
        MMKVUtil.getMmkv()?.decodeBool(KEY_DIALOG_SHOWN, false) ?: true

    @JvmStatic
    fun markDialogGuideShown() {
        MMKVUtil.getMmkv()?.encode(KEY_DIALOG_SHOWN, true)
    }

    @JvmStatic
    fun applySetAsDefaultHome() {
        val prefs = MMKVUtil.getMmkv() ?: return
        // Writing both keys makes isBaseConditionMet return false from then on.
        prefs.encode(KEY_AI_ASSISTANT_MAIN_PAGE, true)
        prefs.encode(KEY_AI_ASSISTANT_MAIN_PAGE_SETTING, true)
    }

    private const val KEY_AI_ASSISTANT_MAIN_PAGE = "ai_assistant_main_page"
    private const val KEY_AI_ASSISTANT_MAIN_PAGE_SETTING = "ai_assistant_main_page_setting"
    private const val KEY_TIP_SHOWN = "ai_assistant_main_page_tip_shown"
    private const val KEY_DIALOG_SHOWN = "ai_assistant_main_page_dialog_shown"
}
