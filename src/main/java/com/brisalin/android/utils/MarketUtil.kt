/*
 * Decides when to offer an in-app prompt to rate the app, and opens the device's own app store on
 * its rating or detail page. showCommentDialog gates the prompt on a configured interval, the time
 * last stored in MMKV, the device brand and the user level. openMarketApp picks a deep link by
 * Build.BRAND. For one brand it instead checks the versions of two store packages and sends an
 * intent to one package by name.
 */
package com.brisalin.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import com.brisalin.android.dialog.CommentDialog
import com.vellevan.base.mmkv.MMKVUtil
import java.util.Locale

object MarketUtil {

    //OPPO+好易推应用商店别名
    private const val PKG_MK_OPPO = "com.oppo.market"
    private const val PKG_MK_HEYTAP = "com.heytap.market"
    private const val COMMENT_DEEPLINK_PREFIX = "oaps://mk/developer/comment?pkg="
    private const val SUPPORT_MK_VERSION= 84000
    //显示评论弹框
    fun showCommentDialog(
        activity: Activity?){
        // 获取配置的控制规则
        var clearTime = ConfigUtil.getInstance().appConfigInfo?.commentDialogIntervalTime?:-1
        // A missing config gives -1, which turns the prompt off. clearTime counts days.
        if (clearTime < 0) return

        // Zero means 60 days: 60*24*60*60*1000 = 5,184,000,000 ms. A value of 7 gives 604,800,000
        // ms.
        var dur = when(clearTime){
            0-> 60*24*60*60*1000L
            else-> clearTime*24*60*60*1000L
        }

        var lastTime = MMKVUtil.mmkv?.decodeString("comment_guidance_popup_display_time", "") ?: ""
        var userInfo = MMKVUtil.getUserInfo()
        val level = userInfo?.userInfo?.currentLevel ?: 0
        // 是否满足渠道条件
        var isSupport = isTargetMarket()
        // 是否满足等级条件（Lv2开始）
        var isUserSupport = level >= 2
        // The prompt shows only on a listed brand, for level 2 or higher, and only when no time is
        // stored or at least dur ms have passed since the stored millisecond value.
        if (isSupport && activity != null && isUserSupport
            && (lastTime.isNullOrBlank() || ((System.currentTimeMillis() - lastTime.toLong()) >= dur))) {
            CommentDialog.newInstance(activity)
        }

    }

    /**
     * 打开商店应用评论
     */
    fun openMarketApp(activity: Activity?){
        if (activity ==null) return
        // Lowercasing with Locale.ROOT keeps the match the same in every device language. Unlisted
        // brands do nothing.
        when (Build.BRAND.lowercase(Locale.ROOT)) {
            "xiaomi" -> openThirdPartySoftware(activity, "market://comments?id=com.brisalin.android")//小米应用市场应用介绍页（可评论）
            "huawei" -> openThirdPartySoftware(activity, "market://com.huawei.appmarket.applink?appId=HUAWEI_APP_ID")//华为应用市场应用评论页
            "oppo" -> {
                if(!jumpToOPPOMarketComment(activity)){
                    ToastUtil.showToast(
                        activity,
                        "无法自动唤起应用市场，您可手动打开应用市场APP评论"
                    )
                }
            }
            "vivo" -> openThirdPartySoftware(activity, "market://details?id=com.brisalin.android&th_name=need_comment")//vivo应用市场应用介绍页（可评论）
            "honor" -> openThirdPartySoftware(activity, "honormarket://details?id=com.brisalin.android")//Honor应用市场直接跳转应用介绍页（？）
            "meizu" -> openThirdPartySoftware(activity, "mstore://details?package_name=com.brisalin.android")
        }
    }

    /**
     * 判断是否为可打开应用市场做评论的品牌
     */
    private fun isTargetMarket() : Boolean{
        // Brands outside this list never see the prompt, whatever the interval or level.
        return when (Build.BRAND.lowercase(Locale.ROOT)) {
            "huawei","oppo","vivo","honor", "meizu"-> true
            else -> false
        }
    }

    private fun openThirdPartySoftware(
        activity: Activity?,
        url: String?,
        success: (() -> Unit)? = null,
        error: ((needGooglePlay: Boolean) -> Unit)? = null
    ) {
        // The callbacks are optional, and no caller here passes them. needGooglePlay is true only
        // for ActivityNotFoundException, and every failure also shows a toast.
        if (activity == null || activity.isDestroyed) return
        if (url.isNullOrBlank()) return
        try {
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
            success?.invoke()
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                error?.invoke(true)
            } else {
                error?.invoke(false)
            }
            ToastUtil.showToast(
                    activity,
                    "拉起应用市场失败，您可打开应用市场APP评论"
                )
        }
    }

    /**
     * 欧珀商店做评论
     */
    private fun jumpToOPPOMarketComment(context: Activity): Boolean {
        val pkg = context.packageName
        val uri = Uri.parse("${COMMENT_DEEPLINK_PREFIX}${pkg}") //跳转OPPO+好易推商店应用的评论界面
        // The newer store package is tried first. getVersionCode returns -1 for a package that is
        // not installed, so such a package never reaches SUPPORT_MK_VERSION.
        if (getVersionCode(context, PKG_MK_HEYTAP) >= SUPPORT_MK_VERSION) {
            return jumpOPPOMarketApp(context, uri, PKG_MK_HEYTAP)
        }else if (getVersionCode(context, PKG_MK_OPPO) >= SUPPORT_MK_VERSION) {
            return jumpOPPOMarketApp(context, uri, PKG_MK_OPPO)
        }
        return false
    }

    /**
     * 获取商店版本
     */
    private fun getVersionCode(context: Activity?, targetPkgName: String): Long {
        var ver = -1L
        try {
            val packageInfo = context?.packageManager
                ?.getPackageInfo(targetPkgName, PackageManager.GET_META_DATA)
            // longVersionCode exists from API 28; older releases read the int versionCode.
            if (packageInfo != null) ver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                packageInfo.longVersionCode else packageInfo.versionCode.toLong()
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return ver
    }

    /**
     * 拉起OPPO商店
     */
    private fun jumpOPPOMarketApp(context: Activity, uri: Uri, targetPkgName: String): Boolean {
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // setPackage limits the intent to that store. Request code 100 is passed, and any
            // failure to start returns false so that the caller shows its own toast.
            intent.setPackage(targetPkgName)
            intent.data = uri
            context.startActivityForResult(intent,100)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
