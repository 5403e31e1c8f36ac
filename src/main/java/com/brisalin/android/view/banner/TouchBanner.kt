package com.brisalin.android.view.banner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.youth.banner.Banner

class TouchBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Banner(context, attrs, defStyleAttr){

    /**
     * Runs on every event because the parent clears this request at the start of each new gesture.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Keep the parent from intercepting touches so the banner can be swiped
        parent.requestDisallowInterceptTouchEvent(true)

        return super.dispatchTouchEvent(ev)
    }
}
