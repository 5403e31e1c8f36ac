package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R

/** The anchor's notice over a live room; its close mark hides it. */
class LiveNoticeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_live_notice, this)
        findViewById<View>(R.id.ivNoticeClose).setOnClickListener { visibility = View.GONE }
    }

    fun setNotice(notice: String?) {
        findViewById<TextView>(R.id.tvNotice).text = notice ?: ""
    }
}
