/*
 * Fills each spike goods row with the item's picture, loaded with rounded corners, along with its
 * sell count and its final price.
 */
package com.brisalin.android.activity.spike.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.model.SpikeGoodsListModel
import com.vellevan.base.utils.CommonUtil
import com.vellevan.base.utils.glide.GlideHelp
import java.text.MessageFormat

class SpikeGoodsAdapter(data: List<SpikeGoodsListModel>) : BaseQuickAdapter<SpikeGoodsListModel, BaseViewHolder>(R.layout.item_spike, data){
    override fun convert(helper: BaseViewHolder, item: SpikeGoodsListModel) {
        val imgPic = helper.getView<ImageView>(R.id.ivSpike)
        val tvRobbed = helper.getView<TextView>(R.id.tvSpikeRob)
        val tvPrice = helper.getView<TextView>(R.id.tvSpikePrice)
        // The options from GlideHelp round all four corners with radius 8.
        Glide.with(mContext).load(item.itemPicUrl)
            .apply(GlideHelp.createOptions()
                .setContext(mContext)
                .setRadius(8)
                .setCornerType(GlideHelp.CornerType.ALL)
                .options)
            .into(imgPic)
        // Counts above 9999 collapse to the fixed text 1W, so 12000 shows 1W, while 9999 still
        // shows 9999.
        tvRobbed.text = MessageFormat.format("已抢{0}件", if (item.sellCount > 9999)"1W" else item.sellCount.toString())
        // The price text is whatever CommonUtil.getNumber returns for finalPrice, converted to a
        // string.
        tvPrice.text = CommonUtil.getNumber(item.finalPrice).toString()
    }

}
