/*
 * Lists activity titles: each item is cast to FeedDetail.ActivityBean, and its title is written
 * into tvTitle, using the same layout as CriticalContentTitleAdapter.
 */
package com.brisalin.android.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.live.model.FeedDetail

class CriticalContentTitleTextAdapter(data: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_content_title_view, data) {
    public override fun convert(holder: BaseViewHolder?, item: Any?) {
        bindTitleText(holder, item as FeedDetail.ActivityBean?)
    }

    protected fun bindTitleText(holder: BaseViewHolder?, item: FeedDetail.ActivityBean?) {
        // A null item or title is rendered as "null" by the template.
        holder?.getView<TextView>(com.vellevan.res.R.id.tvTitle)?.text = "${item?.title}"
    }
}
