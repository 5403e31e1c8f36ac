/*
 * Shows a live-stream status badge: a fixed animated icon, a background image chosen by the status
 * code, and a text line holding either a start time or a heat value. A null liveStatus leaves the
 * view unchanged. Codes 1, 2 and 3 each choose their own image and text. Any other code only loads
 * the icon and makes the text visible, keeping whatever text it had before.
 */
package com.brisalin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.vellevan.base.utils.date.DateStyle
import com.vellevan.imagloader.ImageLoaderManager
import com.vellevan.imagloader.ImageLoaderOptions
import kotlinx.android.synthetic.main.view_live_status_find.view.*

/**
 * 发现页的直播状态View
 */
class LiveStatusFindView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(mContext, attrs, defStyleAttr) {

    init {
        inflate(mContext, R.layout.view_live_status_find,this)
    }

    /**
     *
     * @param liveStatus Int?
     * @param liveNum Long?
     * @param liveTime Long?
     */
    fun bindData(liveStatus: Int?,liveNum:Long?,liveTime: Long?){
        if(liveStatus == null) return
        ImageLoaderManager.getInstance().show(ivGif,ImageLoaderOptions.createImageOptions(ivGif,R.drawable.broadlive).build());
        // The text is made visible again on every bind because status 2 may have hidden it in an
        // earlier bind.
        tvNumberOrTime.visibility = View.VISIBLE
        // Status 1 shows the start time; when liveTime is null, the earlier text is left in place.
        if (liveStatus == 1) {
            //即将开播
            ImageLoaderManager.getInstance().show(ivLiveStatusBg,ImageLoaderOptions.createImageOptions(ivLiveStatusBg,R.mipmap.icon_live_label_teaser1).build());
            // For upcoming lives, liveTime is shown instead of a heat value.
            liveTime?.let {
                //设置热度为时间
                tvNumberOrTime.text = CommonUtil.getTimeTransformTodayDate(it,  DateStyle.MM_DD_HH_MM.value)
            }
        }else if (liveStatus == 2) {
            //直播中
            ImageLoaderManager.getInstance().show(ivLiveStatusBg,ImageLoaderOptions.createImageOptions(ivLiveStatusBg,R.mipmap.icon_live_label_teaser).build());
            //设置热度为热度值
            if (liveNum == null || 0L == liveNum) {
                // INVISIBLE rather than GONE keeps the text's space in the layout when the heat is
                // null or zero.
                tvNumberOrTime.visibility = View.INVISIBLE
            }else{
                // The heat is cut to an Int for getSaleNumber. Status 3 below uses the same format
                // but also shows a value of zero.
                tvNumberOrTime.text = "热度"+CommonUtil.getSaleNumber(liveNum.toInt())
            }
        }else if (liveStatus == 3) {
            //直播已结束
            ImageLoaderManager.getInstance().show(ivLiveStatusBg,ImageLoaderOptions.createImageOptions(ivLiveStatusBg,R.mipmap.icon_live_label_teaser2).build());
            //设置热度为热度值
            liveNum?.let { tvNumberOrTime.text = "热度"+CommonUtil.getSaleNumber(it.toInt()) }
        }
    }
}
