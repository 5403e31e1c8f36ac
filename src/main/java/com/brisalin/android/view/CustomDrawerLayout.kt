package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Drawer of the live rooms. While [openInterceptTouchEvent] is off the drawer leaves touches to
 * the room below; the rooms turn it on while the drawer is open.
 */
class CustomDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    DrawerLayout(context, attrs, defStyleAttr) {

    private var intercept = false

    fun openInterceptTouchEvent(open: Boolean) {
        intercept = open
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = intercept && super.onInterceptTouchEvent(ev)
}
