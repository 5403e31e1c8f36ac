/*
 * Fills a card with pictures and purchase links for a feed item. Pictures go into a three-column
 * grid that opens an image browser on tap. Either goods or activity entries fill one shared
 * vertical list, and tapping an entry hands off to the hosting activity. Each list is made visible
 * only when there is data for it, and neither is hidden here.
 */
package com.brisalin.android.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisalin.android.R
import com.brisalin.android.dialog.ImageBrowseDialog
import com.brisalin.android.live.CriticalValueActivity
import com.brisalin.android.live.adapter.CriticalContentPicAdapter
import com.brisalin.android.live.adapter.CriticalContentTitleAdapter
import com.brisalin.android.live.adapter.CriticalContentTitleTextAdapter
import com.brisalin.android.live.model.FeedDetail
import com.brisalin.android.live.model.FeedPicItem
import com.brisalin.android.model.LiveGoodsModel
import com.brisalin.android.utils.DoubleClickUtils
import com.brisalin.android.utils.SchemeUtil
import com.brisalin.android.utils.setVisible

class CriticalContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_critical_content_view, this)
    }

    fun setDate(goods: List<LiveGoodsModel>?, pic: List<FeedPicItem>?, activity: CriticalValueActivity) {
        if (pic != null && pic.isNotEmpty()) {
            // Urls are collected in picture order, so a tapped grid position indexes the same
            // picture in the browser.
            val urls = arrayListOf<String>()
            for (feedPicItem in pic) {
                urls.add(feedPicItem.url)
            }
            val mAdapter = CriticalContentPicAdapter(pic.toMutableList<Any>())
            mAdapter.setOnItemClickListener { _, _, position ->
                if (DoubleClickUtils.clickAble()) {
                    // The dialog opens only when DoubleClickUtils.clickAble allows it, starting at
                    // the tapped index.
                    val imageBrowseDialog = ImageBrowseDialog.getInstance(urls, position)
                    imageBrowseDialog.show(activity.fragmentManager, "ImageBrowseDialog")
                }
            }
            findViewById<RecyclerView>(R.ViewId.picRecycler).setVisible(true)
            findViewById<RecyclerView>(R.ViewId.picRecycler).layoutManager = GridLayoutManager(context, 3)
            findViewById<RecyclerView>(R.ViewId.picRecycler).adapter = mAdapter
        }
        // The goods list shows only with two or more items, because one item is always dropped
        // below. A copy is made so removing that item leaves the caller's list untouched.
        if (goods != null && goods.size > 1) {
            val list = arrayListOf<LiveGoodsModel>()
            list.addAll(goods)
            if (list.size > 1) {
                // Remove the last item of type 1, or the first item if there is none
                var pos = 0
                // For types [0,1,0,1] pos ends at 3; for [0,0] it stays 0 and the first item is
                // removed.
                for ((index, value) in list.withIndex()) {
                    if (value.type == 1) {
                        pos = index
                    }
                }
                list.removeAt(pos)
                val mAdapter = CriticalContentTitleAdapter(list.toMutableList<Any>())
                mAdapter.setOnItemClickListener { _, _, position ->
                    if (DoubleClickUtils.clickAble()) {
                        // The click position is looked up in the trimmed list, which matches what
                        // the adapter was given.
                        activity.urlBuy(list[position])
                    }
                }
                findViewById<RecyclerView>(R.ViewId.shopRecycler).setVisible(true)
                findViewById<RecyclerView>(R.ViewId.shopRecycler).layoutManager = LinearLayoutManager(context)
                findViewById<RecyclerView>(R.ViewId.shopRecycler).adapter = mAdapter
            }
        }
    }

    /**
     * Fills the list with activity entries instead of goods. It uses the same shopRecycler, so
     * whichever overload runs last decides that list's adapter.
     */
    fun setDate(goods: List<FeedDetail.ActivityBean>?, activity: CriticalValueActivity) {
        if (goods != null && goods.isNotEmpty()) {
            val mAdapter = CriticalContentTitleTextAdapter(goods.toMutableList<Any>())
            mAdapter.setOnItemClickListener { _, _, position ->
                if (DoubleClickUtils.clickAble()) {
                    // Each entry's activityUrl is routed through SchemeUtil, with the activity as
                    // context.
                    SchemeUtil.schemePage(activity, goods[position].activityUrl)
                }
            }
            findViewById<RecyclerView>(R.ViewId.shopRecycler).setVisible(true)
            findViewById<RecyclerView>(R.ViewId.shopRecycler).layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.ViewId.shopRecycler).adapter = mAdapter
        }
    }
}
