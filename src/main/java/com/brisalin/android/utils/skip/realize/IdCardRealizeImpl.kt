/*
 * Opens the ID card upload page through ARouter with the link's scene as an int. For example,
 * ?scene=3 gives 3; a missing or non-numeric scene gives 0.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 上传身份证，scene 取自链接（缺省 0）
 */

class IdCardRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        ARouter.getInstance().build("/me/main/PutIDCardActivity")
            .withInt("scene", uri.getQueryParameter("scene")?.toIntOrNull() ?: 0)
            .navigation()
    }
}
