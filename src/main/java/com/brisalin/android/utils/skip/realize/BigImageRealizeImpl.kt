/*
 * Shows a full-size image for a skip link: the imageSrc query parameter is read, URL-decoded
 * through CommonUtil, and shown in an ImageBrowseDialog opened at position 0.
 */
package com.brisalin.android.utils.skip.realize

import android.content.Context
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.skip.ISkipListener

/**
 * 查看大图
 */

class BigImageRealizeImpl : ISkipListener {
    override fun toSkip(context: Context, url: String) {
        val uri = Uri.parse(url)
        val imageSrc = uri.getQueryParameter("imageSrc")
        if (imageSrc.isNullOrBlank()) {
            return
        }
        val imageUrl = CommonUtil.getURLDecoderString(imageSrc)
        if (imageUrl.isNullOrBlank()) {
            return
        }
        // For any context that is not a FragmentActivity the cast gives null, so nothing is shown
        // and no error is raised.
        val context = context as? FragmentActivity
        context?.let {
            val dialog: ImageBrowseDialog = ImageBrowseDialog.getInstance(imageUrl, 0)
            dialog.show(it.fragmentManager, "ImageBrowseDialog")
        }
    }
}
