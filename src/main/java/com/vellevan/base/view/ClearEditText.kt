/*
 * An edit text that shows a right-hand clear icon whenever it holds text, and empties itself when
 * a press lands on that icon. The TextWatcher turns the icon on or off on every change, and the
 * init block covers text that is already present. onTouchEvent clears the text, and clearing fires
 * the watcher, which then hides the icon.
 */
package com.vellevan.base.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.vellevan.base.R

/**
 *  @note : 有清除icon的editText
 */
class ClearEditText(context: Context, attrs: AttributeSet) : AppCompatEditText(context, attrs) {

    /**
     * Loaded on first show and reused afterwards; setCompoundDrawables does not size drawables, so
     * bounds are set once when it is loaded.
     */
    private var clearDrawable: Drawable? = null

    init {
        addTextChangedListener(TextChange())
        // The watcher only reports later changes, so text set while the superclass was being
        // constructed would otherwise leave the icon hidden.
        if (!text.isNullOrEmpty()) {
            setClearIconVisible(true)
        }
    }

    inner class TextChange : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            setClearIconVisible((s?.length ?: 0) > 0)
        }

        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The hit zone runs from width - totalPaddingRight to width - paddingRight. For example,
        // with width 300, paddingRight 10 and a 24px icon, x between 266 and 290 clears the text.
        // With no icon the two bounds meet, so no press matches.
        if ((event != null) && (event.action == MotionEvent.ACTION_DOWN) && (event.x > (width - totalPaddingRight))
            && (event.x < (width - paddingRight))) {
            setText("")
        }
        // The event still reaches the superclass, so focus and cursor handling carry on after a
        // clear.
        return super.onTouchEvent(event)
    }

    private fun setClearIconVisible(visible: Boolean) {
        if (visible) {

            if (clearDrawable == null) {
                clearDrawable = context.resources.getDrawable(R.mipmap.btn_search_dl)
                clearDrawable?.setBounds(0, 0, clearDrawable?.intrinsicWidth ?: 0, clearDrawable?.intrinsicHeight ?: 0)
            }

            // This replaces all four compound drawables, so any left, top or bottom drawable is
            // dropped whenever the icon is toggled.
            setCompoundDrawables(null, null, clearDrawable, null)
        } else {
            setCompoundDrawables(null, null, null, null)
        }
    }


}
