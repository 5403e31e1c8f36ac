/*
 * Reads an activity's manifest meta-data through PackageManager with GET_META_DATA, falling back
 * to a default when the bundle or key is missing. It also checks an activity's simple class name
 * against a fixed list. The top-level lists are mutable, so other code can change what
 * checkActivity matches.
 */
package com.brisalin.android.utils

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle

//第三方跳转的activity列表
val listAc = mutableListOf(
    "WelcomeActivity", "LiveUserClientActivity", "AVStreamingActivity", "LoginActivity", "PhoneBindOrLoginActivity",
    "InvitationCodeActivity", "PreviewStreamActivity", "LiveManagerActivity", "VerifyActivity", "FollowActivity",
    "MyRecommendActivity", "VideoPlayerActivity", "LoadingActivity", "MatisseActivity", "CloudAccountActivity",
    "LiveCommentManageActivity", "PlaybackActivity", "UserClientPrepareActivity", "LiveRouterActivity", "PermissionActivity",
    "SearchPicActivity","NplusActivity","GeTuiReceivePushActivity","TransitionActivity"
)
//第三方跳转的link中的特殊字符串规则
val linkUrls = mutableListOf(
    "hrefChange/index.html", "quickLink/index.html", "https://m.xiaomiyoupin.com/detail?opapp=", "https://cpsapi.xiaomiyoupin.com/cps/login"
)

/**
 * 读取activity的meta-data中key对应的字符串，不存在时返回defValue
 */
fun getMetaDataStringFromActivity(key: String, defValue: String, activity: Activity): String? {
    val packageManager = activity.packageManager
    val componentName = activity.componentName
    val metaData = getActivityMetaDataBundle(packageManager, componentName)
    // If the key holds a null or non-string value, getString returns null, so the result can be
    // null even when defValue is not.
    return if (metaData != null && metaData.containsKey(key)) {
        metaData.getString(key)
    } else {
        defValue
    }
}

/**
 * Returns null when the component is not found or declares no meta-data; the lookup exception is
 * printed to standard output, not rethrown.
 */
fun getActivityMetaDataBundle(packageManager: PackageManager, component: ComponentName): Bundle? {
    var metaData: Bundle? = null
    try {
        val activityInfo = packageManager.getActivityInfo(component, PackageManager.GET_META_DATA)
        metaData = activityInfo.metaData
    } catch (e: PackageManager.NameNotFoundException) {
        println("getMetaDataBundle" + e.message)
        return metaData
    }
    return metaData
}

/**
 * 检查要跳转的activity是否在列表中
 * @return true 在列表中 false 不在列表中
 */
fun checkActivity(activity: Activity):Boolean{
    // simpleName drops the package, so same-named activities in different packages match alike.
    var ac = activity.javaClass.simpleName
    listAc.forEach {
        if (it == ac) return true
    }
    return false
}
