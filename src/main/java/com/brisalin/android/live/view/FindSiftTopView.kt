/*
 * A header view that shows today's day of the month in its daily label.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

import com.brisalin.android.R
import com.brisalin.android.live.model.SiftTopModel

import java.text.SimpleDateFormat
import java.util.Date

class FindSiftTopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.view_find_sift_top, this)
    }

    fun bindDate(siftTopModel: SiftTopModel?) {
        // The pattern gives a two-digit day plus the 日 suffix, so the 5th reads "05日". The label
        // is looked up by id and skipped if it is absent.
        val dataFormat = SimpleDateFormat("dd日")
        val date = Date(System.currentTimeMillis())
        val dailyTv = findViewById<TextView>(R.id.tvDaily)
        dailyTv?.text = dataFormat.format(date)
    }
}
