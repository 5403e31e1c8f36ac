/*
 * Glide target that stores each fan level icon in MainActivity.fansMap under the level's id,
 * replacing any earlier bitmap for that id.
 */
package com.brisalin.android.activity.live.plugflow.fragment

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.brisalin.android.activity.MainActivity
import com.brisalin.android.live.model.FanIntimacy

class FansLevelTarget internal constructor(private val intimacy: FanIntimacy, view: ImageView, private val callback: ConfigCallback) : BitmapImageViewTarget(view) {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Because super is not called, the bitmap is never set on the wrapped ImageView.
        MainActivity.fansMap.put(intimacy.id, resource)
    }
}
