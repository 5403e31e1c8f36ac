/*
 * Fills click and price macros into ad tracking URLs and fires them as GET requests, opens an ad's
 * target according to its action code, and manages the receiver and DownloadManager job used when
 * an ad app is downloaded. Exposure and click reports pass each tracker through
 * getMacroReplacementUrl before sending, while sceneSubmit sends stage trackers (deeplink outcome,
 * download, install) exactly as given. The isLoading flag and the downloadReceiver field are
 * shared state. registerDownloadReceiver has to run before startDownload so the enqueued download
 * id is stored on the current receiver. That receiver's callbacks then clear isLoading and
 * unregister it.
 */
package com.brisalin.android.utils.xy_adv

import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.brisalin.android.activity.LoadingActivity
import com.brisalin.android.callback.JsonCallback
import com.brisalin.android.model.XYAdvDetailsModule
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.JumpThirdPartyUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.vellevan.base.utils.LogUtil
import com.vellevan.base.utils.permission.PermissionUtils
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * @desc: 广告打点util
 **/
class XYAdvDotLogUtil {
    /**
     * Becomes true only after a download is enqueued, and startDownload refuses to start another
     * while it is true. Download end or failure, refused permission and most open paths reset it
     * to false; a successful or non-missing-app failed deeplink launch in action 6 returns before
     * resetting it.
     */
    private var isLoading = false

    /**
     * The receiver this instance registered most recently. Each registerDownloadReceiver call
     * replaces it, and startDownload reads it to store the download id.
     */
    private var downloadReceiver: XYAdvDownloadReceiver? = null

    /**
     * Raw pixel coordinates are truncated to Int for the plain placeholders and converted with
     * CommonUtil.px2dip for the L variants; any null coordinate becomes -999 in both forms.
     * Example: xDown = 120.7f gives {XY_CLICK_DOWN_X} = 120, while its L form gets whatever px2dip
     * returns. A null price becomes an empty string.
     */
    private fun getMacroReplacementUrl(
        url: String?,
        xDown: Float?,
        yDown: Float?,
        xUp: Float?,
        yUp: Float?,
        price: String?
    ): String {
        if (url.isNullOrBlank()) return ""
        // After the blank check, url is smart-cast to a non-null String, so the replacements below
        // work on a plain String.
        var resultUrl = url
        // 按下xy
        resultUrl = replaceTemplate(resultUrl, "{XY_CLICK_DOWN_X}" to (xDown?.toInt() ?: -999).toString())
        resultUrl = replaceTemplate(resultUrl, "{XY_CLICK_DOWN_Y}" to (yDown?.toInt() ?: -999).toString())
        // 抬起xy
        resultUrl = replaceTemplate(resultUrl, "{XY_CLICK_UP_X}" to (xUp?.toInt() ?: -999).toString())
        resultUrl = replaceTemplate(resultUrl, "{XY_CLICK_UP_Y}" to (yUp?.toInt() ?: -999).toString())
        // 按下xydp
        resultUrl = replaceTemplate(resultUrl, "{XY_CLICK_DOWN_LX}" to (xDown?.let { CommonUtil.px2dip(it).toString() } ?: "-999"))
        resultUrl = replaceTemplate(resultUrl, "{XY_CLICK_DOWN_LY}" to (yDown?.let { CommonUtil.px2dip(it).toString() } ?: "-999"))
        // 抬起xydp
        resultUrl = replaceTemplate(resultUrl, "{XY_CLICK_UP_LX}" to (xUp?.let { CommonUtil.px2dip(it).toString() } ?: "-999"))
        resultUrl = replaceTemplate(resultUrl, "{XY_CLICK_UP_LY}" to (yUp?.let { CommonUtil.px2dip(it).toString() } ?: "-999"))

        // 价格
        resultUrl = replaceTemplate(resultUrl, "{XY_PRICE}" to (price ?: ""))
        return resultUrl
    }

    /**
     * 曝光上报
     */
    fun xyAdvExposureSubmit(xyAdvDetailsModule: XYAdvDetailsModule?, tag: String) {
        // Each call builds a new client; callTimeout of 10 * 1000 ms gives every tracker request a
        // 10-second limit for the whole call.
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .callTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
                .build()

        // Impressions carry no touch data, so every coordinate macro becomes -999 and only the
        // price is filled. The tag is tag + index, e.g. "home0", "home1", so each request gets its
        // own OkGo tag.
        xyAdvDetailsModule?.impressionTrackerList?.forEachIndexed { index, tmpUrl ->
            val url = getMacroReplacementUrl(tmpUrl, null, null, null, null, xyAdvDetailsModule.price)
            OkGo.get<Any>(url)
                    .client(okHttpClient)
                    .tag(tag + index)
                    .execute(object : JsonCallback<Any?>() {
                        // The outcome only goes to toLog; a failed tracker is not retried.
                        override fun onSuccess(response: Response<Any?>) {
                            toLog("请求成功:$tag---$url")
                        }

                        override fun onError(response: Response<Any?>) {
                            toLog("请求失败:$tag---$url")
                        }
                    })
        }
    }

    /**
     * 点击上报
     */
    fun xyAdvClickSubmit(xyAdvDetailsModule: XYAdvDetailsModule?, xDown: Float?,
                         yDown: Float?, xUp: Float?, yUp: Float?, tag: String) {
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .callTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
                .build()
        // Same flow as the exposure report, but the coordinate macros get the click's down and up
        // positions.
        xyAdvDetailsModule?.clickTrackerList?.forEachIndexed { index, tmpUrl ->
            val url = getMacroReplacementUrl(tmpUrl, xDown, yDown, xUp, yUp, xyAdvDetailsModule.price)
            OkGo.get<Any>(url)
                    .client(okHttpClient)
                    .tag(tag + index)
                    .execute(object : JsonCallback<Any?>() {
                        override fun onSuccess(response: Response<Any?>) {
                            toLog("请求成功:$tag---$url")
                        }

                        override fun onError(response: Response<Any?>) {
                            toLog("请求失败:$tag---$url")
                        }
                    })
        }
    }

    /**
     * 打开广告页面
     */
    fun clickOpenXYAdv(activity: FragmentActivity, xyAdvDetailsModule: XYAdvDetailsModule?,
                       xDown: Float?, yDown: Float?, xUp: Float?, yUp: Float?) {
        // Exceptions not caught by the inner deeplink handlers land in the outer catch, which logs
        // the message and shows a toast.
        try {
            val clickUrl = xyAdvDetailsModule?.targetUrl
            val deeplinkUrl = xyAdvDetailsModule?.deeplinkUrl

            // A null module or null action becomes 0, which goes to the else branch.
            when (xyAdvDetailsModule?.action ?: 0) {
                1 -> {
                    // Action 1 opens the macro-filled target in-app through SchemeUtil, but only
                    // if it passes both URL checks.
                    isLoading = false
                    //打开带协议的跳转页
                    if (!clickUrl.isNullOrBlank() && JumpThirdPartyUtil.isValidUrl(clickUrl) &&
                            JumpThirdPartyUtil.isProtocolAboutHttp(clickUrl)) {
                        SchemeUtil.schemePage(activity, getMacroReplacementUrl(clickUrl, xDown, yDown, xUp, yUp, xyAdvDetailsModule?.price))
                    }
                }
                // Action 2 hands the same checked target to an external ACTION_VIEW activity;
                // NEW_TASK is added to the intent's flags.
                2 -> {
                    //当 action = 2 且 targetUrl 有值时，使用浏览器打开targetUrl
                    isLoading = false
                    if (!clickUrl.isNullOrBlank() && JumpThirdPartyUtil.isValidUrl(clickUrl) &&
                            JumpThirdPartyUtil.isProtocolAboutHttp(clickUrl)) {
                        val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getMacroReplacementUrl(clickUrl, xDown, yDown, xUp, yUp, xyAdvDetailsModule?.price)))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                }
                // The deeplink must be valid and fail isProtocolAboutHttp. Success sends the
                // installed and invoke-success trackers and returns. ActivityNotFoundException
                // sends the not-installed trackers and falls through to the browser fallback
                // below. Any other failure shows a toast, sends the installed and invoke-failed
                // trackers, and returns with no fallback.
                6 -> {
                    //当 action = 6 时，优先拉起APP；若未安装APP，再使用浏览器打开targetUrl
                    if (!deeplinkUrl.isNullOrBlank() && JumpThirdPartyUtil.isValidUrl(deeplinkUrl) &&
                            !JumpThirdPartyUtil.isProtocolAboutHttp(deeplinkUrl)) {
                        val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getMacroReplacementUrl(deeplinkUrl, xDown, yDown, xUp, yUp, xyAdvDetailsModule?.price)))
                        try {
                            // Assigning flags replaces any existing flags, leaving only NEW_TASK.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                            //通知-应用开始拉起唤醒时
                            LogUtil.debugLog("deeplink 唤醒时，应用唤起成功")
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppInstalledTrackerList, "deeplinkAppInstalledTrackers")
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppInvokeSuccessTrackerList, "deeplinkAppInvokeSuccessTrackers")
                            return
                        } catch (exception: ActivityNotFoundException) {
                            LogUtil.debugLog("deeplink 唤醒时，发现应用没有安装")
                            //通知-应用未安装
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppNottInstalledTrackerList, "deeplinkAppNotInstalledTrackers")
                        } catch (exception: Exception) {
                            LogUtil.debugLog("deeplink 唤醒时，应用有安装, 但唤起失败")
                            //通知-应用唤起失败
                            ToastUtil.showToast(activity, "唤起失败")
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppInstalledTrackerList, "deeplinkAppInstalledTrackers")
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppInvokeFailedTrackerList, "deeplinkAppInvokeFailedTrackers")
                            return
                        }
                    }
                    // Reached when there is no usable deeplink or the deeplink target activity was
                    // not found.
                    isLoading = false
                    if (!clickUrl.isNullOrBlank() && JumpThirdPartyUtil.isValidUrl(clickUrl) &&
                            JumpThirdPartyUtil.isProtocolAboutHttp(clickUrl)) {
                        val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getMacroReplacementUrl(clickUrl, xDown, yDown, xUp, yUp, xyAdvDetailsModule?.price)))
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                }
                // Action 8 checks only isValidUrl, with no protocol check, so a target that fails
                // isProtocolAboutHttp still reaches SchemeUtil.
                8 -> {
                    isLoading = false
                    if (!clickUrl.isNullOrBlank() && JumpThirdPartyUtil.isValidUrl(clickUrl)) {
                        SchemeUtil.schemePage(activity, getMacroReplacementUrl(clickUrl, xDown, yDown, xUp, yUp, xyAdvDetailsModule?.price))
                    }
                }
                else -> {
                    // Here the deeplink attempt never returns on failure and shows no toast. Both
                    // failure kinds fall through to the in-app target below.
                    isLoading = false
                    if (!deeplinkUrl.isNullOrBlank() && JumpThirdPartyUtil.isValidUrl(deeplinkUrl) &&
                            !JumpThirdPartyUtil.isProtocolAboutHttp(deeplinkUrl)) {
                        val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(getMacroReplacementUrl(deeplinkUrl, xDown, yDown, xUp, yUp, xyAdvDetailsModule?.price)))
                        try {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            activity.startActivity(intent)
                            //通知-应用开始拉起唤醒时
                            LogUtil.debugLog("deeplink 唤醒时，应用唤起成功")
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppInstalledTrackerList, "deeplinkAppInstalledTrackers")
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppInvokeSuccessTrackerList, "deeplinkAppInvokeSuccessTrackers")
                            return
                        } catch (exception: ActivityNotFoundException) {
                            LogUtil.debugLog("deeplink 唤醒时，发现应用没有安装")
                            //通知-应用未安装
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppNottInstalledTrackerList, "deeplinkAppNotInstalledTrackers")
                        } catch (exception: Exception) {
                            LogUtil.debugLog("deeplink 唤醒时，应用有安装, 但唤起失败")
                            //通知-应用唤起失败
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppInstalledTrackerList, "deeplinkAppInstalledTrackers")
                            sceneSubmit(xyAdvDetailsModule?.deeplinkAppInvokeFailedTrackerList, "deeplinkAppInvokeFailedTrackers")
                        }
                    }

                    // Runs after a failed deeplink or when there is no deeplink. It uses
                    // SchemeUtil in-app instead of a browser.
                    if (!clickUrl.isNullOrBlank() && JumpThirdPartyUtil.isValidUrl(clickUrl) && JumpThirdPartyUtil.isProtocolAboutHttp(clickUrl)) {
                        SchemeUtil.schemePage(activity, getMacroReplacementUrl(clickUrl, xDown, yDown, xUp, yUp, xyAdvDetailsModule?.price))
                    }
                }
            }
        } catch (e: Exception) {
            LogUtil.debugLog("打开广告失败: ${e.message}")
            ToastUtil.showToast(activity, "打开失败")
        }
    }

    /**
     * 行为上报
     */
    private fun sceneSubmit(submitUrlList: List<String?>?, tag: String) {
        // A null or empty list returns before a client is built.
        if (submitUrlList.isNullOrEmpty()) return
        val okHttpClient: OkHttpClient = OkHttpClient.Builder()
                .callTimeout(10 * 1000.toLong(), TimeUnit.MILLISECONDS)
                .build()
        // URLs are sent without macro substitution. Tags follow "${tag}_$index", e.g.
        // "installBeginTrackers_0".
        submitUrlList.forEachIndexed { index, submitUrl ->
            OkGo.get<Any>(submitUrl)
                    .client(okHttpClient)
                    .tag("${tag}_$index")
                    .execute(object : JsonCallback<Any?>() {
                        override fun onSuccess(response: Response<Any?>) {
                            toLog("请求成功:$tag---$submitUrl")
                        }

                        override fun onError(response: Response<Any?>) {
                            toLog("请求失败:$tag---$submitUrl")
                        }
                    })
        }
    }

    /**
     * Pairs are applied in order, and each one replaces every occurrence. A replacement value that
     * contains a later placeholder would be replaced again by that later pair.
     */
    private fun replaceTemplate(template: String, vararg pairs: Pair<String, String>): String {
        var resultTemplate = template
        pairs.forEach {
            resultTemplate = resultTemplate.replace(it.first, it.second)
        }
        return resultTemplate
    }

    /****************************【广告下载功能】  */
    /**
     * 注册广告下载Receiver
     */
    fun registerDownloadReceiver(activity: FragmentActivity, xyAdvDetailsModule: XYAdvDetailsModule?)
            : XYAdvDownloadReceiver? {
        // A null module returns null and leaves every existing registration in place.
        if (xyAdvDetailsModule == null) {
            return null
        }

        //先注销Activity中的下载广播
        if (LoadingActivity.xyAdvDownloadReceiver != null){
            // The receiver held in LoadingActivity.xyAdvDownloadReceiver is unregistered here, but
            // that field is not cleared.
            unregisterDownloadReceiver(activity, LoadingActivity.xyAdvDownloadReceiver!!)
        }

        // This instance's previous receiver is removed before the new one is created, so its
        // callbacks stop firing.
        unregisterDownloadReceiver(activity, downloadReceiver)
        downloadReceiver = null

        // The listener captures this call's module, so stage trackers always come from the ad that
        // was registered last.
        val downloadReceiver = XYAdvDownloadReceiver(activity, object : OnXYAdvDownloadListener {
            override fun onDownloadStart() {}

            override fun onDownloadEnd() {
                sceneSubmit(xyAdvDetailsModule.downloadEndedTrackerList, "downloadEndedTrackers")
                isLoading = false
            }

            override fun onDownloadFail() {
                //下载失败
                isLoading = false
                unregisterDownloadReceiver(activity, this@XYAdvDotLogUtil.downloadReceiver)
            }

            override fun onInstallStart() {
                sceneSubmit(xyAdvDetailsModule.installBeginTrackerList, "installBeginTrackers")
            }

            override fun onInstallEnd() {
                sceneSubmit(xyAdvDetailsModule.installEndedTrackerList, "installEndedTrackers")
                unregisterDownloadReceiver(activity, this@XYAdvDotLogUtil.downloadReceiver)
            }
        })

        // The field is set before registering so startDownload can attach the download id to this
        // receiver.
        this.downloadReceiver = downloadReceiver

        //注册下载广播
        activity.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))

        //注册安装广播
        val intentFilter = IntentFilter()
        // Package-added broadcasts carry a package: data URI, and a filter without that scheme
        // would match none of them. The same receiver is registered under two filters, and one
        // unregisterReceiver call removes both.
        intentFilter.addDataScheme("package")
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        activity.registerReceiver(downloadReceiver, intentFilter)
        return downloadReceiver
    }

    fun unregisterDownloadReceiver(context: Context, downloadReceiver: XYAdvDownloadReceiver?) {
        // A null receiver is a no-op.
        downloadReceiver ?: return

        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is only logged. Any other exception is swallowed.
            context.unregisterReceiver(downloadReceiver)
        } catch (ex: IllegalArgumentException) {
            LogUtil.debugLog("已经注销了")
        } catch (ex: Exception) {
            //防止极端状态
        }
    }

    /**
     * 下载安装包
     */
    private fun startDownload(activity: FragmentActivity, xyAdvDetailsModule: XYAdvDetailsModule?, url: String) {
        // Stops a second tap from queuing another download while isLoading is true.
        if (isLoading) {
            ToastUtil.showToast(activity, "正在下载中...")
            return
        }

        //请求存储权限
        PermissionUtils.getInstance().checkPermission(activity, PermissionUtils.PermissionEnum.SD, object : PermissionUtils.PermissionListener {
            override fun authorized() {
                // Runs only once the storage permission from PermissionUtils.PermissionEnum.SD is
                // granted. The download-begin trackers fire before the job is even enqueued.
                Toast.makeText(activity, "请在通知栏查看下载详情", Toast.LENGTH_LONG).show()
                //下载开始
                sceneSubmit(xyAdvDetailsModule?.downloadBeginTrackerList, "downloadBeginTrackers")

                //创建下载任务
                val request = DownloadManager.Request(Uri.parse(url))
                request.setTitle("下载")
                request.setDescription("正在下载中...")
                request.setRequiresCharging(false) // 下载时不需要充电
                request.setAllowedOverMetered(true) // 可以使用流量下载
                request.setAllowedOverRoaming(true)
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) // 显示下载通知，完成后保留
                // The file always goes to the public Downloads directory under the fixed name
                // app.apk.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "app.apk")
                val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // The id from enqueue is stored on the receiver this instance registered last; if
                // none is registered, the id is not kept.
                downloadReceiver?.recordDownloadId = downloadManager.enqueue(request)
                // The flag is set only after enqueue returns, so an exception from enqueue leaves
                // isLoading false.
                isLoading = true
            }

            // A refused permission resets isLoading and enqueues nothing; the download-begin
            // trackers are not sent.
            override fun unauthorized() {
                Toast.makeText(activity, "未授予存储权限，无法下载", Toast.LENGTH_LONG).show()
                isLoading = false
            }
        })
    }

    private fun toLog(msg: String) {
    }
}
