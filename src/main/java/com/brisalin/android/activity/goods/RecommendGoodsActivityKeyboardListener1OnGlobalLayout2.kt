/*
 * Touch listener that never consumes touches, leaving them to the view's own handling.
 */
package com.brisalin.android.activity.goods

import android.view.MotionEvent
import android.view.View

object RecommendGoodsActivityKeyboardListener1OnGlobalLayout2 : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = false
}
