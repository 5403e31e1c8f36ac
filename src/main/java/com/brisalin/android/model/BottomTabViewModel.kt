/*
 * Groups a required Lottie animation view with an optional title TextView.
 */
package com.brisalin.android.model

import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView

data class BottomTabViewModel(var lottieAnimationView: LottieAnimationView, var tvTitle: TextView? = null)
