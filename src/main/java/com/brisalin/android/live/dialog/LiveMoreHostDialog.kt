/*
 * Shows a centered dialog, 300dp wide, with three avatar images and two text actions. Cancel
 * closes the dialog and then asks the fragment to close its activity. The other action forwards to
 * the fragment's live list and leaves the dialog open. show() inflates the layout, finds the views
 * and sets their listeners, then calls initDate(), which loads the avatars of the first three list
 * entries into the three image views with Glide.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.brisalin.android.R
import com.brisalin.android.R.ViewId
import com.brisalin.android.activity.live.plugflow.fragment.LiveUserClientFragment
import com.brisalin.android.live.model.LiveListPopularModel
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.view.roundview.RoundedImageView

class LiveMoreHostDialog(
    var context: Context,
    var list: ArrayList<LiveListPopularModel.ListBean>,
    var fragment: LiveUserClientFragment
) {
    /**
     * Set in show() and used by the cancel listener to dismiss the dialog.
     */
    private var dialog: AlertDialog? = null
    private var moreHeadOne: RoundedImageView? = null
    private var moreHeadTwo: RoundedImageView? = null
    private var moreHeadThree: RoundedImageView? = null
    private var moreCancel: TextView? = null
    private var toMore: TextView? = null


    fun show(): AlertDialog? {
        val builder = AlertDialog.Builder(context)
        builder.setCancelable(true)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_live_more_host, null)
        builder.setView(view)
        dialog = builder.create()
        dialog?.show()
        // The width is fixed at 300dp converted to pixels, and the height wraps the content.
        dialog?.window?.setLayout(CommonUtil.dip2px(300f), FrameLayout.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setDimAmount(0.2f)
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.setBackgroundDrawable(context.resources.getDrawable(R.drawable.shape_coffee_top_round_12))
        moreHeadOne = view.findViewById(ViewId.moreHeadOne)
        moreHeadTwo = view.findViewById(ViewId.moreHeadTwo)
        moreHeadThree = view.findViewById(ViewId.moreHeadThree)
        moreCancel = view.findViewById(ViewId.moreCancel)
        moreCancel?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // The dialog is dismissed before the fragment closes its activity.
                dialog?.dismiss()
                fragment.closeActivity()
            }

        })
        toMore = view.findViewById(ViewId.toMore)
        toMore?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                // This handler does not dismiss the dialog.
                fragment.toLiveList()
            }

        })
        // This must run after the findViewById calls, because it loads images into those views.
        initDate()
        return dialog
    }

    /**
     * Reads indexes 0, 1 and 2 directly, so the list must have at least three entries or an
     * IndexOutOfBoundsException is thrown. A null view only skips its own image.
     */
    private fun initDate() {
        moreHeadOne?.let {
            Glide.with(context).load(list[0].getAvatar()).into(it)
        }
        moreHeadTwo?.let {
            Glide.with(context).load(list[1].getAvatar()).into(it)
        }
        moreHeadThree?.let {
            Glide.with(context).load(list[2].getAvatar()).into(it)
        }

    }

}
