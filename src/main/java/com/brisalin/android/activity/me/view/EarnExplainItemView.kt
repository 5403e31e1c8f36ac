package com.brisalin.android.activity.me.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.brisalin.android.R

/** One explained figure of the earnings explanation dialog; the text comes from the earnings record. */
class EarnExplainItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.layout_earn_explain_item, this)
    }

    fun setContent(content: String?) {
        findViewById<TextView>(R.id.tvContent).text = content ?: ""
    }
}
