/*
 * Shows a bottom-anchored sheet that lists an article's comments in a CommentsView and reports the
 * comment count to a NumOnChangeListener when it closes. show() must run first, because it creates
 * the dialog and stores the title and CommentsView that setCommnetNum, setPic and dismiss use.
 * Before that, those calls reach null views and do nothing.
 */
package com.brisalin.android.live.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisalin.android.R
import com.brisalin.android.live.view.comments.CommentsView
import com.brisalin.android.model.UploadPicModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.ConfigUtil

class LiveCommentDialog(
    var context: Context, var articleId: Long, var isShow: Boolean,
    var listener: NumOnChangeListener, var type: Int, var userId: Long, var commentId: String?, var activity: Activity?
) {
    // 全部评论
    var commentsView: CommentsView? = null
    var mDialog: AlertDialog? = null
    var tvTitle: TextView? = null
    /**
     * Starts at 0, so closing the dialog before any setCommnetNum call reports 0.
     */
    var num: Long? = 0

    fun show(): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.dialog_comment_full)
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_comment, null)
        builder.setView(view)
        val dialog = builder.create()
        dialog?.show()//显示对话框
        val window = dialog?.window
        // Layout, dim, gravity and background are applied after show(), so the window values set
        // by the builder do not override them. Full width, 470dp high.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, CommonUtil.dip2px(470f).toInt())    //设置宽高
        window?.setDimAmount(ConfigUtil.LIVE_DIALOG_BG)     //设置灰度
        window?.setGravity(Gravity.BOTTOM)   // 设置靠底部对齐
        window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_coffee_top_round_12))
        window?.setWindowAnimations(R.style.popwindow_anim_style)//进入退出的动画
        val imClose: ImageView = view.findViewById(R.id.imClose)
        tvTitle = view.findViewById(com.vellevan.res.R.id.tvTitle)
        // Runs on every dismissal (the close button, dismiss(), or a back press, since the dialog
        // is cancelable) and passes the count last stored by setCommnetNum.
        dialog?.setOnDismissListener { if(num != null) listener?.change(num!!)}
        commentsView = view.findViewById(R.id.comments_view)
        commentsView?.exitedBoolean(false)
        // Passes this dialog object to the view along with the article, type, user and comment
        // ids.
        commentsView?.loadMoreDate(articleId, this,type,userId, false, commentId, false, activity)
        imClose.setOnClickListener {
            dialog?.dismiss()
            commentsView?.exitedBoolean(true)
        }
        // When isShow is true, the comment input opens as soon as the sheet appears.
        if (isShow) {
            commentsView?.showInputDialog()
        }
        mDialog = dialog
        return dialog!!
    }

    fun setCommnetNum(num: Long) {
        this.num = num
        // For example, 0 shows "暂无评论" and 5 shows "共5条评论". The count is stored even before show(),
        // when the title is still null.
        if(num == 0L){
            tvTitle?.text = "暂无评论"
        }else{
            tvTitle?.text = "共" + num + "条评论"
        }
    }

    fun setPic(event: UploadPicModel?){
        // Does nothing until show() has run or while the view's input dialog is null.
        commentsView?.inputTextMsgDialog?.picChange(event)
    }

    interface NumOnChangeListener {
        fun change(num: Long)
    }

    fun dismiss() {
        mDialog?.dismiss()
        commentsView?.exitedBoolean(true)
    }
}
