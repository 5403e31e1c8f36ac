/*
 * Shows a centered dialog with publish, like and collect counts. show() inflates the layout, keeps
 * the three count views in fields and returns the dialog. setDate() fills those views, so it only
 * has an effect after show().
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil

/**
 * The fields stay null until show() has been called.
 */
class FindLikeAndCollectDialog(var context: Context) {

    var tvPublishCountText: TextView? = null
    var tvLikeCountText: TextView? = null
    var tvCollectCountText: TextView? = null

    fun show(): AlertDialog {
        var builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        var view = LayoutInflater.from(context).inflate(R.layout.dialog_find_like_and_collect, null)
        builder.setView(view)
        tvPublishCountText = view.findViewById(R.id.tvPublishCountText)
        tvLikeCountText = view.findViewById(R.id.tvLikeCountText)
        tvCollectCountText = view.findViewById(R.id.tvCollectCountText)

        val dialog = builder.create()
        dialog.show()
        // The window size, dim, gravity, background and animation are set on the window of the
        // dialog that was just shown.
        dialog.window?.setLayout(CommonUtil.dip2px(300f), CommonUtil.dip2px(181f))
        dialog.window?.setDimAmount(0.4f)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_transparent))
        dialog.window?.setWindowAnimations(R.style.popwindow_anim_null)

        view.findViewById<TextView>(R.id.tvIKnow)?.setOnClickListener {
            dialog.dismiss()
        }

        return dialog
    }

    /**
     * Calls made before show() do nothing because of the safe calls. A null count is written as
     * the text "null".
     */
    fun setDate(publishNum: Long?, likeNum: Long?, collectedNum: Long?) {
        tvPublishCountText?.setText(publishNum.toString())
        tvLikeCountText?.setText(likeNum.toString())
        tvCollectCountText?.setText(collectedNum.toString())
    }

}
