/*
 * Fills the bubble dialog with two labelled actions, delete and re-select. Each click first
 * dismisses the bubble and then calls the matching method of the listener given through
 * setClickListener, or nothing if none was set.
 */
package com.brisalin.android.view.bubble

import android.content.Context
import android.view.View
import android.widget.TextView
import com.brisalin.android.R

/**
 * The bubble shown on a long press of the selected goods: delete it or pick another one.
 */
class CustomOperateDialog(context: Context, anchor: View?) : BubbleDialog(context, anchor) {

    interface OnClickCustomButtonListener {
        fun onReSelectClick()
        fun onDelectClick()
    }

    /**
     * Stays null until setClickListener is called, so clicks before that only dismiss the bubble.
     */
    private var listener: OnClickCustomButtonListener? = null

    init {
        setContentView(R.layout.bubble_good_select)
        findViewById<TextView>(R.id.delectTv).apply {
            text = "删除"
            setOnClickListener {
                dismiss()
                listener?.onDelectClick()
            }
        }
        findViewById<TextView>(R.id.reSelectTv).apply {
            text = "重新选择"
            setOnClickListener {
                dismiss()
                listener?.onReSelectClick()
            }
        }
    }

    fun setClickListener(listener: OnClickCustomButtonListener) {
        this.listener = listener
    }
}
