/*
 * Shows a wrap-content popup of tips text with a transparent background, pinned to the right edge
 * at a height taken from an attach view. The nested builder lazily creates one popup bound to
 * itself, fills its text view and records the attach view. show reads that view back through the
 * builder, so setAttachView must come before show. dismiss drops the builder, so any later show
 * returns without showing.
 */
package com.brisalin.android.activity.goods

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
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil

class BuyTipsDialog(private val context: Context, private var builder: BuyTipsDialogBuilder?) : PopupWindow() {

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_buy_tips, null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 触摸外部不关闭
        isOutsideTouchable = false

        // Lets the popup extend past the screen edges instead of being shifted to fit.
        isClippingEnabled = false

        // PopupWindow的背景
        setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
    }

    fun show() {
        if (isShowing) {
            return
        }
        val view = builder?.view ?: return
        // Waits for the next layout pass so the window location is measured after layout; the
        // listener removes itself so it fires once.
        view.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // With only horizontal gravity the y offset counts from the vertical centre, so
                // half the screen height is subtracted. For example, a view top of 1200 on a
                // 2000-pixel screen gives 200, and if dip2px(20f) returns 60 the offset is 140.
                val offsetY: Int = (location[1] - CommonUtil.getScreenHeight() / 2) - CommonUtil.dip2px(20f)
                showAtLocation(view, Gravity.RIGHT, 0, offsetY)
            }
        })
    }

    override fun dismiss() {
        super.dismiss()
        builder = null
    }

    class BuyTipsDialogBuilder(val context: Context) {

        /**
         * Created on first access, often by setTipsContent; build returns this same instance every
         * time.
         */
        val window: BuyTipsDialog by lazy { BuyTipsDialog(context, this) }

        var view: View? = null

        fun setTipsContent(content: String?): BuyTipsDialogBuilder {
            // Null content clears the text view.
            window.contentView?.findViewById<TextView>(R.id.tvTipsContent)?.text = content ?: ""
            return this
        }

        fun setAttachView(view: View): BuyTipsDialogBuilder {
            this.view = view
            return this
        }

        fun build(): BuyTipsDialog {
            return window
        }

        companion object {
            fun init(context: Context): BuyTipsDialogBuilder {
                return BuyTipsDialogBuilder(context)
            }
        }
    }
}
