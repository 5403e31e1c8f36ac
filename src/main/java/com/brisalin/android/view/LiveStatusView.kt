/*
 * Shows a live item's status as a label, a tag image, an animated gif and a second text that holds
 * either a start time or a heat number, all chosen by the integer status passed to bindData. The
 * constructor inflates the layout into this view and keeps the state container's original
 * background. bindData removes that background for a live item without heat and restores it
 * through restoreNumberOrTime in the other status branches, so the view can be rebound in any
 * order of statuses.
 */
package com.brisalin.android.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.brisalin.android.R
import com.brisalin.android.R.ViewId
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions

/**
 * 直播状态
 * LiveStatus :
 *                 1-预告
 *                 2-直播中 热度不为0才显示热度
 *                 3-回放
 *
 */

class LiveStatusView : FrameLayout {

    private var rlStateBackground: Drawable? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_live_status, this)
        // This is read once, right after inflation, and is the only copy of the background, so it
        // must be taken before any binding sets it to null.
        rlStateBackground = findViewById<RelativeLayout>(ViewId.rlState).background
    }

    /**
     * Undoes the hiding done for status 2 without heat; the other status branches call it so a
     * reused view does not stay hidden or without its background.
     */
    private fun restoreNumberOrTime() {
        findViewById<TextView>(ViewId.tvNumberOrTime).visibility = View.VISIBLE
        findViewById<RelativeLayout>(ViewId.rlState).background = rlStateBackground
    }

    fun bindData(liveStatus: Int?, liveNum: Long?, liveTime: Long?) {
        // A null status returns before anything is changed, leaving the previous binding on
        // screen; a status other than 1, 2 or 3 only reloads the gif.
        liveStatus ?: return
        ImageLoaderManager.getInstance().show(
            findViewById<View>(ViewId.ivGif), ImageLoaderOptions.createImageOptions(
                findViewById(ViewId.ivGif), R.drawable.broadlive
            ).build()
        )

        when (liveStatus) {
            1 -> {
                findViewById<TextView>(ViewId.tvState).text = "预告中"
                // Called before the text is set so a view last bound as a live item without heat
                // shows the time again.
                restoreNumberOrTime()
                // With no start time the label is left empty.
                findViewById<TextView>(ViewId.tvNumberOrTime).text =
                    if (liveTime == null) "" else
                        CommonUtil.getTimeTransformTodayDate(liveTime, DateStyle.MM_DD_HH_MM.value)
                ImageLoaderManager.getInstance().show(
                    findViewById<View>(ViewId.ivState), ImageLoaderOptions.createImageOptions(
                        findViewById(ViewId.ivState), R.mipmap.img_tag4
                    ).build()
                )
            }
            2 -> {
                when {
                    // Zero heat counts as no heat: the number is hidden and the state background
                    // is removed. The else branch makes the number visible again and restores
                    // the background.
                    liveNum == null || liveNum == 0L -> {
                        findViewById<TextView>(ViewId.tvNumberOrTime).apply {
                            visibility = View.INVISIBLE
                        }
                        findViewById<RelativeLayout>(ViewId.rlState).background = null
                    }
                    else -> {
                        restoreNumberOrTime()
                        findViewById<TextView>(ViewId.tvNumberOrTime).text =
                            "热度${CommonUtil.formatNumber(liveNum)}"
                    }
                }

                ImageLoaderManager.getInstance().show(
                    findViewById<View>(ViewId.ivState), ImageLoaderOptions.createImageOptions(
                        findViewById(ViewId.ivState), R.mipmap.img_tag2
                    ).build()
                )
                findViewById<TextView>(ViewId.tvState).text = "直播中"
            }
            3 -> {
                findViewById<TextView>(ViewId.tvState).text = "回放中"
                restoreNumberOrTime()
                // With a null heat the text is left as it was, so a reused view keeps whatever the
                // previous binding wrote there.
                liveNum?.let {
                    findViewById<TextView>(ViewId.tvNumberOrTime).text =
                        "热度${CommonUtil.formatNumber(it)}"
                }
                ImageLoaderManager.getInstance().show(
                    findViewById<View>(ViewId.ivState), ImageLoaderOptions.createImageOptions(
                        findViewById(ViewId.ivState), R.mipmap.img_tag5
                    ).build()
                )
            }
        }
    }
}
