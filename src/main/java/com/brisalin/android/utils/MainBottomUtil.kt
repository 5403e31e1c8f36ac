package com.brisalin.android.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView

/**
 * 主底部菜单生成点击 selector
 */
fun LottieAnimationView.setImgSelectorDrawable(press: Drawable, normal: Drawable) {
    // StateListDrawable and setImageDrawable touch the view, so they run directly only on the main
    // thread and are posted there otherwise.
    if (Looper.myLooper() == Looper.getMainLooper()) {
        setImgSelectorDrawableNow(press, normal)
    } else {
        Handler(Looper.getMainLooper()).post {
            setImgSelectorDrawableNow(press, normal)
        }
    }

}

/**
 * 主底部菜单生成点击 selector
 */
private fun LottieAnimationView.setImgSelectorDrawableNow(drawble: Drawable, unDrawble: Drawable) {
    val drawable = StateListDrawable()
    // The selected state comes first because a StateListDrawable uses the first state that
    // matches.
    drawable.addState(intArrayOf(android.R.attr.state_selected), drawble);
    // The negated attribute matches any state that is not selected.
    drawable.addState(intArrayOf(-android.R.attr.state_selected), unDrawble);
    setImageDrawable(drawable)
    scaleType = ImageView.ScaleType.FIT_CENTER
}
