/*
 * Touch listener that consumes every touch, so the view's own touch handling never runs.
 */
package com.brisalin.android.activity.goods

import android.view.MotionEvent
import android.view.View

object RecommendGoodsActivityKeyboardListener1OnGlobalLayout1 : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
}
