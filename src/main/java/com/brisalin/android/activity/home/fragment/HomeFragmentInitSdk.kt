/*
 * Starts Umeng analytics after recording policy consent, fetches the OAID in the background when
 * none is cached, and reports to Bugly if initialization did not succeed.
 */
package com.brisalin.android.activity.home.fragment

import com.brisalin.android.NPlusApplication
import com.brisalin.android.bugly.BuglyInitManager
import com.brisalin.android.start_up.init.manual.InitUmeng
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.utils.LogUtil
import com.umeng.commonsdk.UMConfigure

/**
 * 初始化友盟SDK，OAID为空时向友盟获取。
 */
internal fun initSdk() {
    // Policy consent is recorded before init is called.
    UMConfigure.submitPolicyGrantResult(NPlusApplication.instance, true)
    // 关闭友盟调试日志
    UMConfigure.setLogEnabled(false)
    val channel = CommonUtil.getApkChannel(NPlusApplication.instance)

    UMConfigure.init(
        NPlusApplication.instance,
        "YOUR_UMENG_APP_KEY",
        channel,
        UMConfigure.DEVICE_TYPE_PHONE,
        "YOUR_UMENG_PUSH_SECRET"
    )// 友盟统计
    val umOAID: String? = InitUmeng.umOAID
    // Runs only when the cached OAID is null or blank, and the callback stores the result in both
    // InitUmeng and PhoneParamsManager.
    if (umOAID.isNullOrBlank()) {
        UMConfigure.getOaid(NPlusApplication.instance) {
            LogUtil.debugLog("oaid==", "oaid = $it")
            InitUmeng.umOAID = it
            PhoneParamsManager.getInstance().setOAID(it)
        }
    }
    // The failure is posted as a caught exception rather than thrown, so startup carries on.
    if (!UMConfigure.getInitStatus()) {
        BuglyInitManager.postCatchException(Exception("友盟初始化失败"))
    }
}
