package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.brisalin.android.R
import com.brisalin.android.model.LiveDetailInfoModel

/** Lucky bag icon of a live room, shown while the room's lucky bag is switched on. */
class LiveUserLuckyBagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private var liveDetail: LiveDetailInfoModel? = null

    init {
        View.inflate(context, R.layout.view_live_user_lucky_bag, this)
    }

    fun setLiveDetail(liveDetail: LiveDetailInfoModel?) {
        this.liveDetail = liveDetail
    }
}
