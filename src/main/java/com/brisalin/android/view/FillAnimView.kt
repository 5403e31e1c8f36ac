/*
 * Plays a one-shot rocket animation and a matching sound, both loaded from app assets. player
 * starts the asynchronous SVGA parse and the synchronous MediaPlayer setup side by side, and exit
 * stops both. mp keeps the current player between the two calls.
 */
package com.brisalin.android.view

import android.content.Context
import android.content.res.AssetManager
import android.media.MediaPlayer
import android.util.AttributeSet
import com.brisalin.android.utils.LogUtil
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

/**
 * 播放火箭动画及音效的SVGAImageView
 */
class FillAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    var mp : MediaPlayer? =null
    fun player() {
        val context = context
        val parse = SVGAParser(context)
        // The animation plays once and does not loop.
        loops = 1

        // Parsing finishes asynchronously. The view becomes visible only on success, while a parse
        // error is just logged and the sound still plays.
        parse.parse("gift_rocket_hd_fix.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(svgaVideoEntity: SVGAVideoEntity) {
                visibility = VISIBLE
                val svgaDrawable = SVGADrawable(svgaVideoEntity)
                setImageDrawable(svgaDrawable)
                startAnimation()
            }

            override fun onError() {
                LogUtil.errorLog("SVGAParser onError")
            }
        })

        try {
            val assetManager: AssetManager = context.getAssets()
            // A new MediaPlayer is made on every call, and the earlier one is released first.
            mp?.release()
            mp = null
            val fileDescriptor = assetManager.openFd("rocket_bgm.mp3")
            try {
                mp = MediaPlayer()
                mp?.reset()
                mp?.setDataSource(
                    fileDescriptor.fileDescriptor,
                    fileDescriptor.startOffset,
                    fileDescriptor.length
                )
            } finally {
                // The asset descriptor is closed whether or not setDataSource succeeded.
                fileDescriptor.close()
            }
            // prepare runs synchronously on the calling thread. Any exception from opening,
            // preparing or starting is printed, and the animation is left unaffected.
            mp?.prepare()
            mp?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun exit(){
        // Visibility is not changed here, so the last frame stays as the animation leaves it.
        super.stopAnimation()
        // Stops the sound and releases the player object. Calling exit before player leaves mp null,
        // so only the animation stops.
        mp?.stop()
        mp?.release()
        mp = null
    }

}
