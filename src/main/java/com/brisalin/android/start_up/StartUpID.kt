/*
 * String ids for every start-up task. They are shared by StartUpDatas (builder entries,
 * dependencies, anchors) and by StartUpTaskFactory (the keys of its when). Values must stay
 * distinct: if two ids were equal, the factory's when would return the first matching branch's
 * task for both.
 */
package com.brisalin.android.start_up

class StartUpID {
    companion object {
        /**
         * The first six ids, MMKV through PRE_UMENG, make up the automatic project; the rest
         * belong to the manual project.
         */
        const val INIT_MMKV = "init_mmkv"

        const val INIT_LOG = "init_log"

        const val INIT_AROUTER = "init_arouter"

        const val INIT_CRASH_HANDLER = "init_crash_handler"

        const val INIT_OKGO = "init_okgo"

        const val INIT_PRE_UMENG = "init_pre_umeng"

        const val INIT_ALIBC = "init_alibc"

        const val INIT_APNG = "init_apng"

        const val INIT_AUTHOR = "init_author"


        //异常捕获
        const val INIT_BUGLY = "init_bugly"

        //聊天窗
        const val INIT_CHAT = "init_chat"

        const val INIT_DO_KIT = "init_do_kit"

        const val INIT_PDD_SDK = "init_pdd_sdk"

        const val INIT_WPH_SDK = "init_wph_sdk"

        const val INIT_YD_PROTECT = "init_yd_protect"

        //广点通
        const val INIT_GDT = "init_gdt"

        const val INIT_JD = "init_jd"

        const val INIT_KS = "init_KS"

        const val INIT_XY = "init_xy"

        const val INIT_OTHER = "init_other"

        const val INIT_PROCESS = "init_process"

        const val INIT_PUSH = "init_push"

        const val INIT_REGISTER_ACTIVITY = "init_register_activity"

        const val INIT_UMENG = "init_umeng"

        //gromore 初始化
        const val INIT_GROMORE = "init_gromore"

        const val INIT_MT_AUTH = "init_mt_auth"
    }
}
