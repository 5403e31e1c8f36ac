/*
 * Reads an article id, a comment id and a return flag from a link's query and opens the critical
 * value screen with them. A version gate runs first.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ToastUtil
import com.brisalin.android.utils.skip.ISkipListener

class CriticalDetailRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        val articleId = uri.getQueryParameter("articleId")
        val commentId = uri.getQueryParameter("commentId")
        val version = uri.getQueryParameter("version")
        val isBackFindHome = uri.getQueryParameter("isBackFindHome")
        // The gate applies only when the link has a version parameter; when versionCheck against
        // "3.5.6" returns false, a toast is shown and no screen opens.
        if (!TextUtils.isEmpty(version)) {
            val currentVersion = CommonUtil.versionCheck(version, "3.5.6")
            if (!currentVersion) {
                ToastUtil.showLongToast(context, "请更新版本")
                return
            }
        }
        var isBack = false
        try {
            // Kotlin's toBoolean gives true only for "true" in any letter case; any other value,
            // or a missing parameter, gives false.
            isBack = isBackFindHome?.toBoolean() ?: false
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // A missing articleId or commentId is passed through as null.
        ARouter.getInstance().build("/me/live/CriticalValueActivity")
            .withString("articleId", articleId)
            .withBoolean("isBackFindHome", isBack)
            .withString("commentId", commentId)
            .navigation()
    }
}
