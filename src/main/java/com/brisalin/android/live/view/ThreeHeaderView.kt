/*
 * Shows up to three circular avatars in fixed slots. bandImage loads the first URLs into the slots
 * in order and resets any slot without a URL to the default avatar. A null or empty list hides the
 * whole view.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.utils.loadUriCircleWithBorder
import com.brisalin.android.utils.setVisible

class ThreeHeaderView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_three_header, this)
    }

    /**
     * URLs past the third are ignored; for a list of five, only indices 0 to 2 are loaded.
     */
    fun bandImage(avatarList: List<String>?) {
        if (avatarList.isNullOrEmpty()) {
            // Hiding does not clear the slots, so they keep the images from the previous bind.
            setVisible(this, false)
        } else {
            setVisible(this, true)
            if (avatarList.size == 1) {
                findViewById<ImageView>(R.id.ivHeaderImage1).loadUriCircleWithBorder(avatarList[0], R.mipmap.avatar_default, R.mipmap.avatar_default)
                // Empty slots are reset to the default because the same view can be bound again. A
                // list of three followed by a list of one would otherwise leave the old second and
                // third avatars showing.
                findViewById<ImageView>(R.id.ivHeaderImage2).setImageDrawable(resources.getDrawable(R.mipmap.avatar_default))
                findViewById<ImageView>(R.id.ivHeaderImage3).setImageDrawable(resources.getDrawable(R.mipmap.avatar_default))
            } else if (avatarList.size == 2) {
                findViewById<ImageView>(R.id.ivHeaderImage1).loadUriCircleWithBorder(avatarList[0], R.mipmap.avatar_default, R.mipmap.avatar_default)
                findViewById<ImageView>(R.id.ivHeaderImage2).loadUriCircleWithBorder(avatarList[1], R.mipmap.avatar_default, R.mipmap.avatar_default)
                findViewById<ImageView>(R.id.ivHeaderImage3).setImageDrawable(resources.getDrawable(R.mipmap.avatar_default))
            } else {
                findViewById<ImageView>(R.id.ivHeaderImage1).loadUriCircleWithBorder(avatarList[0], R.mipmap.avatar_default, R.mipmap.avatar_default)
                findViewById<ImageView>(R.id.ivHeaderImage2).loadUriCircleWithBorder(avatarList[1], R.mipmap.avatar_default, R.mipmap.avatar_default)
                findViewById<ImageView>(R.id.ivHeaderImage3).loadUriCircleWithBorder(avatarList[2], R.mipmap.avatar_default, R.mipmap.avatar_default)
            }
        }
    }
}
