/*
 * Gates the picture-search floating window behind the same ordered checks: login, Taobao
 * installed, authorization relation, overlay permission on API 23 and above, then further
 * conditions. checkPermission is the interactive form for an Activity and may open a dialog that
 * leads to the overlay settings. checkWindowPermission returns the first failing message or an
 * empty string, and checkWindowPermissionOnMain returns a Boolean without the URL test.
 */
package com.brisalin.android.search_pic.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.brisalin.android.NPlusApplication
import com.brisalin.android.activity.account.utils.AccountUtil
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.alibc.TaobaoAuthorUtil
import com.brisalin.android.utils.showRecommendSelectDialog

class SearchPicPermissionManager {

    /**
     * Request code passed to startActivityForResult; the Activity's result handler must compare
     * against it.
     */
    var INTENT_WINDOW_PERMISSION = 1000

    /**
     * 悬浮窗口打开权限校验
     */
    fun checkPermission(activity: Activity): Boolean {
        if (!AccountUtil.getInstance().isLogin(activity)) {
            return false
        }
        if (!CommonUtil.isPkgInstalledTb()) {
            ToastUtil.showToast(activity, "您的手机未安装淘宝APP,无法启用该功能")
            return false
        }
        if (!TaobaoAuthorUtil.getInstens().isAuthorRelationId(activity)){
            return false
        }

        // canDrawOverlays exists only from API 23; below that level the check is skipped and
        // passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(activity)) {
                // The confirm action opens this package's overlay settings page. The method
                // returns false at once, so the caller must check again after the result.
                activity.showRecommendSelectDialog(
                    "打开浮窗需开启浮窗显示在其他应用上层权限", "", "去开启", false, null, {},
                    {
                        val applicationContext = activity.applicationContext
                        val parse =
                            Uri.parse("package:" + applicationContext.packageName)
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            parse
                        )
                        activity.startActivityForResult(intent, INTENT_WINDOW_PERMISSION)
                    })
                return false
            }
        }
        return true
    }

    fun checkWindowPermission(url: String?):String {
        if (!AccountUtil.getInstance().isLogin) {
            /*未登录*/
            return "请先登录"
        }
        if (!CommonUtil.isPkgInstalledTb()) {
            /*未安装淘宝客户端*/
            return "您的手机未安装淘宝APP,无法启用该功能"
        }
        // Missing user info gives its own message rather than the authorization one.
        if (AccountUtil.getInstance().getUserInfo() != null){
            if (!AccountUtil.getInstance().userInfo.userRelationResult.fxRelationResult.isBuildRelation) return "淘宝未授权"
        }else{
            return "未获取到用户信息"
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(NPlusApplication.getInstance())) {
                return "请打开悬浮窗权限"
            }
        }
        if (!ConfigUtil.getInstance().isSearchPicState){
            return "请开启识图功能"
        }
        // Checks run in order and the first failure wins: a logged-out user with an empty url gets
        // the login message.
        if (TextUtils.isEmpty(url)){
            return "没有获取授权URL"
        }
        return ""
    }

    /**
     * Same checks in the same order as checkWindowPermission, except the url test, with false in
     * place of each message.
     */
    fun checkWindowPermissionOnMain():Boolean {
        if (!AccountUtil.getInstance().isLogin) {
            /*未登录*/
            return false
        }
        if (!CommonUtil.isPkgInstalledTb()) {
            /*未安装淘宝客户端*/
            return false
        }
        if (AccountUtil.getInstance().getUserInfo() != null){
            if (!AccountUtil.getInstance().userInfo.userRelationResult.fxRelationResult.isBuildRelation) return false
        }else{
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(NPlusApplication.getInstance())) {
                return false
            }
        }
        if (!ConfigUtil.getInstance().isSearchPicState){
            return false
        }
        return true
    }
}
