package com.brisalin.android.activity.vip.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.activity.vip.adpater.EquityContrastAdapter
import com.brisalin.android.model.EquityListModel
import com.brisalin.android.view.recyclerview.CustomRecyclerView

/**
 * Head of the VIP equity page: the membership levels side by side with what each earns, scrolled
 * sideways, with a thumb under them that follows the scroll.
 */
class VipEquityLevelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    private val recyclerView: RecyclerView
    private val thumb: View
    private var scrolled = 0

    init {
        View.inflate(context, R.layout.view_vip_equitylevel, this)
        recyclerView = findViewById<CustomRecyclerView<*>>(R.id.customRecyclerview).recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        thumb = findViewById(R.id.viewSrcoll)
    }

    fun setData(fragment: Fragment, list: List<EquityListModel>, vipRightUrl: String?) {
        val adapter = EquityContrastAdapter(fragment, vipRightUrl)
        recyclerView.adapter = adapter
        adapter.setData(list)
        scrolled = 0
        recyclerView.clearOnScrollListeners()
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The thumb travels its track (the parent's width less its own) as the list
                // scrolls through its hidden width.
                scrolled += dx
                val hidden = adapter.hidetemTotalLenght
                val track = ((thumb.parent as View).width - thumb.width).coerceAtLeast(0)
                val params = thumb.layoutParams as MarginLayoutParams
                params.leftMargin = if (hidden > 0) (track * (scrolled / hidden).coerceIn(0f, 1f)).toInt() else 0
                thumb.layoutParams = params
            }
        })
    }
}
