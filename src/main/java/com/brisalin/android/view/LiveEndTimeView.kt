/*
 * Shows one label with an end date built from a Unix timestamp in seconds, and hides the label
 * when the date cannot be formatted.
 */
package com.brisalin.android.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.brisalin.android.R
import com.brisalin.android.utils.setVisible
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.base.utils.date.DateUtil
import kotlinx.android.synthetic.main.view_live_end_time.view.*

class LiveEndTimeView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(mContext, attrs, defStyleAttr) {

    init {
        inflate(mContext, R.layout.view_live_end_time, this)
    }

    /**
     * 绑定数据
     * @param time Long
     */
    public fun bindTime(time: Long){
        // time is in seconds and is multiplied by 1000 to give milliseconds for DateUtil; for
        // example, 1 becomes 1000.
        val timeStamp2Date = DateUtil.timeStamp2Date(time * 1000, DateStyle.YYYY_MM_DD_EN.value)
        // Visibility depends only on whether formatting gave text, yet the label text below is set
        // in both cases.
        tvLiveEndTime.setVisible(!TextUtils.isEmpty(timeStamp2Date))
        tvLiveEndTime.text = "直播权益"+timeStamp2Date+"到期"
    }
}
