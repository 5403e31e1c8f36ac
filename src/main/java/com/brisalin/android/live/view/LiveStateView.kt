/*
 * Overlay for a live stream's status. stateChange switches between a preparing panel and an ended
 * panel, or hides the whole overlay while playing. updateEndStr sets the ended panel's text in any
 * state.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.R
import com.brisalin.android.utils.setVisible

class LiveStateView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * These are the state codes stateChange accepts; any other value leaves every visibility
         * unchanged.
         */
        val PREPARE_STATE = 1
        val PLAYING_STATE = 2
        val END_STATE = 3
    }

    init {
        inflate(context, R.layout.view_live_state, this)
    }

    fun stateChange(state: Int) {
        when (state) {
            PREPARE_STATE -> {
                setVisible(this, true)
                setVisible(findViewById<LinearLayout>(R.id.llLiveEnd), false)
                setVisible(findViewById<LinearLayout>(R.id.llLivePrepare), true)

            }
            PLAYING_STATE -> {
                // Both panels are hidden as well, so a later PREPARE_STATE or END_STATE shows only
                // its own panel.
                setVisible(this, false)
                setVisible(findViewById<LinearLayout>(R.id.llLiveEnd), false)
                setVisible(findViewById<LinearLayout>(R.id.llLivePrepare), false)
            }
            END_STATE -> {
                setVisible(this, true)
                setVisible(findViewById<LinearLayout>(R.id.llLiveEnd), true)
                setVisible(findViewById<LinearLayout>(R.id.llLivePrepare), false)
            }
        }
    }

    fun updateEndStr(s: String) {
        // This can be called before END_STATE; the text appears once stateChange makes the end
        // panel visible.
        findViewById<TextView>(R.id.tvEnd).text = s
    }
}
