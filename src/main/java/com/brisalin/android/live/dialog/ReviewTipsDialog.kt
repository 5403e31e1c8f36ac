/*
 * Shows a transparent-background popup tip placed above an anchor view on screen. The builder
 * creates the window lazily, writes the tip text into it, and records the anchor. show() then
 * waits for the anchor's next global layout pass to measure it before placing the popup. dismiss()
 * drops the builder, so after that show() finds no anchor and does nothing.
 */
package com.brisalin.android.live.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import android.widget.TextView

import android.taobao.windvane.util.ScreenUtil

import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil

class ReviewTipsDialog(
        private val context: Context,
        private var builder: ReviewTipsDialogBuilder?
) : PopupWindow() {
    init {
        val rootView = LayoutInflater.from(context).inflate(R.layout.pop_review_tips, null)
        contentView = rootView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isClippingEnabled = false
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
    }

    fun show() {
        if (isShowing) {
            return
        }
        // If no anchor was set through setAttachView, this block is skipped and nothing is shown.
        builder?.view?.apply {
            val vto = viewTreeObserver
            vto?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself before doing anything, so it positions and shows
                    // the popup only once.
                    viewTreeObserver?.removeOnGlobalLayoutListener(this)

                    val location = IntArray(2)
                    this@apply.getLocationOnScreen(location)
                    // The x offset is shifted one anchor width to the left. For example, with the
                    // anchor at x=500, width 40, and dip2px(2f)=6, offsetLeft is 466.
                    val offsetLeft = location[0] - this@apply.width + CommonUtil.dip2px(2f)

                    // The width runs from offsetLeft to the screen edge, plus a margin. With a
                    // 1080px screen and dip2px(11f)=33, it is 1080-466+33=647.
                    this@ReviewTipsDialog.width = ScreenUtil.getScreenWidth() - offsetLeft + CommonUtil.dip2px(11f)

                    // The y position puts the popup above the anchor: the anchor's top minus its
                    // height minus 18dp.
                    showAtLocation(this@apply, Gravity.NO_GRAVITY, offsetLeft, location[1] - this@apply.height - CommonUtil.dip2px(18f))
                }
            })
        }
    }

    override fun dismiss() {
        super.dismiss()

        builder = null
    }

    class ReviewTipsDialogBuilder(val context: Context) {
        var view: View? = null

        companion object {
            fun init(context: Context): ReviewTipsDialogBuilder {
                return ReviewTipsDialogBuilder(context)
            }
        }

        fun setTipsContent(content: String?): ReviewTipsDialogBuilder {
            // Reading window here creates the popup, so the tip text goes straight into its
            // inflated layout; null content becomes empty text.
            window.contentView?.apply {
                findViewById<TextView>(R.id.tvTipsContent)?.apply {
                    text = content ?: ""
                }
            }
            return this
        }

        fun setAttachView(view: View): ReviewTipsDialogBuilder {
            this.view = view

            return this
        }

        fun build(): ReviewTipsDialog {
            return window
        }

        /**
         * The lazy window is built once per builder, so setTipsContent and build always refer to
         * the same popup.
         */
        val window: ReviewTipsDialog by lazy {
            ReviewTipsDialog(context, this)
        }
    }
}
