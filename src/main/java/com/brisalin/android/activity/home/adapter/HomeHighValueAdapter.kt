/*
 * Binds high-value entry cells. Items of type 1 show a fixed diamond background with a goods
 * picture and price, and every other item shows its own image with the goods block hidden.
 */
package com.brisalin.android.activity.home.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.brisalin.android.R
import com.brisalin.android.utils.CommonUtil
import com.brisalin.android.utils.setVisible
import com.vellevan.base.model.HomeHighValueModel

class HomeHighValueAdapter : BaseQuickAdapter<HomeHighValueModel, BaseViewHolder>(R.layout.item_home_high_value) {

    /**
     * Built on first use and shared by every image load in this adapter, so the placeholder image
     * appears both while loading and on error.
     */
    private val options by lazy {
        RequestOptions().placeholder(R.mipmap.image_placeholder)
            .error(R.mipmap.image_placeholder)
    }

    override fun convert(holder: BaseViewHolder?, item: HomeHighValueModel?) {
        // A null item fails the type check and falls to the second branch, which loads an empty
        // path. Both branches set the visibility of layoutGoods, so a recycled cell does not keep
        // the other type's state.
        holder?.itemView?.let { view ->
            if (item?.type == 1) {
                Glide.with(mContext).load(R.mipmap.index_img_diamond_goods_bg)
                    .apply(options)
                    .into(view.findViewById<ImageView>(R.id.ivBg))
                view.findViewById<LinearLayout>(R.id.layoutGoods).setVisible(true)
                Glide.with(mContext).load(item.goodsPic ?: "")
                    .apply(options)
                    .into(view.findViewById<ImageView>(R.id.ivGoodsImage))
                view.findViewById<TextView>(R.id.tvGoodsPrice).text = "¥${CommonUtil.getNumber(item.goodPrice ?: 0)}"
            } else {
                Glide.with(mContext).load(item?.img ?: "")
                    .apply(options)
                    .into(view.findViewById<ImageView>(R.id.ivBg))
                view.findViewById<LinearLayout>(R.id.layoutGoods).setVisible(false)
            }
        }
    }

}
