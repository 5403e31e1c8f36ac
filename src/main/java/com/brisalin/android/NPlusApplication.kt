/*
 * Sets up the application process in two phases. attachBaseContext records the launch time and
 * gives non-main processes their own WebView data directory. onCreate publishes the instance as a
 * static singleton and runs the automatic startups. It then runs the manual startups only when
 * ConfigUtil reports no pending permissions tip; otherwise initStartNecessarySDK must be called
 * later with true. The companion's instance is lateinit, so reading it before onCreate throws. The
 * remaining mutable fields hold shared dialog, ad-timing and navigation state.
 */
package com.brisalin.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.amap.api.location.AMapLocationClient
import com.brisalin.android.start_up.StartUpDatas
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.utils.ConfigUtil
import com.tencent.map.geolocation.TencentLocationManager

class NPlusApplication : Application() {

    val startUps: StartUpDatas by lazy { StartUpDatas() }


    protected override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        appLauncherTime = System.currentTimeMillis()
        // This runs from attachBaseContext because a WebView data directory suffix must be set
        // before any WebView is created in the process.
        setOtherProcessWebViewDirectorySuffix()
    }

    override fun onCreate() {
        super.onCreate()


        // This must come before initStartNecessarySDK, which passes the companion instance to the
        // location SDKs.
        initStaticConstants()

        startUps.startFromApplicationAuto()

        //手动初始化SDK（隐私弹窗同意后）
        initStartNecessarySDK(!ConfigUtil.getInstance().showPermissionsTip)
    }

    fun initStaticConstants() {
        instance = this
        BaseNjiaApplication.init(this)
        BaseNjiaApplication.channel = CommonUtil.getApkChannel(this)

    }


    fun initStartNecessarySDK(isAgreePrivacyAgreement: Boolean) {

        // For example, when showPermissionsTip is true, onCreate passes false and returns here; a
        // later call with true reports privacy consent and runs the manual startups.
        if (!isAgreePrivacyAgreement) return

        AMapLocationClient.updatePrivacyShow(instance, true, true)
        AMapLocationClient.updatePrivacyAgree(instance, true)
        TencentLocationManager.setUserAgreePrivacy(true)

        startUps.startFromApplicationManual()
    }

    companion object {
        @JvmStatic
        @get:JvmName("instanceProperty")
        lateinit var instance: NPlusApplication

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun getAppContext(): Context = instance

    }


    var appLauncherTime: Long = 0


    @JvmField
    var mActivity: Activity? = null

    //*************************************************************多进程webView
    /**
     * 设置其他进程的webView的后缀
     */
    private fun setOtherProcessWebViewDirectorySuffix() {
        // setDataDirectorySuffix and getProcessName exist only from API 28 onward.
        if (Build.VERSION.SDK_INT < 28) return
        val isMainProcess = CommonUtil.isMainProcess(this)
        if (isMainProcess) return
        try {
            WebView.setDataDirectorySuffix(Application.getProcessName())
        } catch (e: Exception) {
            // A timestamp suffix still keeps this process off the main directory, but it changes
            // on every launch, so stored WebView data is not reused.
            WebView.setDataDirectorySuffix(System.currentTimeMillis().toString() + "")
        }
    }
    //*************************************************************多进程webView


    /**
     * section ---------------------弹窗业务  -----------------------------
     */
    var clipboardRemindDialogTime = 0L //剪切板  主弹窗 展示时间

    var privacyAgreementTime = 0L

    /**
     * section ---------------------弹窗业务 end-----------------------------
     */


    @JvmField
    var isSupportDownload = false  //是否有权限下载

    @JvmField
    var isClosePageAfterOpeningThirdAPP: Boolean = false

    @JvmField
    var isColdStart: Boolean = false

    var openScreenAdvertisingLoadTime: Long = 0L
    var openScreenAdvertisingExposureTime: Long = 0L


}
