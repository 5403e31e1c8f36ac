/*
 * Shows a small centered, cancelable dialog over a playback screen, offering to leave that screen
 * or go to the live list, with the avatars of the first three entries of the given list as a
 * preview. show() builds and displays the dialog, then sizes and styles its window, finds the
 * views, wires the two click handlers and finally loads the avatars through initDate(). The
 * returned dialog is the same instance kept in the dialog field, which the cancel handler uses to
 * dismiss it.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.live.PlaybackActivity
import com.brisalin.android.live.model.LiveListPopularModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.view.roundview.RoundedImageView

class LivePlayBackMoreDialog constructor(
    var context: Context,
    var list: ArrayList<LiveListPopularModel.ListBean>,
    var activity: PlaybackActivity
) {
    /**
     * Null until show() runs; the cancel handler dismisses through this field.
     */
    private var dialog: AlertDialog? = null

    private var moreHeadOne: RoundedImageView? = null
    private var moreHeadTwo: RoundedImageView? = null
    private var moreHeadThree: RoundedImageView? = null
    private var moreCancel: TextView? = null
    private var toMore: TextView? = null

    fun show(): AlertDialog? {
        var builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        var view: View = LayoutInflater.from(context).inflate(R.layout.dialog_live_more_host, null)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()

        // Width is CommonUtil.dip2px(300f) and height wraps the content, so the dialog's height
        // follows the inflated layout.
        dialog?.window?.setLayout(CommonUtil.dip2px(300f), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(0.2f)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_coffee_top_round_12))

        moreHeadOne = view.findViewById(R.id.moreHeadOne)
        moreHeadTwo = view.findViewById(R.id.moreHeadTwo)
        moreHeadThree = view.findViewById(R.id.moreHeadThree)

        moreCancel = view.findViewById(R.id.moreCancel)
        // Cancel dismisses the dialog and then finishes the playback activity, so cancelling
        // closes the playback screen as well, not just the dialog.
        moreCancel?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                dialog?.dismiss()
                activity.finish()
            }
        })
        toMore = view.findViewById(R.id.toMore)
        // This handler does not dismiss the dialog; what happens next is left entirely to
        // activity.toLiveList().
        toMore?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                activity.toLiveList()
            }
        })
        initDate()
        return dialog
    }

    /**
     * Avatars are set only when the list has at least three entries, so with zero to two entries
     * none of the three images is loaded, not even partly; each load is also skipped if its view
     * was not found.
     */
    private fun initDate() {
        if (list.size >= 3) {
            moreHeadOne?.let { Glide.with(context).load(list[0].avatar).into(it) }
            moreHeadTwo?.let { Glide.with(context).load(list[1].avatar).into(it) }
            moreHeadThree?.let { Glide.with(context).load(list[2].avatar).into(it) }
        }
    }
}
