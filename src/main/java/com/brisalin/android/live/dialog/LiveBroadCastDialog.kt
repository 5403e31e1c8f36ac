/*
 * Shows a bottom sheet dialog with one live broadcast's cover, title, host name and avatar, and
 * offers two actions: stop the live and change the live. The caller builds it with the detail
 * model, optionally sets a callback, then calls show, which builds and displays a new dialog each
 * time. Taps on the two actions are forwarded to the callback. dissmiss closes the dialog that
 * show stored last.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.brisalin.android.R
import com.brisalin.android.live.callback.LiveBroadCastCallBack
import com.brisalin.android.model.LiveDetailInfoModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import com.vellevan.imagloader.ImageRadius

class LiveBroadCastDialog(var context: Context, val data: LiveDetailInfoModel) {
    /**
     * Stays null until show runs. Each show call then replaces it, so dissmiss reaches only the
     * most recent dialog.
     */
    var dialog: AlertDialog? = null
    private var callBack: LiveBroadCastCallBack? = null

    /**
     * May be called before or after show, because the click handlers read the field at tap time.
     * Passing null makes both actions do nothing.
     */
    fun setCallBack(callBack: LiveBroadCastCallBack?) {
        this.callBack = callBack
    }

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.dialog_bottom_full)
        builder.setCancelable(true)
        // 创建一个 view
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_broadcast, null)
        // 将布局设置给 Dialog
        builder.setView(view)
        val dialog = builder.create()
        dialog?.show()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_coffee_top_round_12))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_style)

        val ivLiveImg = view.findViewById<ImageView>(R.id.ivLiveImg)
        val tvTitle = view.findViewById<TextView>(com.vellevan.res.R.id.tvTitle)
        val ivAvatar = view.findViewById<ImageView>(R.id.ivAvatar)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val tvStopLive = view.findViewById<TextView>(R.id.tvStopLive)
        val tvChangeLive = view.findViewById<TextView>(R.id.tvChangeLive)

        // The cover is center-cropped, with an 8dp radius on the left corners only.
        ImageLoaderManager.getInstance().show(context, ImageLoaderOptions.createImageOptions(ivLiveImg, data.coverImage)
                .imageRadius(ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.LEFT))
                .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                .build())
        tvTitle.text = data.liveTitle
        tvName.text = data.nickname

        // The avatar uses the same left-only 8dp rounding and center crop as the cover.
        ImageLoaderManager.getInstance().show(context, ImageLoaderOptions.createImageOptions(ivAvatar, data.avatar)
                .imageRadius(ImageRadius(CommonUtil.dip2px(8f), ImageRadius.RadiusType.LEFT))
                .scaleType(ImageLoaderOptions.ScaleType.CENTER_CROP)
                .build())

        // Neither handler dismisses the dialog, so it stays open unless the callback or the caller
        // closes it.
        tvStopLive.setOnClickListener { handleStopClick(it) }
        tvChangeLive.setOnClickListener { handleChangeClick(it) }

        this.dialog = dialog
        return dialog
    }

    private fun handleStopClick(view: View) {
        callBack?.onStopClick()
    }

    private fun handleChangeClick(view: View) {
        callBack?.onChangeLive()
    }

    // 关闭弹窗
    fun dissmiss() {
        // Does nothing if show was never called.
        dialog?.dismiss()
    }
}
