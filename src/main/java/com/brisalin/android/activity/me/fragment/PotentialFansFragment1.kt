/*
 * Shows a vertical list of fan rows in a fragment built on the base list screen. init attaches a
 * linear layout manager and an inner adapter, then fills the adapter with numbered strings in one
 * call. The adapter inflates one row layout per item.
 */
package com.brisalin.android.activity.me.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.brisalin.android.R
import com.brisalin.android.activity.base.BaseListFragment

/**
 * 潜在粉丝列表
 */
class PotentialFansFragment1 : BaseListFragment() {

    override fun getContentView(): Int {
        return R.layout.fragment_exclus_fans
    }

    override fun initView() {
    }

    override fun init() {
        val recyclerView = findViewById(R.id.recyclerview) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)

        val fansAdapter = FansAdapter()
        recyclerView.adapter = fansAdapter

        var mList = mutableListOf<String>()
        // The range 0..100 is inclusive, so the adapter gets 101 items, "0" through "100".
        for (i in 0..100) {
            mList.add("" + i)
        }

        fansAdapter.setNewData(mList);
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRefresh() {
        super.onRefresh()
        // Resets the inherited page index to 0 after the base refresh runs.
        listPageIndex = 0
    }

    override fun onMoreShow() {
        super.onMoreShow()
    }

    private fun initLiveEvenbus() {
        LiveEventBus.get("liveEvenbusLoginSuccessCode", String::class.java)
            .observe(this) {
            }
    }

    inner class FansAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_fans_list_item) {

        /**
         * Returns Unit without touching the holder, so each row shows only its layout's own
         * content and not the item string.
         */
        override fun convert(helper: BaseViewHolder, item: String) = Unit
    }
}
