/*
 * Runs the app's launch splash flow: a phone-state permission check, a request for launch-screen
 * advert data, and then either the app's own advert page (LoadingActivity) or a rotation through
 * third-party splash adverts before going to MainActivity. All state sits in this singleton and is
 * shared across calls: the advert queue, the current EndListener, the start timestamp, the
 * countdown timer and the two flags. The rotation must begin with checkAndShowAdvert, which
 * records the start time, starts the overall countdown and installs the queue before selectAdShow
 * takes the first entry. Each failed advert comes back through EndListener.onFailed, which takes
 * the next entry. When the countdown ends it clears listener, so late callbacks from an SDK still
 * loading are ignored.
 */
package com.brisalin.android.main.help

import android.Manifest
import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.NPlusApplicationLike
import com.brisalin.android.activity.LoadingActivity
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.activity.advert.bz.BZSplashAdvert
import com.brisalin.android.activity.advert.csj.CSJSplashAdvert
import com.brisalin.android.activity.advert.gdt.GDTSplashAdvert
import com.brisalin.android.activity.advert.ks.KSSplashAdvert
import com.brisalin.android.activity.advert.listener.GDTAdvertEndListener
import com.brisalin.android.activity.home.popup.calback.FunctionEndCallback
import com.brisalin.android.activity.home.popup.help.NewPopuManageHelp
import com.brisalin.android.dot.DotLog
import com.brisalin.android.model.Advert
import com.brisalin.android.model.PopupDialogModel
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.base.enums.PopupTypeEnum
import com.vellevan.base.model.FirstEnterDialogModel
import com.vellevan.base.utils.CountDownTimerUtil
import com.vellevan.base.utils.date.DateUtil
import com.vellevan.base.utils.permission.PermissionUtils
import okhttp3.OkHttpClient
import java.util.ArrayList
import java.util.concurrent.TimeUnit

object AppStartHelp {
    /**
     * Queue of adverts still to try, consumed from the front by selectAdShow. checkAndShowAdvert
     * stores the caller's list itself, so entries are removed from that list.
     */
    var adList: MutableList<Advert> = ArrayList()
    /**
     * EndListener of the advert currently loading. Each callback compares itself to this by
     * identity and does nothing when they differ, so only the latest advert can end or advance the
     * flow.
     */
    var listener: EndListener? = null
    /**
     * Overall rotation timeout in milliseconds, replaced by the server value in
     * requrestScreenAdvertData. Zero or a negative value starts no countdown.
     */
    var allAdvertTimeout: Long = 5000L
    /**
     * Set when the rotation starts, and used as the base of every request_data_to_* duration
     * logged.
     */
    private var timeAdBeforeDisplay: Long = 0
    var countDownTime: CountDownTimerUtil = CountDownTimerUtil()
    //权限是否开启
    var isPhoneStatePermission:  Boolean = false
    //开屏广告流程是否已结束
    @JvmField
    var isLoadStartAdvert: Boolean = false

    /**
     * 跳转到首页
     */
    fun goToHome(activity: Activity){
        // Finishes the splash activity after starting MainActivity, so back does not return to it.
        // The startup-time event is then logged.
        MainActivity.startActivity(activity)
        activity.finish()
        appStartEndDotLog()
    }

    //有权限并且启动到首页时间不超过20s时，打点启动耗时
    fun appStartEndDotLog(){
        // Measures against the launch time, e.g. a call 15000 ms after launch is logged but one at
        // 25000 ms is not.
        val isOpenApp20s = System.currentTimeMillis() - NPlusApplicationLike.appLauncherTime <= 20000
        if (isPhoneStatePermission && isOpenApp20s) {
            DotLog().setEventName("open_app_startup_time")
                    .add("new_diff_time", (System.currentTimeMillis() - NPlusApplicationLike.appLauncherTime).toString())
                    .add("is_load_startadvert",isLoadStartAdvert.toString())
                    .commit()
        }
    }

    /**
     * 检查获取权限
     */
    fun checkPermission(activity: Activity,
                        methodSafetyCheck:(activity: Activity, permissionListener:PermissionUtils.PermissionListener)->Unit,
                        permissionListener: PermissionUtils.PermissionListener){
        // The flag is set here first and may be changed below, and it also gates
        // appStartEndDotLog.
        isPhoneStatePermission = PermissionUtils.getInstance().isOpenPermission(activity, Manifest.permission.READ_PHONE_STATE)

        try {
            if (isPhoneStatePermission) {
                isPhoneStatePermission = true
                permissionListener.authorized()
            } else {
                //判断拒绝时间是否超过2天
                val currentTime = System.currentTimeMillis()
                // 172800000 ms is two days since the denial time saved by toPermission. Within
                // that window the user is not asked again and the flag is set true even though the
                // permission is not granted.
                if (currentTime -  ConfigUtil.getInstance().readPhoneState>= 172800000L) {
                    isPhoneStatePermission = false
                    //申请权限
                    methodSafetyCheck(activity, permissionListener)
                }else{
                    isPhoneStatePermission = true
                    permissionListener.authorized()
                }
            }
        } catch (e: Exception) {
            // If anything above throws, neither permissionListener callback is reached from here.
            e.printStackTrace()
        }
    }

    /**
     * 获取权限
     */
    fun toPermission(activity: Activity, permissionListener: PermissionUtils.PermissionListener){
        // The cast requires the caller to pass a FragmentActivity.
        PermissionUtils.getInstance().checkPermission(activity as FragmentActivity, PermissionUtils.PermissionEnum.PHONE, object : PermissionUtils.PermissionListener {
            override fun authorized() {
                permissionListener.authorized()
            }

            override fun unauthorized() {
                //权限点击拒绝保存时间
                permissionListener.unauthorized()
                // The denial time is saved after the caller is told, and checkPermission reads it
                // for its two-day rule.
                ConfigUtil.getInstance().saveReadPhoneState(System.currentTimeMillis())
            }
        })
    }

    /**
     *  请求广告数据
     */
    fun requrestScreenAdvertData(context: Activity, screenAdvertDataListener: ScreenAdvertDataListener?) {
        // The builder carries 20-second read, write and connect timeouts and is passed to
        // requestPopupData unbuilt.
        val builder = OkHttpClient.Builder()
        builder.readTimeout(20000, TimeUnit.MILLISECONDS)
        builder.writeTimeout(20000, TimeUnit.MILLISECONDS)
        builder.connectTimeout(20000, TimeUnit.MILLISECONDS)

        // The start time is captured before the request, so both the failure and the success event
        // log the full round trip.
        val startTime = System.currentTimeMillis()

        //请求广告数据
        NewPopuManageHelp.requestPopupData(context, PopupTypeEnum.SCREEN_PAGE, builder, object : FunctionEndCallback<PopupDialogModel?>() {
            override fun functionEnd() {
            }

            override fun functionEndCallBackData(data: PopupDialogModel?) {
                // Null data is logged as a failure, and only the fail callback runs.
                if (data == null) {
                    DotLog().setEventName("request_app_ad_ports_time")
                            .add("diff_time", "" + (System.currentTimeMillis() - startTime).toString())
                            .add("status", "失败")
                            .commit()
                    screenAdvertDataListener?.screenAdverDataRequestFail()
                    return
                }
                var firstEnterDialogModel: FirstEnterDialogModel? =null
                //改变对象
                NewPopuManageHelp.isPopWindowInfo(true, data, object : FunctionEndCallback<FirstEnterDialogModel>() {
                            override fun functionEnd() {
                            }

                            override fun functionEndCallBackData(ele: FirstEnterDialogModel?) {
                                firstEnterDialogModel = ele

                                DotLog().setEventName("request_app_ad_ports_time")
                                        .add("diff_time", "" + (System.currentTimeMillis() - startTime).toString())
                                        .add("status", "成功")
                                        .commit()
                            }
                        })
                // The server timeout replaces the default before any countdown starts.
                allAdvertTimeout = data.getAllAdvertTimeout()
                var advertResults = data.getAdvertResults()

                screenAdvertDataListener?.screenAdverDataRequestSuccess(firstEnterDialogModel, advertResults)
            }
        })
    }

    /**
     * 启动广告
     */
    fun openScreenAdvert(activity: Activity, firstEnterDialogModel: FirstEnterDialogModel?, advert: MutableList<Advert>? , viewGroup:ViewGroup, screenAdvertListener: ScreenAdvertListener) {
        /**
         * 如果为空加载轮训广告
         */
        if (TextUtils.isEmpty(firstEnterDialogModel?.getPicUrl())) {
            // With no picture URL the rotation is used. If it has no adverts to try, the flow ends
            // at once through screenAdverEnd.
            val selectOpenAdvert = checkAndShowAdvert(activity, viewGroup, advert, screenAdvertListener)
            if(!selectOpenAdvert){
                screenAdvertListener.screenAdverEnd()
            }
            return
        }

        //如果不为空根据展示类型判断
        val showType = firstEnterDialogModel?.getShowType()
        // Show type 1 shows the own advert once ever. The persisted typeLoading flag makes every
        // later launch use the rotation.
        if (showType != null && showType == 1) {
            //第一次展示直接打开自己的广告，之后加载轮训广告
            if (!ConfigUtil.getInstance().typeLoading) {
                ConfigUtil.getInstance().typeLoading = true
                //自己的广告
                LoadingActivity.startActivity(activity, firstEnterDialogModel)
                activity.finish()
            } else {
                //否则加载轮训广告
                val selectOpenAdvert = checkAndShowAdvert(activity, viewGroup, advert, screenAdvertListener)
                if(!selectOpenAdvert){
                    screenAdvertListener.screenAdverEnd()
                }
            }
        } else if (showType != null && showType == 2) {
            //一天展示一次,先判断广告有没有变化,已变化加载自己的广告，未变化加载轮训
            //如果广告不属于同一天加载自己广告，否则比较id展示不同广告
            val nowDateStr = DateUtil.getData()
            // Show type 2 uses the rotation only if this stored date equals today and the advert
            // id is unchanged; otherwise it opens the own advert. This function only reads the
            // date.
            val date = com.vellevan.base.utils.ConfigUtil.getInstance().lastLoadAppStartTime
            if (nowDateStr == date && isAdvertisting(firstEnterDialogModel?.getId())) {
                //加载轮训广告，
                val selectOpenAdvert = checkAndShowAdvert(activity, viewGroup, advert, screenAdvertListener)
                if(!selectOpenAdvert){
                    screenAdvertListener.screenAdverEnd()
                }
            } else {
                //自己的广告
                LoadingActivity.startActivity(activity, firstEnterDialogModel)
                activity.finish()
            }
        } else {
            //其他类型加载自己的广告
            LoadingActivity.startActivity(activity, firstEnterDialogModel)
            activity.finish()
        }
    }

    /**
     * Returns true when id equals the stored id. Otherwise it stores id and returns false, e.g.
     * stored 7 and id 9 gives false and stores 9, and the next call with 9 gives true. A null id
     * returns false and leaves the stored id as it is.
     */
    fun isAdvertisting(id: Int?): Boolean {
        val idOld = com.vellevan.base.utils.ConfigUtil.getInstance().advertId
        if (id != null && idOld == id) {
            return true
        } else {
            if (id != null) {
                com.vellevan.base.utils.ConfigUtil.getInstance().advertId = id
            }
            return false
        }
    }

    // 选择打开广告
    private fun checkAndShowAdvert(activity: Activity, viewGroup: ViewGroup, advertList: MutableList<Advert>? , screenAdvertListener: ScreenAdvertListener): Boolean{
        // A null or empty list returns false without starting the countdown, so the caller ends
        // the flow itself.
        if (advertList.isNullOrEmpty()) {
            return false
        }
        /**
         *  开始倒计时
         */
        timeAdBeforeDisplay = System.currentTimeMillis()
        DotLog().setEventName("click_app_icon_to_request_data")
                .add("time",  timeAdBeforeDisplay -NPlusApplicationLike.appLauncherTime)
                .commit()
        // The countdown starts before the first advert loads. EndListener.onStart stops it once an
        // advert starts showing.
        countDownTime(viewGroup, screenAdvertListener)

        // The queue must be in place before selectAdShow, which reads adList.
        this.adList = advertList
        //加载广告
        selectAdShow(activity, viewGroup, screenAdvertListener)
        return true
    }

    /**
     * 倒计时，不包括请求广告，展示广告的时间
     */
    private fun countDownTime(viewGroup: ViewGroup, screenAdvertListener: ScreenAdvertListener){
        // When the countdown finishes, the rotation is abandoned whatever is still loading.
        var timeAdvert = allAdvertTimeout
        if (timeAdvert <= 0) {
            return
        }
        //全部广告超时时间
        countDownTime.startCountDownTimer(timeAdvert,{
        },{
        },{
            //结束广告加载轮训
            val timeEnd = System.currentTimeMillis() -  timeAdBeforeDisplay
            DotLog().setEventName("request_data_to_end_show_ad")
                    .add("result","失败：倒计时结束")
                    .add("time",timeEnd)
                    .commit()
            // Clearing listener makes the pending advert's later onSuccess or onFailed return
            // early, so screenAdverEnd is not called twice from there.
            listener= null
            isLoadStartAdvert=true
            screenAdvertListener.screenAdverEnd()
        },{})
    }


    /**
     * Takes the first queued advert and removes it, then installs a fresh EndListener before
     * opening it, so the SDK gets the current listener. Platforms 1, 2, 4 and 6 are opened; any
     * other value is dropped and the next is tried, e.g. a queue of platforms [3, 2] skips 3 and
     * opens the GDT advert.
     */
    private fun selectAdShow(activity: Activity, viewGroup: ViewGroup, screenAdvertListener: ScreenAdvertListener) {
        if (adList.size > 0) {
            val advert = adList[0]
            adList.removeAt(0)
            listener = EndListener(viewGroup, activity, screenAdvertListener)
            when (advert.getPlatform()) {
                //穿山甲
                1 -> {
                    openCSJSplashAdvert(activity, viewGroup, advert)
                }
                //广点通
                2 -> {
                    openGDTSplashAdvert(activity, viewGroup, advert)
                }
                //快手
                4 -> {
                    openKSSplashAdvert(activity, viewGroup, advert)
                }
                6 -> {
                    openBZSplashAdvert(activity, viewGroup, advert)
                }
                else ->{
                    selectAdShow(activity, viewGroup, screenAdvertListener)
                }
            }
        } else {
            //所有广告加载失败
            val timeEnd = System.currentTimeMillis() -  timeAdBeforeDisplay
            // The queue is exhausted, so the failure is logged and the flow ends.
            DotLog().setEventName("request_data_to_end_show_ad")
                    .add("result","失败：所有广告加载失败")
                    .add("time",timeEnd)
                    .commit()
            isLoadStartAdvert=true
            screenAdvertListener.screenAdverEnd()
        }
    }

    /**
     * 加载穿山甲广告
     */
    private fun openCSJSplashAdvert(activity: Activity, viewGroup: ViewGroup, advert: Advert?){
        // A null advert is reported as a failure, so the next entry is tried.
        if (advert == null) {
            listener?.onFailed()
            return
        }
        val csjSplashAdvert = CSJSplashAdvert(activity)
        val androidThirdAdvertId = advert.getAndroidThirdAdvertId()
        // A missing or non-numeric timeout is passed on as null here, while the GDT and BZ paths
        // fall back to 3000.
        val timeout = advert.getThirdTimeout()?.toIntOrNull()

        csjSplashAdvert.initAd(viewGroup, androidThirdAdvertId, timeout, listener)
    }

    /**
     * 加载广点通广告
     */
    private fun openGDTSplashAdvert(activity: Activity, viewGroup: ViewGroup, advert: Advert?){
        // This path reports a failure through listener.onFailed, so the next entry is tried.
        if (advert == null || TextUtils.isEmpty(advert.getAndroidThirdAdvertId())) {
            listener?.onFailed()
            return
        }
        val splashAdvert = GDTSplashAdvert(activity)
        val androidThirdAdvertId = advert.getAndroidThirdAdvertId()
        // The per-advert timeout comes from the server string and defaults to 3000 when absent or
        // not a number.
        val timeout = advert.getThirdTimeout()?.toIntOrNull()?:3000
        val bgType = GDTSplashAdvert.SPLASH_ADVERT

        splashAdvert.fetchSplashAD(viewGroup, androidThirdAdvertId, timeout, bgType, listener)
    }

    /**
     * 加载快手广告
     */
    private fun openKSSplashAdvert(activity: Activity, viewGroup: ViewGroup, advert: Advert?){
        // A missing advert or empty third-party id counts as a failure, so the rotation moves to
        // the next entry.
        if (advert == null || TextUtils.isEmpty(advert.getAndroidThirdAdvertId())) {
            listener?.onFailed()
            return
        }
        val splashAdvert = KSSplashAdvert(activity)
        val androidThirdAdvertId = advert.getAndroidThirdAdvertId()
        val bgType = KSSplashAdvert.SPLASH_ADVERT

        // No timeout is passed on this path; only the type, id, container and listener are.
        splashAdvert.requestSplashScreenAd(bgType, androidThirdAdvertId,viewGroup,listener)
    }

    /**
     * 加载BZ广告
     */
    private fun openBZSplashAdvert(activity: Activity, viewGroup: ViewGroup, advert: Advert?){
        if (advert == null || TextUtils.isEmpty(advert.getAndroidThirdAdvertId())) {
            listener?.onFailed()
            return
        }
        val androidThirdAdvertId = advert.getAndroidThirdAdvertId()
        // Parsed as a Long here, with 3000 as the default when parsing fails.
        val timeout = advert.getThirdTimeout()?.toLongOrNull()?:3000L

        // The constructor alone starts the load, and the instance is not kept.
        BZSplashAdvert(activity, viewGroup, androidThirdAdvertId, listener,timeout)
    }

    /**
     * Bridges the advert SDK callbacks back into this object's shared state. Every instance reads
     * and writes the outer listener, timeAdBeforeDisplay and countdown fields.
     */
    class EndListener(val viewGroup: ViewGroup, var activity: Activity, var screenAdvertListener: ScreenAdvertListener) : GDTAdvertEndListener() {

        /**
         * A success from a listener that is no longer current is ignored.
         */
        override fun onSuccess() {
            if (listener !== this) {
                return
            }
            val timeEnd = System.currentTimeMillis() - timeAdBeforeDisplay
            DotLog().setEventName("request_data_to_end_show_ad")
                    .add("result","成功")
                    .add("time",timeEnd)
                    .commit()
            isLoadStartAdvert = true
            screenAdvertListener.screenAdverEnd()
        }

        override fun onFailed() {
            if (listener !== this) {
                return
            }
            // listener is cleared before selectAdShow installs the next one, so a repeated
            // onFailed from this advert returns early.
            listener = null
            //加载轮询
            selectAdShow(activity, viewGroup, screenAdvertListener)
        }

        override fun onStart() {
            super.onStart()
            // Stopping the timer here means the overall timeout no longer applies once an advert
            // begins displaying.
            countDownTime.stopCountDownTimer()

            DotLog().setEventName("click_app_icon_to_before_show_ad")
                    .add("time",System.currentTimeMillis() - NPlusApplicationLike.appLauncherTime)
                    .commit()

            // Measured from the rotation start rather than app launch, unlike the event just
            // above.
            val timeEnd =  System.currentTimeMillis() -  timeAdBeforeDisplay
            DotLog().setEventName("request_data_to_before_show_ad")
                    .add("time",timeEnd)
                    .commit()
        }
    }
}
