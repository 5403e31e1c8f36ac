/*
 * Holds the string keys under which values live in the shared MMKV store. In MMKVUtil, USER_TOKEN
 * decides whether the user counts as logged in. USER_ID holds the id saved along with that token.
 * USER_INFO and ACCOUNT_DATA hold JSON encrypted with DESede.
 */
package com.vellevan.base.mmkv

class MMKVKey {
    companion object {
        const val MMKV_SAVE = "MMKV_SAVE"

        const val MMKV_NEW_APP_CONFIG = "mmkv_new_app_config"

        /**
         * Stored as a Long; getUserId reads it back and gives 0 when it is absent.
         */
        const val USER_ID = "USER_ID"

        const val USER_TOKEN = "USER_TOKEN"

        /**
         * Read as a Long by getSystemTime, which gives 0 when it is absent.
         */
        const val SYSTEM_TIME = "SYSTEM_TIME"

        const val GREY_SWITCH = "GREY_SWITCH"

        const val AI_ASSISTANT_SWITCH = "ai_assistant_switch"

        const val AI_ASSISTANT_MAIN_PAGE = "ai_assistant_main_page"
        const val IS_X5 = "is_x5"

        const val GETUI_BINDALIAS = "GETUI_BINDALIAS"

        const val OPEN_RELEASE_VPN = "OPEN_RELEASE_VPN"
        const val LOGIN_TIMES="login_times"

        const val AI_ASSISTANT_MAIN_PAGE_DIALOG_SHOWN = "ai_assistant_main_page_dialog_shown"

        const val AI_ASSISTANT_MAIN_PAGE_TIP_SHOWN = "ai_assistant_main_page_tip_shown"

        const val AI_ASSISTANT_MAIN_PAGE_SETTING = "ai_assistant_main_page_setting"

        /*
        * AI记录用户的昵称...
        * */
        const val AI_ASSISTANT_USER_ALIAS = "ai_assistant_user_alias"
        /*
        * 是否是第一次打开...
        * */
        const val AI_GUIDE_FIRST_LAUNCH_CONSUMED = "ai_guide_first_launch_consumed"


        const val COPT_TEXT="copt_text"

        const val HISTORY_RECORD_PHONE = "history_record_phone"

        const val USER_INFO = "USER_INFO"

        //我的页面数据
        const val ACCOUNT_DATA = "ACCOUNT_DATA"

        /**
         * 当时公益页面的个人信息
         */
        const val MINE_PUBLIC_WELFARE="MINE_PUBLIC_WELFARE"

        const val PERSON_CONFIG = "PERSON_CONFIG"

        //收支拼多多引导
        const val INCOME_EXPENDITURE_GUIDANCE="income_expenditure_guidance"

        //回评弹窗
        const val COMMENT_GUIDANCE_POPUP_DISPLAY_TIME="comment_guidance_popup_display_time"
    }

}
