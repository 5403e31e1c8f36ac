/*
 * An AspectJ aspect with two jobs: it tags user interactions with a fresh distinct id for codeless
 * event tracking, and it intercepts device and privacy APIs to return cached, substituted or empty
 * values. The click, banner-click and editor-action advice each regenerate
 * AspectFlag.generateDistinctId before the handler runs. The after-returning advice on
 * dotLogKeytoString then stores each returned key with whatever id the most recent interaction
 * set, through RecordBuriedPointFromUtil. The privacy advice uses
 * BaseNjiaApplication.mobileInfBean as a process-wide cache: the first call proceeds and stores
 * its result, and later calls are served from the cache. That advice is also gated by the
 * isEnterHomePage and isEnterActualServiceScenario flags, and woven code reaches the aspect
 * through aspectOf.
 */
package com.vellevan.base.aspectjx

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.brisalin.android.aspectjx.RecordBuriedPointFromUtil
import com.vellevan.base.BaseNjiaApplication
import com.vellevan.base.devices.PhoneParamsManager
import com.vellevan.base.dot.DotLog
import com.vellevan.base.utils.permission.PermissionUtils

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.AfterReturning
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Before
import org.aspectj.lang.annotation.Pointcut

/**
 *  功能： 无痕埋点
 *
 */
@Aspect
class NjiaAspectx {

    /**
     * Pointcut expressions are compile-time constants so the annotations below can reference them.
     * An execution(...) pointcut is woven into the target method body, so it also catches calls
     * made by unwoven library code. A call(...) pointcut is woven only at call sites inside woven
     * code.
     */
    companion object {
        const val _getSSID = "execution(* android.net.wifi.WifiInfo.getSSID(..))"
        const val _toString1 =
            "call(* com.brisalin.android.activity.base.BaseActivity.dotLogKeytoString(..))"
        const val _toString2 =
            "call(* com.vellevan.base.base.BaseFunctionActivity.dotLogKeytoString(..))"
        const val _agentWebRemoveAliPay =
            "execution(* com.just.agentweb.DefaultWebClient.isAlipay(..))"
        const val _onEditorAction =
            "execution(* android.widget.TextView.OnEditorActionListener.onEditorAction(..))"
        const val _onClick = "execution(* android.view.View.OnClickListener.onClick(..))"
        const val _OnBannerClick =
            "execution(* com.youth.banner.listener.OnBannerListener.OnBannerClick(..))"

        /**
         * Matches execution of method a in com.loc.ew when it takes a WifiInfo argument.
         * wifiInfoHookAround memoizes that method's result in deviceCaCheMap.
         */
        const val _wifiInfoHook = "execution(* com.loc.ew.a(android.net.wifi.WifiInfo))"

        /**
         * Keyed by hook name and shared by the whole process. Because a stored null is read back
         * as absent, a null result is fetched again on every call.
         */
        val deviceCaCheMap = hashMapOf<String, Any?>()

        /** The single aspect instance the woven call sites use (what the ajc weaver adds). */
        private val INSTANCE = NjiaAspectx()

        @JvmStatic
        fun aspectOf(): NjiaAspectx = INSTANCE
    }

    private val TAG = "NjiaPoint -> "

    private fun _println(log: String) {
    }

    /**
     * Walks the fragments of the view's host activity, plus each one's child fragments, and logs
     * their visibility. Only two levels of nesting are visited.
     */
    private fun generateViewPathId(view: View) {

        if (view.context is FragmentActivity) {
            val fragmentActivity = view.context as FragmentActivity
            fragmentActivity.supportFragmentManager.fragments.forEach {
                it.childFragmentManager.fragments.forEach { fragment ->
                    _println(
                        "onCLick  fragments--Activity Child>     " + fragment.userVisibleHint + "    "
                                + fragment.isVisible + "     " + fragment.javaClass + "     "
                    )
                }
                _println(
                    "onCLick  fragments--1111>    " + it.userVisibleHint + "   " + it.isVisible + "  " + (it.javaClass) + " "
                )
            }

        } else {
            // Precondition: the wrapper's baseContext must be a FragmentActivity, otherwise the
            // cast on the next line throws ClassCastException. A context that is neither a
            // FragmentActivity nor a ContextThemeWrapper is skipped without any output.
            if (view.context is ContextThemeWrapper) {
                (((view.context) as ContextThemeWrapper).baseContext as FragmentActivity).supportFragmentManager.fragments.forEach {
                    it.childFragmentManager.fragments.forEach { fragment ->
                        _println(
                            "onCLick  fragments--Child>     " + fragment.userVisibleHint + "    "
                                    + fragment.isVisible + "     " + fragment.javaClass + "     "
                        )
                    }
                    _println(
                        "onCLick  fragments--2222>     " + it.userVisibleHint + "    "
                                + it.isVisible + "     " + it.javaClass + "     "
                    )
                }
            }
        }
    }

    /**
     * Execution pointcut, so it applies inside DefaultWebClient itself no matter who calls
     * isAlipay.
     */
    @Pointcut(_agentWebRemoveAliPay)
    fun agentWebRemoveAliPay() {
    }

    /**
     * Runs only when dotLogKeytoString returns normally; a thrown exception skips this advice.
     */
    @AfterReturning(returning = "result", value = _toString1)
    fun getToString1(joinPoint: JoinPoint?, result: String?) {

        _println("app getToString1    method result = $result")

        // Nothing is stored when the key is null or empty, or when no interaction advice has set
        // an id yet. A stored pair therefore always has both a key and an id.
        if (!result.isNullOrEmpty() && !AspectFlag.generateDistinctId.isNullOrEmpty()) {
            RecordBuriedPointFromUtil.putValue(result, AspectFlag.generateDistinctId)
        } else {
            _println("app getToString1  存储失败 result = $result    generateDistinctId = ${AspectFlag.generateDistinctId}")
        }
    }

    /**
     * Same pairing as getToString1 for the second activity base class. Keys from both hierarchies
     * go into the same RecordBuriedPointFromUtil store.
     */
    @AfterReturning(returning = "result", value = _toString2)
    fun getToString2(joinPoint: JoinPoint?, result: String?) {
        _println("lib_base  getToString2    method result = $result")

        if (!result.isNullOrEmpty() && !AspectFlag.generateDistinctId.isNullOrEmpty()) {
            RecordBuriedPointFromUtil.putValue(result, AspectFlag.generateDistinctId)
        } else {
            _println("lib_base getToString2  存储 result = $result    generateDistinctId = ${AspectFlag.generateDistinctId}")
        }
    }

    @Around("agentWebRemoveAliPay()")
    fun agentWebRemoveAliPayAfterReturning(joinPoint: ProceedingJoinPoint): Any {

        // proceed is never called, so the body of isAlipay does not run and every caller gets
        // false.
        return false

    }

    @Pointcut(_wifiInfoHook)
    fun wifiInfoHook() {
    }

    @Around("wifiInfoHook()")
    fun wifiInfoHookAround(joinPoint: ProceedingJoinPoint): Any {
        println("wifiInfoHook---")

        // A null argument array returns false without running the hooked method.
        if (joinPoint.args == null) {
            return false
        } else {
            // A cached non-null value is returned without proceeding. The cache key ignores the
            // WifiInfo argument, so every later call gets the first result whichever WifiInfo is
            // passed.
            deviceCaCheMap["wifiInfoHook"]?.run {
                return this
            }
            println("wifiInfoHook---ex")
            // Only the first successful call reaches the real method. Its result becomes the value
            // for all later calls.
            val proceed = joinPoint.proceed()
            deviceCaCheMap["wifiInfoHook"] = proceed
            return proceed
        }
    }

    @Pointcut(_onClick)
    fun pointOnClickMethod() {
    }

    /**
     * Around advice on every OnClickListener.onClick execution in woven code, including anonymous
     * listeners and lambdas compiled to that interface.
     */
    @Around("pointOnClickMethod()")
    fun onClick(joinPoint: ProceedingJoinPoint) {
        // A new id is generated before the handler runs, so any dotLogKeytoString call made inside
        // the handler pairs its key with this click.
        AspectFlag.generateDistinctId = AspectFlag.generateDistinctId()
        AspectFlag.generateDistinctIdTO = AspectFlag.generateDistinctId
        _println(
            "onCLick before    method: generateDistinctId = ${AspectFlag.generateDistinctId} _" +
                    "${joinPoint.signature}   ${joinPoint.staticPart}"
        )

        // For onClick(View) there is one argument, so the handler proceeds once. A non-View
        // argument proceeds directly.
        joinPoint.args.forEach {
            if (it is View) {
                // An id of 0 skips the resource lookup and runs the handler directly.
                if (it.id == 0) {
                    joinPoint.proceed()
                } else {
                    var resourceEntryName = ""
                    // getResourceEntryName throws Resources.NotFoundException for ids that are not
                    // in the resource table. The catch leaves the name empty, and the handler then
                    // runs normally.
                    try {
                        resourceEntryName =
                            it.context?.resources?.getResourceEntryName(it.id) ?: ""
                    } catch (e: Exception) {

                    }

                    // Only a view whose entry name is exactly buttonAudioMessage is gated behind
                    // the record permission. Every other view proceeds unconditionally.
                    if (resourceEntryName == "buttonAudioMessage") {
                        // Precondition: the view's context must itself be a FragmentActivity. A
                        // themed wrapper context would fail this cast.
                        PermissionUtils.getInstance().checkPermission(
                            it.context as FragmentActivity,
                            PermissionUtils.PermissionEnum.QUYU_RECORD,
                            object : PermissionUtils.PermissionListener {
                                // The handler runs only from this callback, so the click takes
                                // effect only once permission is granted.
                                override fun authorized() {
                                    joinPoint.proceed()
                                }

                                // On denial the original onClick never runs; the user only sees
                                // the toast.
                                override fun unauthorized() {
                                    Toast.makeText(it.context, "请检查手机录音权限", Toast.LENGTH_SHORT)
                                        .show()
                                }
                            }
                        )
                    } else {
                        joinPoint.proceed()
                    }
                }
            } else {
                joinPoint.proceed()
            }
        }

        // This runs as soon as the loop ends, even if the permission callback has not yet invoked
        // proceed.
        _println(
            "onCLick after   method: ${joinPoint.signature}" +
                    "    generateDistinctId = ${AspectFlag.generateDistinctId}"
        )
        Log.d("无痕埋点", "无痕埋点")

    }

    @Pointcut(_OnBannerClick)
    fun pointOnBannerClickMethod() {
    }

    /**
     * Same id refresh as onClick but with no permission gate. The banner listener always proceeds
     * exactly once.
     */
    @Around("pointOnBannerClickMethod()")
    fun onBannerClick(joinPoint: ProceedingJoinPoint) {
        AspectFlag.generateDistinctId = AspectFlag.generateDistinctId()
        AspectFlag.generateDistinctIdTO = AspectFlag.generateDistinctId

        _println(
            "onCLick before    method: generateDistinctId = ${AspectFlag.generateDistinctId} _" +
                    "${joinPoint.signature}   ${joinPoint.staticPart}"
        )

        joinPoint.proceed()

        _println(
            "onCLick after   method: ${joinPoint.signature}" +
                    "    generateDistinctId = ${AspectFlag.generateDistinctId}"
        )

    }

    @Pointcut(_onEditorAction)
    fun pointonEditorActionMethod() {
    }

    /**
     * Before advice cannot change control flow, so onEditorAction still runs and returns its own
     * value. It just does so with a fresh id already set.
     */
    @Before("pointonEditorActionMethod()")
    fun _onEditorAction(joinPoint: JoinPoint) {
        AspectFlag.generateDistinctId = AspectFlag.generateDistinctId()
        AspectFlag.generateDistinctIdTO = AspectFlag.generateDistinctId
        _println("onEditorAction before    method: ${joinPoint.signature}    generateDistinctId = ${AspectFlag.generateDistinctId} --->   ")
    }

    /**
     * call(...) terms are woven at call sites in woven code. get(...) terms match reads of the
     * static Build fields, and for those join points the signature name is the field name, which
     * is why intercept switches on MODEL, BRAND and the rest.
     */
    @Pointcut(
            "call(* android.telephony.TelephonyManager.getDeviceId(..)) || " + // IMEI
                    "call(* android.telephony.TelephonyManager.getSubscriberId(..)) || " + // IMSI
                    "call(* android.telephony.TelephonyManager.getMeid(..)) || " + // MEID
                    "call(* java.net.NetworkInterface.getHardwareAddress(..)) || " +
                    "call(* android.bluetooth.BluetoothAdapter.getAddress(..)) || " +
                    "call(* android.net.wifi.WifiInfo.getMacAddress(..)) || " +

                    "call(* android.os.Build.getSerial()) || " + // Serial

                    "get(String android.os.Build.BRAND) || " + // 品牌
                    "get(String android.os.Build.DEVICE) || " + // 设备
                    "get(String android.os.Build.MODEL) || " + // 机型
                    "get(String android.os.Build.VERSION.RELEASE) || " +

                    "call(* android.content.pm.PackageManager.getInstalledPackages(..)) || " +  // 获取所有已安装的所有安装包
                    "call(* android.content.pm.PackageManager.getInstalledApplications(..)) || " +
                    "call(* android.app.ActivityManager.getRunningAppProcesses()) || " +
                    "call(* android.app.ActivityManager.getRunningTasks(..)) || " +
                    "call(* android.provider.Settings.Secure.getAndroidId(..))"
    )
    fun privacy() {
    }

    /**
     * Every branch either returns a substitute or cached value, or proceeds once and caches the
     * result. The original API runs only in the proceed branches or in the exception fallback.
     */
    @Around("privacy()")
    fun intercept(joinPoint: ProceedingJoinPoint?): Any? {
        // The call site's enclosing type, for example a class name under com.bytedance. It is used
        // both for per-caller rules and for the log text.
        val path: String = joinPoint?.sourceLocation?.withinType?.name ?: ""

        try {
            // Call sites inside this package prefix get null for every intercepted API, and the
            // original is never invoked.
            if (path.contains("com.tencent.tinker")) {
                return null
            }
            when (joinPoint?.signature?.name) {
                "getMeid" -> {
                    // Identifier calls never reach the system API. Their values come from
                    // PhoneParamsManager under the key given in each branch.
                    return PhoneParamsManager.getInstance().getPhoneParam("meid")
                }
                "getSubscriberId" -> {
                    return PhoneParamsManager.getInstance().getPhoneParam("imei")
                }
                "getDeviceId" -> {
                    return PhoneParamsManager.getInstance().getPhoneParam("device_id")
                }
                "getSerial" -> {
                    return PhoneParamsManager.getInstance().getPhoneParam("serial")
                }
                "getAndroidId" -> {
                    return PhoneParamsManager.getInstance().getPhoneParam("android_id")
                }
                "getMacAddress" -> {
                    // Wi-Fi MAC, network-interface hardware address and Bluetooth address calls
                    // all return null without running the original.
                    return null
                }
                "getHardwareAddress" -> {
                    return null
                }
                "getAddress" -> {
                    return null
                }

                "MODEL" -> {
                    // A blank cached value counts as missing. If mobileInfBean is null the safe
                    // calls store nothing, so every MODEL read proceeds to the real field.
                    return if (BaseNjiaApplication.mobileInfBean?.model?.isNotBlank() == true) {
                        logger("路径：$path,调用了MODEL方法，已经存在缓存，所以获取缓存")
                        BaseNjiaApplication.mobileInfBean?.model
                    } else {
                        val result: Any? = joinPoint?.proceed()
                        BaseNjiaApplication.mobileInfBean?.model = (result as? String).toString()
                        logger("路径：$path,第一次执行MODEL方法，返回值：$result")
                        return result
                    }
                }
                "DEVICE" -> {
                    return if (BaseNjiaApplication.mobileInfBean?.device?.isNotBlank() == true) {
                        logger("路径：$path,调用了DEVICE方法，已经存在缓存，所以获取缓存")
                        BaseNjiaApplication.mobileInfBean?.device
                    } else {
                        val result: Any? = joinPoint?.proceed()
                        BaseNjiaApplication.mobileInfBean?.device = (result as? String).toString()
                        logger("路径：$path,第一次执行DEVICE方法，返回值：$result")
                        return result
                    }
                }

                "BRAND" -> {

                    // Until isEnterActualServiceScenario is set, BRAND reads from this package
                    // prefix get an empty string. Nothing is cached for them, so other callers
                    // still fetch and cache the real brand.
                    if (!BaseNjiaApplication.isEnterActualServiceScenario && path.contains("com.bytedance")) {
                        return ""
                    }

                    return if (BaseNjiaApplication.mobileInfBean?.brand?.isNotBlank() == true) {
                        logger("路径：$path,调用了BRAND方法，已经存在缓存，所以获取缓存")
                        BaseNjiaApplication.mobileInfBean?.brand
                    } else {
                        val result: Any? = joinPoint?.proceed()
                        BaseNjiaApplication.mobileInfBean?.brand = (result as? String).toString()
                        logger("路径：$path,第一次执行BRAND方法，返回值：$result")
                        return result
                    }
                }
                "RELEASE" -> {
                    return if (BaseNjiaApplication.mobileInfBean?.release?.isNotBlank() == true) {
                        logger("路径：$path,调用了RELEASE方法，已经存在缓存，所以获取缓存")
                        BaseNjiaApplication.mobileInfBean?.release
                    } else {
                        val result: Any? = joinPoint?.proceed()
                        BaseNjiaApplication.mobileInfBean?.release = (result as? String).toString()
                        logger("路径：$path,第一次执行RELEASE方法，返回值：$result")
                        return result
                    }
                }
                "getRunningAppProcesses" -> {
                    // List caches treat only null as missing, so an empty list from the first call
                    // is cached and returned from then on.
                    return if (BaseNjiaApplication.mobileInfBean?.runningAppProcesses != null) {
                        logger("路径：$path,调用了getRunningAppProcesses方法，已经存在缓存，所以获取缓存")
                        BaseNjiaApplication.mobileInfBean?.runningAppProcesses
                    } else {
                        val result: Any? = joinPoint?.proceed()
                        BaseNjiaApplication.mobileInfBean?.runningAppProcesses =
                            result as? List<ActivityManager.RunningAppProcessInfo>
                        logger("路径：$path,第一次执行getRunningAppProcesses方法，返回值：$result")
                        return result
                    }
                }
                "getRunningTasks" -> {
                    return if (BaseNjiaApplication.mobileInfBean?.runningTasks != null) {
                        logger("路径：$path,调用了getRunningTasks方法，已经存在缓存，所以获取缓存")
                        BaseNjiaApplication.mobileInfBean?.runningTasks
                    } else {
                        val result: Any? = joinPoint?.proceed()
                        BaseNjiaApplication.mobileInfBean?.runningTasks =
                            result as? List<ActivityManager.RunningTaskInfo>
                        logger("路径：$path,第一次执行getRunningTasks方法，返回值：$result")
                        return result
                    }
                }
                "getInstalledApplications" -> {
                    // Before the home page flag is set, installed-application queries return null
                    // and are not cached. The first query after the flag is set runs the real
                    // method.
                    if (!BaseNjiaApplication.isEnterHomePage) {
                        logger("路径：$path,调用了getInstalledApplications方法，未进入首页")
                        return null
                    }
                    return if (BaseNjiaApplication.mobileInfBean?.installedApplications != null) {
                        logger("路径：$path,调用了getInstalledApplications方法，已经存在缓存，所以获取缓存")
                        BaseNjiaApplication.mobileInfBean?.installedApplications
                    } else {
                        val result: Any? = joinPoint?.proceed()
                        BaseNjiaApplication.mobileInfBean?.installedApplications =
                            result as? List<ApplicationInfo>
                        logger("路径：$path,第一次执行getInstalledApplications方法，返回值：$result")
                        return result
                    }
                }
                "getInstalledPackages" -> {
                    // Same gate and cache as getInstalledApplications, held in the separate
                    // installedPackages slot.
                    if (!BaseNjiaApplication.isEnterHomePage) {
                        logger("路径：$path,调用了getInstalledApplications方法，未进入首页")
                        return null
                    }
                    return if (BaseNjiaApplication.mobileInfBean?.installedPackages != null) {
                        logger("路径：$path,调用了getInstalledApplications方法，已经存在缓存，所以获取缓存")
                        BaseNjiaApplication.mobileInfBean?.installedPackages
                    } else {
                        val result: Any? = joinPoint?.proceed()
                        BaseNjiaApplication.mobileInfBean?.installedPackages =
                            result as? List<PackageInfo>
                        logger("路径：$path,第一次执行getInstalledApplications方法，返回值：$result")
                        return result
                    }
                }
                else -> {
                    // Any other signature name is only logged. Control then falls through to the
                    // null return after the when.
                    logger("路径：$path,原始方法：${joinPoint?.signature?.name},未判断")
                }
            }
        } catch (e: Exception) {
            // An exception in any branch is logged and the original member is run, so the caller
            // gets the real value instead of an error.
            logger("路径：$path,原始方法：${joinPoint?.signature?.name},抛出了异常")
            return joinPoint?.proceed()
        }
        return null
    }

    /**
     * args(...) restricts the match to getString calls whose arguments have these runtime types.
     */
    @Pointcut("call(* android.provider.Settings.Secure.getString(..)) && args(android.content.ContentResolver, java.lang.String)")
    fun getAndroidID() {
    }

    @Pointcut("call(* com.umeng.commonsdk.statistics.common.DeviceConfig.getSecondSimIMEi(..))")
    fun getSecondSimIMEi() {
    }


    @Around("getAndroidID()")
    fun aroundGetAndroidID(joinPoint: ProceedingJoinPoint?): Any? {
        try {
            // Same package rule as intercept: callers under this prefix get null.
            val path: String = joinPoint?.sourceLocation?.withinType?.name ?: ""

            if (path.contains("com.tencent.tinker")) {
                return null
            }

            // Index 1 is the settings key. Only the android_id key is cached; every other key
            // proceeds normally further down.
            joinPoint?.args?.get(1)?.apply {
                if ("android_id" == this as? String) {
                    // Same blank-means-missing rule as the Build fields. The first android_id read
                    // proceeds and its string form becomes the value for all later reads.
                    return if (BaseNjiaApplication.mobileInfBean?.androidId?.isNotBlank() == true) {
                        logger("Android_id:路径：$path,调用了Settings.Secure.getString方法，已经存在缓存，所以获取缓存")
                        BaseNjiaApplication.mobileInfBean?.androidId
                    } else {
                        val result: Any? = joinPoint.proceed()
                        BaseNjiaApplication.mobileInfBean?.androidId = (result as? String).toString()
                        logger("Android_id:路径：$path,第一次执行Settings.Secure.getString方法，返回值：$result")
                        return result
                    }
                }
            }

            return joinPoint?.proceed()
        } catch (e: Exception) {
            logger("Android_id,抛出了异常")
            // Any exception falls back to running the original getString.
            return joinPoint?.proceed()
        }
    }

    @Around("getSecondSimIMEi()")
    fun interceptGetSecondSimIMEi(joinPoint: ProceedingJoinPoint?): Any? {
        try {
            // Unlike the other string caches, a null result is stored as an empty string. Because
            // that is blank, the next call proceeds again instead of returning a cached empty
            // value.
            return if (BaseNjiaApplication.mobileInfBean?.secondSimIMEi?.isNotBlank() == true) {
                logger("友盟调用getSecondSimIMEi()方法获取第二个SIM卡的IMEI，已经存在缓存，所以获取缓存")
                BaseNjiaApplication.mobileInfBean?.secondSimIMEi
            } else {
                val result: Any? = joinPoint?.proceed()
                BaseNjiaApplication.mobileInfBean?.secondSimIMEi = (result as? String) ?: ""
                logger("友盟调用getSecondSimIMEi()方法获取第二个SIM卡的IMEI，返回值：$result")
                return result
            }
        } catch (e: Exception) {
            logger("getSecondSimIMEi,抛出了异常")
            return joinPoint?.proceed()
        }
    }

    /**
     * args binds the permissions array and request code to the advice parameters by name.
     */
    @Pointcut("call(* android.app.Activity.requestPermissions(..)) && args(permissions, requestCode)")
    fun requestCameraPermissionPointcut(permissions: Array<String>, requestCode: Int) {
    }

    /** 在执行requestCameraPermissionPointcut之前执行 */
    @Around("requestCameraPermissionPointcut(permissions, requestCode)")
    fun interceptRequestCameraPermission(
            joinPoint: ProceedingJoinPoint?,
            permissions: Array<String>,
            requestCode: Int
    ) {
        // Logging and event recording are wrapped so that any failure there cannot block the
        // permission request.
        try {
            val path: String = joinPoint?.sourceLocation?.withinType?.name ?: ""
            logger("权限:路径：$path," + permissions.joinToString())

            // Records a permission_call event. Its tips field holds the caller's class name
            // followed by the permissions joined with commas.
            DotLog()
                .setEventName("permission_call")
                .add("tips", "路径：$path," + permissions.joinToString())
                .commit()
        } catch (e: Exception) {
            // ignore
        }
        // The proceed sits outside the try, so the request is always made. Its result is not
        // returned, which matches the void return of requestPermissions.
        joinPoint?.proceed()
    }

    private fun logger(msg: String) {
    }
}
