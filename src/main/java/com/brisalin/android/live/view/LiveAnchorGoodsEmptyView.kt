/*
 * Inflates layout_empty_live_anchor_goods as the children of this ConstraintLayout when
 * constructed and adds no behaviour of its own.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R

class LiveAnchorGoodsEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs){

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_empty_live_anchor_goods, this)
    }

}
