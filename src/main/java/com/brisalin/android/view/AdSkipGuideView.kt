/*
 * Inflates layout_ad_skip_guide into this frame. startAnim makes the view visible and plays an
 * APNG from assets in ivToAppGuide, but only once ApngImageLoader has been initialised.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.github.sahasbhop.apngview.ApngImageLoader
import com.brisalin.android.R

class AdSkipGuideView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) : FrameLayout(context, attr) {

    init {
        inflate(context, R.layout.layout_ad_skip_guide, this)
    }

    fun startAnim() {
        visibility = View.VISIBLE
        // If the loader is not initialised, the view still becomes visible but shows no animation.
        if (com.github.sahasbhop.apngview.ApngImageLoader.getInstance().isInited) {
            val mImageView = findViewById<View>(R.id.ivToAppGuide) as ImageView
            com.github.sahasbhop.apngview.ApngImageLoader.getInstance().displayApng(
                "assets://apng/coopen_btn_click.png",
                mImageView,
                com.github.sahasbhop.apngview.ApngImageLoader.ApngConfig(10, true)
            )
        }
    }


}
