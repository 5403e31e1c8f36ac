/*
 * Shows a centred card dialog for an expired information item, fills it with the item's cover,
 * title, price and publisher, and opens the same article page either plainly or with a comment
 * flag. show() inflates the layout and stores the child views in fields. setData reads those
 * fields, so it has an effect only after show() has run. Both link taps dismiss the stored dialog
 * before navigating.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.live.model.InformationAnalysisModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.DoubleClickUtils
import com.alibaba.android.arouter.launcher.ARouter

class InformationExpiredDialog constructor(var context: Context) {

    /**
     * Assigned at the end of show() and used by dismissExpiredDialog; it stays null until show()
     * has run, so dismissing before that does nothing.
     */
    var dialog: AlertDialog? = null
    /**
     * These view fields stay null until show() finds them, and the ?.let guards in setData make
     * every write a no-op on a dialog that was never shown.
     */
    var ivCover: ImageView? = null
    var tvGoodTitle: TextView? = null
    var tvGoodPrice: TextView? = null
    var tvPublishUser: TextView? = null
    var tvToDetail: TextView? = null
    var tvToComment: TextView? = null

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.dialogStyle)
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_information_expired, null)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        dialog?.show()
        // Size, dim, gravity, background and animation are applied after show(), on the dialog's
        // window; the width fills the screen and the height wraps the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(0.4f)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.bg_transparent))
        dialog?.window?.setWindowAnimations(R.style.popwindow_anim_null)//自定义的animation tyle
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        // The close icon dismisses the local dialog directly, so it works even though the field is
        // only assigned later in this method.
        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        ivCover = view.findViewById(R.id.ivCover)
        tvGoodTitle = view.findViewById(R.id.tvGoodTitle)
        tvGoodPrice = view.findViewById(R.id.tvGoodPrice)
        tvPublishUser = view.findViewById(R.id.tvPublishUser)
        tvToDetail = view.findViewById(R.id.tvToDetail)
        tvToComment = view.findViewById(R.id.tvToComment)

        this.dialog = dialog
        return dialog
    }

    /**
     * date may be null: the views then receive null values, and the link listeners are still
     * attached but stop at their articleId check. Calling this again replaces both listeners with
     * ones bound to the new item.
     */
    fun setData(date: InformationAnalysisModel.InformationItemBean?) {
        ivCover?.let {
            Glide.with(context).load(date?.defaultPic).into(it)
        }
        tvGoodTitle?.let {
            it.text = "${date?.title}"
        }
        tvGoodPrice?.let {
            // The price from CommonUtil.getNumber is shown after a yuan sign.
            it.text = "¥${CommonUtil.getNumber(date?.price)}"
        }
        tvPublishUser?.let {
            it.text = "${date?.nickname}"
        }
        tvToDetail?.let {
            it.setOnClickListener {
                openDetailPage(date)
            }
        }
        tvToComment?.let {
            it.setOnClickListener {
                openCommentPage(date)
            }
        }
    }

    private fun dismissExpiredDialog() {
        dialog?.dismiss()
    }

    private fun openDetailPage(date: InformationAnalysisModel.InformationItemBean?) {
        // When clickAble() returns false, the tap is dropped and the dialog stays open.
        if (!DoubleClickUtils.clickAble()){
            return
        }
        // If there is no articleId, the dialog stays open and nothing is opened; otherwise the id
        // is passed as a string extra.
        val articleId = date?.articleId?:return
        dismissExpiredDialog()
        ARouter.getInstance()
            .build("/me/live/CriticalValueActivity")
            .withString("articleId",articleId.toString())
            .navigation()
    }

    private fun openCommentPage(date: InformationAnalysisModel.InformationItemBean?) {
        if (!DoubleClickUtils.clickAble()){
            return
        }
        // Same route and guards as openDetailPage; the only difference is the needComment extra,
        // set to true.
        val articleId = date?.articleId?:return
        dismissExpiredDialog()
        ARouter.getInstance()
            .build("/me/live/CriticalValueActivity")
            .withString("articleId",articleId.toString())
            .withBoolean("needComment",true)
            .navigation()
    }
}
