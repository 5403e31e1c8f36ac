/*
 * Decides where a WebView navigation URL goes once it leaves the in-app page. Non-http schemes go
 * to another app through an ACTION_VIEW intent, and http(s) links that match download patterns go
 * to an app market. Links that match browser rules open in an external browser. Three shared rule
 * lists start with built-in defaults and can be swapped by setSkipThirdPartyAppData. Launch
 * failures come back through an error callback whose Boolean is true when no activity handles the
 * intent, and that drives fallbacks from vendor market to generic market to the raw URL to
 * DownloadManager.
 */
package com.brisalin.android.activity.webview.imp

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import android.webkit.WebView
import com.ali.auth.third.core.context.KernelContext
import com.effective.android.anchors.log.Logger
import com.brisalin.android.NPlusApplication
import com.brisalin.android.model.SkipThirdAppModel
import com.brisalin.android.utils.JumpThirdPartyUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import java.net.URL
import kotlin.concurrent.thread

/**
 * One shared instance holds the rule lists, so configuration set once is seen by every caller of
 * getInstance.
 */
class WebViewSkipThirdPartySoftwareManager {
    companion object {
        // 直接使用系统浏览器打开
        private const val DIRECTLY_BROWSER_KEY = "directly_browser_key"
        /**
         * Volatile makes a freshly created instance visible to other threads before they read it
         * outside the lock.
         */
        @Volatile
        private var instance: WebViewSkipThirdPartySoftwareManager? = null

        /**
         * Double-checked locking: the unlocked read is the fast path, and the second check inside
         * synchronized keeps two racing threads from each creating an instance.
         */
        fun getInstance(): WebViewSkipThirdPartySoftwareManager {
            return instance ?: synchronized(this) {
                instance ?: WebViewSkipThirdPartySoftwareManager().also { instance = it }
            }
        }
    }
    //直接使用手机浏览器(系统浏览器)打开的链接
    private var linksDirectlyMobileBrowser = mutableListOf<String>()
    //包需要用应用市场下载的链接(要打开应用市场)
    private var linksOpenMarketDownload:List<SkipThirdPartySoftwareModel?> = mutableListOf(
        SkipThirdPartySoftwareModel("com.sankuai.meituan",
            "https://apimobile.meituan.com/appupdate/download/simple/meituan?channel=android_middle_2&subchannel=",false),
        SkipThirdPartySoftwareModel("com.achievo.vipshop",
            "https://app.vipstatic.com/download/shop_android/.*\\.apk.*",false),
        SkipThirdPartySoftwareModel("com.eg.android.AlipayGphone", "https://.*\\.alipayobjects.com/.*\\.apk.*",false),
        SkipThirdPartySoftwareModel("com.tencent.mm", "https://dldir1.qq.com/weixin/android/.*\\.apk",false)
    )
    //打开第三方app的自定义协议
    private var linksThirdPartyAPPProtocol:List<SkipThirdPartySoftwareModel?> = mutableListOf(
        SkipThirdPartySoftwareModel("com.sankuai.meituan", "imeituan://www.meituan.com/web",false),
        SkipThirdPartySoftwareModel("com.jingdong.app.mall", "openapp.jdmobile://virtual",false),
        SkipThirdPartySoftwareModel("com.smile.gifmaker", "kwai://featured",false)
    )

    /**
     * 设置配置表数据
     */
    fun setSkipThirdPartyAppData(skipThirdAppModel: SkipThirdAppModel?){
        if (skipThirdAppModel == null) return
        // Each list is replaced only when the config supplies it; a null field keeps the current
        // list, whether default or earlier config, and toMutableList stores a copy.
        skipThirdAppModel.linksDirectlyMobileBrowser?.let { linksDirectlyMobileBrowser = it.toMutableList() }
        skipThirdAppModel.linksOpenMarketDownload?.let { linksOpenMarketDownload = it.toMutableList() }
        skipThirdAppModel.linksThirdPartyAPPProtocol?.let { linksThirdPartyAPPProtocol = it.toMutableList() }
    }

    /**
     * 根据URL跳转第三方app重定向处理
     */
    fun toSkipThirdPartySoftware(activity: Activity,webView: WebView,url:String):Boolean{
        Logger.d("SKIP_WEB_URL_UrlLoading",url ?: "空 空")
        // A URL that fails isValidUrl returns false, as does an http(s) URL matching neither
        // market nor browser rules.
        if (JumpThirdPartyUtil.isValidUrl(url)){
            // True is returned right away, but the launch runs later on a worker thread, so true
            // does not mean the app opened.
            if (!JumpThirdPartyUtil.isProtocolAboutHttp(url)){//非http开头的协议，使用打开第三方app方式打开
                toOpenApp(activity,webView,url )
                return true
            } else {
                // Market rules are checked before browser rules, so a URL matching both is sent to
                // a market.
                applicationMarketOpening(url)?.let {//应用市场打开
                    useCorrespondingAppMarketToOpen(activity, url, it)
                    return true
                }
                if (openingMobileBrowser(url)){//手机浏览器打开
                    // Only the directly_browser_key parameter is stripped; other parameters are
                    // kept.
                    val url1 = removeQueryParam(url)
                    if (url1.isNotBlank()){
                        openThirdPartySoftware(activity, url1, error = {
                            if (it) ToastUtil.showToast(activity, "请检查是否安装了手机浏览器")
                            else ToastUtil.showToast(activity, "使用手机浏览器打开页面失败")
                        })
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * 拦截https协议
     */
    fun interceptHttpsUrl(activity: Activity,url: String?):Boolean{
        // Runs the same market-then-browser checks as the http branch above, without the
        // isValidUrl or scheme checks.
        if (url.isNullOrBlank()) return false
        applicationMarketOpening(url) ?.let {//应用市场打开
            useCorrespondingAppMarketToOpen(activity, url, it)
            return true
        }
        if (openingMobileBrowser(url)){//手机浏览器打开
            val url1 = removeQueryParam(url)
            if (url1.isNotBlank()){
                openThirdPartySoftware(activity, url1, error = {
                    if (it) ToastUtil.showToast(activity, "请检查是否安装了手机浏览器")
                    else ToastUtil.showToast(activity, "使用手机浏览器打开页面失败")
                })
                // Unlike the http branch of toSkipThirdPartySoftware, true is returned here only
                // when the stripped URL is non-blank; otherwise control falls through to false.
                return true
            }
        }
        return false
    }

    /**
     * web url -> 打开第三方app
     */
    private fun toOpenApp(activity: Activity,webView: WebView,url: String){
        // The error callback arrives on the main thread, so the toasts and page opens below run
        // there.
        openThirdPartySoftwareCustomProtocol(activity, url, error = {
            val nonQueryParam = getNonQueryParam(url)
            when (nonQueryParam) {
                "alipays://platformapi/startApp" -> { //支付宝
                    // it is true only for ActivityNotFoundException, meaning no installed app
                    // handles the scheme; other launch errors give false.
                    if (it){//未安装APP
                        ToastUtil.showToast(NPlusApplication.getInstance(),"未安装支付宝客户端，请先下载安装")
                        SchemeUtil.schemePage(activity,"https://render.alipay.com/p/c/180020570000023463/index.html")
                    }else{
                        ToastUtil.showToast(activity, "打开支付宝失败")
                    }
                }
                "weixin://wap/pay"->{//微信
                    if (it){//未安装APP
                        ToastUtil.showToast(NPlusApplication.getInstance(),"未安装微信客户端，请先下载安装")
                        SchemeUtil.schemePage(activity,"https://weixin.qq.com/")
                    }else{
                        ToastUtil.showToast(activity, "打开微信失败，请使用其他支付方式")
                    }
                }
                else ->{
                    val downloadProtocolHeader = downloadProtocolHeader(nonQueryParam)
                    if (it && downloadProtocolHeader != null){//未安装APP
                        // The full original URL, query included, is passed on as the last fallback
                        // target, while the rule's package name picks the market entry.
                        useCorrespondingAppMarketToOpen(activity,url, downloadProtocolHeader)
                    }else{
                        Logger.d(if (it) "未安装自定义协议对应的 APP" else "打不开自定义协议")
                    }
                }
            }
        })
    }

    /**
     * 获取对应协议头配置信息
     * 协议头
     */
    private fun downloadProtocolHeader(url:String):SkipThirdPartySoftwareModel?{
        // Exact, case-sensitive equality; the first matching rule in list order wins.
        if (url.isNullOrBlank()) return null
        for (appModel in linksThirdPartyAPPProtocol){
            if (url == appModel ?.matchedStr) {
                return appModel
            }
        }
        return null
    }

    /**
     * 获取url去掉查询参数
     */
    private fun getNonQueryParam(url: String):String{
        if (url.isNullOrBlank()) return ""
        val uri = Uri.parse(url)
        val joinUri = uri.scheme+"://"+uri.authority + uri.path
        return joinUri
    }

    /**
     * 应用市场哪个链接打开
     * 返回对应的应用市场配置表
     */
    private fun applicationMarketOpening(url: String):SkipThirdPartySoftwareModel?{
        // Null entries are skipped, and list order decides which rule wins when several patterns
        // match.
        val filter = linksOpenMarketDownload.filterNotNull()
        if (filter.isEmpty())return null
        if (url.isNullOrBlank()) return null
        for (model in filter){
            val matchedStr =  model ?.matchedStr
            if (matchedStr.isNullOrBlank()) continue
            // matches needs the whole URL to fit the pattern, which is why patterns that allow
            // trailing text end in ".*".
            if (Regex(matchedStr).matches(url)){
                return model
            }
        }
        return null
    }

    /**
     * 跳转应用市场
     */
    private fun skipAppMarket(activity: Activity,model: SkipThirdPartySoftwareModel,url: String,marketUrl:String){
        openThirdPartySoftware(activity, marketUrl, error = {
            openThirdPartySoftware(activity, "market://details?id=" + model.apkPackageName, error = {
                if (it) openThirdPartySoftware(activity,url)
                else {//应用内下载
                    if (url.isNullOrBlank()) return@openThirdPartySoftware
                    inAppDownload(url)
                }
            })
        })
    }

    /**
     * 使用对应应用市场打开链接
     */
    private fun useCorrespondingAppMarketToOpen(activity: Activity,url: String,model: SkipThirdPartySoftwareModel){
        // A rule without a package name, or with inAppDownload set to true, skips markets
        // entirely; a null flag counts as false.
        if (model.apkPackageName.isNullOrBlank() || model.inAppDownload == true){
            if (url.isNullOrBlank()) return
            inAppDownload(url)//应用内下载
            return
        }
        // The brand is lowercased, so its capitalization does not matter; each listed brand gets
        // its own market scheme and parameter name, and any other brand uses the generic market
        // URI.
        when(Build.BRAND.lowercase()) {
            "huawei"-> {// 华为
                skipAppMarket(activity, model, url, "appmarket://details?id=${model.apkPackageName}")
            }
            "xiaomi"-> {// 小米
                skipAppMarket(activity, model, url, "mimarket://details?id=${model.apkPackageName}")
            }
            "oppo"->{ // OPPO
                skipAppMarket(activity, model, url, "oppomarket://details?packagename=${model.apkPackageName}")
            }
            "vivo"-> {// vivo
                skipAppMarket(activity, model, url, "vivomarket://details?id=${model.apkPackageName}")
            }
            "meizu"-> {// 魅族
                skipAppMarket(activity, model, url, "mstore://details?package_name=${model.apkPackageName}")
            }
            else ->{
                // Generic path: any market failure opens the raw URL, and any failure there is
                // logged and followed by an in-app download, whatever the reason.
                openThirdPartySoftware(activity, "market://details?id=${model.apkPackageName}", error = {
                    if (!url.isNullOrBlank()) {
                        openThirdPartySoftware(activity, url, error = {
                            if (it) Logger.d("请检查是否安装了手机浏览器")
                            else Logger.d("使用手机浏览器打开页面失败")
                            inAppDownload(url)
                        })
                    }
                })
            }
        }
    }

    /**
     * 应用内下载
     */
    internal fun inAppDownload(url: String){
        // An exception from building or enqueuing the request, such as a bad URI or an unavailable
        // destination, ends in the market-search toast instead.
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            request.run {
                //设置文字
                setDescription("正在下载中...")
                // The same guessed file name, based on the APK MIME type, is used for the
                // notification title and the file in Downloads.
                setTitle(URLUtil.guessFileName(url, null, "application/vnd.android.package-archive"))
                //允许扫描
                allowScanningByMediaScanner()
                //在通知栏显示
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                //设置文件保存路径
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, "application/vnd.android.package-archive"))
            }
            // The service comes from the application context, so the download does not depend on
            // any Activity staying alive.
            val downloadManager = NPlusApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            // The toast confirms only that the request was queued; progress and completion show in
            // the notification.
            ToastUtil.showLongToast(KernelContext.getApplicationContext(), "请在通知栏中查看下载任务...")
        } catch (e: Exception) {
            ToastUtil.showLongToast(KernelContext.getApplicationContext(), "请在应用市场搜索该应用并安装")
        }
    }

    /**
     * 手机浏览器打开
     */
    private fun openingMobileBrowser(url: String):Boolean{
        // Three tests in order: configured regexes on the full URL, then a zip, pdf or apk
        // extension, then directly_browser_key equal to "1".
        if (url.isNullOrBlank())return false
        for (matchedSTR in linksDirectlyMobileBrowser.filterNotNull()){
            if (matchedSTR.isNotBlank()){
                if (Regex(matchedSTR).matches(url)){
                    return true
                }
            }
        }
        if (getFileExtension(url) == "zip" || getFileExtension(url) == "pdf"|| getFileExtension(url) == "apk"){
            return true
        }
        var redirect = "" //链接参数
        try {
            // getQueryParameter throws for opaque URIs; the catch leaves redirect empty, so such
            // URLs fail this test.
            redirect = Uri.parse(url).getQueryParameter(DIRECTLY_BROWSER_KEY) ?: ""
        } catch (e: Exception) {}
        if (redirect == "1") {
            return true
        }
        return false
    }

    /**
     * 移除查询参数
     */
    private fun removeQueryParam(uriPath: String):String{
        if (uriPath.isNullOrBlank()) return ""
        try{
            val uri  = Uri.parse(uriPath)
            val isRemove = uri.getQueryParameter(DIRECTLY_BROWSER_KEY)
            // The query is rebuilt only when the key has a non-blank value; otherwise the original
            // string comes back unchanged.
            if (!isRemove.isNullOrBlank()){
                val uriBuilder = uri.buildUpon().clearQuery()
                uri.queryParameterNames.forEach { parameterName ->
                    if (parameterName != DIRECTLY_BROWSER_KEY) {
                        // Every value of a repeated parameter is re-appended, and
                        // appendQueryParameter re-encodes each value.
                        uri.getQueryParameters(parameterName).forEach { value ->
                            uriBuilder.appendQueryParameter(parameterName, value)
                        }
                    }
                }
                val newUri = uriBuilder.build()
                return  newUri.toString()
            }
            return uriPath
        }catch (e:Exception){
            return uriPath
        }
    }

    /**
     * 打开第三方软件
     */
    private fun openThirdPartySoftware(activity: Activity?,url: String?,success:(()-> Unit)?=null, error:((Boolean)-> Unit)?=null) {
        // 当前activity是否被销毁
        if (activity == null || activity.isDestroyed == true) return
        // A destroyed activity or a blank URL returns without calling either callback.
        if (url.isNullOrBlank()) return
        try {
            // NEW_TASK starts the target app in its own task.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            activity.startActivity(intent)
            // Callbacks always run on the main thread, directly when already there and otherwise
            // posted, because they show toasts and open pages.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                success?.invoke()
            } else {
                Handler(Looper.getMainLooper()).post {
                    success?.invoke()
                }
            }
        } catch (e: Exception) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                // True marks ActivityNotFoundException (nothing handles the URI); any other
                // exception reports false.
                if (e is ActivityNotFoundException) error?.invoke(true)
                else error?.invoke(false)
            } else {
                Handler(Looper.getMainLooper()).post {
                    if (e is ActivityNotFoundException) error?.invoke(true)
                    else error?.invoke(false)
                }
            }
        }
    }

    /**
     * 打开第三方软件，包含自定义协议
     *
     */
    private fun openThirdPartySoftwareCustomProtocol(activity: Activity?,url: String?,success:(()-> Unit)?=null,error:((Boolean)-> Unit)?=null){
        // 本应用自身协议（不区分大小写）
        if (url?.startsWith("nplus://", true) == true) {
            // URLs in the app's own scheme, matched case-insensitively, are routed in-app at once,
            // with no delay and no callbacks.
            SchemeUtil.schemePage(activity,url)
            return
        }

        // The launch runs on a new thread after 500 ms, so the caller has already returned before
        // the outcome is known.
        thread {
            Thread.sleep(500)
            openThirdPartySoftware(activity,url,success,error)
            // 在跳转到第三方APP 后，关闭当前H5页面
            if (NPlusApplication.getInstance().isClosePageAfterOpeningThirdAPP) {
                // The flag is cleared before finishing, so one setting closes the page after only
                // one launch; it is checked whether or not the launch succeeded.
                NPlusApplication.getInstance().isClosePageAfterOpeningThirdAPP = false
                // A further 200 ms passes before the page is closed.
                Thread.sleep(200)
                // This worker thread has no Looper, so in practice the finish is posted to the
                // main thread.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    activity?.finish()
                } else {
                    Handler(Looper.getMainLooper()).post {
                        activity?.finish()
                    }
                }
            }
        }
    }

    /**
     * 获取路径后缀名
     */
    private fun getFileExtension(filePath: String?): String {
        // Returns "" for blank input, a parse error, no dot in the last segment, or an extension
        // over five characters.
        var extension = ""
        try {
            if (filePath.isNullOrBlank()) {
                return extension
            }
            // Strings starting with lowercase "http" are rebuilt from protocol, authority and path
            // to drop the query and fragment; others are used as given.
            val pathWithoutParams = if (filePath.startsWith("http")) {
                val url = URL(filePath)
                "${url.protocol}://${url.authority}${url.path}"
            } else filePath
            extension = pathWithoutParams.substringAfterLast("/", "")
                .substringAfterLast(".", "")
            if (extension.isNotBlank() && extension.length <= 5) return extension
            return ""
        } catch (e: Exception) {
            return extension
        }
    }

}
