/*
 * Holds fixed string tags, each equal to the name of the lifecycle callback or event it labels,
 * such as resume, refresh, withdraw or message events.
 */
package com.brisalin.android.activity.me.fragment

class MeSource {
    companion object {
        const val Source_onResume = "onResume"
        const val Source_onHiddenChanged = "onHiddenChanged"
        const val Source_onActivityResult = "onActivityResult"
        const val Source_onRefresh = "onRefresh"
        const val Source_onWithdrawEvent = "onWithdrawEvent"
        const val Source_initdata = "initdata"
        const val Source_onMessageEvent = "onMessageEvent"
    }
}
