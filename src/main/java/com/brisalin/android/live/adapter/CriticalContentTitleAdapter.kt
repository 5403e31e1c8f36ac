/*
 * Lists goods titles: each item is cast to LiveGoodsModel, and its itemTitle is written into
 * tvTitle.
 */
package com.brisalin.android.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.LiveGoodsModel

class CriticalContentTitleAdapter(data: MutableList<Any>) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_content_title_view, data) {
    public override fun convert(holder: BaseViewHolder?, item: Any?) {
        bindTitle(holder, item as LiveGoodsModel?);
    }

    protected fun bindTitle(holder: BaseViewHolder?, item: LiveGoodsModel?) {
        // The string template turns a null item or a null title into the text "null".
        holder?.getView<TextView>(com.vellevan.res.R.id.tvTitle)?.text = "${item?.itemTitle}"
    }

}
