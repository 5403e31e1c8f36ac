package com.brisalin.android.alibc.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.ToastUtil
import com.torrerex.njia_lib_authorization.mt.MTAuthListener

/**
 * Opens goods, shops and authorizations in the shopping apps: in the installed app through its
 * scheme, else in the app's own web page. Taobao passwords are copied for the Taobao app to pick up.
 */
object ThirdAppUtil {
    private const val TB_PACKAGE = "com.taobao.taobao"
    private const val JD_PACKAGE = "com.jingdong.app.mall"
    private const val PDD_PACKAGE = "com.xunmeng.pinduoduo"

    /** Starts [uri] in [packageName] when that app is installed; false when it is not. */
    private fun openInApp(context: Context, packageName: String, uri: String?): Boolean {
        if (uri.isNullOrBlank() || !CommonUtil.isAppInstall(packageName)) return false
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            false
        }
    }

    /** http(s) links of a shop open in its app as appScheme://rest-of-link. */
    private fun toAppScheme(url: String, appScheme: String) = url.replaceFirst(Regex("^https?://"), "$appScheme://")

    private fun launchApp(context: Context, packageName: String, notInstalled: String) {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (intent == null) {
            ToastUtil.showToast(context, notInstalled)
        } else {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    private fun copy(context: Context, text: String?) {
        if (text.isNullOrEmpty()) return
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("tkl", text))
    }

    @JvmStatic
    fun openTb(context: Context?, url: String?, title: String?) {
        context ?: return
        if (url.isNullOrBlank()) return
        if (!openInApp(context, TB_PACKAGE, toAppScheme(url, "taobao"))) {
            SchemeUtil.schemePage(context, url, title)
        }
    }

    /** With a url it opens like openTb; with only a password it copies it ([copyTkl]) and, with [openApp], starts Taobao. */
    @JvmStatic
    fun openTb(context: Context?, url: String?, tkl: String?, copyTkl: Boolean, openApp: Boolean) {
        context ?: return
        if (!url.isNullOrBlank()) {
            openTb(context, url, "")
            return
        }
        if (copyTkl || openApp) copy(context, tkl)
        if (openApp) launchApp(context, TB_PACKAGE, "请先安装淘宝APP")
    }

    @JvmStatic
    fun openTb(context: Context?, url: String?, openApp: Boolean) = openTb(context, url, null, false, openApp)

    /** Copies the Taobao password and starts Taobao, which reads it from the clipboard. */
    @JvmStatic
    fun openTaobaoApp(activity: Activity, tpwd: String?, shopType: String?, isToast: Boolean) {
        copy(activity, tpwd)
        if (isToast && CommonUtil.isAppInstall(TB_PACKAGE)) ToastUtil.showToast(activity, "正在打开淘宝")
        launchApp(activity, TB_PACKAGE, "请先安装淘宝APP")
    }

    @JvmStatic
    fun openJd(context: Context?, url: String?, title: String?) {
        context ?: return
        if (url.isNullOrBlank()) return
        if (!openInApp(context, JD_PACKAGE, "openapp.jdmobile://virtual?params=" + Uri.encode("{\"category\":\"jump\",\"des\":\"m\",\"url\":\"$url\"}"))) {
            SchemeUtil.schemePage(context, url, title)
        }
    }

    @JvmStatic
    fun openPdd(context: Context?, url: String?, title: String?) {
        context ?: return
        if (url.isNullOrBlank()) return
        if (!openInApp(context, PDD_PACKAGE, toAppScheme(url, "pinduoduo"))) {
            SchemeUtil.schemePage(context, url, title)
        }
    }

    /** Vipshop: its scheme in the app named by [packageName] when installed, else the web link. */
    @JvmStatic
    fun openWPH(activity: Activity, url: String?, schemeUrl: String?, packageName: String?, type: Int) {
        if (packageName.isNullOrBlank() || !openInApp(activity, packageName, schemeUrl)) {
            if (!url.isNullOrBlank()) SchemeUtil.schemePage(activity, url)
        }
    }

    /** Taobao authorization page; the author activity checks the result when the user comes back. */
    @JvmStatic
    fun tbAuthor(activity: Activity, isFromH5: Boolean, authorSubject: Int, oauthUrl: String?) {
        if (!oauthUrl.isNullOrBlank()) SchemeUtil.schemePage(activity, oauthUrl)
    }

    /** The relationType carried by an authorization url ("" when it has none). */
    @JvmStatic
    fun getRelationType(oauthUrl: String?): String =
        if (oauthUrl.isNullOrBlank()) "" else Uri.parse(oauthUrl).getQueryParameter("relationType") ?: ""

    /** Huawei channel with Taobao links not set to open through the Taobao SDK: use the web flow. */
    @JvmStatic
    fun isHWAndWebOpen(context: Context?): Boolean {
        if ("huawei" != CommonUtil.getApkChannel(context)) return false
        val config = ConfigUtil.getInstance().appConfigInfo
        return config == null || config.openTaobaoUrlByBaichuan == 0
    }

    /** Meituan authorization needs Meituan's SDK, which this build does not have: it fails at once. */
    @JvmStatic
    fun meituanAuthor(activity: Activity?, listener: MTAuthListener?) {
        listener?.authorFail(-1, "美团授权不可用")
    }

    @JvmStatic
    fun openTbLiveStudio(activity: Activity, liveId: String?) = launchApp(activity, TB_PACKAGE, "请先安装淘宝APP")

    @JvmStatic
    fun openTbLiveStudioList(activity: Activity) = launchApp(activity, TB_PACKAGE, "请先安装淘宝APP")
}
