/*
 * Shows a dialog with no title or frame whose window is placed at the anchor's on-screen top left
 * corner each time show is called; with no anchor the window keeps its default placement.
 */
package com.brisalin.android.view.bubble

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window

/**
 * A frameless dialog whose content floats as a bubble over the anchor view (at its top left corner).
 */
open class BubbleDialog(context: Context, private val anchor: View?) : Dialog(context) {

    init {
        // Window features have to be requested before any content is set, and subclass init blocks
        // run after this one.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun show() {
        window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            anchor?.let {
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                window.attributes = window.attributes.apply {
                    gravity = Gravity.TOP or Gravity.START
                    x = location[0]
                    y = location[1]
                }
            }
        }
        super.show()
    }
}
